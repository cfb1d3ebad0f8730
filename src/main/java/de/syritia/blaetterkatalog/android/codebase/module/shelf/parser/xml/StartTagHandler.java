/*
 * Reacts to opening XML tags during a shelf parse, building the model step by step in ParseState.
 * The dispatcher applies the first constant whose matches() accepts the lowercased tag, so
 * declaration order matters. Specific tags such as group, edition, product, relation and
 * edition_supplement are tested before the catch-all attribute handlers. Those catch-all handlers
 * treat any other child of the currently open element as a named value and read its text directly.
 * Structural handlers push a marker on the tag stack that the matching EndTagHandler constant
 * pops.
 */
package de.syritia.blaetterkatalog.android.codebase.module.shelf.parser.xml;

import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.GroupElement;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.GroupText;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.Product;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.Relation;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.ShelfElement;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public enum StartTagHandler implements TagHandler<ParseState> {
    ROOT {
        @Override
        public void handle(XmlPullParser parser, ParseState state) {
            // The shelf key falls back from the id attribute to name and then to the literal
            // "root", while name and id themselves are stored as found, possibly null.
            state.getRootShelf().setKey(readRootKey(parser));
            state.getRootShelf().setName(getAttribute(parser, "name"));
            state.getRootShelf().setId(getAttribute(parser, "id"));
        }

        @Override
        public boolean matches(String tag, ParseState state) {
            return "root".equals(tag);
        }
    },
    ERROR {
        @Override
        public void handle(XmlPullParser parser, ParseState state) throws IOException, XmlPullParserException {

            // Every attribute of the error element is captured; ParseState.getShelf throws with
            // these values once reading is finished.
            Map<String, String> errorAttributes = new HashMap<>();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                errorAttributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
            }

            state.setErrorAttributes(errorAttributes);
        }

        @Override
        public boolean matches(String tag, ParseState state) {
            return "error".equals(tag);
        }
    },
    GROUPS {
        @Override
        public boolean matches(String tag, ParseState state) {
            return "groups".equals(tag);
        }

        @Override
        public void handle(XmlPullParser parser, ParseState state) {
            //do nothing
        }
    },
    GROUP {
        @Override
        public void handle(XmlPullParser parser, ParseState state) {
            // The group is added to its parent before it is pushed, so it is part of the tree even
            // if its end handler later cannot resolve an id.
            state.getTagStack().push(ParseState.ElementType.GROUP);
            GroupElement group = new GroupElement();
            copyAttributes(parser, group);
            state.getGroupStack().peek().addElement(group);
            state.getGroupStack().push(group);
        }

        @Override
        public boolean matches(String tag, ParseState state) {
            return "group".equals(tag);
        }
    },
    GROUPTEXT {
        @Override
        public void handle(XmlPullParser parser, ParseState state) {
            state.getTagStack().push(ParseState.ElementType.GROUPTEXT);
            state.setCurrentGroupText(new GroupText());
        }

        @Override
        public boolean matches(String tag, ParseState state) {
            return "grouptext".equals(tag);
        }
    },
    GROUPTEXT_ATTRIBUTE {
        @Override
        public void handle(XmlPullParser parser, ParseState state) throws IOException, XmlPullParserException {
            // Matches any tag inside a grouptext: only text and headline are kept, both trimmed,
            // and other children are ignored. nextText consumes the element's text and leaves the
            // parser on its end tag.
            String key = parser.getName().toLowerCase();
            switch (key) {
                case "text":
                    state.getCurrentGroupText().setText(parser.nextText().trim());
                    break;
                case "headline":
                    state.getCurrentGroupText().setHeadline(parser.nextText().trim());
                    break;
            }
        }

        @Override
        public boolean matches(String tag, ParseState state) {
            return state.isInGroupText();
        }
    },
    /**
     * The editions wrapper does nothing and pushes no marker, so editions inside it are still
     * added to the container on top of the group stack.
     */
    EDITIONS {
        @Override
        public boolean matches(String tag, ParseState state) {
            return "editions".equals(tag);
        }

        @Override
        public void handle(XmlPullParser parser, ParseState state) throws IOException, XmlPullParserException {
            //nothing to do
        }
    },
    EDITION {
        @Override
        public void handle(XmlPullParser parser, ParseState state) {

            // Attributes on the edition tag itself become the OfferElement's attributes; its child
            // elements are added later by EDITION_ATTRIBUTE.
            state.getTagStack().push(ParseState.ElementType.EDITION);

            state.setCurrentEdition(new OfferElement());
            copyAttributes(parser, state.getCurrentEdition());
        }

        @Override
        public boolean matches(String tag, ParseState state) {
            return "edition".equals(tag);
        }
    },
    EDITION_PRODUCT {
        @Override
        public void handle(XmlPullParser parser, ParseState state) {
            state.getTagStack().push(ParseState.ElementType.PRODUCT);
            // A fresh Product replaces the previous one, so the PRODUCT end handler attaches the
            // product just read.
            state.setCurrentProduct(new Product());
        }

        @Override
        public boolean matches(String tag, ParseState state) {
            // Because the products wrapper pushes no marker, a product inside it still sees the
            // edition on top of the tag stack.
            return state.isInEdition() && "product".equals(tag);
        }
    },
    RELATION {
        @Override
        public void handle(XmlPullParser parser, ParseState state) {
            state.getTagStack().push(ParseState.ElementType.RELATION);
            state.setCurrentRelation(new Relation());
        }

        @Override
        public boolean matches(String tag, ParseState state) {
            return state.isInEdition() && "relation".equals(tag);
        }
    },
    EDITION_SUPPLEMENT {
        @Override
        public void handle(XmlPullParser parser, ParseState state) {
            state.getTagStack().push(ParseState.ElementType.EDITION_SUPPLEMENT);
            state.setCurrentSupplement(new OfferElement());
            copyAttributes(parser, state.getCurrentSupplement());
            // The id attribute of the tag is stored on the relation, separately from the id the
            // supplement later resolves through createElement.
            state.getCurrentRelation().setSupplementId(getAttribute(parser, "id"));
        }

        @Override
        public boolean matches(String tag, ParseState state) {
            return state.isInRelation() && "edition_supplement".equals(tag);
        }
    },
    EDITION_SUPPLEMENT_ATTRIBUTE {
        @Override
        public void handle(XmlPullParser parser, ParseState state) throws IOException, XmlPullParserException {
            // Child tag names have every occurrence of "supplement_" removed, so supplement_name
            // becomes name and also sets the supplement's name.
            readSupplementAttribute(state.getCurrentSupplement(), parser);
        }

        @Override
        public boolean matches(String tag, ParseState state) {
            return state.isInEditionSupplement();
        }
    },
    RELATION_ATTRIBUTE {
        @Override
        public void handle(XmlPullParser parser, ParseState state) throws IOException, XmlPullParserException {
            String key = parser.getName().toLowerCase();
            // Only relationtype is read; any other child of a relation is ignored.
            if ("relationtype".equals(key)) {
                String relationName = parser.nextText().trim();
                state.getCurrentRelation().setRelationType(relationName);
            }
        }

        @Override
        public boolean matches(String tag, ParseState state) {
            return state.isInRelation();
        }
    },
    EDITION_PRODUCT_ATTRIBUTE {
        @Override
        public void handle(XmlPullParser parser, ParseState state) throws IOException, XmlPullParserException {
            String key = parser.getName().toLowerCase();
            // Unrecognised product children are ignored, and each value is trimmed before it is
            // stored.
            switch (key) {
                case "valid_duration":
                    state.getCurrentProduct().setValidDuration(parser.nextText().trim());
                    break;
                case "consumable":
                    // consumable is true only when the trimmed text is exactly 1; 0, an empty text
                    // or yes give false.
                    state.getCurrentProduct().setConsumable("1".equalsIgnoreCase(parser.nextText().trim()));
                    break;
                case "prod_ident":
                    state.getCurrentProduct().setProdIdent(parser.nextText().trim());
                    break;
                case "trans_id":
                    state.getCurrentProduct().setTransId(parser.nextText().trim());
                    break;
                case "info":
                    state.getCurrentProduct().setInfo(parser.nextText().trim());
                    break;
                case "price":
                    state.getCurrentProduct().setPrice(parser.nextText().trim());
                    break;
            }
        }

        @Override
        public boolean matches(String tag, ParseState state) {
            return state.isInProduct();
        }
    },
    EDITION_ATTRIBUTE {
        @Override
        public void handle(XmlPullParser parser, ParseState state) throws IOException, XmlPullParserException {
            readAttribute(state.getCurrentEdition(), parser);
        }

        @Override
        public boolean matches(String tag, ParseState state) {
            // The products and relations wrappers are excluded so they are not read as attribute
            // values; their children are then matched by EDITION_PRODUCT and RELATION.
            return state.isInEdition() && !"products".equals(tag) && !"relations".equals(tag);
        }
    },

    GROUP_ATTRIBUTE {
        @Override
        public void handle(XmlPullParser parser, ParseState state) throws IOException, XmlPullParserException {
            readAttribute((ShelfElement) state.getGroupStack().peek(), parser);
        }

        @Override
        public boolean matches(String tag, ParseState state) {
            // Last in order, this catches any other child of an open group after edition,
            // grouptext and the other structural tags have been tested.
            return state.isInGroup();
        }
    };

    /**
     * Moves the parser one event forward and takes the trimmed text of that event as the value.
     * The key keeps the tag's original case, unlike the lowercased name used for matching. A null
     * text adds no attribute, but a name child still sets the element name, possibly to null.
     */
    private static void readAttribute(ShelfElement e, XmlPullParser parser) throws IOException, XmlPullParserException {
        String key = parser.getName();
        parser.next();                            //move to the text content of the element

        String value = readText(parser);
        if (value != null) {
            e.getAttributes().put(key, value);
        }

        if ("name".equals(key)) {
            e.setName(value);
        }
    }

    private static void readSupplementAttribute(ShelfElement e, XmlPullParser parser) throws IOException, XmlPullParserException {
        String key = parser.getName();
        key = key.replace("supplement_", "");
        parser.next();                            //move to the text content of the element

        String value = readText(parser);
        if (value != null) {
            e.getAttributes().put(key, value);
        }

        if ("name".equals(key)) {
            e.setName(value);
        }
    }

    /**
     * Attributes of the start tag are copied as they are; a child read later with the same name
     * replaces the value in the map.
     */
    private static void copyAttributes(XmlPullParser parser, ShelfElement el) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            el.getAttributes().put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
    }

    private static String readRootKey(XmlPullParser parser) {
        if (getAttribute(parser, "id") != null) {
            return getAttribute(parser, "id");
        } else if (getAttribute(parser, "name") != null) {
            return getAttribute(parser, "name");
        }
        return "root";
    }

    /**
     * With a null namespace the lookup ignores namespaces, and null comes back when the attribute
     * is absent.
     */
    private static String getAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue(null, name);
    }

    private static String readText(XmlPullParser parser) {
        String text = parser.getText();
        if (text == null) {
            return null;
        }

        return text.trim();
    }
}
