package zach2039.oldguns.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * One 4 by 4 by 4 box centred on the entity, on a 16 by 16 texture. The artillery shot renderers
 * draw it at scale 1, a quarter block across.
 */
public class ModelCannonball extends ModelBase {
    ModelRenderer Ball;

    public ModelCannonball() {
        // Set before the renderer below is built, because the ModelRenderer constructor reads it.
        field_78090_t = 16;
        field_78089_u = 16;
        // A 4,4,4 box unwraps to 2*(4+4)=16 by 4+4=8, so from 0,0 it ends exactly at x 16.
        Ball = new ModelRenderer(this, 0, 0);
        Ball.func_78789_a(-2F, -2F, -2F, 4, 4, 4);
        Ball.func_78793_a(0F, 0F, 0F);
        Ball.func_78787_b(16, 16);
        Ball.field_78809_i = true;
        setRotation(Ball, 0F, 0F, 0F);
    }

    /**
     * Render the cannonball model.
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
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        Ball.func_78785_a(scale);
    }

    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float x, float y, float z, float a, float b, float c, Entity entity) {
        super.func_78087_a(x, y, z, a, b, c, entity);
    }
}
