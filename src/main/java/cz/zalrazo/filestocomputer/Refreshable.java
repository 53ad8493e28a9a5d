/*
 * Single-method interface whose refresh() takes no arguments and returns nothing.
 */
package cz.zalrazo.filestocomputer;

public interface Refreshable {

    public void refresh();

}
