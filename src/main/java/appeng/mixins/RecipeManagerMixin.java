/*
 * Mixes IRecipeManagerExtension into RecipeManager, so recipeMap() returns the manager's private
 * recipes field directly, without copying it.
 */
package appeng.mixins;

import appeng.platform.neoforge.common.extensions.IRecipeManagerExtension;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeMap;

/**
 * Gives {@link IRecipeManagerExtension#recipeMap()} the manager's own recipe map.
 */
@Mixin(RecipeManager.class)
public abstract class RecipeManagerMixin implements IRecipeManagerExtension {
    @Shadow
    private RecipeMap recipes;

    @Override
    public RecipeMap recipeMap() {
        return recipes;
    }
}
