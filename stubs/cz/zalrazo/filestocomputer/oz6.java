// Stand-in for the library task type oz6 that DispatchRunnable delivers.
package cz.zalrazo.filestocomputer;

public interface oz6 {
}
