package de.syritia.blaetterkatalog.android.codebase.app.util;

public final class IdUtil {

    private IdUtil() {
    }

    /**
     * Makes a raw id usable as a key: every character other than ASCII letters, digits, '-' and
     * '_' becomes '_'.
     */
    public static String toKey(String rawId) {
        return rawId.replaceAll("[^A-Za-z0-9_-]", "_");
    }
}
