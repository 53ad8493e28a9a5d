/*
 * Holds a caller-supplied list by reference as a uz value.
 */
package cz.zalrazo.filestocomputer;

import java.util.List;

public class ItemList implements uz {
    public List items;

    public ItemList(List objectList) {
        this.items = objectList;
    }
}
