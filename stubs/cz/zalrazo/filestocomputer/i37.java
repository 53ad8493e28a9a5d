// Stand-in for the protobuf-lite type i37 that ScanResultProto names.
package cz.zalrazo.filestocomputer;

public interface i37 {
}
