/*
 * Registers crafting recipes that move the caplock revolver and its separate cylinder between
 * metadata values 0 through 6. Each pistol cartridge added in a recipe lowers the metadata by one,
 * and no recipe here produces a value below 0 or takes one above 6. An empty revolver combined
 * with a cylinder gives a revolver at the cylinder's metadata, so loading done on the cylinder
 * carries over to the assembled revolver. A reload-single recipe object, built from a cylinder
 * stack and a revolver stack at equal metadata, is also registered for each value. All of this
 * happens in one static method that adds entries to the game's recipe list.
 */
package zach2039.oldguns.common.item.recipes;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

import zach2039.oldguns.common.OldGunsItem;

/**
 * Holds no state; registerRecipes is its only member, and none of these recipes exist until it has
 * been called.
 */
public class RecipesOldGunsCaplockRevolver {
	/**
	 * Each call adds every recipe below to the crafting list behind GameRegistry, so calling it
	 * more than once registers each recipe again.
	 */
	public static void registerRecipes() {
		/** 
		 * Register caplock revolver shapeless recipes.
		 */
		
		// Recipes to reload single cylinders.
		GameRegistry.addRecipe(new RecipesOldGunsShapelessReloadSingle(
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 6), 
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 6))
				);
		
		// Assembly of an empty revolver with a cylinder.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 0), new Object[] {
			new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_EMPTY.getInstance()),
			new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 0),
		});
		// The same assembly at metadata 1: the empty revolver, whose ItemStack is built without
		// metadata and so stands for metadata 0, plus a cylinder at 1 gives one revolver at 1.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 1), new Object[] {
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_EMPTY.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 1),
			});
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 2), new Object[] {
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_EMPTY.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 2),
			});
		// Assembly never changes the number: the output metadata is always the cylinder's, here 3.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 3), new Object[] {
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_EMPTY.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 3),
			});
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 4), new Object[] {
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_EMPTY.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 4),
			});
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 5), new Object[] {
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_EMPTY.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 5),
			});
		// A cylinder at 6, the highest value used, yields a revolver at 6, which is where the
		// revolver's single-cartridge chain below starts.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 6), new Object[] {
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_EMPTY.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 6),
			});
		
		// Single cylinder reload recipes for every cylinder state.
		GameRegistry.addRecipe(new RecipesOldGunsShapelessReloadSingle(
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 6), 
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 6))
				);
		
		// Each reload-single object pairs a cylinder and a revolver at the same metadata, here 5;
		// addRecipe takes the object itself rather than a shapeless ingredient list.
		GameRegistry.addRecipe(new RecipesOldGunsShapelessReloadSingle(
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 5), 
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 5))
				);
		
		GameRegistry.addRecipe(new RecipesOldGunsShapelessReloadSingle(
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 4), 
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 4))
				);
		
		GameRegistry.addRecipe(new RecipesOldGunsShapelessReloadSingle(
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 3), 
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 3))
				);
		
		// The pairings run down one value at a time, 6 through 0, so each metadata value gets one
		// such object.
		GameRegistry.addRecipe(new RecipesOldGunsShapelessReloadSingle(
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 2), 
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 2))
				);
		
		GameRegistry.addRecipe(new RecipesOldGunsShapelessReloadSingle(
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 1), 
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 1))
				);
		
		// The metadata 0 pairing ends the descending run.
		GameRegistry.addRecipe(new RecipesOldGunsShapelessReloadSingle(
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 0), 
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 0))
				);
		 
		// Individual ball loading.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 5), new Object[] {
			new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 6),
			new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
		});
		// A revolver at 5 plus one cartridge gives 4. The revolver only has these one-cartridge
		// steps in this method, so going from 6 to 0 takes six separate crafts.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 4), new Object[] {
			new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 5),
			new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
		});
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 3), new Object[] {
			new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 4),
			new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
		});
		// The output is always the input metadata minus one, here 3 to 2.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 2), new Object[] {
			new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 3),
			new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
		});
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 1), new Object[] {
			new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 2),
			new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
		});
		// The last step of the chain takes a revolver at 1 to 0. No recipe accepts a revolver at 0
		// with a cartridge, so a stack at 0 crafts to nothing here.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 0), new Object[] {
			new ItemStack(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), 1, 1),
			new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
		});
		
		// Individual ball loading.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 5), new Object[] {
			new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 6),
			new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
		});
		// The cylinder follows the same one-cartridge chain as the revolver, so a cylinder at 5
		// plus one cartridge gives 4.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 4), new Object[] {
			new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 5),
			new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
		});
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 3), new Object[] {
			new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 4),
			new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
		});
		// A cylinder at 3 with one cartridge gives 2; the multi-cartridge recipes below start from
		// these same inputs but need more cartridges in the grid.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 2), new Object[] {
			new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 3),
			new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
		});
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 1), new Object[] {
			new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 2),
			new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
		});
		// A cylinder at 1 becomes 0. As with the revolver, no recipe accepts a cylinder at 0
		// together with cartridges.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 0), new Object[] {
			new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 1),
			new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
		});
		
		// Accelerated ball loading.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 0), new Object[] {
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 3),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
			});
		// Three cartridges lower the cylinder by three, so 4 becomes 1. Shapeless matching needs
		// the grid to hold exactly the listed items, so the number of cartridges alone decides
		// which cylinder recipe applies.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 1), new Object[] {
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 4),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
			});
		// A cylinder at 5 with three cartridges gives 2 (5 minus 3).
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 2), new Object[] {
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 5),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
			});
		// Two cartridges take a cylinder at 5 to 3. The same cylinder with three cartridges
		// matches the 5 to 2 recipe instead, and with a single cartridge the 5 to 4 recipe.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 3), new Object[] {
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 5),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
			});
		// Two cartridges on a cylinder at 2 give 0. Every output is the input metadata minus the
		// cartridge count, here 2 minus 2.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 0), new Object[] {
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 2),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
			});
		// A cylinder at 4 with two cartridges gives 2. With three it gives 1, and with four it
		// gives 0, through the neighbouring recipes.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 2), new Object[] {
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 4),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
			});
		// A cylinder at 3 with two cartridges gives 1. With three cartridges the 3 to 0 recipe
		// applies instead.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 1), new Object[] {
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 3),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
			});
		// Four cartridges take a cylinder at 4 to 0. This is the largest drop any recipe allows
		// from 4, since no output goes below 0.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 0), new Object[] {
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 4),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
			});
		// Five cartridges take 5 to 0, and the next recipe uses four cartridges to take 5 to 1. Each
		// recipe has a different ingredient count, so they never match the same grid.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 0), new Object[] {
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 5),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
			});
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 1), new Object[] {
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 5),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
			});
		// Six cartridges take a cylinder at 6 to 0 in one craft. The recipes from here on cover a
		// cylinder at 6 with six, five, four, three, two and one cartridge, with outputs 0 through
		// 5.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 0), new Object[] {
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 6),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
			});
		// Five cartridges on a cylinder at 6 give 1 (6 minus 5).
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 1), new Object[] {
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 6),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
			});
		// Four cartridges on a cylinder at 6 give 2.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 2), new Object[] {
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 6),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
			});
		// Three cartridges give 3. ItemStack ingredients in a shapeless recipe also compare
		// metadata, so only a cylinder at exactly 6 matches, and the cartridges, built without
		// metadata, must be at 0.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 3), new Object[] {
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 6),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
			});
		// Two cartridges give 4. Together with the recipes above, a cylinder at 6 accepts any
		// cartridge count from one to six.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 4), new Object[] {
				new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 6),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
				new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
			});
		// The one-cartridge case ends the run of cylinder-at-6 recipes, giving a cylinder at 5.
		GameRegistry.addShapelessRecipe(new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 5), new Object[] {
			new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), 1, 6),
			new ItemStack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE.getInstance()),
		});
	}
}
