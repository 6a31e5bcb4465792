/*
 * Defines a static model made of two spoked wheels and three bars and draws it at the scale handed
 * to render. The constructor registers a texture origin under each wheel box's part-and-box name.
 * It then builds the wheels from those names and the bars from explicit texture offsets, so the
 * registration block has to come before the wheel construction. Rendering runs the angle hook and
 * then draws all five parts with the same scale.
 */
package zach2039.oldguns.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelSixPoundCannon extends ModelBase
{
    ModelRenderer LeftWheel;

    ModelRenderer RightWheel;

    ModelRenderer Crossbar3;

    ModelRenderer Crossbar2;

    ModelRenderer Crossbar1;

    public ModelSixPoundCannon() {
        // The 64 and 32 here are repeated on each bar, so both places must change together.
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        // Every one of the 30 entries points at 48,0, so every wheel box reads the same texture
        // region; the bars set their own offsets and need no entry.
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

        this.LeftWheel = new ModelRenderer(this, "LeftWheel");
        // Pivot 5 units to the +x side; the right wheel mirrors it at -5, and both keep zero
        // rotation.
        this.LeftWheel.func_78793_a(5.0F, 0.0F, 0.0F);
        setRotation(this.LeftWheel, 0.0F, 0.0F, 0.0F);
        this.LeftWheel.field_78809_i = true;
        // The rim boxes at local x 0 reach out to 5 either way in y and z, giving a 10-unit wheel:
        // Wheel13 spans z -5 to -3 and Wheel3 spans z 3 to 5.
        this.LeftWheel.func_78786_a("Wheel1", 0.0F, -3.0F, -4.0F, 1, 1, 1);
        this.LeftWheel.func_78786_a("Wheel2", 0.0F, -5.0F, -2.0F, 1, 2, 4);
        this.LeftWheel.func_78786_a("Wheel3", 0.0F, -2.0F, 3.0F, 1, 4, 2);
        // This 7-tall box and the 7-deep Wheel15 cross at the hub one unit inward of the rim,
        // forming the spokes.
        this.LeftWheel.func_78786_a("Wheel4", -1.0F, -3.5F, -0.5F, 1, 7, 1);
        this.LeftWheel.func_78786_a("Wheel5", 0.0F, 3.0F, -2.0F, 1, 2, 4);
        this.LeftWheel.func_78786_a("Wheel6", 0.0F, 1.0F, -3.0F, 1, 3, 1);
        this.LeftWheel.func_78786_a("Wheel7", 0.0F, -4.0F, -3.0F, 1, 3, 1);
        this.LeftWheel.func_78786_a("Wheel8", 0.0F, -4.0F, 2.0F, 1, 3, 1);
        this.LeftWheel.func_78786_a("Wheel9", 0.0F, 1.0F, 2.0F, 1, 3, 1);
        this.LeftWheel.func_78786_a("Wheel10", 0.0F, -3.0F, 3.0F, 1, 1, 1);
        this.LeftWheel.func_78786_a("Wheel11", 0.0F, 2.0F, 3.0F, 1, 1, 1);
        this.LeftWheel.func_78786_a("Wheel12", 0.0F, 2.0F, -4.0F, 1, 1, 1);
        this.LeftWheel.func_78786_a("Wheel13", 0.0F, -2.0F, -5.0F, 1, 4, 2);
        this.LeftWheel.func_78786_a("Wheel14", 0.0F, -1.0F, -1.0F, 1, 2, 2);
        this.LeftWheel.func_78786_a("Wheel15", -1.0F, -0.5F, -3.5F, 1, 1, 7);

        this.RightWheel = new ModelRenderer(this, "RightWheel");
        this.RightWheel.func_78793_a(-5.0F, 0.0F, 0.0F);
        setRotation(this.RightWheel, 0.0F, 0.0F, 0.0F);
        this.RightWheel.field_78809_i = true;
        // Rims move to local x -1 and spokes to 0 here. With the pivot at -5, the rim covers world
        // x -6 to -5 and the spokes -5 to -4, again inside the rim.
        this.RightWheel.func_78786_a("Wheel1", -1.0F, 2.0F, -4.0F, 1, 1, 1);
        this.RightWheel.func_78786_a("Wheel2", -1.0F, 3.0F, -2.0F, 1, 2, 4);
        this.RightWheel.func_78786_a("Wheel3", -1.0F, -2.0F, 3.0F, 1, 4, 2);
        this.RightWheel.func_78786_a("Wheel4", -1.0F, 1.0F, -3.0F, 1, 3, 1);
        this.RightWheel.func_78786_a("Wheel5", -1.0F, -3.0F, -4.0F, 1, 1, 1);
        this.RightWheel.func_78786_a("Wheel6", -1.0F, -2.0F, -5.0F, 1, 4, 2);
        this.RightWheel.func_78786_a("Wheel7", -1.0F, -4.0F, -3.0F, 1, 3, 1);
        this.RightWheel.func_78786_a("Wheel8", -1.0F, -5.0F, -2.0F, 1, 2, 4);
        this.RightWheel.func_78786_a("Wheel9", -1.0F, -4.0F, 2.0F, 1, 3, 1);
        this.RightWheel.func_78786_a("Wheel10", -1.0F, -3.0F, 3.0F, 1, 1, 1);
        this.RightWheel.func_78786_a("Wheel11", -1.0F, 1.0F, 2.0F, 1, 3, 1);
        this.RightWheel.func_78786_a("Wheel12", -1.0F, 2.0F, 3.0F, 1, 1, 1);
        this.RightWheel.func_78786_a("Wheel13", -1.0F, -1.0F, -1.0F, 1, 2, 2);
        this.RightWheel.func_78786_a("Wheel14", 0.0F, -0.5F, -3.5F, 1, 1, 7);
        this.RightWheel.func_78786_a("Wheel15", 0.0F, -3.5F, -0.5F, 1, 7, 1);

        // The bars take their texture origin from these constructor values, unlike the wheel
        // boxes.
        this.Crossbar3 = new ModelRenderer(this, 56, 0);
        this.Crossbar3.func_78789_a(-2.0F, -1.0F, -1.0F, 2, 9, 2);
        this.Crossbar3.func_78793_a(1.0F, 0.0F, 0.0F);
        this.Crossbar3.func_78787_b(64, 32);
        this.Crossbar3.field_78809_i = true;
        // 1.041001 radians is about 59.6 degrees about x, applied around the shared pivot at x 1.
        setRotation(this.Crossbar3, 1.041001F, 0.0F, 0.0F);

        this.Crossbar2 = new ModelRenderer(this, 0, 6);
        // From local x -6 with width 10 about pivot x 1, the bar runs from world x -5 to 5,
        // joining the two wheel pivots.
        this.Crossbar2.func_78789_a(-6.0F, -1.0F, -1.0F, 10, 2, 2);
        this.Crossbar2.func_78793_a(1.0F, 0.0F, 0.0F);
        this.Crossbar2.func_78787_b(64, 32);
        this.Crossbar2.field_78809_i = true;
        setRotation(this.Crossbar2, 0.0F, 0.0F, 0.0F);

        this.Crossbar1 = new ModelRenderer(this, 50, 0);
        this.Crossbar1.func_78789_a(-3.0F, 6.0F, -5.0F, 4, 5, 2);
        this.Crossbar1.func_78793_a(1.0F, 0.0F, 0.0F);
        this.Crossbar1.func_78787_b(64, 32);
        this.Crossbar1.field_78809_i = true;
        // About 91.2 degrees, just over a quarter turn about x.
        setRotation(this.Crossbar1, 1.591864F, 0.0F, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Runs before any part is drawn, so angles set in the hook show on this frame; the
        // override itself just forwards to the base.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        this.LeftWheel.func_78785_a(scale);
        this.RightWheel.func_78785_a(scale);
        this.Crossbar3.func_78785_a(scale);
        this.Crossbar2.func_78785_a(scale);
        this.Crossbar1.func_78785_a(scale);
    }

    /**
     * Overwrites all three angles rather than adding to them.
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
