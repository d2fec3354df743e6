// Stand-in for Fabric API's CustomIngredient: a small replacement, not Fabric's code.
package net.fabricmc.fabric.api.recipe.v1.ingredient;

/**
 * An ingredient with logic of its own.
 */
public interface CustomIngredient {
    boolean requiresTesting();
}
