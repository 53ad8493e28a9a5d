// Stand-in for the library callback type i14 that CallbackService names.
package cz.zalrazo.filestocomputer;

public interface i14 {
}
