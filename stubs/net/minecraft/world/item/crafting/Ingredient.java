// Stand-in for the game's Ingredient, with Fabric's FabricIngredient: a plain stand-in, not the game's code.
package net.minecraft.world.item.crafting;

import appeng.platform.neoforge.common.extensions.IIngredientExtension;

import net.fabricmc.fabric.api.recipe.v1.ingredient.CustomIngredient;
import net.fabricmc.fabric.api.recipe.v1.ingredient.FabricIngredient;
import net.minecraft.core.HolderSet;
import net.minecraft.world.item.Item;

import org.jetbrains.annotations.Nullable;

/**
 * Matches items by a set of items, or by a custom ingredient's test.
 */
public final class Ingredient implements FabricIngredient, IIngredientExtension {
    /**
     * Read by IngredientMixin.
     */
    @Nullable
    private final HolderSet<Item> values;
    @Nullable
    private final CustomIngredient customIngredient;

    public Ingredient(HolderSet<Item> values) {
        this.values = values;
        this.customIngredient = null;
    }

    public Ingredient(CustomIngredient customIngredient) {
        this.values = null;
        this.customIngredient = customIngredient;
    }

    @Override
    public boolean requiresTesting() {
        return customIngredient != null && customIngredient.requiresTesting();
    }

    @Override
    @Nullable
    public CustomIngredient getCustomIngredient() {
        return customIngredient;
    }
}
