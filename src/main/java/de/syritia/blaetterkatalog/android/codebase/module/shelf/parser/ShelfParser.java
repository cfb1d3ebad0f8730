/*
 * Turns a shelf XML stream into a Shelf by delegating to XmlShelfParser. It then flattens a root
 * that holds nothing but a single group by lifting that group's children into the root.
 * Pull-parser and I/O failures are wrapped in ShelfParseException with the cause kept.
 * ShelfErrorException, raised when the XML carried an error element, passes through unchanged.
 */
package de.syritia.blaetterkatalog.android.codebase.module.shelf.parser;

import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.GroupElement;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.Shelf;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.ShelfElement;
import de.syritia.blaetterkatalog.android.codebase.module.shelf.parser.xml.XmlShelfParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class ShelfParser {

    public Shelf parse(InputStream is) throws ShelfParseException, ShelfErrorException {
        l.a.a.a("parsing shelf start");

        try {
            long before = System.currentTimeMillis();

            Shelf shelf = new XmlShelfParser().parseShelf(is);

            //If the shelf has exactly one group as its only element (non-recursive), merge it into the main shelf.
            if (shelf.getElements().size() == 1 && shelf.getElements().get(0).isGroup()) {

                l.a.a.f("found shelf with only one group in root. Moving all sub elements into root");

                List<ShelfElement> groupElements = ((GroupElement) shelf.getElements().get(0)).getElements();
                // The children were already positioned 0..n-1 when the root tag closed, so after
                // they replace the sole group their positions stay consecutive in the root. The
                // group's own attributes, such as headline and text, are dropped with it.
                shelf.getElements().remove(0);
                shelf.getElements().addAll(groupElements);
            }

            l.a.a.a("parsing took %s ms", Long.toString(System.currentTimeMillis() - before));
            return shelf;

        } catch (XmlPullParserException | IOException e) {
            throw new ShelfParseException("Could not load shelf xml", e);
        }

    }
}
