// Stand-in for the library action z05: hands its event to a listener's e0.
package cz.zalrazo.filestocomputer;

import java.util.function.Consumer;

public final class z05 implements Consumer<c15> {
    public final q14 event;

    public z05(q14 event) {
        this.event = event;
    }

    @Override
    public void accept(c15 listener) {
        listener.e0(event);
    }
}
