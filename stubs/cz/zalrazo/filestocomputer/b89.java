// Stand-in for the protobuf-lite type b89 that ScanResultProto names.
package cz.zalrazo.filestocomputer;

public interface b89 {
}
