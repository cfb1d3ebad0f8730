/*
 * Tests sortByOrder, which reorders elements by their "order" attribute, writes each element's
 * index into its position and recurses into groups. It keeps document order when any element lacks
 * the attribute.
 */
package de.syritia.blaetterkatalog.android.codebase.module.shelf.parser.xml;

import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.CatalogElement;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.GroupElement;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.ShelfElement;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class OrderComparatorTest {

    /**
     * Stores the order value and returns the same element with its own type, so a GroupElement
     * stays usable as one.
     */
    private static <E extends ShelfElement> E withOrder(E element, String order) {
        element.getAttributes().put("order", order);
        return element;
    }

    @Test
    public void sortsNumericallyRenumbersAndRecursesIntoGroups() {
        // Order values "10" and "2" compare as numbers here, so 2 sorts first, where text order
        // would put "10" first.
        GroupElement group = withOrder(new GroupElement(), "10");
        ShelfElement inner10 = withOrder(new CatalogElement(), "10");
        ShelfElement inner2 = withOrder(new CatalogElement(), "2");
        group.addElement(inner10);
        group.addElement(inner2);
        ShelfElement second = withOrder(new CatalogElement(), "2");
        List<ShelfElement> elements = new ArrayList<>();
        elements.add(group);
        elements.add(second);

        new OrderComparator().sortByOrder(elements);

        assertSame(second, elements.get(0));
        assertSame(group, elements.get(1));
        assertEquals(1, group.getPosition());
        assertSame(inner2, group.getElements().get(0));
        assertEquals(1, inner10.getPosition());
    }

    @Test
    public void oneMissingOrderKeepsDocumentOrder() {
        ShelfElement first = withOrder(new CatalogElement(), "5");
        // This one has no order attribute, so the list keeps its document order.
        ShelfElement second = new CatalogElement();
        ShelfElement third = withOrder(new CatalogElement(), "1");
        List<ShelfElement> elements = new ArrayList<>();
        elements.add(first);
        elements.add(second);
        elements.add(third);

        new OrderComparator().sortByOrder(elements);

        assertSame(first, elements.get(0));
        assertSame(third, elements.get(2));
        // Positions are still set from the indexes, so the third element gets 2.
        assertEquals(2, third.getPosition());
    }
}
