/*
 * Tests deferred registration. Until register() runs, a holder is unbound and get() throws an
 * error naming its id. After binding, each factory has run once with the entry's id, and the same
 * object is reachable through the holder, the built-in registry and asItem(). Binding twice, or a
 * factory returning null, fails with a message that names the entry.
 */
package appeng.platform.neoforge.registries;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

class DeferredRegisterTest {
    @Test
    void bindsBlocksAndItemsWhenRegistered() {
        var blocks = DeferredRegister.createBlocks("appeng_test");
        var items = DeferredRegister.createItems("appeng_test");
        // Records the id each factory receives, which shows when the factories run and how often.
        var factoryIds = new ArrayList<Identifier>();
        var block = blocks.registerBlock("crank", id -> {
            factoryIds.add(id);
            return new Block();
        });
        var item = items.registerItem("crank", id -> {
            factoryIds.add(id);
            return new BlockItem(block.get());
        });

        // Nothing has been bound yet, so get() throws, and its message names appeng_test:crank.
        assertFalse(item.isBound());
        var notYet = assertThrows(IllegalStateException.class, item::get);
        assertTrue(notYet.getMessage().contains("appeng_test:crank"));

        // Blocks are bound first, because the item factory calls block.get().
        blocks.register();
        items.register();

        var id = Identifier.fromNamespaceAndPath("appeng_test", "crank");
        // Each factory ran exactly once, and both received the same id.
        assertEquals(List.of(id, id), factoryIds);
        assertTrue(item.isBound());
        assertSame(item.get(), item.holder().value());
        assertSame(block.get(), BuiltInRegistries.BLOCK.getValue(id));
        assertSame(item.get(), BuiltInRegistries.ITEM.getValue(id));
        // The block's asItem() returns the BlockItem registered under the same id.
        assertSame(item.get(), block.asItem());
        assertEquals(new ItemStack(item.get(), 3), item.toStack(3));
        assertEquals(id, item.getId());
        assertEquals(ResourceKey.create(BuiltInRegistries.ITEM.key(), id), item.getKey());
    }

    @Test
    void bindingTwiceOrToNullFails() {
        // A registry keyed test:words, made without the built-in registries.
        var registry = new Registry<String>(ResourceKey.createRegistryKey(Identifier.fromNamespaceAndPath("test", "words")));
        var words = DeferredRegister.create(registry, "appeng_test");
        words.register("word", id -> "hello");
        words.register();
        // The second register() binds the already bound entry again, and the message shows the
        // registry key and the entry id.
        assertEquals("Already bound: ResourceKey[test:words / appeng_test:word]",
                assertThrows(IllegalStateException.class, words::register).getMessage());

        var nothing = DeferredRegister.create(registry, "appeng_test");
        // The factory returns null, so binding throws a NullPointerException whose message names
        // appeng_test:nothing.
        nothing.register("nothing", id -> null);
        assertTrue(assertThrows(NullPointerException.class, nothing::register).getMessage()
                .contains("appeng_test:nothing"));
    }
}
