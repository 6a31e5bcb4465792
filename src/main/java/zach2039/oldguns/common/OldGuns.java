/*
 * Entry point of the mod. preInit loads the config file, and init then registers every
 * OldGunsItem, the projectile and artillery entities with consecutive ids, the recipes, an event
 * handler, a network channel with one client-bound message, the GUI handler, and finally the sided
 * proxy's renderers. State the rest of the mod reads lives in static fields: the mod instance, the
 * proxy, the network channel, the creative tabs and the bleeding potions. The config has to be
 * loaded first, because values such as OldGunsConfig.semiRealisticDamage are read later, during
 * play.
 */
package zach2039.oldguns.common;

import java.io.IOException;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import zach2039.oldguns.common.entity.artillery.EntitySixPoundCannon;
import zach2039.oldguns.common.entity.artillery.EntitySixPoundMortar;
import zach2039.oldguns.common.entity.artillery.EntityTwelvePoundCannon;
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundCanisterFireShot;
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundCanisterShot;
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundCannonBall;
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundFireShell;
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundShrapnelShell;
import zach2039.oldguns.common.entity.artillerybullets.EntityTwelvePoundCanisterFireShot;
import zach2039.oldguns.common.entity.artillerybullets.EntityTwelvePoundCanisterShot;
import zach2039.oldguns.common.entity.artillerybullets.EntityTwelvePoundCannonBall;
import zach2039.oldguns.common.entity.bullets.EntityMatchlockBlunderbussShot;
import zach2039.oldguns.common.entity.bullets.carbinebullets.EntityFlintlockMusketBreechloadingBullet;
import zach2039.oldguns.common.entity.bullets.carbinebullets.EntityFlintlockMusketBullet;
import zach2039.oldguns.common.entity.bullets.pistolbullets.EntityCaplockRevolverBullet;
import zach2039.oldguns.common.entity.bullets.pistolbullets.EntityFlintlockPepperboxBullet;
import zach2039.oldguns.common.entity.bullets.pistolbullets.EntityFlintlockPistolBullet;
import zach2039.oldguns.common.entity.bullets.pistolbullets.EntityMatchlockDerringerBullet;
import zach2039.oldguns.common.entity.bullets.riflebullets.EntityCaplockBoltActionRifleBullet;
import zach2039.oldguns.common.entity.bullets.riflebullets.EntityCaplockRevolvingRifleBullet;
import zach2039.oldguns.common.entity.bullets.riflebullets.EntityFlintlockRifleBreechloadingBullet;
import zach2039.oldguns.common.entity.bullets.riflebullets.EntityFlintlockRifleBullet;
import zach2039.oldguns.common.entity.bullets.shotgunpellets.EntityFireLanceShot;
import zach2039.oldguns.common.entity.bullets.shotgunpellets.EntityFlintlockBlunderbussShot;
import zach2039.oldguns.common.entity.bullets.shotgunpellets.EntityFlintlockDBlunderbussShot;
import zach2039.oldguns.common.item.recipes.RecipesOldGuns;
import zach2039.oldguns.common.item.recipes.RecipesOldGunsArtillery;
import zach2039.oldguns.common.item.recipes.RecipesOldGunsCaplockRevolver;
import zach2039.oldguns.common.potion.OldGunsBleeding;

/**
 * The mod: reads its config, then registers its items, entities, recipes, event handler, network
 * channel, screens and (on the client) renderers.
 */
@Mod(modid = OldGuns.MODID, name = "Old Guns", version = "1.0")
public class OldGuns {

    public static final String MODID = "oldguns";

    /**
     * Forge fills this in with the loaded mod object, and init passes it to setGuiHandler.
     */
    @Mod.Instance(MODID)
    public static OldGuns instance;

    /**
     * Forge builds one of these two classes by side and assigns it here, so the strings must match
     * the class names exactly.
     */
    @SidedProxy(clientSide = "zach2039.oldguns.client.ClientProxy", serverSide = "zach2039.oldguns.common.CommonProxy")
    public static CommonProxy proxy;

    /**
     * This stays null until init creates the channel.
     */
    public static SimpleNetworkWrapper network;

