// Stand-in for the protobuf-lite type jc7 that ScanResultProto names.
package cz.zalrazo.filestocomputer;

public interface jc7 {
}
