// Stand-in for the library type x09, the owner that ZigZag's constructor takes.
package cz.zalrazo.filestocomputer;

public interface x09 {
}
