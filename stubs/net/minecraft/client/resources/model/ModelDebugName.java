// Stand-in for the game's ModelDebugName: a plain stand-in, not the game's code.
package net.minecraft.client.resources.model;

/**
 * Names a model in debug output.
 */
@FunctionalInterface
public interface ModelDebugName {
    String debugName();
}
