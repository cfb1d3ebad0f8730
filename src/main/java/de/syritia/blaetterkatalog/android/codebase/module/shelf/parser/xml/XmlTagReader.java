package de.syritia.blaetterkatalog.android.codebase.module.shelf.parser.xml;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Reads a document with a pull parser and hands every start and end tag to a listener.
 */
public class XmlTagReader<S> {

    public void read(InputStream is, TagListener<S> listener, S state) throws XmlPullParserException, IOException {
        XmlPullParser xpp = XmlPullParserFactory.newInstance().newPullParser();
        // A null encoding lets the parser take it from the document.
        xpp.setInput(is, null);

        int eventType = xpp.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                listener.onStartTag(xpp, state);
            } else if (eventType == XmlPullParser.END_TAG) {
                listener.onEndTag(xpp, state);
            }
            // Listeners may have advanced the parser; reading goes on from where they left it.
            eventType = xpp.next();
        }
    }
}
