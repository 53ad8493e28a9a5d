package cz.zalrazo.filestocomputer;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class AbstractSizedCollection extends AbstractCollection implements Collection {


   abstract public int computeSize();


    @Override
    final public int size() {
        return computeSize();
    }
}
