/*
 * Builds a fixed mortar shape from four one-box wheel parts and two multi-box parts, a barrel and
 * a base, and draws it with no animation. The constructor does all the setup. It sets the texture
 * size and stores texture coordinates for each named box. It then creates each part and sets its
 * angles through setRotation. The render method forwards to the base class, runs the angle hook
 * and then draws the six parts at the given scale, in the order the fields are declared.
 */
package zach2039.oldguns.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelSixPoundMortar extends ModelBase {
    /**
     * Each wheel is a 1 by 3 by 3 box with the same texture coordinates, 56 and 26. The four
     * differ only in their corner, at x -5 or 4 and z 5.5 or -3.5, so together they cover the four
     * corner positions of the mortar.
     */
    ModelRenderer wheel3;
    ModelRenderer wheel4;
    ModelRenderer wheel1;
    ModelRenderer wheel2;
    ModelRenderer Barrel;
    ModelRenderer Base;

    public ModelSixPoundMortar() {
        field_78090_t = 64;
        field_78089_u = 32;
        // Each key joins a part name to a box name; for example "Base" and "Base2" give
        // "Base.Base2". The keys are stored before the named parts below are built, so each named
        // box can find its texture coordinates. Every base box except Base2 shares 48 and 0.
        func_78085_a("Barrel.Barrel1", 0, 21);
        func_78085_a("Base.Base1", 48, 0);
        func_78085_a("Base.Base2", 0, 0);
        func_78085_a("Base.Base3", 48, 0);
        func_78085_a("Base.Base4", 48, 0);
        func_78085_a("Base.Base5", 48, 0);
        func_78085_a("Base.Base6", 48, 0);
        func_78085_a("Base.Base7", 48, 0);
        func_78085_a("Base.Base9", 48, 0);
        func_78085_a("Base.Base8", 48, 0);
        wheel3 = new ModelRenderer(this, 56, 26);
        wheel3.func_78789_a(-5F, 2.5F, 5.5F, 1, 3, 3);
        wheel3.func_78793_a(0F, 0F, 0F);
        wheel3.func_78787_b(64, 32);
        wheel3.field_78809_i = true;
        setRotation(wheel3, 0F, 0F, 0F);
        wheel4 = new ModelRenderer(this, 56, 26);
        wheel4.func_78789_a(4F, 2.5F, 5.5F, 1, 3, 3);
        wheel4.func_78793_a(0F, 0F, 0F);
        wheel4.func_78787_b(64, 32);
        wheel4.field_78809_i = true;
        setRotation(wheel4, 0F, 0F, 0F);
        wheel1 = new ModelRenderer(this, 56, 26);
        wheel1.func_78789_a(4F, 2.5F, -3.5F, 1, 3, 3);
        wheel1.func_78793_a(0F, 0F, 0F);
        wheel1.func_78787_b(64, 32);
        wheel1.field_78809_i = true;
        setRotation(wheel1, 0F, 0F, 0F);
        wheel2 = new ModelRenderer(this, 56, 26);
        wheel2.func_78789_a(-5F, 2.5F, -3.5F, 1, 3, 3);
        wheel2.func_78793_a(0F, 0F, 0F);
        wheel2.func_78787_b(64, 32);
        wheel2.field_78809_i = true;
        setRotation(wheel2, 0F, 0F, 0F);
        Barrel = new ModelRenderer(this, "Barrel");
        Barrel.func_78793_a(0F, 0F, 1F);
        setRotation(Barrel, 0F, 0F, 0F);
        Barrel.field_78809_i = true;
        // The barrel is nine units wide from x -4.5, so it reaches half a unit past the outer
        // faces of the side boxes Base1 and Base3, at x -4 and 4. Its part pivot sits one unit
        // further along z than the base pivot.
        Barrel.func_78786_a("Barrel1", -4.5F, -1F, -0.5F, 9, 2, 2);
        Base = new ModelRenderer(this, "Base");
        Base.func_78793_a(0F, 0F, 0F);
        setRotation(Base, 0F, 0F, 0F);
        Base.field_78809_i = true;
        Base.func_78786_a("Base1", -4F, -3.5F, -0.5F, 1, 7, 3);
        Base.func_78786_a("Base2", -4F, 3.5F, -2.5F, 8, 1, 10);
        Base.func_78786_a("Base3", 3F, -3.5F, -0.5F, 1, 7, 3);
        Base.func_78786_a("Base4", 3F, -1.5F, 2.5F, 1, 5, 3);
        Base.func_78786_a("Base5", -4F, -1.5F, 2.5F, 1, 5, 3);
        Base.func_78786_a("Base6", -4F, -0.5F, 5.5F, 1, 4, 2);
        Base.func_78786_a("Base7", 3F, -0.5F, 5.5F, 1, 4, 2);
        Base.func_78786_a("Base9", -4F, -0.5F, -2.5F, 1, 4, 2);
        Base.func_78786_a("Base8", 3F, -0.5F, -2.5F, 1, 4, 2);
    }

    /**
     * Render the six-pound mortar model.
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
        // The angle hook runs before any part is drawn, so an angle it changed would already apply
        // in this frame.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        wheel3.func_78785_a(scale);
        wheel4.func_78785_a(scale);
        wheel1.func_78785_a(scale);
        wheel2.func_78785_a(scale);
        Barrel.func_78785_a(scale);
        Base.func_78785_a(scale);
    }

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
