// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    /**
     * These are plain Item objects that are never registered, so none of the real items' own
     * behaviour exists here.
     */
    public static final Item field_151007_F = new Item().func_77655_b("string");
    public static final Item field_151016_H = new Item().func_77655_b("sulphur");
    public static final Item field_151042_j = new Item().func_77655_b("ingotIron");
    public static final Item field_151043_k = new Item().func_77655_b("ingotGold");
    public static final Item field_151044_h = new Item().func_77627_a(true).func_77655_b("coal");
    public static final Item field_151045_i = new Item().func_77655_b("diamond");
    public static final Item field_151054_z = new Item().func_77655_b("bowl");
    public static final Item field_151055_y = new Item().func_77655_b("stick");
    public static final Item field_151074_bl = new Item().func_77655_b("goldNugget");
    public static final Item field_151116_aA = new Item().func_77655_b("leather");
    public static final Item field_151120_aE = new Item().func_77655_b("field_151120_aE");
    public static final Item field_151121_aF = new Item().func_77655_b("paper");
    public static final Item field_151122_aG = new Item().func_77655_b("book");
    public static final Item field_151137_ax = new Item().func_77655_b("redstone");
    public static final Item field_151145_ak = new Item().func_77655_b("flint");
    /**
     * This is a plain Item with a stack size of 1, unlike Minecraft, where the written book is an
     * ItemEditableBook.
     */
    public static final Item field_151164_bB = new Item().func_77625_d(1).func_77655_b("writtenBook");
}
