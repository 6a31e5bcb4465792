/*
 * Registers client-side renderers for the projectile entities and the model variant names of every
 * OldGunsItem. registerRenderers builds each renderer with the game's one render manager, then
 * loops over all items and hands ModelBakery the array that getVariantNames builds for each. That
 * array starts with the item's loaded and empty resource names, then adds extra names picked by a
 * switch on the item. The method overrides the empty CommonProxy version, so this work happens
 * only where the client proxy is chosen. OldGuns.init calls it last, after every item has been
 * registered.
 */
package zach2039.oldguns.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import zach2039.oldguns.client.render.artillerybullets.RenderSixPoundCanisterFireShot;
import zach2039.oldguns.client.render.artillerybullets.RenderSixPoundCanisterShot;
import zach2039.oldguns.client.render.artillerybullets.RenderSixPoundCannonball;
import zach2039.oldguns.client.render.artillerybullets.RenderSixPoundFireShell;
import zach2039.oldguns.client.render.artillerybullets.RenderSixPoundShrapnelShell;
import zach2039.oldguns.client.render.artillerybullets.RenderTwelvePoundCanisterFireShot;
import zach2039.oldguns.client.render.artillerybullets.RenderTwelvePoundCanisterShot;
import zach2039.oldguns.client.render.artillerybullets.RenderTwelvePoundCannonball;
import zach2039.oldguns.client.render.carbinebullets.RenderFlintlockMusketBreechloadingBullet;
import zach2039.oldguns.client.render.carbinebullets.RenderFlintlockMusketBullet;
import zach2039.oldguns.client.render.pistolbullets.RenderCaplockRevolverBullet;
import zach2039.oldguns.client.render.pistolbullets.RenderFlintlockPepperboxBullet;
import zach2039.oldguns.client.render.pistolbullets.RenderFlintlockPistolBullet;
import zach2039.oldguns.client.render.pistolbullets.RenderMatchlockDerringerBullet;
import zach2039.oldguns.common.CommonProxy;
import zach2039.oldguns.common.OldGunsItem;
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundCanisterFireShot;
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundCanisterShot;
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundCannonBall;
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundFireShell;
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundShrapnelShell;
import zach2039.oldguns.common.entity.artillerybullets.EntityTwelvePoundCanisterFireShot;
import zach2039.oldguns.common.entity.artillerybullets.EntityTwelvePoundCanisterShot;
import zach2039.oldguns.common.entity.artillerybullets.EntityTwelvePoundCannonBall;
import zach2039.oldguns.common.entity.bullets.carbinebullets.EntityFlintlockMusketBreechloadingBullet;
import zach2039.oldguns.common.entity.bullets.carbinebullets.EntityFlintlockMusketBullet;
import zach2039.oldguns.common.entity.bullets.pistolbullets.EntityCaplockRevolverBullet;
import zach2039.oldguns.common.entity.bullets.pistolbullets.EntityFlintlockPepperboxBullet;
import zach2039.oldguns.common.entity.bullets.pistolbullets.EntityFlintlockPistolBullet;
import zach2039.oldguns.common.entity.bullets.pistolbullets.EntityMatchlockDerringerBullet;

/**
 * Client side of the proxy: renderers for the projectiles and the model names of every item.
 */
public class ClientProxy extends CommonProxy {

