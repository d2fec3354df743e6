// Stand-in for the game's Holder: a plain stand-in, not the game's code.
package net.minecraft.core;

/**
 * Holds a registered value.
 */
@FunctionalInterface
public interface Holder<T> {
    T value();
}
