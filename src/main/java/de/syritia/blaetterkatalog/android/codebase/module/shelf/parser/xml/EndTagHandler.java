/*
 * Reacts to closing XML tags during a shelf parse, turning the data collected in ParseState into
 * model objects. Each structural constant pops the marker its StartTagHandler counterpart pushed.
 * Closing an edition converts the buffered OfferElement into a concrete element and adds it to the
 * innermost open container. Products and relations are attached to the current edition, a
 * supplement is attached to the current relation, and closing the root sorts the whole tree. Ids
 * come from the id, cat_id or cat_url attribute; when none is present MissingIdException is
 * raised, and the edition handler answers it by dropping that edition.
 */
package de.syritia.blaetterkatalog.android.codebase.module.shelf.parser.xml;

import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.CatalogElement;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.GroupElement;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.Product;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.ProductHolder;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.RelationHolder;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.ShelfElement;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.ShelfElementType;
import de.syritia.blaetterkatalog.android.codebase.app.util.IdUtil;
import de.syritia.blaetterkatalog.android.codebase.module.shelf.MissingIdException;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public enum EndTagHandler implements TagHandler<ParseState> {
    EDITION {
        @Override
        public boolean matches(String tag, ParseState state) {
            return "edition".equals(tag) && state.isInEdition();
        }

        @Override
        public void handle(XmlPullParser parser, ParseState state) throws IOException, XmlPullParserException {
            state.getTagStack().pop();
            try {
                ShelfElement edition = createElement((OfferElement) state.getCurrentEdition());
                // The top of the group stack is the innermost group still open, or the root shelf
                // when the edition sits outside any group.
                state.getGroupStack().peek().addElement(edition);
            } catch (MissingIdException e) {
                l.a.a.l("Could not find an ID for edition '%s'.", state.getCurrentEdition());
            }
        }
    },
    PRODUCT {
        @Override
        public boolean matches(String tag, ParseState state) {
            return "product".equals(tag) && state.isInProduct();
        }

        @Override
        public void handle(XmlPullParser parser, ParseState state) throws IOException, XmlPullParserException {
            state.getTagStack().pop();
            // A product whose isAvailable() is false is not attached to the edition; nothing is
            // attached when no product was created.
            if (state.isProductAvailable()) {
                ((ProductHolder) state.getCurrentEdition()).addProduct(state.getCurrentProduct());
            }
        }
    },
    GROUP {
        @Override
        public boolean matches(String tag, ParseState state) {
            // Unlike most handlers this one does not check the tag stack top; it pops whatever
            // marker is there and then the topmost group.
            return "group".equals(tag);
        }

        @Override
        public void handle(XmlPullParser parser, ParseState state) throws IOException, XmlPullParserException {
            // The tag is popped first, so a group without a resolvable id keeps the tag stack
            // balanced.
            state.getTagStack().pop();
            try {
                // The group was already added to its parent when it opened. A group whose id
                // cannot be resolved therefore stays in the tree with no id set and setAvailable
                // never called.
                GroupElement groupElement = (GroupElement) state.getGroupStack().pop();

                String id = buildKey(groupElement);
                groupElement.setId(id);
                groupElement.setAvailable(true);
            } catch (MissingIdException e) {
                l.a.a.l("Could not find an ID for edition '%s'", state.getCurrentEdition());
            }
        }
    },
    GROUPTEXT {
        @Override
        public boolean matches(String tag, ParseState state) {
            return "grouptext".equals(tag) && state.isInGroupText();
        }

        @Override
        public void handle(XmlPullParser parser, ParseState state) {
            state.getTagStack().pop();
            try {
                GroupElement groupElement = (GroupElement) state.getGroupStack().peek();

                // Headline and text read from the grouptext children are stored as plain
                // attributes of the enclosing group, which is still open, hence peek rather than
                // pop.
                groupElement.getAttributes().put("headline", state.getCurrentGroupText().getHeadline());
                groupElement.getAttributes().put("text", state.getCurrentGroupText().getText());

            } catch (MissingIdException e) {
                l.a.a.l("Could not find an ID for edition '%s'", state.getCurrentEdition());
            }

        }
    },
    RELATION {
        @Override
        public boolean matches(String tag, ParseState state) {
            return "relation".equals(tag) && state.isInRelation();
        }

        @Override
        public void handle(XmlPullParser parser, ParseState state) throws IOException, XmlPullParserException {
            // The relation is attached only when it closes, so any supplement inside it has
            // already been set by EDITION_SUPPLEMENT.
            state.getTagStack().pop();
            ((RelationHolder) state.getCurrentEdition()).addRelation(state.getCurrentRelation());
        }
    },
    EDITION_SUPPLEMENT {
        @Override
        public boolean matches(String tag, ParseState state) {
            return state.isInEditionSupplement() && "edition_supplement".equals(tag);
        }

        @Override
        public void handle(XmlPullParser parser, ParseState state) {
            state.getTagStack().pop();
            // The supplement is converted with the same createElement rules as an edition,
            // including id resolution and availability.
            state.getCurrentRelation().setSupplement(createElement((OfferElement) state.getCurrentSupplement()));
        }
    },
    ROOT {
        @Override
        public boolean matches(String tag, ParseState state) {
            return "root".equals(tag);
        }

        @Override
        public void handle(XmlPullParser parser, ParseState state) throws IOException, XmlPullParserException {
            // Runs after the whole document is read, sorting every level by its order attribute
            // and assigning positions. The root tag never pushes a marker, so nothing is popped
            // here.
            orderSorter.sortByOrder(state.getRootShelf().getElements());
        }
    };

    private static final OrderComparator orderSorter = new OrderComparator();

    private static boolean hasNoProducts(OfferElement offer) {
        return offer.getProducts() == null || offer.getProducts().size() == 0;
    }

    /**
     * Prices are compared as strings: only the exact text "0" counts as free, so a product priced
     * "0.00" makes this return true. It is only reached after hasNoProducts has ruled out a null
     * list.
     */
    private static boolean hasNonZeroProduct(OfferElement offer) {
        for (Product product : offer.getProducts()) {
            if (!"0".equals(product.getPrice())) {
                return true;
            }
        }

        return false;
    }

    private static String toIdKey(String rawId) {
        return IdUtil.toKey(rawId);
    }

    private static String buildKey(ShelfElement element) {
        String rawId = resolveId(element);
        return toIdKey(rawId);
    }


    /**
     * The fallback order is id, then cat_id, then the String hashCode of cat_url written in
     * decimal, which may be negative. The chosen raw value is then passed through IdUtil.toKey.
     */
    private static String resolveId(ShelfElement element) {
        if (element.getAttribute("id") != null) {
            return element.getAttribute("id");
        } else if (element.getAttribute("cat_id") != null) {
            return element.getAttribute("cat_id");
        } else if (element.getAttribute("cat_url") != null) {
            return String.valueOf(element.getAttribute("cat_url").hashCode());
        }
        throw new MissingIdException();
    }

    /**
     * Example: a null or empty product list gives true, prices "0" and "4.99" give true, and a
     * list whose prices are all "0" gives false.
     */
    private static boolean hasNoProductsOrNonZeroProduct(OfferElement offer) {
        if (hasNoProducts(offer)) {
            return true;
        }

        if (hasNonZeroProduct(offer)) {
            return true;
        }

        return false;
    }

    /**
     * The concrete class comes from the type attribute because OfferElement reports a null type.
     * The id is computed only after the attributes are set, since resolveId reads them.
     */
    private static ShelfElement createElement(OfferElement offer) {

        ShelfElement element = ShelfElementType.createForType(offer.getAttribute("type"));

        element.setName(offer.getName());
        element.setAttributes(offer.getAttributes());

        String id = buildKey(element);
        element.setId(id);

        // Only catalogs receive the collected products and relations, and only they can end up
        // unavailable; every other type is marked available.
        if (ShelfElementType.CATALOG.equals(element.getType())) {
            CatalogElement catalog = (CatalogElement) element;
            catalog.setProducts(offer.getProducts());
            catalog.setRelations(offer.getRelations());
            element.setAvailable(hasNoProductsOrNonZeroProduct(offer));
        } else {
            element.setAvailable(true);
        }

        return element;
    }
}
