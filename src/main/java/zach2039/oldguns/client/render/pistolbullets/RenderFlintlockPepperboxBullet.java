/*
 * Draws the flintlock pepperbox bullet on the client using ModelBullet at 0.4 scale and the shared
 * bullet.png texture. func_76986_a casts the entity and delegates to doRender. doRender sets
 * transforms between func_179094_E and func_179121_F, draws the model, and finishes with the base
 * Render draw.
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
import zach2039.oldguns.common.entity.bullets.pistolbullets.EntityFlintlockPepperboxBullet;

@SideOnly(Side.CLIENT)
public class RenderFlintlockPepperboxBullet extends Render {
	private float scale;
	private float red;
	private float green;
	private float blue;
	private ModelBase model;
	private static final ResourceLocation texture = new ResourceLocation("oldguns", "textures/entity/bullet.png");

	/**
	 * Each renderer builds its own ModelBullet and sets the scale; the texture is static and is
	 * not set here.
	 */
	public RenderFlintlockPepperboxBullet(RenderManager renderManager) {
		super(renderManager);
		model = new ModelBullet();
		this.scale = 0.4F;
	}
	
	public void doRender(EntityFlintlockPepperboxBullet entity, double x, double y, double z, float yaw, float partialTicks) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float)x, (float)y, (float)z);
		// Yaw turn about Y by 180 minus yaw: a yaw of 270 gives -90 degrees, which is the same
		// orientation as 270.
		GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
		func_180548_c(entity);
		GlStateManager.func_179152_a(this.scale, this.scale, this.scale);
		GlStateManager.func_179109_b(0, 0, 0);		
		
		GL11.glRotatef(0.0f + entity.field_70127_C, 1.0F, 0.0F, 0.0F);
		this.model.func_78088_a(entity, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);

		GlStateManager.func_179121_F();
		super.func_76986_a(entity, x, y, z, yaw, partialTicks);
	}

	protected ResourceLocation getEntityTexture(EntityFlintlockPepperboxBullet entity) {
		return texture;
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityFlintlockPepperboxBullet)entity);
	}
	
	@Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        // Any entity that is not an EntityFlintlockPepperboxBullet throws ClassCastException here,
        // before doRender runs.
        this.doRender((EntityFlintlockPepperboxBullet)entity, x, y, z, yaw, partialTicks);
    }
}
