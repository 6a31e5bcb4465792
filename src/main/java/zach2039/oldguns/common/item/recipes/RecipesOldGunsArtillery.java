/*
 * Registers every crafting recipe for the artillery items when the game is set up, reading
 * configuration flags once per call to decide which recipes exist. A single static method builds a
 * few reusable input stacks, then adds shaped recipes in which lettered grid rows map to either
 * ore dictionary names or exact items. Component recipes such as barrels, bases, wheels and the
 * hinge come first, followed by ammunition and tools, then whole guns assembled from those
 * components. Incendiary recipes need a second flag on top of the artillery flag.
 */
package zach2039.oldguns.common.item.recipes;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

import zach2039.oldguns.common.OldGunsConfig;
import zach2039.oldguns.common.OldGunsItem;

/**
 * Holds no state; all work happens in the static registration method.
 */
public class RecipesOldGunsArtillery {

	/**
	 * Config flags are read only here, so changing them after this call neither adds nor removes
	 * recipes.
	 */
	public static void registerRecipes() {
		ItemStack leatherStack = new ItemStack(Items.field_151116_aA);
		ItemStack gunpowderStack = new ItemStack(Items.field_151016_H);
		// WILDCARD_VALUE as metadata lets any variant of this block fill the ramrod slot, not just
		// metadata 0.
		ItemStack wool = new ItemStack(Blocks.field_150325_L, 1, OreDictionary.WILDCARD_VALUE);
		ItemStack paperStack = new ItemStack(Items.field_151121_aF);
		ItemStack netherrackBlock = new ItemStack(Blocks.field_150424_aL);
		
		// These stacks are shared by several recipes below, each of which takes them as ingredient
		// templates.
		ItemStack lit_string = new ItemStack(OldGunsItem.LIT_STRING.getInstance());
		ItemStack matchlockBlunderbussShot = new ItemStack(OldGunsItem.MATCHLOCK_BLUNDERBUSS_SHOT.getInstance());
		ItemStack flintlockBlunderbussShot = new ItemStack(OldGunsItem.FLINTLOCK_BLUNDERBUSS_SHOT.getInstance());
		
		// Register recipes if enabled
		if (OldGunsConfig.allowArtillery) {
			// In ShapedOreRecipe a quoted name such as "ingotIron" matches any item registered
			// under that ore dictionary name, and each string is one grid row with spaces as empty
			// slots. Here four ingots line the sides over one block at the bottom.
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.SIX_POUND_MORTAR_BARREL.getInstance(), 1),
					"A A", "A A", " B ", 
					'A', "ingotIron", 
					'B', "blockIron"));
	
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.SIX_POUND_CANNON_BARREL.getInstance(), 1),
					"AAA", "  B", "AAA", 
					'A', "ingotIron", 
					'B', "blockIron"));
	
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.TWELVE_POUND_CANNON_BARREL.getInstance(), 1),
					"AAB", "  B", "AAB", 
					'A', "ingotIron", 
					'B', "blockIron"));
	
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.CANNON_BASE.getInstance(), 1),
					"BAB", " C ", " C ", 
					'A', "logWood", 
					'B', "stickWood", 
					'C', "plankWood"));
			
			// Unlike the cannon base's seven filled slots, this pattern fills all nine: four
			// logWood corners and sides, four stickWood, one plankWood centre.
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.MORTAR_BASE.getInstance(), 1),
					"BAB", "BCB", "BAB", 
					'A', "logWood", 
					'B', "stickWood", 
					'C', "plankWood"));
	
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.CANNON_WHEEL.getInstance(), 1),
					" A ", "ABA", " A ", 
					'A', "plankWood", 
					'B', "logWood"));
			
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.MORTAR_WHEEL.getInstance(), 1),
					" A ", "ABA", " A ", 
					'A', "stickWood", 
					'B', "logWood"));
	
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.CANNON_HINGE.getInstance(), 1),
					"AAA", " B ", "AAA", 
					'A', "ingotIron", 
					'B', "blockIron"));
			
			// addShapedRecipe takes exact stacks instead of ore names, so only paperStack and
			// gunpowderStack match; the two-column, three-row pattern needs three of each.
			GameRegistry.addShapedRecipe(new ItemStack(OldGunsItem.SMALL_CANNON_CHARGE.getInstance(), 1),
					"AB", "AB", "AB", 
					'A', paperStack,
					'B', gunpowderStack);
			
			// Plus shape: four cobblestone around one gunpowderStack, giving one cannonball; the
			// twelve pound version below swaps cobblestone for ingotIron.
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.SIX_POUND_CANNONBALL.getInstance(), 1),
					" A ", "ABA", " A ", 
					'A', "cobblestone",
					'B', gunpowderStack));
			
						// Two leatherStack beside two matchlock blunderbuss shot; the twelve pound
						// canister uses flintlock shot instead.
						GameRegistry.addShapedRecipe(new ItemStack(OldGunsItem.SIX_POUND_CANISTER_SHOT.getInstance(), 1),
					"AB", "AB", 
					'A', leatherStack,
					'B', matchlockBlunderbussShot);		
			
			// Both allowArtillery and this flag must be true for fire variants to be registered.
			if (OldGunsConfig.allowIncendiaryArtillery) {
				GameRegistry.addShapedRecipe(new ItemStack(OldGunsItem.SIX_POUND_CANISTER_FIRE_SHOT.getInstance(), 1),
						" A ", "ABA", " A ", 
						'A', netherrackBlock,
						'B', OldGunsItem.SIX_POUND_CANISTER_SHOT.getInstance());		
			}
			
			// Consumes one six pound canister shot as the centre ingredient, so that recipe must
			// also be craftable for this shell to be reachable.
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.SIX_POUND_SHRAPNEL_SHELL.getInstance(), 1),
					"ACA", "DBD", "ACA", 
					'A', "cobblestone", 
					'B', OldGunsItem.SIX_POUND_CANISTER_SHOT.getInstance(), 
					'C', gunpowderStack, 
					'D', "ingotIron"));
									
			if (OldGunsConfig.allowIncendiaryArtillery) {
				// Needs a canister fire shot, which is only registered under the same flag, so the
				// chain stays consistent when the flag is off.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.SIX_POUND_FIRE_SHELL.getInstance(), 1),
						"DCD", "ABA", "DCD", 
						'A', "ingotIron",
						'B', OldGunsItem.SIX_POUND_CANISTER_FIRE_SHOT.getInstance(), 
						'C', gunpowderStack, 
						'D', netherrackBlock));			
			}
			
						GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.TWELVE_POUND_CANNONBALL.getInstance(), 1),
					" A ", "ABA", " A ", 
					'A', "ingotIron",
					'B', gunpowderStack));
	
			GameRegistry.addShapedRecipe(new ItemStack(OldGunsItem.TWELVE_POUND_CANISTER_SHOT.getInstance(), 1),
					"AB", "AB", 
					'A', leatherStack,
					'B', flintlockBlunderbussShot);
	
			if (OldGunsConfig.allowIncendiaryArtillery) {
				GameRegistry.addShapedRecipe(new ItemStack(OldGunsItem.TWELVE_POUND_CANISTER_FIRE_SHOT.getInstance(), 1),
						" A ", "ABA", " A ", 
						'A', netherrackBlock,
						'B', OldGunsItem.TWELVE_POUND_CANISTER_SHOT.getInstance());
			}
			
			// Long match and ramrod share this diagonal pattern and differ only in the top-left
			// input.
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.CANNON_LONG_MATCH.getInstance(), 1),
					"A  ", " B ", "  B", 
					'A', lit_string,
					'B', "stickWood"));
						
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.CANNON_RAMROD.getInstance(), 1),
					"A  ", " B ", "  B", 
					'A', wool,
					'B', "stickWood"));
			
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OldGunsItem.CANNON_RANGE_FINDER.getInstance(), 1),
					"AA ", " BA", "  A", 
					'A', "stickWood",
					'B', "ingotIron"));
			
			// Final assemblies take exact component items crafted by the recipes above, so
			// disabling any component recipe blocks the whole gun.
			GameRegistry.addShapedRecipe(new ItemStack(OldGunsItem.SIX_POUND_MORTAR.getInstance(), 1),
					"BAB", " C ", "BDB", 
					'A', OldGunsItem.SIX_POUND_MORTAR_BARREL.getInstance(),
					'B', OldGunsItem.MORTAR_WHEEL.getInstance(), 
					'C', OldGunsItem.CANNON_HINGE.getInstance(), 
					'D', OldGunsItem.MORTAR_BASE.getInstance());
	
			GameRegistry.addShapedRecipe(new ItemStack(OldGunsItem.SIX_POUND_CANNON.getInstance(), 1),
					" A ", "BCB", " D ", 
					'A', OldGunsItem.SIX_POUND_CANNON_BARREL.getInstance(),
					'B', OldGunsItem.CANNON_WHEEL.getInstance(), 
					'C', OldGunsItem.CANNON_HINGE.getInstance(), 
					'D', OldGunsItem.CANNON_BASE.getInstance());
	
			// Identical layout to the six pound cannon except for the barrel, so barrel choice
			// alone decides the output.
			GameRegistry.addShapedRecipe(new ItemStack(OldGunsItem.TWELVE_POUND_CANNON.getInstance(), 1),
					" A ", "BCB", " D ", 
					'A', OldGunsItem.TWELVE_POUND_CANNON_BARREL.getInstance(),
					'B', OldGunsItem.CANNON_WHEEL.getInstance(), 
					'C', OldGunsItem.CANNON_HINGE.getInstance(), 
					'D', OldGunsItem.CANNON_BASE.getInstance());		
		}		
	}
}
