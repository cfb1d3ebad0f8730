package de.syritia.blaetterkatalog.android.codebase.module.shelf.parser;

import java.util.Map;

/**
 * The shelf document held an error element; its attributes are kept.
 */
public class ShelfErrorException extends Exception {
    private final Map<String, String> errorAttributes;

    public ShelfErrorException(Map<String, String> errorAttributes) {
        super("Shelf contains an error: " + errorAttributes);
        this.errorAttributes = errorAttributes;
    }

    public Map<String, String> getErrorAttributes() {
        return errorAttributes;
    }
}
