// Stand-in for ScanResultProto's protobuf-lite builder wz6.
package cz.zalrazo.filestocomputer;

public final class wz6 {
    public wz6(Void marker) {
    }
}
