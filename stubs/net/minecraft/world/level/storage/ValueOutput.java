// Stand-in for the game's ValueOutput: a plain stand-in, not the game's code.
package net.minecraft.world.level.storage;

import java.util.LinkedHashMap;
import java.util.Map;

import appeng.platform.neoforge.common.extensions.IValueOutputExtension;

/**
 * Named values written in memory; a child is a nested output under its name.
 */
public class ValueOutput implements IValueOutputExtension {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public ValueOutput child(String key) {
        var child = new ValueOutput();
        values.put(key, child);
        return child;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
