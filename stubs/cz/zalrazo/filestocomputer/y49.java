// Stand-in for the protobuf-lite list y49: a list that says whether it may be changed.
package cz.zalrazo.filestocomputer;

import java.util.ArrayList;

public final class y49 extends ArrayList<Object> {
    private final boolean modifiable;

    y49(boolean modifiable) {
        this.modifiable = modifiable;
    }

    public boolean d() {
        return modifiable;
    }

    @Override
    public Object set(int index, Object element) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return super.set(index, element);
    }
}
