package cz.zalrazo.filestocomputer;

import java.util.List;

public final class ScanResultProto extends g49 implements b89 {
    private static final ScanResultProto DEFAULT_INSTANCE = new ScanResultProto();
    private int bitField0;
    private boolean enabled;
    private boolean active;
    private int version;
    private y49 contentEntries = g49.u();
    private y49 fileEntries = g49.u();

    static {
        g49.A(ScanResultProto.class, DEFAULT_INSTANCE);
    }

    public ScanResultProto() {
    }

    public static void setContentEntry(ScanResultProto proto, int n, i37 entry) {

        entry.getClass();
        y49 contentEntries = proto.contentEntries;
        if (!contentEntries.d()) {
            proto.contentEntries = g49.v(contentEntries);
        }
        proto.contentEntries.set(n, entry);
    }

    public static void setFileEntry(ScanResultProto proto, int n, jc7 entry) {

        entry.getClass();
        y49 fileEntries = proto.fileEntries;
        if (!fileEntries.d()) {
            proto.fileEntries = g49.v(fileEntries);
        }
        proto.fileEntries.set(n, entry);
    }

    public static ScanResultProto getDefaultInstance() {

        return DEFAULT_INSTANCE;
    }


    @Override
    public final Object E(int n, Object obj, Object obj2) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", jc7.class, "", i37.class, "", ""};
                return g49.x(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3: {

                return new ScanResultProto();
            }
            case 4: {

                return new wz6(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        throw null;
    }

    public final int getVersion() {
        return this.version;
    }

    public final i37 getContentEntry(int n) {
        return (i37) this.contentEntries.get(n);
    }

    public final List getContentEntryList() {
        return this.contentEntries;
    }

    public final int getContentEntryCount() {
        return this.contentEntries.size();
    }

    public final jc7 getFileEntry(int n) {
        return (jc7) this.fileEntries.get(n);
    }

    public final List getFileEntryList() {
        return this.fileEntries;
    }

    public final int getFileEntryCount() {
        return this.fileEntries.size();
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 1) != 0;
    }

}
