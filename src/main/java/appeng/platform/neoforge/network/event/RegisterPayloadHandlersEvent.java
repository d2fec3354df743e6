package appeng.platform.neoforge.network.event;

import appeng.platform.neoforge.network.registration.PayloadRegistrar;

/**
 * This event is used to register payload handlers.
 */
public class RegisterPayloadHandlersEvent {

    /**
     * Creates a new payload registrar.
     *
     * @param modId The id of the registering mod. Currently unused.
     * @return A new payload registrar.
     */
    public PayloadRegistrar registrar(String modId) {
        // Every call returns a fresh registrar, and modId has no effect on it.
        return new PayloadRegistrar();
    }
}
