// Stand-in for ScanResultProto's protobuf-lite builder wz6.
package cz.zalrazo.filestocomputer;

import com.google.protobuf.GeneratedMessageLite;

public final class wz6 extends GeneratedMessageLite.Builder<ScanResultProto, wz6> {
    public wz6(Void marker) {
        super(ScanResultProto.getDefaultInstance());
    }
}
