/*
 * Raw collection base whose size() is final and always returns whatever the subclass's
 * computeSize() reports.
 */
package cz.zalrazo.filestocomputer;

import java.util.AbstractCollection;

public abstract class AbstractSizedCollection extends AbstractCollection {


   abstract public int computeSize();


    @Override
    final public int size() {
        return computeSize();
    }
}
