/*
 * Lists each item of the mod as an enum constant, each built once when the enum class loads and
 * holding one Item object for its whole life. The constructor derives a raw name, an "_empty" name
 * and a damage value from that object and caches them in final fields. The getters then return
 * those cached values, and the two NamedResource methods put "oldguns:" in front of the names.
 * Other code checks a held item against getInstance() with ==, as the FOV handler does for muskets
 * and rifles. That check works because each constant keeps one shared object.
 */
package zach2039.oldguns.common;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import zach2039.oldguns.common.item.artillery.ItemSixPoundCannon;
import zach2039.oldguns.common.item.artillery.ItemSixPoundMortar;
import zach2039.oldguns.common.item.artillery.ItemTwelvePoundCannon;
import zach2039.oldguns.common.item.artillerybullets.ItemSixPoundCanisterFireShot;
import zach2039.oldguns.common.item.artillerybullets.ItemSixPoundCanisterShot;
import zach2039.oldguns.common.item.artillerybullets.ItemSixPoundCannonBall;
import zach2039.oldguns.common.item.artillerybullets.ItemSixPoundFireShell;
import zach2039.oldguns.common.item.artillerybullets.ItemSixPoundShrapnelShell;
import zach2039.oldguns.common.item.artillerybullets.ItemTwelvePoundCanisterFireShot;
import zach2039.oldguns.common.item.artillerybullets.ItemTwelvePoundCanisterShot;
import zach2039.oldguns.common.item.artillerybullets.ItemTwelvePoundCannonBall;
import zach2039.oldguns.common.item.artilleryparts.ItemCannonBase;
import zach2039.oldguns.common.item.artilleryparts.ItemCannonHinge;
import zach2039.oldguns.common.item.artilleryparts.ItemCannonWheel;
import zach2039.oldguns.common.item.artilleryparts.ItemMortarBase;
import zach2039.oldguns.common.item.artilleryparts.ItemMortarWheel;
import zach2039.oldguns.common.item.artilleryparts.ItemSixPoundCannonBarrel;
import zach2039.oldguns.common.item.artilleryparts.ItemSixPoundMortarBarrel;
import zach2039.oldguns.common.item.artilleryparts.ItemTwelvePoundCannonBarrel;
import zach2039.oldguns.common.item.artillerytools.ItemCannonLongMatch;
import zach2039.oldguns.common.item.artillerytools.ItemCannonRamRod;
import zach2039.oldguns.common.item.artillerytools.ItemCannonRangeFinder;
import zach2039.oldguns.common.item.artillerytools.ItemSmallCannonCharge;
import zach2039.oldguns.common.item.bulletbits.ItemFlintlockMusketBulletBits;
import zach2039.oldguns.common.item.bulletbits.ItemFlintlockPistolBulletBits;
import zach2039.oldguns.common.item.bulletbits.ItemFlintlockRifleBulletBits;
import zach2039.oldguns.common.item.bullets.ItemCaplockPistolCartridge;
import zach2039.oldguns.common.item.bullets.ItemCaplockRevolverCylinder;
import zach2039.oldguns.common.item.bullets.ItemCaplockRevolvingRifleCylinder;
import zach2039.oldguns.common.item.bullets.ItemCaplockRifleCartridge;
import zach2039.oldguns.common.item.bullets.ItemFlintlockBlunderbussShot;
import zach2039.oldguns.common.item.bullets.ItemFlintlockMusketBullet;
import zach2039.oldguns.common.item.bullets.ItemFlintlockPistolBullet;
import zach2039.oldguns.common.item.bullets.ItemFlintlockRifleBullet;
import zach2039.oldguns.common.item.bullets.ItemMatchlockBlunderbussShot;
import zach2039.oldguns.common.item.gunparts.ItemBreechBlock;
import zach2039.oldguns.common.item.gunparts.ItemCaplockRevolvingMechanism;
import zach2039.oldguns.common.item.gunparts.ItemFlintlockMechanism;
import zach2039.oldguns.common.item.gunparts.ItemLargeBarrel;
import zach2039.oldguns.common.item.gunparts.ItemLargeStock;
import zach2039.oldguns.common.item.gunparts.ItemMakeshiftBarrel;
import zach2039.oldguns.common.item.gunparts.ItemMakeshiftBlunderbussBarrel;
import zach2039.oldguns.common.item.gunparts.ItemMatchlockMechanism;
import zach2039.oldguns.common.item.gunparts.ItemMediumBarrel;
import zach2039.oldguns.common.item.gunparts.ItemMediumBlunderbussBarrel;
import zach2039.oldguns.common.item.gunparts.ItemMediumHandle;
import zach2039.oldguns.common.item.gunparts.ItemMediumStock;
import zach2039.oldguns.common.item.gunparts.ItemRifleBolt;
import zach2039.oldguns.common.item.gunparts.ItemSmallBarrel;
import zach2039.oldguns.common.item.gunparts.ItemSmallHandle;
import zach2039.oldguns.common.item.guns.carbines.flintlock.ItemFlintlockMusket;
import zach2039.oldguns.common.item.guns.carbines.flintlock.ItemFlintlockMusketBreechloading;
import zach2039.oldguns.common.item.guns.pistols.caplock.ItemCaplockRevolver;
import zach2039.oldguns.common.item.guns.pistols.flintlock.ItemFlintlockPepperbox;
import zach2039.oldguns.common.item.guns.pistols.flintlock.ItemFlintlockPistol;
import zach2039.oldguns.common.item.guns.pistols.matchlock.ItemMatchlockDerringer;
import zach2039.oldguns.common.item.guns.rifles.caplock.ItemCaplockBoltactionRifle;
import zach2039.oldguns.common.item.guns.rifles.caplock.ItemCaplockRevolvingRifle;
import zach2039.oldguns.common.item.guns.rifles.flintlock.ItemFlintlockRifle;
import zach2039.oldguns.common.item.guns.rifles.flintlock.ItemFlintlockRifleBreechloading;
import zach2039.oldguns.common.item.guns.shotguns.flintlock.ItemFlintlockBlunderbuss;
import zach2039.oldguns.common.item.guns.shotguns.flintlock.ItemFlintlockDBlunderbuss;
import zach2039.oldguns.common.item.guns.shotguns.matchlock.ItemMatchlockBlunderbuss;
import zach2039.oldguns.common.item.guns.special.ItemFireLance;
import zach2039.oldguns.common.item.gunsempty.ItemCaplockBoltactionRifleEmpty;
import zach2039.oldguns.common.item.gunsempty.ItemCaplockRevolverEmpty;
import zach2039.oldguns.common.item.gunsempty.ItemCaplockRevolvingRifleEmpty;
import zach2039.oldguns.common.item.gunsempty.ItemFlintlockMusketBreechloadingEmpty;
import zach2039.oldguns.common.item.gunsempty.ItemFlintlockRifleBreechloadingEmpty;
import zach2039.oldguns.common.item.misc.ItemArtilleryBook;
import zach2039.oldguns.common.item.misc.ItemCaplockCap;
import zach2039.oldguns.common.item.misc.ItemCaplockCapCone;
import zach2039.oldguns.common.item.misc.ItemFineGunpowder;
import zach2039.oldguns.common.item.misc.ItemHackSaw;
import zach2039.oldguns.common.item.misc.ItemLitString;
import zach2039.oldguns.common.item.misc.ItemOldGunsIronNugget;
import zach2039.oldguns.common.item.misc.ItemSulfur;

