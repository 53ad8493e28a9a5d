// Stand-in for the library marker interface uz that ItemList implements.
package cz.zalrazo.filestocomputer;

public interface uz {
}
