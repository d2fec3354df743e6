/*
 * Loads a config file, registers a block with its item, and sends two payloads from client to
 * server. The config spec is built with one section "machine" and loaded from the path in args[0],
 * so running with no argument throws ArrayIndexOutOfBoundsException; each value's path and current
 * value is then printed. The two deferred registers for "example" must be bound blocks first,
 * because the item factory calls block.get(), and get() throws IllegalStateException on an unbound
 * holder. The payload handler is registered before anything is sent, since sending a payload type
 * that was never registered throws IllegalArgumentException.
 */
package appeng.example;

import java.nio.file.Path;

import appeng.platform.neoforge.client.network.ClientPacketDistributor;
import appeng.platform.neoforge.common.ModConfigSpec;
import appeng.platform.neoforge.network.codec.NeoForgeStreamCodecs;
import appeng.platform.neoforge.network.event.RegisterPayloadHandlersEvent;
import appeng.platform.neoforge.registries.DeferredRegister;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

/**
 * Does the part of the game and of the mod for this layer: loads a config file from the path given as the first
 * argument, registers a block and its item, and sends two payloads from the client to the server.
 */
public final class Example {
    enum Mode {
        FAST, QUIET
    }

    record SwitchMode(Mode mode) implements CustomPacketPayload {
        /**
         * The id example:switch_mode is the key that both handler registration and sending look
         * this payload type up by.
         */
        static final Type<SwitchMode> TYPE = new Type<>(Identifier.fromNamespaceAndPath("example", "switch_mode"));
        static final StreamCodec<RegistryFriendlyByteBuf, SwitchMode> CODEC = new StreamCodec<>() {
            // The payload's whole wire form is its mode, written and read by this enum codec;
            // decode must read exactly what encode wrote.
            private final StreamCodec<? super RegistryFriendlyByteBuf, Mode> modes = NeoForgeStreamCodecs.enumCodec(Mode.class);

            @Override
            public SwitchMode decode(RegistryFriendlyByteBuf buffer) {
                return new SwitchMode(modes.decode(buffer));
            }

            @Override
            public void encode(RegistryFriendlyByteBuf buffer, SwitchMode payload) {
                modes.encode(buffer, payload.mode);
            }
        };

        @Override
        public Type<SwitchMode> type() {
            return TYPE;
        }
    }

    public static void main(String[] args) {
        var builder = new ModConfigSpec.Builder();
        // The values defined until pop() sit under the "machine" section, and pop() closes that
        // section before build().
        builder.comment("Settings of the example machine").push("machine");
        builder.comment("Whether the machine runs").define("enabled", true);
        // Default 8, bounds 1 to 64; on load a value outside the bounds is clamped to the nearer
        // bound, so a file holding 100 yields 64.
        builder.defineInRange("speed", 8, 1, 64);
        builder.defineEnum("mode", Mode.FAST);
        builder.pop();
        var spec = builder.build();
        // A missing file is created with the defaults, and a file that can be parsed is rewritten
        // in normalised form.
        spec.load(Path.of(args[0]));
        for (var value : spec.getValues()) {
            System.out.println(value.getPath() + " = " + value.get());
        }

        var blocks = DeferredRegister.createBlocks("example");
        var items = DeferredRegister.createItems("example");
        // The factory is only stored here and is called when blocks.register() runs, with the id
        // example:crank.
        var block = blocks.registerBlock("crank", id -> new Block());
        var item = items.registerItem("crank", id -> new BlockItem(block.get()));
        // Blocks must be bound before items, because the item factory reads the bound block
        // through block.get().
        blocks.register();
        items.register();
        var stack = item.toStack(16);
        System.out.println("registered block " + block.getId() + " and item " + item.getId() + "; a stack of "
                + stack.count() + " " + item.getId());

        // Registers the type and codec for client-to-server play and a handler that receives each
        // decoded payload together with the sending player.
        new RegisterPayloadHandlersEvent().registrar("example").playToServer(SwitchMode.TYPE, SwitchMode.CODEC,
                (payload, context) -> System.out.println("server received " + payload + " from "
                        + context.player().getScoreboardName()));
        // The player set here is the one the server handler gets from context.player(), so the
        // handler prints "Alex".
        ClientPlayNetworking.connectedAs = new ServerPlayer("Alex");
        // Payloads are delivered in argument order, so the server prints QUIET before FAST.
        ClientPacketDistributor.sendToServer(new SwitchMode(Mode.QUIET), new SwitchMode(Mode.FAST));
    }
}
