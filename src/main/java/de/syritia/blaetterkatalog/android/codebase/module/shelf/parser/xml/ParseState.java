/*
 * Holds the mutable state shared by the start and end tag handlers during one shelf parse. The
 * group stack holds the containers new elements are added to, with the root shelf at the bottom.
 * The tag stack records which kind of element is currently open, so handlers can tell which
 * context a child tag belongs to. The current edition, product, supplement, group text and
 * relation fields each hold the object being filled by child tags until its end tag hands it on.
 * An error element in the XML makes getShelf throw instead of returning the tree.
 */
package de.syritia.blaetterkatalog.android.codebase.module.shelf.parser.xml;

import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.ElementContainer;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.GroupText;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.Product;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.Relation;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.Shelf;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.ShelfElement;
import de.syritia.blaetterkatalog.android.codebase.module.shelf.parser.ShelfErrorException;

import java.util.Map;
import java.util.Stack;

class ParseState {
    private Shelf rootShelf = new Shelf();
    /**
     * Pushed on group start and popped on group end. The root shelf pushed in the constructor
     * stays at the bottom, so peek has a target for editions outside any group.
     */
    private final Stack<ElementContainer> groupStack = new Stack<>();
    //edition currently being parsed
    private ShelfElement currentEdition = null;
    //used to add product for current edition
    private Product currentProduct;
    //edition supplement currently being parsed
    private ShelfElement currentSupplement;
    private GroupText currentGroupText;
    private Relation currentRelation;
    /**
     * Only group, grouptext, edition, product, relation and edition_supplement push markers.
     * Wrapper tags such as editions, products or relations push none, so their children still see
     * the enclosing element on top.
     */
    private final Stack<ElementType> tagStack = new Stack<>();
    /**
     * Set by the error start tag; once it is non-null, getShelf throws and the parsed tree is not
     * returned.
     */
    private Map<String, String> errorAttributes;

    ParseState() {
        this.groupStack.push(rootShelf);
    }

    private boolean hasOpenTag() {
        return !tagStack.isEmpty();
    }

    Shelf getShelf() throws ShelfErrorException {
        if (errorAttributes != null) {
            throw new ShelfErrorException(errorAttributes);
        }
        return getRootShelf();
    }

    Product getCurrentProduct() {
        return currentProduct;
    }

    public ShelfElement getCurrentSupplement() {
        return currentSupplement;
    }

    ShelfElement getCurrentEdition() {
        return currentEdition;
    }

    Stack<ElementContainer> getGroupStack() {
        return groupStack;
    }

    GroupText getCurrentGroupText() {
        return currentGroupText;
    }

    Relation getCurrentRelation() {
        return currentRelation;
    }

    Stack<ElementType> getTagStack() {
        return tagStack;
    }

    Shelf getRootShelf() {
        return rootShelf;
    }

    boolean isProductAvailable() {
        return currentProduct != null && currentProduct.isAvailable();
    }

    /**
     * The isInX checks look only at the top marker, so a child that pushes its own marker hides
     * its parent from them.
     */
    boolean isInEdition() {
        return hasOpenTag() && ElementType.EDITION.equals(tagStack.peek());
    }

    boolean isInEditionSupplement() {
        return hasOpenTag() && ElementType.EDITION_SUPPLEMENT.equals(tagStack.peek());
    }

    boolean isInGroup() {
        return hasOpenTag() && ElementType.GROUP.equals(tagStack.peek());
    }

    boolean isInGroupText() {
        return hasOpenTag() && ElementType.GROUPTEXT.equals(tagStack.peek());
    }

    boolean isInProduct() {
        return hasOpenTag() && ElementType.PRODUCT.equals(tagStack.peek());
    }

    boolean isInRelation() {
        return hasOpenTag() && ElementType.RELATION.equals(tagStack.peek());
    }

    void setCurrentSupplement(ShelfElement currentSupplement) {
        this.currentSupplement = currentSupplement;
    }

    void setCurrentEdition(ShelfElement edition) {
        this.currentEdition = edition;
    }

    void setCurrentGroupText(GroupText groupText) {
        this.currentGroupText = groupText;
    }

    void setCurrentProduct(Product currentProduct) {
        this.currentProduct = currentProduct;
    }

    void setCurrentRelation(Relation currentRelation) {
        this.currentRelation = currentRelation;
    }

    void setErrorAttributes(Map<String, String> errorAttributes) {
        this.errorAttributes = errorAttributes;
    }

    enum ElementType {
        EDITION, GROUP, PRODUCT, GROUPTEXT, RELATION, EDITION_SUPPLEMENT
    }
}
