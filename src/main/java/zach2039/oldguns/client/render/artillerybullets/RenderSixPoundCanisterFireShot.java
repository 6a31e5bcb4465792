/*
 * Draws an EntitySixPoundCanisterFireShot on the client as a ModelCannonball at unit scale with
 * the shared bullet texture. The game calls func_76986_a with a plain Entity, which casts it and
 * hands it to doRender. doRender places and turns the model, draws it, then calls the base class.
 * The base class can reach the single static texture through func_110775_a.
 */
package zach2039.oldguns.client.render.artillerybullets;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import zach2039.oldguns.client.model.ModelCannonball;
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundCanisterFireShot;

@SideOnly(Side.CLIENT)
public class RenderSixPoundCanisterFireShot extends Render
{
    private ModelBase model;
    private float scale;
    private float red;
    private float green;
    private float blue;

    private static final ResourceLocation texture = new ResourceLocation("oldguns", "textures/entity/bullet.png");

    public RenderSixPoundCanisterFireShot(RenderManager renderManager) {
        super(renderManager);
        this.model = new ModelCannonball();
        this.scale = 1;
    }

    public void doRender(EntitySixPoundCanisterFireShot entity, double x, double y, double z, float yaw, float partialTicks) {

        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float)x, (float)y, (float)z);
        // Turns the model about the vertical axis by 180 minus yaw, so a yaw of 90 gives a 90
        // degree turn and a yaw of 0 gives 180.
        GL11.glRotatef(180.0f - yaw, 0.0f,1.0f, 0.0f);
        this.func_180548_c(entity);
        GlStateManager.func_179152_a(this.scale, this.scale, this.scale);
        GlStateManager.func_179109_b(0.0f, 0.0f, 0.0f);
        // Tilts about the X axis by the entity's field_70127_C alone, since the added 0.0f gives
        // no fixed offset.
        GL11.glRotatef(0.0f + entity.field_70127_C, 1.0f, 0.0f, 0.0f);
        this.model.func_78088_a(entity, 0f, 0f, -0.1f, 0f, 0f, 0.0625F);
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation getEntityTexture(EntitySixPoundCanisterFireShot entityBullet)
    {
        return texture;
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        // The cast throws ClassCastException for any other entity type, so this renderer must only
        // be paired with EntitySixPoundCanisterFireShot.
        return this.getEntityTexture((EntitySixPoundCanisterFireShot)entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.doRender((EntitySixPoundCanisterFireShot)entity, x, y, z, yaw, partialTicks);
    }
}
