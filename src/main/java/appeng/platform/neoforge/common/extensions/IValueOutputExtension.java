/*
 * Writes a ValueIOSerializable under the given id by handing it a child output of this ValueOutput
 * to serialize into.
 */
package appeng.platform.neoforge.common.extensions;

import appeng.platform.neoforge.common.util.ValueIOSerializable;

import net.minecraft.world.level.storage.ValueOutput;

public interface IValueOutputExtension {
    default void putChild(String id, ValueIOSerializable object) {
        object.serialize(((ValueOutput) this).child(id));
    }
}
