// Stand-in for the library owner type b23 that VersionInfoCallable takes.
package cz.zalrazo.filestocomputer;

public interface b23 {
}
