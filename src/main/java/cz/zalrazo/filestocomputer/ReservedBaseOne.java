/*
 * Empty abstract class with no fields or methods of its own.
 */
package cz.zalrazo.filestocomputer;

public abstract class ReservedBaseOne {
}
