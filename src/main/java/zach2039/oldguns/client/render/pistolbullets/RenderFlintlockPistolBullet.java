/*
 * Draws the flintlock pistol bullet on the client. Render reaches doRender only through the
 * func_76986_a override, which casts the entity. doRender builds the transforms, draws a 0.4-scale
 * ModelBullet and then hands off to the base Render draw. func_110775_a supplies the one static
 * texture.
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
import zach2039.oldguns.common.entity.bullets.pistolbullets.EntityFlintlockPistolBullet;

@SideOnly(Side.CLIENT)
public class RenderFlintlockPistolBullet extends Render {
	private float scale;
	private float red;
	private float green;
	private float blue;
	private ModelBase model;
	private static final ResourceLocation texture = new ResourceLocation("oldguns", "textures/entity/bullet.png");

	public RenderFlintlockPistolBullet(RenderManager renderManager) {
		super(renderManager);
		model = new ModelBullet();
		this.scale = 0.4F;
	}
	
	/**
	 * Transforms apply in the order translate, yaw turn, scale, X turn, so the model is scaled
	 * about the entity's position, not about the origin.
	 */
	public void doRender(EntityFlintlockPistolBullet entity, double x, double y, double z, float yaw, float partialTicks) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float)x, (float)y, (float)z);
		GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
		func_180548_c(entity);
		GlStateManager.func_179152_a(this.scale, this.scale, this.scale);
		GlStateManager.func_179109_b(0, 0, 0);		
		
		GL11.glRotatef(0.0f + entity.field_70127_C, 1.0F, 0.0F, 0.0F);
		// The last argument 0.0625 equals 1/16 and is passed as the same constant on every frame.
		this.model.func_78088_a(entity, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);

		GlStateManager.func_179121_F();
		// Uses super so the base Render method runs rather than this class's func_76986_a, which
		// would call doRender again without end.
		super.func_76986_a(entity, x, y, z, yaw, partialTicks);
	}

	protected ResourceLocation getEntityTexture(EntityFlintlockPistolBullet entity) {
		return texture;
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityFlintlockPistolBullet)entity);
	}
	
	@Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        this.doRender((EntityFlintlockPistolBullet)entity, x, y, z, yaw, partialTicks);
    }
}
