package app.resources;

/**
 * Holds one static array of four fixed integers; only the reference is final.
 */
public final class ResourceIds {
    public static final int[] ids = {
        0x7f03024a,
        0x7f03024b,
        0x7f03024c,
        0x7f03024d,
    };

}
