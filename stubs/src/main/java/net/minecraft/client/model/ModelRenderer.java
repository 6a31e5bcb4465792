// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

/** A model part: its boxes, rotation point and angles. Rendering only counts the calls. */
public class ModelRenderer {
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;
    public boolean field_78809_i;
    public float field_78801_a = 64.0F, field_78799_b = 32.0F;
    public final List<float[]> boxes = new ArrayList<float[]>();
    public int renderCount;
    private final ModelBase baseModel;
    private final String boxName;
    private int textureOffsetX, textureOffsetY;

    public ModelRenderer(ModelBase model, String name) {
        this.baseModel = model;
        this.boxName = name;
        model.field_78092_r.add(this);
        this.func_78787_b(model.field_78090_t, model.field_78089_u);
    }

    public ModelRenderer(ModelBase model) { this(model, (String) null); }

    public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
        this(model);
        this.textureOffsetX = texOffX;
        this.textureOffsetY = texOffY;
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
        boxes.add(new float[] {x, y, z, width, height, depth});
        return this;
    }

    /**
     * The part name is ignored here, whereas Minecraft uses it to look up the texture offset
     * registered on the model.
     */
    public ModelRenderer func_78786_a(String partName, float x, float y, float z, int width, int height, int depth) {
        return func_78789_a(x, y, z, width, height, depth);
    }

    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    public ModelRenderer func_78787_b(int textureWidth, int textureHeight) {
        this.field_78801_a = textureWidth;
        this.field_78799_b = textureHeight;
        return this;
    }

    public void func_78785_a(float scale) { renderCount++; }
}
