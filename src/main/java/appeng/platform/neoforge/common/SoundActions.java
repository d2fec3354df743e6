/*
 * Holds shared SoundAction constants for filling and emptying a bucket; the private constructor
 * prevents instances.
 */
package appeng.platform.neoforge.common;

public final class SoundActions {
    public static final SoundAction BUCKET_FILL = new SoundAction("bucket_fill");
    public static final SoundAction BUCKET_EMPTY = new SoundAction("bucket_empty");

    private SoundActions() {
    }
}
