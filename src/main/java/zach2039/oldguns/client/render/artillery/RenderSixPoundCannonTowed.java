package zach2039.oldguns.client.render.artillery;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import zach2039.oldguns.client.model.ModelSixPoundCannon;
import zach2039.oldguns.client.model.ModelSixPoundCannonBarrel;
import zach2039.oldguns.common.entity.artillery.EntitySixPoundCannonTowed;

/**
 * Client-only renderer that draws the towed cannon from two models sharing one texture. The
 * carriage and barrel always tilt together.
 */
@SideOnly(Side.CLIENT)
public class RenderSixPoundCannonTowed extends Render
{
   private static final ResourceLocation gunTextures = new ResourceLocation("oldguns:textures/entity/six_pound_cannon.png");
   private ModelBase modelGun;
   private ModelBase modelGunBarrel;
   private static final String name = "six_pound_cannon";

   public RenderSixPoundCannonTowed(RenderManager renderManager)
   {
      super(renderManager);
      // shadow size
      this.field_76989_e = 0.5f;
      this.modelGun = new ModelSixPoundCannon();
      this.modelGunBarrel = new ModelSixPoundCannonBarrel();
   }

   /**
    * Renders the cannon carriage and barrel, tilted by the entity's pitch.
    */
   public void doRender(EntitySixPoundCannonTowed entity, double x, double y, double z, float yaw, float partialTicks)
   {
      // Every transform up to the matching pop stays local to this entity, so later entities start
      // from an untouched matrix.
      GlStateManager.func_179094_E();
      GlStateManager.func_179109_b((float)x, (float)y+0.25f, (float)z);
      GL11.glRotatef(180.0f - yaw, 0.0f,1.0f, 0.0f);
      // This must come before either model draws, or both would use whatever texture was bound
      // last.
      this.func_180548_c(entity);
      float scale = 2.5f;
      // Negating two axes is a 180° turn about z, which turns the upside-down entity model upright
      // without mirroring its faces. With 0.0625 per model unit, one unit becomes 0.15625 blocks.
      GlStateManager.func_179152_a(-scale, -scale, scale);
      // This runs after the scale, so -0.15 times -2.5 lifts the model by 0.375 blocks.
      GlStateManager.func_179137_b(0.0D, -0.15D, 0.0D);
      // A fixed 20° tilt plus the entity's pitch. Both models below share this transform.
      GL11.glRotatef(20.0f + entity.field_70127_C, 1.0f, 0.0f, 0.0f);
      this.modelGun.func_78088_a(entity, 0.0f, 0.0f, -0.1f, 0.0f, 0.0f, 0.0625f);
      this.modelGunBarrel.func_78088_a(entity, 0.0f, 0.0f, -0.1f, 0.0f, 0.0f, 0.0625f);
      GlStateManager.func_179121_F();
      // This runs after the pop, so the base class draws in world space. It names super because
      // this class's override would loop back into doRender.
      super.func_76986_a(entity, x, y, z, yaw, partialTicks);
   }

   /**
    * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
    */
   protected ResourceLocation getEntityTexture(EntitySixPoundCannonTowed entity)
   {
      return gunTextures;
   }

   /**
    * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
    */
   protected ResourceLocation func_110775_a(Entity entity)
   {
      // The cast throws unless this renderer is registered only for this entity type.
      return this.getEntityTexture((EntitySixPoundCannonTowed)entity);
   }

   /**
    * Actually renders the given argument. Casts down its argument and hands it off to doRender.
    */
   @Override
   public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
   {
      this.doRender((EntitySixPoundCannonTowed)entity, x, y, z, yaw, partialTicks);
   }
}
