/*
 * Declares a recipeMap accessor whose default throws UnsupportedOperationException, so it works
 * only where an implementation overrides it.
 */
package appeng.platform.neoforge.common.extensions;

import net.minecraft.world.item.crafting.RecipeMap;

public interface IRecipeManagerExtension {
    default RecipeMap recipeMap() {
        throw new UnsupportedOperationException("Implemented by RecipeManagerMixin");
    }
}
