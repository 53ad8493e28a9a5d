// Stand-in for the library listener interface c15 that EventDispatcher implements.
package cz.zalrazo.filestocomputer;

public interface c15 {
    void Q0(kv6 event);

    void e0(q14 event);
}