/**
 * Enum containing all Item registry types
 */
public enum OldGunsItem implements NamedResource {
    /**
     * OldGunsOreDict registers this constant's instance in the ore dictionary under "nuggetIron",
     * wrapped in a new ItemStack.
     */
    IRON_NUGGET(new ItemOldGunsIronNugget()),

    // Misc items
    SULFUR(new ItemSulfur()),
    FINE_GUNPOWDER(new ItemFineGunpowder()),
    LIT_STRING(new ItemLitString()),
    CAPLOCK_CAP(new ItemCaplockCap()),
    CAPLOCK_CAP_CONE(new ItemCaplockCapCone()),
    ARTILLERY_BOOK(new ItemArtilleryBook()),
    HACK_SAW(new ItemHackSaw()),

    // Artillery
    SIX_POUND_MORTAR(new ItemSixPoundMortar()),
    SIX_POUND_SHRAPNEL_SHELL(new ItemSixPoundShrapnelShell()),
    SIX_POUND_FIRE_SHELL(new ItemSixPoundFireShell()),
    SIX_POUND_CANNON(new ItemSixPoundCannon()),
    SIX_POUND_CANNONBALL(new ItemSixPoundCannonBall()),
    SIX_POUND_CANISTER_SHOT(new ItemSixPoundCanisterShot()),
    SIX_POUND_CANISTER_FIRE_SHOT(new ItemSixPoundCanisterFireShot()),
    TWELVE_POUND_CANNON(new ItemTwelvePoundCannon()),
    TWELVE_POUND_CANNONBALL(new ItemTwelvePoundCannonBall()),
    TWELVE_POUND_CANISTER_SHOT(new ItemTwelvePoundCanisterShot()),
    TWELVE_POUND_CANISTER_FIRE_SHOT(new ItemTwelvePoundCanisterFireShot()),
    SMALL_CANNON_CHARGE(new ItemSmallCannonCharge()),
    CANNON_RAMROD(new ItemCannonRamRod()),
    CANNON_RANGE_FINDER(new ItemCannonRangeFinder()),
    CANNON_LONG_MATCH(new ItemCannonLongMatch()),
    // Artillery Parts
    SIX_POUND_MORTAR_BARREL(new ItemSixPoundMortarBarrel()),
    SIX_POUND_CANNON_BARREL(new ItemSixPoundCannonBarrel()),
    TWELVE_POUND_CANNON_BARREL(new ItemTwelvePoundCannonBarrel()),
    CANNON_WHEEL(new ItemCannonWheel()),
    CANNON_BASE(new ItemCannonBase()),
    CANNON_HINGE(new ItemCannonHinge()),
    MORTAR_WHEEL(new ItemMortarWheel()),
    MORTAR_BASE(new ItemMortarBase()),

