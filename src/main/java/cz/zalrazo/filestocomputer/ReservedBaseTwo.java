/*
 * Empty abstract class, carrying no state and no behaviour whatsoever.
 */
package cz.zalrazo.filestocomputer;

public abstract class ReservedBaseTwo {
}
