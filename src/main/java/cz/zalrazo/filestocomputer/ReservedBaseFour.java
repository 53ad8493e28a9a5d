/*
 * Empty abstract class; subclasses inherit only Object's members from it.
 */
package cz.zalrazo.filestocomputer;

public abstract class ReservedBaseFour {
}
