// Stand-in for the library dispatcher c07 whose field f DispatchRunnable reads.
package cz.zalrazo.filestocomputer;

public class c07 {
    public final e07 f;

    public c07(e07 f) {
        this.f = f;
    }
}
