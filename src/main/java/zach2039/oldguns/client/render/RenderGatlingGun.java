/*
 * Draws the gatling gun entity with ModelGatlingGun and one fixed texture. The engine enters
 * through func_76986_a, which casts to EntityGatlingGun and hands off to doRender. doRender places
 * the model 0.25 above the given point, turns it by yaw and by the entity's field_70127_C, draws
 * it, and then calls the superclass func_76986_a.
 */
package zach2039.oldguns.client.render;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import zach2039.oldguns.client.model.ModelGatlingGun;
import zach2039.oldguns.common.entity.mountedguns.EntityGatlingGun;

@SideOnly(Side.CLIENT)
public class RenderGatlingGun extends Render {
	private static final ResourceLocation gunTextures = new ResourceLocation("oldguns:textures/entity/gatling_gun.png");
	protected ModelBase modelGun = new ModelGatlingGun();
	private static final String name = "gatling_gun";

	public RenderGatlingGun(RenderManager renderManager) {
		super(renderManager);
		this.field_76989_e = 0.5F;
	}

	public void doRender(EntityGatlingGun entity, double x, double y, double z, float entityYaw, float partialTicks) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float) x, (float) y + 0.25F, (float) z);

		// Turns about the Y axis by 180 minus the yaw, so a yaw of 90 gives 90 degrees and a yaw
		// of 0 gives 180.
		GL11.glRotatef(180 - entityYaw, 0, 1, 0);
		GL11.glRotatef(0 - entity.field_70127_C, 1, 0, 0);

		this.func_180548_c(entity);
		GlStateManager.func_179152_a(-1.0F, -1.0F, 1.0F);
		this.modelGun.func_78088_a(entity, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
		GlStateManager.func_179121_F();

		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	protected ResourceLocation getEntityTexture(EntityGatlingGun entity) {
		return gunTextures;
	}

	protected ResourceLocation func_110775_a(Entity entity) {
		return this.getEntityTexture((EntityGatlingGun) entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// This cast and the one in func_110775_a both throw ClassCastException for any other
		// entity, so this renderer only fits EntityGatlingGun.
		this.doRender((EntityGatlingGun) entity, x, y, z, entityYaw, partialTicks);
	}
}
