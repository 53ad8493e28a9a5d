// Stand-in for the library target interface that e07 holds and that takes the tasks.
package cz.zalrazo.filestocomputer;

public interface d07 {
    void I0(oz6 task);
}
