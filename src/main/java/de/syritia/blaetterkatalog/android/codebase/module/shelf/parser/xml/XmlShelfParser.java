/*
 * Drives one shelf parse. It creates a fresh ParseState, hands the stream to XmlTagReader with
 * itself as listener, and routes each start or end tag to StartTagHandler or EndTagHandler. The
 * finished state then yields the root shelf, or throws ShelfErrorException if the XML carried an
 * error element.
 */
package de.syritia.blaetterkatalog.android.codebase.module.shelf.parser.xml;

import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.Shelf;
import de.syritia.blaetterkatalog.android.codebase.module.shelf.parser.ShelfErrorException;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlShelfParser implements TagListener<ParseState> {

    private void dispatch(TagHandler<ParseState>[] handlers, XmlPullParser xpp, ParseState state) throws IOException, XmlPullParserException {

        // Tags are lowercased before matching, so handler matching ignores case. values() lists
        // constants in declaration order, which is the priority order here, and a tag that no
        // handler matches is ignored.
        String key = xpp.getName().toLowerCase();

        for (TagHandler<ParseState> handler : handlers) {

            if (handler.matches(key, state)) {

                handler.handle(xpp, state);

                break; //only the first matching handler is applied
            }
        }

    }

    public Shelf parseShelf(InputStream body) throws XmlPullParserException, IOException, ShelfErrorException {
        l.a.a.a("start parsing shelf");

        XmlTagReader<ParseState> parser = new XmlTagReader<>();

        // Each call gets a new state, so nothing carries over from one parse to the next.
        ParseState state = new ParseState();
        parser.read(body, this, state);

        return state.getShelf();
    }

    @Override
    public void onEndTag(XmlPullParser xpp, ParseState state) throws IOException, XmlPullParserException {
        dispatch(EndTagHandler.values(), xpp, state);
    }

    @Override
    public void onStartTag(XmlPullParser xpp, ParseState state) throws IOException, XmlPullParserException {
        dispatch(StartTagHandler.values(), xpp, state);
    }
}
