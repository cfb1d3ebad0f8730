/*
 * A shelf element whose type is GROUP and which holds child elements in insertion order until they
 * are sorted; addElement appends to the one final list that getElements returns.
 */
package de.syritia.blaetterkatalog.android.codebase.app.model.shelf;

import java.util.ArrayList;
import java.util.List;

public class GroupElement extends ShelfElement implements ElementContainer {
    private final List<ShelfElement> elements = new ArrayList<>();

    @Override
    public ShelfElementType getType() {
        return ShelfElementType.GROUP;
    }

    @Override
    public void addElement(ShelfElement element) {
        elements.add(element);
    }

    /**
     * The live list; the parser sorts it in place.
     */
    public List<ShelfElement> getElements() {
        return elements;
    }
}
