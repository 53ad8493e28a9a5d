// Stand-in for the library event type q14.
package cz.zalrazo.filestocomputer;

public interface q14 {
}
