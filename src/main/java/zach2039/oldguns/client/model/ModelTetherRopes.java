/*
 * Builds a fixed set of nine one-box parts and draws them all at one scale, with no animation. The
 * constructor gives every part the same texture size and a fixed set of angles through
 * setRotation. The render method forwards to the base class, runs the angle hook and then draws
 * each part. No code in this class changes a part after construction.
 */
package zach2039.oldguns.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelTetherRopes extends ModelBase {
    ModelRenderer Shape7;
    ModelRenderer Shape2;
    ModelRenderer Shape3;
    ModelRenderer Shape4;
    ModelRenderer Shape5;
    ModelRenderer Shape1;
    ModelRenderer Shape6;
    ModelRenderer Shape8;
    ModelRenderer Shape9;

    public ModelTetherRopes() {
        field_78090_t = 64;
        field_78089_u = 32;
        // Shape7, Shape6, Shape8 and Shape9 share this 1 by 4 by 1 box and texture spot. Their
        // corners lie one in each quadrant of x and z, with Shape7 at negative x and positive z,
        // around the 4 by 2 by 4 block Shape1 at the center.
        Shape7 = new ModelRenderer(this, 0, 6);
        Shape7.func_78789_a(-10.85333F, 7.013333F, 7.093333F, 1, 4, 1);
        Shape7.func_78793_a(0F, 0F, 0F);
        Shape7.func_78787_b(64, 32);
        Shape7.field_78809_i = true;
        setRotation(Shape7, -0.1487144F, 0.2082002F, 0.0891863F);
        Shape2 = new ModelRenderer(this, 0, 0);
        // Shape2 to Shape5 are four 15-unit bars that share a pivot at the origin. Shape2 and
        // Shape4 span x 1 to 16, and Shape3 and Shape5 span x -16 to -1. Each mirrored pair uses
        // angles with both the y and z signs flipped, for example Shape2 at (0, -0.698, 0.524)
        // against Shape3 at (0, 0.698, -0.524).
        Shape2.func_78789_a(1F, 0F, 0F, 15, 1, 1);
        Shape2.func_78793_a(0F, 0F, 0F);
        Shape2.func_78787_b(64, 32);
        Shape2.field_78809_i = true;
        setRotation(Shape2, 0F, -0.6981317F, 0.5235988F);
        Shape3 = new ModelRenderer(this, 0, 0);
        Shape3.func_78789_a(-16F, 0F, 0F, 15, 1, 1);
        Shape3.func_78793_a(0F, 0F, 0F);
        Shape3.func_78787_b(64, 32);
        Shape3.field_78809_i = true;
        setRotation(Shape3, 0F, 0.6981317F, -0.5235988F);
        Shape4 = new ModelRenderer(this, 0, 0);
        Shape4.func_78789_a(1F, 0F, -1F, 15, 1, 1);
        Shape4.func_78793_a(0F, 0F, 0F);
        Shape4.func_78787_b(64, 32);
        Shape4.field_78809_i = true;
        setRotation(Shape4, 0F, 0.6981317F, 0.5235988F);
        Shape5 = new ModelRenderer(this, 0, 0);
        Shape5.func_78789_a(-16F, 0F, -1F, 15, 1, 1);
        Shape5.func_78793_a(0F, 0F, 0F);
        Shape5.func_78787_b(64, 32);
        Shape5.field_78809_i = true;
        setRotation(Shape5, 0F, -0.6981317F, -0.5235988F);
        Shape1 = new ModelRenderer(this, 4, 5);
        Shape1.func_78789_a(-2F, 0F, -2F, 4, 2, 4);
        Shape1.func_78793_a(0F, 0F, 0F);
        Shape1.func_78787_b(64, 32);
        Shape1.field_78809_i = true;
        setRotation(Shape1, 0F, 0F, 0F);
        Shape6 = new ModelRenderer(this, 0, 6);
        Shape6.func_78789_a(9.373333F, 5F, -10.25333F, 1, 4, 1);
        Shape6.func_78793_a(0F, 0F, 0F);
        Shape6.func_78787_b(64, 32);
        Shape6.field_78809_i = true;
        setRotation(Shape6, 0.1487144F, -0.0297429F, 0.0892287F);
        Shape8 = new ModelRenderer(this, 0, 6);
        Shape8.func_78789_a(8.306666F, 4.573333F, 10.86667F, 1, 4, 1);
        Shape8.func_78793_a(0F, 0F, 0F);
        Shape8.func_78787_b(64, 32);
        Shape8.field_78809_i = true;
        setRotation(Shape8, -0.1784573F, 0.1784573F, 0.0892287F);
        Shape9 = new ModelRenderer(this, 0, 6);
        Shape9.func_78789_a(-8.986667F, 6F, -10.88F, 1, 4, 1);
        Shape9.func_78793_a(0F, 0F, 0F);
        Shape9.func_78787_b(64, 32);
        Shape9.field_78809_i = true;
        setRotation(Shape9, 0.0892287F, 0.1189716F, -4.23e-05F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Every part is drawn at the last argument's scale. The others are only passed on.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        Shape7.func_78785_a(scale);
        Shape2.func_78785_a(scale);
        Shape3.func_78785_a(scale);
        Shape4.func_78785_a(scale);
        Shape5.func_78785_a(scale);
        Shape1.func_78785_a(scale);
        Shape6.func_78785_a(scale);
        Shape8.func_78785_a(scale);
        Shape9.func_78785_a(scale);
    }

    /**
     * Writes x, y and z into the part's three angle fields, in that order. Every part in the
     * constructor passes through here, including those left at zero.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        // Only forwards to the base class, so this class itself changes no part's angles between
        // frames.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
    }
}
