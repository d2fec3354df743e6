// Stand-in for the game's Identifier: a plain stand-in, not the game's code.
package net.minecraft.resources;

/**
 * A namespaced id, such as {@code minecraft:stone}.
 */
public record Identifier(String namespace, String path) {
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        // The game validates characters.
        return new Identifier(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
