// Stand-in for the library event type w04.
package cz.zalrazo.filestocomputer;

public interface w04 {
}
