// Stand-in for the library callback holder type kt9.
package cz.zalrazo.filestocomputer;

public interface kt9 {
}
