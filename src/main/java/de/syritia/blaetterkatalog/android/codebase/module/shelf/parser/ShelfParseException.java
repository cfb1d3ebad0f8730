package de.syritia.blaetterkatalog.android.codebase.module.shelf.parser;

/**
 * The shelf XML could not be read.
 */
public class ShelfParseException extends Exception {

    public ShelfParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
