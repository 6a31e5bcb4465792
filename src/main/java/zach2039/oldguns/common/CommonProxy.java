package zach2039.oldguns.common;

/**
 * The server side of the proxy: nothing to draw.
 */
public class CommonProxy {

    public void registerRenderers() {}
}
