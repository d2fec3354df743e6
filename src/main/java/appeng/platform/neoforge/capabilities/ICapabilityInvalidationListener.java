package appeng.platform.neoforge.capabilities;

/**
 * Notified when the capabilities at the position it was registered for are invalidated.
 */
@FunctionalInterface
public interface ICapabilityInvalidationListener {
    /**
     * @return true to stay registered, false to be dropped
     */
    boolean onInvalidate();
}
