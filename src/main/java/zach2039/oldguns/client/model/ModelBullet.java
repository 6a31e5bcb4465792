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
        this(2);
    }

    /**
     * One box of the given edge centred on the entity. Its unwrapped faces, 4 edges by 2 edges from
     * 0,0, fit the 16 by 16 texture up to an edge of 4.
     */
    protected ModelBullet(int edge) {
        // Set before the renderer below is built, because the ModelRenderer constructor reads it.
        field_78090_t = 16;
        field_78089_u = 16;
        Bullet = new ModelRenderer(this, 0, 0);
        Bullet.func_78789_a(-edge / 2F, -edge / 2F, -edge / 2F, edge, edge, edge);
        Bullet.func_78793_a(0F, 0F, 0F);
        Bullet.field_78809_i = true;
    }

    /**
     * Render the model.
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
}
