/*
 * Wraps a single sound action name in a record.
 */
package appeng.platform.neoforge.common;

public record SoundAction(String name) {
}
