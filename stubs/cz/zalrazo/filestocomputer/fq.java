// Stand-in for the library marker type fq that IntSource's DefaultIntSource takes.
package cz.zalrazo.filestocomputer;

public interface fq {
}
