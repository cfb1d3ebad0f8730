package l.a;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the obfuscated logging facade the code calls as l.a.a. Each method formats its
 * arguments with String.format and hands the line to java.util.logging.
 */
public class a {
    private static final Logger LOGGER = Logger.getLogger(a.class.getName());

    private static void log(Level level, String format, Object... args) {
        if (LOGGER.isLoggable(level)) {
            LOGGER.log(level, String.format(format, args));
        }
    }

    /** debug */
    public static void a(String format, Object... args) {
        log(Level.FINE, format, args);
    }

    /** info */
    public static void f(String format, Object... args) {
        log(Level.INFO, format, args);
    }

    /** error */
    public static void j(String format, Object... args) {
        log(Level.SEVERE, format, args);
    }

    /** warning */
    public static void l(String format, Object... args) {
        log(Level.WARNING, format, args);
    }
}
