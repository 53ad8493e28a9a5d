// Stand-in for the library class e07: holds the target that tasks are delivered to.
package cz.zalrazo.filestocomputer;

public class e07 {
    public final d07 target;

    public e07(d07 target) {
        this.target = target;
    }

    public static d07 c(e07 holder) {
        return holder.target;
    }
}
