/*
 * Registers the mod's crafting and smelting recipes through a single static method,
 * registerRecipes. The method first builds local item stacks and asks OldGunsOreDict to register
 * its ore names, then adds recipes to GameRegistry in a chain: raw materials, then barrels,
 * handles, stocks and mechanisms, then whole firearms built from those parts, then ammunition, and
 * last the reload recipes. Ore-name recipes (ShapedOreRecipe, ShapelessOreRecipe) accept any item
 * filed under a name such as "ingotIron". The plain addShapedRecipe and addShapelessRecipe calls
 * match only the exact stacks they are given. OldGunsConfig flags and counts decide which recipes
 * exist and how many items some of them yield, and they are read while the method runs.
 */
package zach2039.oldguns.common.item.recipes;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import zach2039.oldguns.common.OldGunsConfig;
import zach2039.oldguns.common.OldGunsItem;
import zach2039.oldguns.common.OldGunsOreDict;

@SuppressWarnings({ "unused"})
public class RecipesOldGuns {

	// Every recipe is added inside this one call. Parts made by earlier recipes, such as the lit
	// string, the cap cone, the barrels and the mechanisms, are inputs to later ones. Removing or
	// changing a part recipe therefore changes what the firearm recipes further down can be built
	// from.
	public static void registerRecipes() {	
		ItemStack stickStack = new ItemStack(Items.field_151055_y); // Stick
		ItemStack gunpowderStack = new ItemStack(Items.field_151016_H);		// Gunpowder
		ItemStack bowlStack = new ItemStack(Items.field_151054_z);		// Bowl
		// The wildcard damage value lets this stack stand for any variant of the block, not only
		// damage value 0.
		ItemStack logStack = new ItemStack(Blocks.field_150364_r, 1, OreDictionary.WILDCARD_VALUE);		// Log
		ItemStack stoneStack = new ItemStack(Blocks.field_150348_b);		// Stone
		ItemStack gravelStack = new ItemStack(Blocks.field_150351_n);		// Gravel
		ItemStack netherrackStack = new ItemStack(Blocks.field_150424_aL);		// Netherrack
		ItemStack ironStack = new ItemStack(Items.field_151042_j);		// Iron Ingot
		ItemStack goldStack = new ItemStack(Items.field_151043_k);		// Gold Ingot
		ItemStack diamondStack = new ItemStack(Items.field_151045_i);		// Diamond
		ItemStack goldNuggetStack = new ItemStack(Items.field_151074_bl);		// Gold Nugget
		ItemStack ironNuggetStack = new ItemStack(OldGunsItem.IRON_NUGGET.getInstance());		// Iron Nugget
		ItemStack flintStack = new ItemStack(Items.field_151145_ak);		// Flint
		ItemStack paperStack = new ItemStack(Items.field_151121_aF);		// Paper
		ItemStack leverStack = new ItemStack(Blocks.field_150442_at);		// Lever
		ItemStack redstoneStack = new ItemStack(Items.field_151137_ax);		// Redstone
		ItemStack makeshiftbarrelStack = new ItemStack(OldGunsItem.MAKESHIFT_BARREL.getInstance());
		ItemStack makeshiftblunderbussbarrelStack = new ItemStack(OldGunsItem.MAKESHIFT_BLUNDERBUSS_BARREL.getInstance());
		ItemStack smallbarrelStack = new ItemStack(OldGunsItem.SMALL_BARREL.getInstance());
		ItemStack mediumbarrelStack = new ItemStack(OldGunsItem.MEDIUM_BARREL.getInstance());
		ItemStack largebarrelStack = new ItemStack(OldGunsItem.LARGE_BARREL.getInstance());
		ItemStack mediumblunderbussbarrelStack = new ItemStack(OldGunsItem.MEDIUM_BLUNDERBUSS_BARREL.getInstance());
		ItemStack smallhandleStack = new ItemStack(OldGunsItem.SMALL_HANDLE.getInstance());
		ItemStack mediumhandleStack = new ItemStack(OldGunsItem.MEDIUM_HANDLE.getInstance());
		ItemStack mediumstockStack = new ItemStack(OldGunsItem.MEDIUM_STOCK.getInstance());
		ItemStack largestockStack = new ItemStack(OldGunsItem.LARGE_STOCK.getInstance());
		ItemStack flintlockmechanismStack = new ItemStack(OldGunsItem.FLINTLOCK_MECHANISM.getInstance());
		ItemStack matchlockmechanismStack = new ItemStack(OldGunsItem.MATCHLOCK_MECHANISM.getInstance());
		ItemStack caplockmechanismStack = new ItemStack(OldGunsItem.CAPLOCK_REVOLVING_MECHANISM.getInstance());
		ItemStack caplockrevolverStack = new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance());
		ItemStack caplockpistolcartridgeStack = new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance());
		ItemStack litstringStack = new ItemStack(OldGunsItem.LIT_STRING.getInstance());
		ItemStack breechblockStack = new ItemStack(OldGunsItem.BREECH_BLOCK.getInstance());
		ItemStack caplockcapStack = new ItemStack(OldGunsItem.CAPLOCK_CAP.getInstance());
		ItemStack caplockcapconeStack = new ItemStack(OldGunsItem.CAPLOCK_CAP_CONE.getInstance());
		ItemStack smallbulletbitsStack = new ItemStack(OldGunsItem.FLINTLOCK_PISTOL_BULLETBITS.getInstance());
		ItemStack mediumbulletbitsStack = new ItemStack(OldGunsItem.FLINTLOCK_MUSKET_BULLETBITS.getInstance());
		ItemStack largebulletbitsStack = new ItemStack(OldGunsItem.FLINTLOCK_RIFLE_BULLETBITS.getInstance());
		ItemStack flintlockpistolbulletStack = new ItemStack(OldGunsItem.FLINTLOCK_PISTOL_BULLET.getInstance());
		// This stack appears twice in the rifle cartridge recipe, so that recipe needs two
		// fine-gunpowder items in separate slots.
		ItemStack finegunpowderStack = new ItemStack(OldGunsItem.FINE_GUNPOWDER.getInstance(), 1);

		// Ore dictionary names
		OldGunsOreDict.registerOldGunsOreDict();
		
		// Book Crafting Recipe
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.ARTILLERY_BOOK.getInstance(), 1), Items.field_151122_aG, Items.field_151016_H);

		// Gunpowder Recipe
		if (OldGunsConfig.allowGunpowderRecipe) {
			// This is registered only when allowGunpowderRecipe is true, together with the recipe
			// on the next line. In the 3x3 pattern, B fills the four corners and the centre (5
			// sulfur) and A fills the four edge slots. That gives 3 gunpowder per craft. A names a
			// specific item at damage value 1, so other damage values of that item do not match.
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Items.field_151016_H, 3), "BAB", "ABA", "BAB", 'A', new ItemStack(Items.field_151044_h, 1, 1), 'B', OldGunsItem.SULFUR.getInstance()));
			// The sulfur that the recipe above consumes comes from this one: a stick (by ore name)
			// above three netherrack, with the bowl below.
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.SULFUR.getInstance(), 1), " A ", "BBB", " C ", 'A', "stickWood", 'B', netherrackStack, 'C', bowlStack));
		}
		
		// Iron Ingot <-> 9x Iron Nugget
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.IRON_NUGGET.getInstance(), 9), ironStack);
		// This reverses the shapeless recipe above. It uses the mod's own nugget stack rather than
		// the ore name "nuggetIron", so nuggets from other sources filed under that name do not
		// combine into an ingot here, although the bullet-bits recipes further down do accept
		// them.
		GameRegistry.addShapedRecipe(new ItemStack(Items.field_151042_j, 1), "AAA", "AAA", "AAA", 'A', ironNuggetStack);

		
		// Fine Gunpowder Recipe
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.FINE_GUNPOWDER.getInstance(), 3), " A ", "BBB", " C ", 'A', "stickWood", 'B', gunpowderStack, 'C', bowlStack));
		
		// Hack Saw Recipe
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.HACK_SAW.getInstance(), 1), "AA ", "BBA", 'A', "stickWood", 'B', "ingotIron"));

		// Cap Cone Recipe
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.CAPLOCK_CAP_CONE.getInstance(), 3), " A ", "ABA", 'A', "nuggetGold", 'B', "ingotIron"));
		
		// Lit Match Recipe
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.LIT_STRING.getInstance(), 1), Blocks.field_150478_aa, Items.field_151007_F);

		// Barrel Recipes
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.MAKESHIFT_BARREL.getInstance(), 1), "A", " ", "A", 'A', "stone"));
		// This blunderbuss barrel uses a zig-zag of three stone, while the straight two-stone
		// column above makes the plain makeshift barrel. The two patterns differ in width (2
		// against 1), so they cannot match the same grid.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.MAKESHIFT_BLUNDERBUSS_BARREL.getInstance(), 1), "A ", " A", "A ", 'A', "stone"));
		// Barrel size grows with iron count: the small barrel takes 2 ingots, the medium 4, the
		// large 6, and the medium blunderbuss barrel 5 in a flared shape.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.SMALL_BARREL.getInstance(), 1), "A", " ", "A", 'A', "ingotIron"));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.MEDIUM_BARREL.getInstance(), 1), "AA", "  ", "AA", 'A', "ingotIron"));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.LARGE_BARREL.getInstance(), 1), "AAA", "   ", "AAA", 'A', "ingotIron"));
		// The third ingot sits on the right of the middle row. That makes a 5-ingot shape distinct
		// from the 4-ingot medium barrel two lines up.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.MEDIUM_BLUNDERBUSS_BARREL.getInstance(), 1), "AA ", "  A", "AA ", 'A', "ingotIron"));
		
		// Handle Recipes
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.SMALL_HANDLE.getInstance(), 1), "AA", 'A', "stickWood"));
		// Three sticks in a row give the medium handle, while two give the small handle. The
		// patterns differ in width, so a grid matches only one of them.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.MEDIUM_HANDLE.getInstance(), 1), "AAA", 'A', "stickWood"));
		
		// Stock Recipes
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.MEDIUM_STOCK.getInstance(), 1), "C ", "AB", 'A', "stickWood", 'B', "logWood", 'C', "ingotGold"));
		// The large stock doubles the medium stock's inputs except for the stick: 2 gold, 1 stick
		// and 2 logs, against 1 gold, 1 stick and 1 log.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.LARGE_STOCK.getInstance(), 1), "C C", "ABB", 'A', "stickWood", 'B', "logWood", 'C', "ingotGold"));
		
		// Mechanism Recipes
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.FLINTLOCK_MECHANISM.getInstance(), 1), " B", "AA", 'A', "ingotIron", 'B', flintStack));
		// This matchlock mechanism takes the lit string made by the shapeless recipe above, so it
		// depends on that recipe staying registered.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.MATCHLOCK_MECHANISM.getInstance(), 1), " B", "AA", 'A', "stone", 'B', litstringStack));
		// The breech block takes 4 iron ingots, 1 gold ingot and the lever block, placed at the
		// left of the middle row.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.BREECH_BLOCK.getInstance(), 1), " BB", "C  ", "BAB", 'A', "ingotGold", 'B', "ingotIron", 'C', leverStack));
		// The rifle bolt has two layouts, lever below or lever above. The vertical flip has to be
		// listed separately, as for the revolving rifle cylinder below.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.RIFLE_BOLT.getInstance(), 1), "ABB", "  C", 'A', "gemDiamond", 'B', "ingotIron", 'C', leverStack));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.RIFLE_BOLT.getInstance(), 1), "  C", "ABB", 'A', "gemDiamond", 'B', "ingotIron", 'C', leverStack));
		// Three iron ingots fill a 2x2 square, with a cap cone from the earlier cap-cone recipe in
		// the top-left slot.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVING_MECHANISM.getInstance(), 1), "BA", "AA", 'A', "ingotIron",'B', caplockcapconeStack));
		// Six small barrels ring the grid, with an iron ingot at the top and bottom centre. The
		// output stack carries damage value 6 rather than 0.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 6), "ABA", "A A", "ABA", 'A', smallbarrelStack, 'B', "ingotIron"));
		// There are five medium barrels and three ingots, and the output carries damage value 5.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVING_RIFLE_CYLINDER.getInstance(), 1, 5), "ABB", "A A", "ABA", 'A', mediumbarrelStack, 'B', "ingotIron"));
		// This is the recipe above turned 180 degrees. Reversing both the row order and each row
		// of "ABB","A A","ABA" yields exactly "ABA","A A","BBA", so both orientations craft the
		// cylinder.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVING_RIFLE_CYLINDER.getInstance(), 1, 5), "ABA", "A A", "BBA", 'A', mediumbarrelStack, 'B', "ingotIron"));
		
		// The output count is read from caplockCapReturn when this line runs. Both cap layouts use
		// 3 gold nuggets, 1 gunpowder and 1 redstone dust. Here the redstone sits above the
		// centre.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.CAPLOCK_CAP.getInstance(), OldGunsConfig.caplockCapReturn), " C ", "ABA", " A ", 'A', "nuggetGold", 'B', gunpowderStack, 'C', "dustRedstone"));
		// This variant moves the redstone to the right of the gunpowder, and the third nugget
		// takes its place on top.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.CAPLOCK_CAP.getInstance(), OldGunsConfig.caplockCapReturn), " A ", "ABC", " A ", 'A', "nuggetGold", 'B', gunpowderStack, 'C', "dustRedstone"));
		
		// Firearm Recipes
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.FIRE_LANCE.getInstance(), 1), "AC ", " BD", "  B", 'A', "ingotIron", 'B', "stickWood", 'C', Items.field_151120_aE, 'D', "nuggetIron"));
		// The firearms are matched by exact stacks, not ore names, so the parts must be the mod's
		// own items at damage value 0. A freshly crafted derringer carries damage value 1, which
		// is the value its reload recipe further down consumes.
		GameRegistry.addShapedRecipe(new ItemStack(OldGunsItem.MATCHLOCK_DERRINGER.getInstance(), 1, 1), "AC", " B", 'A', makeshiftbarrelStack, 'B', smallhandleStack, 'C', matchlockmechanismStack);		
		// This uses the same "AC"," B" layout as the derringer, with the blunderbuss barrel and
		// the medium handle swapped in.
		GameRegistry.addShapedRecipe(new ItemStack(OldGunsItem.MATCHLOCK_BLUNDERBUSS.getInstance(), 1, 1), "AC", " B", 'A', makeshiftblunderbussbarrelStack, 'B', mediumhandleStack, 'C', matchlockmechanismStack);		
		// A freshly crafted pistol is at damage value 1, matching the input of the pistol reload
		// recipe.
		GameRegistry.addShapedRecipe(new ItemStack(OldGunsItem.FLINTLOCK_PISTOL.getInstance(), 1, 1), "AC", " B", 'A', smallbarrelStack, 'B', smallhandleStack, 'C', flintlockmechanismStack);
		// Three small barrels and three flintlock mechanisms line the two left columns, with the
		// medium handle at the right of the middle row. The output carries damage value 3.
		GameRegistry.addShapedRecipe(new ItemStack(OldGunsItem.FLINTLOCK_PEPPERBOX.getInstance(), 1, 3), "AC ", "ACB", "AC ", 'A', smallbarrelStack, 'B', mediumhandleStack, 'C', flintlockmechanismStack);
		// The musket pairs the medium barrel with the medium stock.
		GameRegistry.addShapedRecipe(new ItemStack(OldGunsItem.FLINTLOCK_MUSKET.getInstance(), 1, 1), "AC", " B", 'A', mediumbarrelStack, 'B', mediumstockStack, 'C', flintlockmechanismStack);
		// The rifle pairs the large barrel with the large stock.
		GameRegistry.addShapedRecipe(new ItemStack(OldGunsItem.FLINTLOCK_RIFLE.getInstance(), 1, 1), "AC", " B", 'A', largebarrelStack, 'B', largestockStack, 'C', flintlockmechanismStack);
		// This uses the blunderbuss barrel with the medium stock, in the same layout as the
		// musket.
		GameRegistry.addShapedRecipe(new ItemStack(OldGunsItem.FLINTLOCK_BLUNDERBUSS.getInstance(), 1, 1), "AC", " B", 'A', mediumblunderbussbarrelStack, 'B', mediumstockStack, 'C', flintlockmechanismStack);		
		// Two blunderbuss barrels and two mechanisms stack over a large stock. The output carries
		// damage value 2, and no reload recipe in this method takes that value.
		GameRegistry.addShapedRecipe(new ItemStack(OldGunsItem.FLINTLOCK_DBLUNDERBUSS.getInstance(), 1, 2), "AC", "AC", " B", 'A', mediumblunderbussbarrelStack, 'B', largestockStack, 'C', flintlockmechanismStack);		
		// The revolver swaps the flintlock mechanism of the pistol layout for the caplock
		// revolving mechanism. Its output stack takes the default damage value.
		GameRegistry.addShapedRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_EMPTY.getInstance()), "AC", " B", 'A', smallbarrelStack, 'B', smallhandleStack, 'C', caplockmechanismStack);		
		// The revolving rifle uses the same large barrel and large stock as the flintlock rifle,
		// but with the caplock mechanism.
		GameRegistry.addShapedRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVING_RIFLE_EMPTY.getInstance()), "AC", " B", 'A', largebarrelStack, 'B', largestockStack, 'C', caplockmechanismStack);		

		// Bullet Bits Recipe
		if (!OldGunsConfig.legacyBulletBitsRecipe) {
			// Exactly one set of bullet-bits recipes is registered, chosen by
			// legacyBulletBitsRecipe. When the flag is false, the sizes take 2, 3 and 4 items
			// filed as "nuggetIron", and each yields the count set in its own config value.
			GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(OldGunsItem.FLINTLOCK_PISTOL_BULLETBITS.getInstance(), OldGunsConfig.smallBulletBitsReturn), "nuggetIron", "nuggetIron"));
			GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(OldGunsItem.FLINTLOCK_MUSKET_BULLETBITS.getInstance(), OldGunsConfig.mediumBulletBitsReturn), "nuggetIron", "nuggetIron", "nuggetIron"));
			GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(OldGunsItem.FLINTLOCK_RIFLE_BULLETBITS.getInstance(), OldGunsConfig.largeBulletBitsReturn), "nuggetIron", "nuggetIron", "nuggetIron", "nuggetIron"));
		}
		else {
			// In legacy mode, the same 2, 3 and 4 counts are iron ingots instead of nuggets, so
			// each size costs nine times as much iron.
			GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(OldGunsItem.FLINTLOCK_PISTOL_BULLETBITS.getInstance(), OldGunsConfig.smallBulletBitsReturn), "ingotIron", "ingotIron"));
			GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(OldGunsItem.FLINTLOCK_MUSKET_BULLETBITS.getInstance(), OldGunsConfig.mediumBulletBitsReturn), "ingotIron", "ingotIron", "ingotIron"));
			GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(OldGunsItem.FLINTLOCK_RIFLE_BULLETBITS.getInstance(), OldGunsConfig.largeBulletBitsReturn), "ingotIron", "ingotIron", "ingotIron", "ingotIron"));
		}

		// Shot Recipes
		GameRegistry.addShapedRecipe(new ItemStack(OldGunsItem.MATCHLOCK_BLUNDERBUSS_SHOT.getInstance(), 4), "A ", " A", 'A', gravelStack);
		// Two musket bullet bits on a diagonal give 4 blunderbuss shot. This shot is the one the
		// flintlock blunderbuss reload consumes.
		GameRegistry.addShapedRecipe(new ItemStack(OldGunsItem.FLINTLOCK_BLUNDERBUSS_SHOT.getInstance(), 4), "A ", " A", 'A', mediumbulletbitsStack);
		
		// The shapeless pistol cartridge takes a pistol bullet, a cap, the same item as paperStack
		// and one fine gunpowder.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance(), 1), OldGunsItem.FLINTLOCK_PISTOL_BULLET.getInstance(), OldGunsItem.CAPLOCK_CAP.getInstance(), Items.field_151121_aF, OldGunsItem.FINE_GUNPOWDER.getInstance());
		// The rifle cartridge differs from the pistol cartridge only in its bullet and in needing
		// a second fine gunpowder.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_RIFLE_CARTRIDGE.getInstance(), 1), OldGunsItem.FLINTLOCK_RIFLE_BULLET.getInstance(), OldGunsItem.CAPLOCK_CAP.getInstance(), Items.field_151121_aF, finegunpowderStack, finegunpowderStack);

		// Bullet Bit Smelting Recipes
		GameRegistry.addSmelting(OldGunsItem.FLINTLOCK_PISTOL_BULLETBITS.getInstance(), new ItemStack(OldGunsItem.FLINTLOCK_PISTOL_BULLET.getInstance()), 0.0F);
		// Each bullet-bits size smelts into the bullet of the matching firearm, and smelting gives
		// no experience.
		GameRegistry.addSmelting(OldGunsItem.FLINTLOCK_MUSKET_BULLETBITS.getInstance(), new ItemStack(OldGunsItem.FLINTLOCK_MUSKET_BULLET.getInstance()), 0.0F);
		// The rifle bullet made here is consumed both by the rifle reload and by the rifle
		// cartridge.
		GameRegistry.addSmelting(OldGunsItem.FLINTLOCK_RIFLE_BULLETBITS.getInstance(), new ItemStack(OldGunsItem.FLINTLOCK_RIFLE_BULLET.getInstance()), 0.0F);

		// shapeless gun reloading recipes
		GameRegistry.addRecipe(new RecipesOldGunsShapelessReloadFirelance(new ItemStack(OldGunsItem.FIRE_LANCE.getInstance(), 1, OreDictionary.WILDCARD_VALUE), new ItemStack(OldGunsItem.FIRE_LANCE.getInstance(), 1, OreDictionary.WILDCARD_VALUE), new ItemStack(Items.field_151016_H), new ItemStack(Blocks.field_150351_n), new ItemStack(Items.field_151120_aE)));
		// Each reload recipe takes the gun at damage value 1 and returns it at damage value 0. A
		// gun at any other damage value does not match, unlike the fire-lance recipe above, which
		// uses the wildcard. The derringer loads with the same block as gravelStack plus the same
		// item as gunpowderStack.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.MATCHLOCK_DERRINGER.getInstance(), 1, 0), new ItemStack(OldGunsItem.MATCHLOCK_DERRINGER.getInstance(), 1, 1), Blocks.field_150351_n, Items.field_151016_H);	
		// The matchlock blunderbuss loads with the shot crafted from gravel, not with the
		// flintlock shot.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.MATCHLOCK_BLUNDERBUSS.getInstance(), 1, 0), new ItemStack(OldGunsItem.MATCHLOCK_BLUNDERBUSS.getInstance(), 1, 1), OldGunsItem.MATCHLOCK_BLUNDERBUSS_SHOT.getInstance(), Items.field_151016_H);
		// The pistol loads with the bullet smelted from small bullet bits, plus one gunpowder.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.FLINTLOCK_PISTOL.getInstance(), 1, 0), new ItemStack(OldGunsItem.FLINTLOCK_PISTOL.getInstance(), 1, 1), OldGunsItem.FLINTLOCK_PISTOL_BULLET.getInstance(), Items.field_151016_H);
		// The musket and flintlock blunderbuss reload with two gunpowder. The rifle instead needs
		// two fine gunpowder, below.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.FLINTLOCK_MUSKET.getInstance(), 1, 0), new ItemStack(OldGunsItem.FLINTLOCK_MUSKET.getInstance(), 1, 1), OldGunsItem.FLINTLOCK_MUSKET_BULLET.getInstance(), Items.field_151016_H, Items.field_151016_H);
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.FLINTLOCK_RIFLE.getInstance(), 1, 0), new ItemStack(OldGunsItem.FLINTLOCK_RIFLE.getInstance(), 1, 1), OldGunsItem.FLINTLOCK_RIFLE_BULLET.getInstance(), OldGunsItem.FINE_GUNPOWDER.getInstance(), OldGunsItem.FINE_GUNPOWDER.getInstance());
		// The blunderbuss reload takes the shot made from musket bullet bits.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.FLINTLOCK_BLUNDERBUSS.getInstance(), 1, 0), new ItemStack(OldGunsItem.FLINTLOCK_BLUNDERBUSS.getInstance(), 1, 1), OldGunsItem.FLINTLOCK_BLUNDERBUSS_SHOT.getInstance(), Items.field_151016_H, Items.field_151016_H);		
	}
}
