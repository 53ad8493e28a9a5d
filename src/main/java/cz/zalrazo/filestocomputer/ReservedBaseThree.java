/*
 * Empty abstract class; it declares nothing for subclasses to use.
 */
package cz.zalrazo.filestocomputer;

public abstract class ReservedBaseThree {
}