    // Creative tabs, each showing an item of its own group
    public static final CreativeTabs tabOldGuns = tab("oldguns_guns", OldGunsItem.FLINTLOCK_PISTOL);
    /**
     * Every tab is built from tab() below, so its icon is looked up through the enum each time the
     * tab asks for it. That is why tabs can be created during static setup, before the items are
     * registered in init.
     */
    public static final CreativeTabs tabOldGunsEmpty = tab("oldguns_guns_empty", OldGunsItem.FLINTLOCK_RIFLE_BL_EMPTY);
    public static final CreativeTabs tabOldGunsAmmo = tab("oldguns_ammo", OldGunsItem.FLINTLOCK_PISTOL_BULLET);
    public static final CreativeTabs tabOldGunsParts = tab("oldguns_parts", OldGunsItem.FLINTLOCK_MECHANISM);
    public static final CreativeTabs tabOldGunsArtillery = tab("oldguns_artillery", OldGunsItem.TWELVE_POUND_CANNON);
    public static final CreativeTabs tabOldGunsArtilleryAmmo = tab("oldguns_artillery_ammo", OldGunsItem.SIX_POUND_CANNONBALL);
    public static final CreativeTabs tabOldGunsArtilleryTools = tab("oldguns_artillery_tools", OldGunsItem.ARTILLERY_BOOK);
    public static final CreativeTabs tabOldGunsSpecial = tab("oldguns_special", OldGunsItem.FIRE_LANCE);

    // Bleeding effects, on potion ids the host leaves free
    public static final Potion bleedingEffectLight = new OldGunsBleeding(29, new ResourceLocation(MODID, "bleeding_light"), true, 0x8A0303).func_76399_b(0, 0);
    /**
     * This uses the same colour as the light effect. Only the potion id (30) and the first
     * argument of the trailing call (1) differ, and the heavy effect below uses 31 and 2.
     */
    public static final Potion bleedingEffectMedium = new OldGunsBleeding(30, new ResourceLocation(MODID, "bleeding_medium"), true, 0x8A0303).func_76399_b(1, 0);
    public static final Potion bleedingEffectHeavy = new OldGunsBleeding(31, new ResourceLocation(MODID, "bleeding_heavy"), true, 0x8A0303).func_76399_b(2, 0);

    /**
     * The icon parameter is final so the anonymous subclass can capture it; the item is fetched on
     * each call rather than stored.
     */
    private static CreativeTabs tab(String label, final OldGunsItem icon) {
        return new CreativeTabs(label) {
            @Override
            public Item func_78016_d() {
                return icon.getInstance();
            }
        };
    }

