// Stand-in for Fabric API's FabricIngredient: a small replacement, not Fabric's code.
package net.fabricmc.fabric.api.recipe.v1.ingredient;

import org.jetbrains.annotations.Nullable;

/**
 * What an ingredient tells of its custom part.
 */
public interface FabricIngredient {
    /**
     * {@return whether matching needs the custom ingredient's test, not just the item}
     */
    boolean requiresTesting();

    @Nullable
    CustomIngredient getCustomIngredient();
}
