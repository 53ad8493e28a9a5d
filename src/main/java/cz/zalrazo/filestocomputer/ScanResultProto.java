/*
 * Protobuf-lite message with two repeated fields, content entries of type i37 and file entries of
 * type jc7, plus enabled, active and a version tracked by a presence bit. The static setters
 * replace a shared immutable list with a mutable copy before writing. dynamicMethod supplies the
 * runtime with message info, new instances, builders and the default instance.
 */
package cz.zalrazo.filestocomputer;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.util.List;

public final class ScanResultProto extends GeneratedMessageLite<ScanResultProto, wz6> implements b89 {
    /**
     * Registered in the static block so the protobuf runtime can look up the default instance for
     * this class.
     */
    private static final ScanResultProto DEFAULT_INSTANCE = new ScanResultProto();
    private int bitField0;
    private boolean enabled;
    private boolean active;
    private int version;
    private Internal.ProtobufList contentEntries = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList fileEntries = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ScanResultProto.class, DEFAULT_INSTANCE);
    }

    public ScanResultProto() {
    }

    /**
     * A null entry throws NullPointerException at getClass() before the list is touched. The
     * initial empty list is not modifiable, so the first write swaps in a mutable copy. set still
     * needs an existing index, so any index on an empty list throws IndexOutOfBoundsException.
     */
    public static void setContentEntry(ScanResultProto proto, int index, i37 entry) {

        entry.getClass();
        Internal.ProtobufList contentEntries = proto.contentEntries;
        if (!contentEntries.isModifiable()) {
            proto.contentEntries = GeneratedMessageLite.mutableCopy(contentEntries);
        }
        proto.contentEntries.set(index, entry);
    }

    /**
     * Follows the same rules as setContentEntry, applied to the file entry list.
     */
    public static void setFileEntry(ScanResultProto proto, int index, jc7 entry) {

        entry.getClass();
        Internal.ProtobufList fileEntries = proto.fileEntries;
        if (!fileEntries.isModifiable()) {
            proto.fileEntries = GeneratedMessageLite.mutableCopy(fileEntries);
        }
        proto.fileEntries.set(index, entry);
    }

    public static ScanResultProto getDefaultInstance() {

        return DEFAULT_INSTANCE;
    }


    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returning 1 reports the message as always initialized, with no required fields
                // to verify.
                return (byte) 1;
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"", "", "", jc7.class, "", i37.class, "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case NEW_MUTABLE_INSTANCE: {

                return new ScanResultProto();
            }
            case NEW_BUILDER: {

                return new wz6(null);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
        }
        // Any MethodToInvoke value not handled above falls through to throw null, which raises a
        // NullPointerException.
        throw null;
    }

    public final int getVersion() {
        return this.version;
    }

    public final i37 getContentEntry(int index) {
        return (i37) this.contentEntries.get(index);
    }

    public final List getContentEntryList() {
        // Returns the live internal list. Once a setter swaps in a mutable copy, a list obtained
        // earlier no longer reflects later writes.
        return this.contentEntries;
    }

    public final int getContentEntryCount() {
        return this.contentEntries.size();
    }

    public final jc7 getFileEntry(int index) {
        return (jc7) this.fileEntries.get(index);
    }

    public final List getFileEntryList() {
        return this.fileEntries;
    }

    public final int getFileEntryCount() {
        return this.fileEntries.size();
    }

    public final boolean hasVersion() {
        // Bit 0 of bitField0 marks version as present. getVersion returns the raw field whether or
        // not the bit is set, so it reads 0 until a value is stored.
        return (this.bitField0 & 1) != 0;
    }

}
