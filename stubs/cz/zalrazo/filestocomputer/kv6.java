// Stand-in for the library event type kv6.
package cz.zalrazo.filestocomputer;

public interface kv6 {
}
