package zach2039.oldguns.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * One 2 by 2 by 2 box centred on the entity, on a 16 by 16 texture. The bullet renderers scale it.
 */
public class ModelBullet extends ModelBase {
    ModelRenderer Bullet;

    public ModelBullet() {
        // Set before the renderer below is built, because the ModelRenderer constructor reads it.
        field_78090_t = 16;
        field_78089_u = 16;
        // A 2,2,2 box unwraps to 2*(2+2)=8 by 2+2=4, so from 0,0 it fits the texture.
        Bullet = new ModelRenderer(this, 0, 0);
        Bullet.func_78789_a(-1F, -1F, -1F, 2, 2, 2);
        Bullet.func_78793_a(0F, 0F, 0F);
        Bullet.func_78787_b(16, 16);
        Bullet.field_78809_i = true;
        setRotation(Bullet, 0F, 0F, 0F);
    }

    /**
     * Render the bullet model.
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
        Bullet.func_78785_a(scale);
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
