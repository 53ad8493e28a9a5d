// Stand-in for the ad SDK's interface k16 (a plain stand-in; no ad service is rebuilt).
package cz.zalrazo.filestocomputer;

public interface k16 {
    Object a();
}
