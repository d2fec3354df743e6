// Stand-in for the game's RecipeMap: a plain stand-in, not the game's code. Nothing here reads into it.
package net.minecraft.world.item.crafting;

public class RecipeMap {
}
