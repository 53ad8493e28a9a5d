// Stand-in for the protobuf-lite message base g49: shared lists, default instances and message info.
package cz.zalrazo.filestocomputer;

import java.util.concurrent.ConcurrentHashMap;

public abstract class g49 {
    private static final y49 EMPTY_LIST = new y49(false);
    static final ConcurrentHashMap<Class, g49> defaultInstances = new ConcurrentHashMap<>();

    public static y49 u() {
        return EMPTY_LIST;
    }

    public static y49 v(y49 list) {
        y49 copy = new y49(true);
        copy.addAll(list);
        return copy;
    }

    public static void A(Class type, g49 defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /** The message info: the default instance, the info string and the objects, as given. */
    public static Object x(g49 defaultInstance, String info, Object[] objects) {
        return new Object[]{defaultInstance, info, objects};
    }

    public abstract Object E(int method, Object arg0, Object arg1);
}
