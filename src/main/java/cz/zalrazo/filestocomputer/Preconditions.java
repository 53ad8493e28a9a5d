/*
 * Argument and null guards that throw unchecked exceptions with no message. checkNotNull returns
 * its argument so it can be used inline.
 */
package cz.zalrazo.filestocomputer;

public abstract class Preconditions {
    public static void checkArgument(boolean b) {
        if (!b) {
            throw new IllegalArgumentException();
        }
    }

    public static Object checkNotNull(Object object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }
}
