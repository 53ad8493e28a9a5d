/*
 * Maps the top two bits of an ASN.1 identifier byte to one of the four tag classes.
 */
package cz.zalrazo.filestocomputer;

public enum Asn1TagClass {
    UNIVERSAL(0),
    APPLICATION(64),
    CONTEXT_SPECIFIC(128),
    PRIVATE(192);

    public int value;

    private Asn1TagClass(int value) {
        this.value = value;
    }

    public static Asn1TagClass fromTagByte(byte tagByte) {
        // Masking with 192 keeps only bits 7 and 6, so identifier byte 0xA1 (1010 0001) gives 128,
        // which is CONTEXT_SPECIFIC.
        int classBits = tagByte & 192;
        for (Asn1TagClass tagClass : values()) {
            if (tagClass.value == classBits) {
                return tagClass;
            }
        }

        // The masked value can only be 0, 64, 128 or 192, and each is a constant above, so this
        // throw is never reached.
        throw new IllegalStateException("Could not parse ASN.1 Tag Class (should be impossible)");
    }

    public int getValue() {
        return this.value;
    }
}
