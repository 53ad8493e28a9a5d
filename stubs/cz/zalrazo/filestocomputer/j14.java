// Stand-in for the library callback type j14 that CallbackService names.
package cz.zalrazo.filestocomputer;

public interface j14 {
}