    // Guns
    MATCHLOCK_DERRINGER(new ItemMatchlockDerringer()),
    MATCHLOCK_BLUNDERBUSS(new ItemMatchlockBlunderbuss()),
    FLINTLOCK_PISTOL(new ItemFlintlockPistol()),
    FLINTLOCK_PEPPERBOX(new ItemFlintlockPepperbox()),
    /**
     * The sneak-and-use zoom in OldGunsEventHandler matches this item and FLINTLOCK_MUSKET_BL and
     * caps the multiplier at 0.4, so fov is scaled by no less than 1 - 0.4 * 0.8 = 0.68.
     */
    FLINTLOCK_MUSKET(new ItemFlintlockMusket()),
    FLINTLOCK_MUSKET_BL(new ItemFlintlockMusketBreechloading()),
    /**
     * This item, FLINTLOCK_RIFLE, CAPLOCK_REVOLVING_RIFLE and CAPLOCK_BOLTACTION_RIFLE get the
     * rifle zoom with a 0.6 cap, which scales fov down to 1 - 0.6 * 0.8 = 0.52.
     */
    FLINTLOCK_RIFLE_BL(new ItemFlintlockRifleBreechloading()),
    FLINTLOCK_RIFLE(new ItemFlintlockRifle()),
    FLINTLOCK_BLUNDERBUSS(new ItemFlintlockBlunderbuss()),
    FLINTLOCK_DBLUNDERBUSS(new ItemFlintlockDBlunderbuss()),
    CAPLOCK_REVOLVER(new ItemCaplockRevolver()),
    CAPLOCK_REVOLVING_RIFLE(new ItemCaplockRevolvingRifle()),
    CAPLOCK_BOLTACTION_RIFLE(new ItemCaplockBoltactionRifle()),
    // Empty variants of breechloading and revolving guns
    FLINTLOCK_MUSKET_BL_EMPTY(new ItemFlintlockMusketBreechloadingEmpty()),
    FLINTLOCK_RIFLE_BL_EMPTY(new ItemFlintlockRifleBreechloadingEmpty()),
    CAPLOCK_BOLTACTION_RIFLE_EMPTY(new ItemCaplockBoltactionRifleEmpty()),
    CAPLOCK_REVOLVER_EMPTY(new ItemCaplockRevolverEmpty()),
    CAPLOCK_REVOLVING_RIFLE_EMPTY(new ItemCaplockRevolvingRifleEmpty()),
    /**
     * The only constant here whose item constructor takes an argument, the IRON tool material.
     */
    FIRE_LANCE(new ItemFireLance(Item.ToolMaterial.IRON)),
    // Bullets
    MATCHLOCK_BLUNDERBUSS_SHOT(new ItemMatchlockBlunderbussShot()),
    FLINTLOCK_BLUNDERBUSS_SHOT(new ItemFlintlockBlunderbussShot()),
    FLINTLOCK_PISTOL_BULLET(new ItemFlintlockPistolBullet()),
    FLINTLOCK_MUSKET_BULLET(new ItemFlintlockMusketBullet()),
    FLINTLOCK_RIFLE_BULLET(new ItemFlintlockRifleBullet()),
    CAPLOCK_PISTOL_CARTRIDGE(new ItemCaplockPistolCartridge()),
    CAPLOCK_RIFLE_CARTRIDGE(new ItemCaplockRifleCartridge()),
    // Gun Parts
    MAKESHIFT_BARREL(new ItemMakeshiftBarrel()),
    MAKESHIFT_BLUNDERBUSS_BARREL(new ItemMakeshiftBlunderbussBarrel()),
    SMALL_BARREL(new ItemSmallBarrel()),
    MEDIUM_BARREL(new ItemMediumBarrel()),
    LARGE_BARREL(new ItemLargeBarrel()),
    MEDIUM_BLUNDERBUSS_BARREL(new ItemMediumBlunderbussBarrel()),
    SMALL_HANDLE(new ItemSmallHandle()),
    MEDIUM_HANDLE(new ItemMediumHandle()),
    MEDIUM_STOCK(new ItemMediumStock()),
    LARGE_STOCK(new ItemLargeStock()),
    FLINTLOCK_MECHANISM(new ItemFlintlockMechanism()),
    MATCHLOCK_MECHANISM(new ItemMatchlockMechanism()),
    BREECH_BLOCK(new ItemBreechBlock()),
    RIFLE_BOLT(new ItemRifleBolt()),
    CAPLOCK_REVOLVING_MECHANISM(new ItemCaplockRevolvingMechanism()),
    CAPLOCK_REVOLVER_CYLINDER(new ItemCaplockRevolverCylinder()),
    CAPLOCK_REVOLVING_RIFLE_CYLINDER(new ItemCaplockRevolvingRifleCylinder()),
    // Bullet bits
    FLINTLOCK_PISTOL_BULLETBITS(new ItemFlintlockPistolBulletBits()),
    FLINTLOCK_MUSKET_BULLETBITS(new ItemFlintlockMusketBulletBits()),
    /**
     * The semicolon ends the constant list; values() and ordinal() follow declaration order, so
     * inserting a constant shifts the ordinals of all later ones.
     */
    FLINTLOCK_RIFLE_BULLETBITS(new ItemFlintlockRifleBulletBits());

