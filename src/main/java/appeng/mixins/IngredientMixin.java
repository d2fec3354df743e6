/*
 * Mixes IIngredientExtension into Ingredient, so every Ingredient answers getValues() with the
 * item holder set stored in its private final field, returned directly.
 */
package appeng.mixins;

import appeng.platform.neoforge.common.extensions.IIngredientExtension;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import net.minecraft.core.HolderSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Gives {@link IIngredientExtension#getValues()} the ingredient's own item set.
 */
@Mixin(Ingredient.class)
public abstract class IngredientMixin implements IIngredientExtension {
    @Shadow
    @Final
    private HolderSet<Item> values;

    @Override
    public HolderSet<Item> getValues() {
        return values;
    }
}
