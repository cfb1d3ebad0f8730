package de.syritia.blaetterkatalog.android.codebase.module.shelf;

/**
 * Thrown when a shelf element carries none of the attributes its id is built from.
 */
public class MissingIdException extends RuntimeException {
}
