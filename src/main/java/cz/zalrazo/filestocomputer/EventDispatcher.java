/*
 * Wraps each event in y05 (for Q0) or z05 (for e0) and passes it to p1 of the h55 base, which was
 * built from the listener set.
 */
package cz.zalrazo.filestocomputer;

import java.util.Set;

public final class EventDispatcher extends h55 implements c15 {
    public EventDispatcher(Set listeners){
        super(listeners);
    }

    @Override
    public final void Q0(kv6 event) {
        p1(new y05(event));
    }

    @Override
    public final void e0(q14 event) {
        p1(new z05(event));
    }

}
