/*
 * Builds a cannon barrel from two boxes in one named part and draws it alone at the given scale.
 * The constructor sets the texture size and stores texture coordinates keyed by part and box name.
 * It then creates the barrel part with its two boxes. The render method forwards to the base
 * class, runs the angle hook and draws the barrel.
 */
package zach2039.oldguns.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelTwelvePoundCannonBarrel extends ModelBase {
    ModelRenderer Barrel;

    public ModelTwelvePoundCannonBarrel() {
        field_78090_t = 64;
        field_78089_u = 32;
        // Barrel1 and Barrel3 get separate coordinates, 0 and 2 against 0 and 11, so the narrow
        // box and the wider box each draw from their own texture region.
        func_78085_a("Barrel.Barrel1", 0, 2);
        func_78085_a("Barrel.Barrel3", 0, 11);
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
        Barrel = new ModelRenderer(this, "Barrel");
        Barrel.func_78793_a(0F, 0F, 0F);
        setRotation(Barrel, 0F, 0F, 0F);
        Barrel.field_78809_i = true;
        // The two boxes meet at z -2: Barrel1 runs from z -9 to -2 and Barrel3 from -2 to 9.
        // Barrel3 is one unit wider and taller (5 against 4), half a unit larger on each side, so
        // it encloses the narrow box's cross-section where they join.
        Barrel.func_78786_a("Barrel1", -2F, -5F, -9F, 4, 4, 7);
        Barrel.func_78786_a("Barrel3", -2.5F, -5.5F, -2F, 5, 5, 11);
    }
    
    /**
     * Render the twelve pound cannon barrel model.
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
        // The hook runs before the barrel is drawn, so any angle it changed would take effect in
        // this frame.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        Barrel.func_78785_a(scale);
    }

    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Only forwards to the base class, so the barrel keeps the zero angles set in the constructor
     * unless the base class changes them.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
    }
}
