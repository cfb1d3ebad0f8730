/*
 * Both callbacks get the live pull parser positioned on the tag and the shared state object, which
 * carries progress from one tag to the next.
 */
package de.syritia.blaetterkatalog.android.codebase.module.shelf.parser.xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Receives the tag events of XmlTagReader.
 */
public interface TagListener<S> {
    void onStartTag(XmlPullParser parser, S state) throws IOException, XmlPullParserException;

    void onEndTag(XmlPullParser parser, S state) throws IOException, XmlPullParserException;
}
