// Stand-in for the library class h55: holds a set of listeners and applies an action to each.
package cz.zalrazo.filestocomputer;

import java.util.Set;
import java.util.function.Consumer;

public class h55 {
    public final Set listeners;

    public h55(Set listeners) {
        this.listeners = listeners;
    }

    public final void p1(Consumer action) {
        for (Object listener : listeners) {
            action.accept(listener);
        }
    }
}
