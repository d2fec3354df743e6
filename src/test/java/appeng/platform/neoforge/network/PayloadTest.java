/*
 * Tests the client-to-server payload path end to end. registerHandler sets the connected player
 * and registers Press with its codec and a handler. That handler checks the sender and queues each
 * payload into received. sendToServer encodes each payload, decodes it again and hands the result
 * to the handler. Payloads arrive in the order they were sent, as equal but new instances. Sending
 * a payload type that was never registered throws IllegalArgumentException naming its id.
 */
package appeng.platform.neoforge.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import appeng.platform.neoforge.client.network.ClientPacketDistributor;
import appeng.platform.neoforge.network.codec.NeoForgeStreamCodecs;
import appeng.platform.neoforge.network.event.RegisterPayloadHandlersEvent;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

class PayloadTest {
    enum Mode {
        ON, OFF
    }

    record Press(int times, Mode mode) implements CustomPacketPayload {
        static final Type<Press> TYPE = new Type<>(Identifier.fromNamespaceAndPath("appeng_test", "press"));
        static final StreamCodec<RegistryFriendlyByteBuf, Press> CODEC = new StreamCodec<>() {
            private final StreamCodec<? super RegistryFriendlyByteBuf, Mode> modes = NeoForgeStreamCodecs.enumCodec(Mode.class);

            @Override
            public Press decode(RegistryFriendlyByteBuf buffer) {
                // Fields are read in the order encode writes them, times first and then mode;
                // swapping either side would corrupt both fields.
                return new Press(buffer.readInt(), modes.decode(buffer));
            }

            @Override
            public void encode(RegistryFriendlyByteBuf buffer, Press press) {
                buffer.writeInt(press.times);
                modes.encode(buffer, press.mode);
            }
        };

        @Override
        public Type<Press> type() {
            return TYPE;
        }
    }

    /**
     * Filled by the handler through enqueueWork; a new list comes with each test instance.
     */
    private final List<Press> received = new ArrayList<>();
    private final ServerPlayer player = new ServerPlayer("Alex");

    private void registerHandler() {
        // Must be set before sending, because context.player() in the handler is this player.
        ClientPlayNetworking.connectedAs = player;
        new RegisterPayloadHandlersEvent().registrar("appeng").playToServer(Press.TYPE, Press.CODEC, (payload, context) -> {
            assertSame(player, context.player());
            // The assertion on the next line shows that the queued task has already run when
            // enqueueWork returns.
            context.enqueueWork(() -> received.add(payload));
            assertSame(payload, received.get(received.size() - 1));
        });
    }

    @Test
    void handlerGetsDecodedPayloadsInOrder() {
        registerHandler();
        var first = new Press(3, Mode.ON);
        var second = new Press(-7, Mode.OFF);
        ClientPacketDistributor.sendToServer(first, second);

        // The decoded payloads are equal by record equality, including the negative count -7, so
        // both fields round-trip.
        assertEquals(List.of(first, second), received);
        // The handler gets a new object decoded from the bytes, not the one that was sent.
        assertNotSame(first, received.get(0));
    }

    @Test
    void sendsOnlyWhatIsGivenAndOnlyRegisteredTypes() {
        registerHandler();
        ClientPacketDistributor.sendToServer(new Press(1, Mode.ON));
        assertEquals(List.of(new Press(1, Mode.ON)), received);

        // The type of this payload was never registered.
        CustomPacketPayload unknown = () -> new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("appeng_test", "unknown"));
        var e = assertThrows(IllegalArgumentException.class, () -> ClientPacketDistributor.sendToServer(unknown));
        assertTrue(e.getMessage().contains("appeng_test:unknown"));
    }
}
