/*
 * Draws the caplock revolver bullet on the client as a 0.4-scale ModelBullet with the shared
 * bullet texture. Control enters through func_76986_a, which casts the entity and forwards it to
 * doRender. The texture is resolved through func_110775_a and getEntityTexture.
 */
package zach2039.oldguns.client.render.pistolbullets;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import zach2039.oldguns.client.model.ModelBullet;
import zach2039.oldguns.common.entity.bullets.pistolbullets.EntityCaplockRevolverBullet;

@SideOnly(Side.CLIENT)
public class RenderCaplockRevolverBullet extends Render {
	private float scale;
	private float red;
	private float green;
	private float blue;
	private ModelBase model;
	private static final ResourceLocation texture = new ResourceLocation("oldguns", "textures/entity/bullet.png");

	public RenderCaplockRevolverBullet(RenderManager renderManager) {
		super(renderManager);
		model = new ModelBullet();
		this.scale = 0.4F;
	}
	
	public void doRender(EntityCaplockRevolverBullet entity, double x, double y, double z, float yaw, float partialTicks) {
		// Paired with func_179121_F below; every transform in between sits inside that pair, and
		// the base Render draw after it sits outside.
		GlStateManager.func_179094_E();
		// Moves by the x, y, z passed in, narrowed from double to float, so very large values lose
		// precision.
		GlStateManager.func_179109_b((float)x, (float)y, (float)z);
		GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
		func_180548_c(entity);
		GlStateManager.func_179152_a(this.scale, this.scale, this.scale);
		GlStateManager.func_179109_b(0, 0, 0);		
		
		// Applied after the scale, so this X-axis turn by field_70127_C acts in scaled space; a
		// uniform scale and a rotation give the same result in either order.
		GL11.glRotatef(0.0f + entity.field_70127_C, 1.0F, 0.0F, 0.0F);
		this.model.func_78088_a(entity, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);

		GlStateManager.func_179121_F();
		super.func_76986_a(entity, x, y, z, yaw, partialTicks);
	}

	protected ResourceLocation getEntityTexture(EntityCaplockRevolverBullet entity) {
		return texture;
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityCaplockRevolverBullet)entity);
	}
	
	@Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        this.doRender((EntityCaplockRevolverBullet)entity, x, y, z, yaw, partialTicks);
    }
}
