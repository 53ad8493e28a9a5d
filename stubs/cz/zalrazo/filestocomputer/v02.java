// Stand-in for the library status class v02 that TimedStatus extends.
package cz.zalrazo.filestocomputer;

public class v02 {
    public final int id;
    public final String errorDescription;

    public v02(int id, String errorDescription) {
        this.id = id;
        this.errorDescription = errorDescription;
    }
}
