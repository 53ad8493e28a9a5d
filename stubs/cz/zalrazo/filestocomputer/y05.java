// Stand-in for the library action y05: hands its event to a listener's Q0.
package cz.zalrazo.filestocomputer;

import java.util.function.Consumer;

public final class y05 implements Consumer<c15> {
    public final kv6 event;

    public y05(kv6 event) {
        this.event = event;
    }

    @Override
    public void accept(c15 listener) {
        listener.Q0(event);
    }
}
