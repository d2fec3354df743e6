// Stand-in for the game's RecipeManager: a plain stand-in, not the game's code.
package net.minecraft.world.item.crafting;

import appeng.platform.neoforge.common.extensions.IRecipeManagerExtension;

public class RecipeManager implements IRecipeManagerExtension {
    /**
     * Read by RecipeManagerMixin.
     */
    private RecipeMap recipes = new RecipeMap();
}
