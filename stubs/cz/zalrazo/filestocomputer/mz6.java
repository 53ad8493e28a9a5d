// Stand-in for the library function interface mz6 that DatabaseCallable implements.
package cz.zalrazo.filestocomputer;

public interface mz6 {
    Object a(Object obj);
}
