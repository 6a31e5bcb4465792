/*
 * Builds a cannon carriage from three one-box crossbar parts and two fifteen-box wheel parts, and
 * draws it at one scale with no animation. The constructor first stores texture coordinates for
 * every wheel box. It then creates the crossbars with their fixed tilts and the two wheels as
 * multi-box parts whose box names match those stored keys. The render method forwards to the base
 * class, runs the angle hook and draws the crossbars before the wheels.
 */
package zach2039.oldguns.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelTwelvePoundCannon extends ModelBase {
    ModelRenderer Crossbar2;
    ModelRenderer Crossbar1;
    ModelRenderer Crossbar3;
    ModelRenderer LeftWheel;
    ModelRenderer RightWheel;

    public ModelTwelvePoundCannon() {
        field_78090_t = 64;
        field_78089_u = 32;
        // Every wheel key maps to the same coordinates, 48 and 0, so all thirty wheel boxes draw
        // from one texture region. Each key is the part name joined to a box name used below, such
        // as "LeftWheel" with "Wheel1".
        func_78085_a("LeftWheel.Wheel1", 48, 0);
        func_78085_a("LeftWheel.Wheel2", 48, 0);
        func_78085_a("LeftWheel.Wheel3", 48, 0);
        func_78085_a("LeftWheel.Wheel4", 48, 0);
        func_78085_a("LeftWheel.Wheel5", 48, 0);
        func_78085_a("LeftWheel.Wheel6", 48, 0);
        func_78085_a("LeftWheel.Wheel7", 48, 0);
        func_78085_a("LeftWheel.Wheel8", 48, 0);
        func_78085_a("LeftWheel.Wheel9", 48, 0);
        func_78085_a("LeftWheel.Wheel10", 48, 0);
        func_78085_a("LeftWheel.Wheel11", 48, 0);
        func_78085_a("LeftWheel.Wheel12", 48, 0);
        func_78085_a("LeftWheel.Wheel13", 48, 0);
        func_78085_a("LeftWheel.Wheel14", 48, 0);
        func_78085_a("LeftWheel.Wheel15", 48, 0);
        func_78085_a("RightWheel.Wheel1", 48, 0);
        func_78085_a("RightWheel.Wheel2", 48, 0);
        func_78085_a("RightWheel.Wheel3", 48, 0);
        func_78085_a("RightWheel.Wheel4", 48, 0);
        func_78085_a("RightWheel.Wheel5", 48, 0);
        func_78085_a("RightWheel.Wheel6", 48, 0);
        func_78085_a("RightWheel.Wheel7", 48, 0);
        func_78085_a("RightWheel.Wheel8", 48, 0);
        func_78085_a("RightWheel.Wheel9", 48, 0);
        func_78085_a("RightWheel.Wheel10", 48, 0);
        func_78085_a("RightWheel.Wheel11", 48, 0);
        func_78085_a("RightWheel.Wheel12", 48, 0);
        func_78085_a("RightWheel.Wheel13", 48, 0);
        func_78085_a("RightWheel.Wheel14", 48, 0);
        func_78085_a("RightWheel.Wheel15", 48, 0);
        // All three crossbars share pivot x 1, so they turn about the same point. Once the pivot
        // is added, Crossbar2 lies flat from x -6 to 6 (-7 + 1 and -7 + 12 + 1), the same x values
        // as the wheel pivots below.
        Crossbar2 = new ModelRenderer(this, 0, 16);
        Crossbar2.func_78789_a(-7F, -1F, -1F, 12, 2, 2);
        Crossbar2.func_78793_a(1F, 0F, 0F);
        Crossbar2.func_78787_b(64, 32);
        Crossbar2.field_78809_i = true;
        setRotation(Crossbar2, 0F, 0F, 0F);
        Crossbar1 = new ModelRenderer(this, 50, 0);
        Crossbar1.func_78789_a(-3F, 10F, -5F, 4, 5, 2);
        Crossbar1.func_78793_a(1F, 0F, 0F);
        Crossbar1.func_78787_b(64, 32);
        Crossbar1.field_78809_i = true;
        // Crossbar1 and Crossbar3 are tilted about x only, each by a different amount, so they
        // leave the shared pivot at angles unlike the untilted Crossbar2.
        setRotation(Crossbar1, 1.591864F, 0F, 0F);
        Crossbar3 = new ModelRenderer(this, 56, 0);
        Crossbar3.func_78789_a(-2F, -1F, -1F, 2, 13, 2);
        Crossbar3.func_78793_a(1F, 0F, 0F);
        Crossbar3.func_78787_b(64, 32);
        Crossbar3.field_78809_i = true;
        setRotation(Crossbar3, 1.264073F, 0F, 0F);
        LeftWheel = new ModelRenderer(this, "LeftWheel");
        // The wheels pivot at x 6 and -6 and are built as mirror images. Most left-wheel boxes
        // start at x 0 and most right-wheel boxes at x -1, so each one-unit-thick ring lies on the
        // outer side of its pivot. The two crossing seven-unit bars of each wheel sit on the inner
        // side.
        LeftWheel.func_78793_a(6F, 0F, 0F);
        setRotation(LeftWheel, 0F, 0F, 0F);
        LeftWheel.field_78809_i = true;
        LeftWheel.func_78786_a("Wheel1", 0F, -3F, -4F, 1, 1, 1);
        LeftWheel.func_78786_a("Wheel2", 0F, -5F, -2F, 1, 2, 4);
        LeftWheel.func_78786_a("Wheel3", 0F, -2F, 3F, 1, 4, 2);
        LeftWheel.func_78786_a("Wheel4", -1F, -3.5F, -0.5F, 1, 7, 1);
        LeftWheel.func_78786_a("Wheel5", 0F, 3F, -2F, 1, 2, 4);
        LeftWheel.func_78786_a("Wheel6", 0F, 1F, -3F, 1, 3, 1);
        LeftWheel.func_78786_a("Wheel7", 0F, -4F, -3F, 1, 3, 1);
        LeftWheel.func_78786_a("Wheel8", 0F, -4F, 2F, 1, 3, 1);
        LeftWheel.func_78786_a("Wheel9", 0F, 1F, 2F, 1, 3, 1);
        LeftWheel.func_78786_a("Wheel10", 0F, -3F, 3F, 1, 1, 1);
        LeftWheel.func_78786_a("Wheel11", 0F, 2F, 3F, 1, 1, 1);
        LeftWheel.func_78786_a("Wheel12", 0F, 2F, -4F, 1, 1, 1);
        LeftWheel.func_78786_a("Wheel13", 0F, -2F, -5F, 1, 4, 2);
        LeftWheel.func_78786_a("Wheel14", 0F, -1F, -1F, 1, 2, 2);
        LeftWheel.func_78786_a("Wheel15", -1F, -0.5F, -3.5F, 1, 1, 7);
        RightWheel = new ModelRenderer(this, "RightWheel");
        RightWheel.func_78793_a(-6F, 0F, 0F);
        setRotation(RightWheel, 0F, 0F, 0F);
        RightWheel.field_78809_i = true;
        // The right wheel holds the same box shapes as the left but lists them in a different
        // order under the same names. A given name such as Wheel1 therefore does not describe the
        // same box on both wheels, though each still gets 48 and 0 from its own key.
        RightWheel.func_78786_a("Wheel1", -1F, 2F, -4F, 1, 1, 1);
        RightWheel.func_78786_a("Wheel2", -1F, 3F, -2F, 1, 2, 4);
        RightWheel.func_78786_a("Wheel3", -1F, -2F, 3F, 1, 4, 2);
        RightWheel.func_78786_a("Wheel4", -1F, 1F, -3F, 1, 3, 1);
        RightWheel.func_78786_a("Wheel5", -1F, -3F, -4F, 1, 1, 1);
        RightWheel.func_78786_a("Wheel6", -1F, -2F, -5F, 1, 4, 2);
        RightWheel.func_78786_a("Wheel7", -1F, -4F, -3F, 1, 3, 1);
        RightWheel.func_78786_a("Wheel8", -1F, -5F, -2F, 1, 2, 4);
        RightWheel.func_78786_a("Wheel9", -1F, -4F, 2F, 1, 3, 1);
        RightWheel.func_78786_a("Wheel10", -1F, -3F, 3F, 1, 1, 1);
        RightWheel.func_78786_a("Wheel11", -1F, 1F, 2F, 1, 3, 1);
        RightWheel.func_78786_a("Wheel12", -1F, 2F, 3F, 1, 1, 1);
        RightWheel.func_78786_a("Wheel13", -1F, -1F, -1F, 1, 2, 2);
        RightWheel.func_78786_a("Wheel14", 0F, -0.5F, -3.5F, 1, 1, 7);
        RightWheel.func_78786_a("Wheel15", 0F, -3.5F, -0.5F, 1, 7, 1);
    }

    /**
     * Render the twelve pound cannon model.
     * @param entity (Unused)
     * @param limbSwing (Unused)
     * @param limbSwingAmount (Unused)
     * @param ageInTicks (Unused)
     * @param netHeadYaw (Unused)
     * @param headPitch (Unused)
     * @param scale The scale of the model to render.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, 
    		float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Angles are applied before drawing, so the crossbar tilts set in the constructor are in
        // place for every frame unless the hook changes them.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        Crossbar2.func_78785_a(scale);
        Crossbar1.func_78785_a(scale);
        Crossbar3.func_78785_a(scale);
        LeftWheel.func_78785_a(scale);
        RightWheel.func_78785_a(scale);
    }

    /**
     * Writes x, y and z into the part's three angle fields, in that order.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
    }
}
