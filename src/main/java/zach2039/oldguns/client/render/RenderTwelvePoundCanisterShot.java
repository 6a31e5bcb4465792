/*
 * Draws the canister-shot entity with the cannonball model and one fixed texture. The engine calls
 * the func_76986_a override, which casts the entity and hands it to doRender. doRender moves to
 * the render position, turns by yaw, binds the texture, scales, turns by pitch and draws the
 * model. It then lets the base Render class finish through super.func_76986_a. func_110775_a
 * supplies the texture through getEntityTexture.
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

import zach2039.oldguns.client.model.ModelCannonball;
import zach2039.oldguns.common.entity.artillerybullets.EntityTwelvePoundCanisterShot;

@SideOnly(Side.CLIENT)
public class RenderTwelvePoundCanisterShot extends Render
{
    private float scale;
    private float red;
    private float green;
    private float blue;
    private ModelBase model = new ModelCannonball();
    private static final ResourceLocation texture = new ResourceLocation("oldguns", "textures/entity/bullet.png");

    public RenderTwelvePoundCanisterShot(RenderManager renderManager)
    {
        super(renderManager);
        // scale is set to 1 here and nothing else in this class changes it, so the scaling step in
        // doRender leaves the model's size unchanged.
        scale = 1f;
    }
  
    public void doRender(EntityTwelvePoundCanisterShot entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float)x, (float)y, (float)z);
        // Turns about the vertical axis by 180 minus the yaw, so a yaw of 30 gives a 150 degree
        // turn.
        GL11.glRotatef(180 - entityYaw, 0f, 1f, 0f);
        this.func_180548_c(entity);
        GlStateManager.func_179152_a(scale, scale, scale);
        GlStateManager.func_179109_b(0.0F, 0.0F, 0.0F);
        GL11.glRotatef(0 + entity.field_70127_C, 1, 0, 0);
        model.func_78088_a(entity, 0, 0, -0.1F, 0, 0, 0.0625F);
        GlStateManager.func_179121_F();
        // Calls the base class version, not the override below, so this does not loop back into
        // doRender.
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
    
    protected ResourceLocation getEntityTexture(EntityTwelvePoundCanisterShot entity)
    {
        return texture;
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        return getEntityTexture((EntityTwelvePoundCanisterShot)entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // The cast throws ClassCastException if this renderer is ever handed an entity of another
        // type.
        doRender((EntityTwelvePoundCanisterShot)entity, x, y, z, entityYaw, partialTicks);
    }
}
