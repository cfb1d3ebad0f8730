package de.syritia.blaetterkatalog.android.codebase.module.shelf.parser.xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Handles one kind of tag. matches decides with the lowercased tag name and the state whether
 * handle runs.
 */
public interface TagHandler<S> {
    boolean matches(String tag, S state);

    void handle(XmlPullParser parser, S state) throws IOException, XmlPullParserException;
}
