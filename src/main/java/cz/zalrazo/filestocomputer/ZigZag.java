/*
 * ZigZag decoders that map unsigned encodings back to signed values, so 0→0, 1→-1, 2→1 and 3→-2.
 */
package cz.zalrazo.filestocomputer;

public abstract class ZigZag {
    public static final int ZERO = 0;

    public ZigZag(x09 owner) {
    }

    public static int zigzagDecode32(int value) {

        return (value >>> 1) ^ -(value & 1);
    }

    public static long zigzagDecode64(long value) {
        return (value >>> 1) ^ -(1L & value);
    }
}
