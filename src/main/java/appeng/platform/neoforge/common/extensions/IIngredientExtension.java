/*
 * Answers ingredient queries by delegating to the Fabric ingredient view of the same object, while
 * getValues has no working default and throws UnsupportedOperationException here.
 */
package appeng.platform.neoforge.common.extensions;

import net.fabricmc.fabric.api.recipe.v1.ingredient.FabricIngredient;
import net.minecraft.core.HolderSet;
import net.minecraft.world.item.Item;

public interface IIngredientExtension {
    /**
     * Simple means the ingredient needs no per-stack testing.
     */
    default boolean isSimple() {
        return !((FabricIngredient) this).requiresTesting();
    }

    default boolean isCustom() {
        return ((FabricIngredient) this).getCustomIngredient() != null;
    }

    default HolderSet<Item> getValues() {
        throw new UnsupportedOperationException("Implemented by IngredientMixin");
    }
}
