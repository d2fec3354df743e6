// Stand-in for the game's Component: a plain stand-in, not the game's code.
package net.minecraft.network.chat;

/**
 * Text shown to players, here as a translation key.
 */
public record Component(String key) {
}