    /**
     * Any IOException from reading or rewriting the config propagates out of this handler.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) throws IOException {
        // The file Forge suggests is passed straight to load, which creates it if it is absent.
        OldGunsConfig.load(event.getSuggestedConfigurationFile());
    }

    /**
     * The order of steps matters: the proxy step at the end adds model names to items, and those
     * items are registered first, in this method.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        for (OldGunsItem item : OldGunsItem.values()) {
            // Each item is registered under its raw name, while the model variants later use its
            // resource names.
            GameRegistry.registerItem(item.getInstance(), item.getRawName());
        }

        // Ids are handed out in call order starting at 0: the derringer bullet is 0, the fire
        // lance shot 13, the mortar 14, and the last canister fire shot 24. Inserting or moving a
        // line shifts every later id.
        int id = 0;
        // Hand gun projectiles
        EntityRegistry.registerModEntity(EntityMatchlockDerringerBullet.class, "matchlock_derringer_bullet", id++, this, 64, 1, true);
        // The last three arguments are tracking range, update frequency and whether velocity is
        // sent. Hand-gun shots are tracked 64 blocks away and updated every tick, with velocity.
        EntityRegistry.registerModEntity(EntityFlintlockPistolBullet.class, "flintlock_bullet", id++, this, 64, 1, true);
        EntityRegistry.registerModEntity(EntityFlintlockPepperboxBullet.class, "flintlock_pepperbox_bullet", id++, this, 64, 1, true);
        EntityRegistry.registerModEntity(EntityCaplockRevolverBullet.class, "caplock_revolver_bullet", id++, this, 64, 1, true);
        EntityRegistry.registerModEntity(EntityFlintlockMusketBullet.class, "flintlock_musket_bullet", id++, this, 64, 1, true);
        EntityRegistry.registerModEntity(EntityFlintlockMusketBreechloadingBullet.class, "flintlock_musket_breechloading_bullet", id++, this, 64, 1, true);
        EntityRegistry.registerModEntity(EntityFlintlockRifleBullet.class, "flintlock_rifle_bullet", id++, this, 64, 1, true);
        EntityRegistry.registerModEntity(EntityFlintlockRifleBreechloadingBullet.class, "flintlock_rifle_breechloading_bullet", id++, this, 64, 1, true);
        EntityRegistry.registerModEntity(EntityCaplockRevolvingRifleBullet.class, "caplock_revolving_rifle_bullet", id++, this, 64, 1, true);
        EntityRegistry.registerModEntity(EntityCaplockBoltActionRifleBullet.class, "caplock_rifle_boltaction_bullet", id++, this, 64, 1, true);
        EntityRegistry.registerModEntity(EntityMatchlockBlunderbussShot.class, "matchlock_blunderbuss_shot", id++, this, 64, 1, true);
        EntityRegistry.registerModEntity(EntityFlintlockBlunderbussShot.class, "flintlock_blunderbuss_shot", id++, this, 64, 1, true);
        EntityRegistry.registerModEntity(EntityFlintlockDBlunderbussShot.class, "flintlock_dblunderbuss_shot", id++, this, 64, 1, true);
        EntityRegistry.registerModEntity(EntityFireLanceShot.class, "fire_lance_shot", id++, this, 64, 1, true);
        // Artillery pieces
        EntityRegistry.registerModEntity(EntitySixPoundMortar.class, "six_pound_mortar", id++, this, 80, 3, true);
        // Artillery pieces are tracked farther, 80 blocks, but updated only every third tick.
        EntityRegistry.registerModEntity(EntitySixPoundCannon.class, "six_pound_cannon", id++, this, 80, 3, true);
        EntityRegistry.registerModEntity(EntityTwelvePoundCannon.class, "twelve_pound_cannon", id++, this, 80, 3, true);
        // Artillery projectiles
        EntityRegistry.registerModEntity(EntitySixPoundCannonBall.class, "six_pound_cannonball", id++, this, 128, 1, true);
        // Canister rounds like this one are tracked to 64 blocks, while cannonballs and shells get
        // 128.
        EntityRegistry.registerModEntity(EntitySixPoundCanisterShot.class, "six_pound_canister_shot", id++, this, 64, 1, true);
        EntityRegistry.registerModEntity(EntitySixPoundCanisterFireShot.class, "six_pound_canister_fire_shot", id++, this, 64, 1, true);
        EntityRegistry.registerModEntity(EntitySixPoundShrapnelShell.class, "six_pound_shrapnel_shell", id++, this, 128, 1, true);
        EntityRegistry.registerModEntity(EntitySixPoundFireShell.class, "six_pound_fire_shell", id++, this, 128, 1, true);
        EntityRegistry.registerModEntity(EntityTwelvePoundCannonBall.class, "twelve_pound_cannonball", id++, this, 128, 1, true);
        EntityRegistry.registerModEntity(EntityTwelvePoundCanisterShot.class, "twelve_pound_canister_shot", id++, this, 64, 1, true);
        EntityRegistry.registerModEntity(EntityTwelvePoundCanisterFireShot.class, "twelve_pound_canister_fire_shot", id++, this, 64, 1, true);

        // RecipesOldGuns registers the ore names first
        RecipesOldGuns.registerRecipes();
        RecipesOldGunsCaplockRevolver.registerRecipes();
        RecipesOldGunsArtillery.registerRecipes();

        // A new handler instance is put on the Forge event bus.
        MinecraftForge.EVENT_BUS.register(new OldGunsEventHandler());

        network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
        // The message uses discriminator 0 and is handled on the client side; a further message
        // type would need a different number.
        network.registerMessage(OldGunsMessage.Handler.class, OldGunsMessage.class, 0, Side.CLIENT);

        // Screen ids sent to this handler are GUIsOldGuns ordinals.
        NetworkRegistry.INSTANCE.setGuiHandler(instance, new OldGunsGuiHandler());

        // On the server proxy this is a no-op; on the client it registers renderers and model
        // names.
        proxy.registerRenderers();
    }
}