    /**
     * On a dedicated server the CommonProxy version runs instead and does nothing, so nothing here
     * may be needed for game logic.
     */
    @Override
    public void registerRenderers() {
        // The game's render manager is fetched once and shared by every renderer built below.
        RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();

        // Pistol bullets
        RenderingRegistry.registerEntityRenderingHandler(EntityMatchlockDerringerBullet.class, new RenderMatchlockDerringerBullet(renderManager));
        // Each call pairs one entity class with a new renderer instance, so a projectile class
        // left out of this list has no renderer registered here.
        RenderingRegistry.registerEntityRenderingHandler(EntityFlintlockPistolBullet.class, new RenderFlintlockPistolBullet(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntityFlintlockPepperboxBullet.class, new RenderFlintlockPepperboxBullet(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntityCaplockRevolverBullet.class, new RenderCaplockRevolverBullet(renderManager));
        // Carbine bullets
        RenderingRegistry.registerEntityRenderingHandler(EntityFlintlockMusketBullet.class, new RenderFlintlockMusketBullet(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntityFlintlockMusketBreechloadingBullet.class, new RenderFlintlockMusketBreechloadingBullet(renderManager));
        // Artillery shot
        RenderingRegistry.registerEntityRenderingHandler(EntitySixPoundCannonBall.class, new RenderSixPoundCannonball(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntitySixPoundCanisterShot.class, new RenderSixPoundCanisterShot(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntitySixPoundCanisterFireShot.class, new RenderSixPoundCanisterFireShot(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntitySixPoundShrapnelShell.class, new RenderSixPoundShrapnelShell(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntitySixPoundFireShell.class, new RenderSixPoundFireShell(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntityTwelvePoundCannonBall.class, new RenderTwelvePoundCannonball(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntityTwelvePoundCanisterShot.class, new RenderTwelvePoundCanisterShot(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntityTwelvePoundCanisterFireShot.class, new RenderTwelvePoundCanisterFireShot(renderManager));

        // Each item answers its models by name (see getModel), so every name it can answer is
        // registered for it, the plain one included.
        for (OldGunsItem item : OldGunsItem.values()) {
            // One call per item passes the whole array; FLINTLOCK_MUSKET_BL_EMPTY, for example,
            // passes six names: its loaded and empty names, three reload frames and the loaded
            // breechloader's name.
            ModelBakery.addVariantName(item.getInstance(), getVariantNames(item));
        }
    }

    /**
     * The loaded and empty names of the item, then the other names its getModel answers: the
     * ready and burning models, and the reload frames of the empty guns, ending on the loaded gun.
     */
    private static String[] getVariantNames(OldGunsItem item) {
        // A list is used because the number of extra names varies by item, from none up to five
        // for the bolt-action rifle.
        List<String> names = new ArrayList<String>();
        // The loaded name always comes first and the empty name second, for every item, before any
        // extras.
        names.add(item.getResourceName());
        names.add(item.getResourceEmptyName());
        // Items with no case fall to default and keep just their two names.
        switch (item) {
        // The flintlock rifle also answers to the flintlock musket's model name, so that name must
        // be baked for it too.
        case FLINTLOCK_RIFLE:
            names.add("oldguns:flintlock_musket");
            break;
        // The revolver's extra name is its ready model; the revolving rifle below follows the same
        // pattern.
        case CAPLOCK_REVOLVER:
            names.add("oldguns:caplock_revolver_ready");
            break;
        case CAPLOCK_REVOLVING_RIFLE:
            names.add("oldguns:caplock_revolving_rifle_ready");
            break;
        // The fire lance gets its burning model as the one extra name.
        case FIRE_LANCE:
            names.add("oldguns:fire_lance_burning");
            break;
        // The empty breechloading musket shows three reload frames and then the loaded
        // breechloader's own model, so that model is registered under the empty item as well.
        case FLINTLOCK_MUSKET_BL_EMPTY:
            names.add("oldguns:flintlock_musket_bl_reload1");
            names.add("oldguns:flintlock_musket_bl_reload2");
            names.add("oldguns:flintlock_musket_bl_reload3");
            names.add(OldGunsItem.FLINTLOCK_MUSKET_BL.getResourceName());
            break;
        // Same order as the musket above: three reload frames, then the loaded rifle's name.
        case FLINTLOCK_RIFLE_BL_EMPTY:
            names.add("oldguns:flintlock_rifle_bl_reload1");
            names.add("oldguns:flintlock_rifle_bl_reload2");
            names.add("oldguns:flintlock_rifle_bl_reload3");
            names.add(OldGunsItem.FLINTLOCK_RIFLE_BL.getResourceName());
            break;
        // The bolt-action rifle has four reload frames instead of three, so it ends with seven
        // names in all.
        case CAPLOCK_BOLTACTION_RIFLE_EMPTY:
            names.add("oldguns:caplock_rifle_boltaction_reload1");
            names.add("oldguns:caplock_rifle_boltaction_reload2");
            names.add("oldguns:caplock_rifle_boltaction_reload3");
            names.add("oldguns:caplock_rifle_boltaction_reload4");
            names.add(OldGunsItem.CAPLOCK_BOLTACTION_RIFLE.getResourceName());
            break;
        default:
            break;
        }
        // The array is sized to the list, so CAPLOCK_REVOLVER, for example, yields exactly three
        // names.
        return names.toArray(new String[names.size()]);
    }
}
