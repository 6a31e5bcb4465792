package zach2039.oldguns.common;

/**
 * The model names of a registered thing, loaded and empty.
 */
public interface NamedResource {

    String getResourceName();

    String getResourceEmptyName();
}
