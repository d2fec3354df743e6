package appeng.platform.neoforge.common.util;

import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * A serializable object that uses the {@link ValueInput} and {@link ValueOutput}
 * API instead of NBT.
 */
public interface ValueIOSerializable {

    /**
     * The output and input sides should agree on keys so that deserialize can read back what
     * serialize wrote.
     */
    void serialize(ValueOutput output);

    void deserialize(ValueInput input);

}