    /**
     * Holds the object returned by func_77664_n on the item given to the constructor, and
     * getInstance returns this same reference on every call.
     */
    private final Item instance;
    /**
     * Computed once at construction from a fresh ItemStack of the stored instance, so getDamage
     * returns that cached value rather than asking the item again.
     */
    private final int damage;
    /**
     * Takes the name from func_77658_a and removes the first match of "item."; replaceFirst reads
     * its argument as a regular expression, so the dot matches any character, and a name such as
     * "item.sulfur" becomes "sulfur".
     */
    private final String rawName;
    /**
     * The raw name with "_empty" appended, built for every constant whether or not an empty
     * variant is listed; "item.sulfur" would give "sulfur_empty".
     */
    private final String rawNameEmpty;

    /**
     * Creates a plain Item, applies func_77655_b with the given name, and passes that result to
     * the Item constructor, so names and damage are derived the same way.
     */
    OldGunsItem(String unlocalizedName) {
        this(new Item().func_77655_b(unlocalizedName));
    }

    /**
     * Both names are read from the argument's func_77658_a, while the stored instance and the
     * damage use the object returned by func_77664_n. The damage line comes last because it builds
     * its ItemStack from this.instance, which must already be assigned.
     */
    OldGunsItem(Item instance) {
        this.instance = instance.func_77664_n();
        this.rawName = instance.func_77658_a().replaceFirst("item.", "");
        this.rawNameEmpty = instance.func_77658_a().replaceFirst("item.", "") + "_empty";
        this.damage = instance.getDamage(new ItemStack(this.instance));
    }

    public Item getInstance() {
        return instance;
    }

    public int getDamage() {
        return damage;
    }

    public String getRawName() {
        return rawName;
    }

    public String getRawNameEmpty() {
        return rawNameEmpty;
    }

    /**
     * Unlike getRawName, this asks the item on each call, so the result keeps the prefix that the
     * raw name drops.
     */
    public String getUnlocalizedName() {
        return instance.func_77658_a();
    }

    @Override
    public String getResourceName() {
        // For a raw name "sulfur" this yields "oldguns:sulfur".
        return "oldguns:" + getRawName();
    }

    @Override
    public String getResourceEmptyName() {
        // Uses the cached rawNameEmpty, so a raw name "sulfur" gives "oldguns:sulfur_empty".
        return "oldguns:" + getRawNameEmpty();
    }
}
