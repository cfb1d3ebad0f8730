/*
 * Orders shelf elements by their numeric order attribute and writes each element's resulting index
 * into its position. It recurses into groups, so every level is sorted and numbered independently.
 */
package de.syritia.blaetterkatalog.android.codebase.module.shelf.parser.xml;

import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.GroupElement;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.ShelfElement;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OrderComparator implements Comparator<ShelfElement> {


    public void sortByOrder(List<? extends ShelfElement> elements) {

        // Sorting happens only when every element at this level has a parseable order; otherwise
        // document order is kept, but positions are still assigned. Collections.sort is stable, so
        // equal orders keep their document order.
        if (hasValidOrder(elements)) {
            Collections.sort(elements, this);
        }

        for (int i = 0; i < elements.size(); i++) {
            elements.get(i).setPosition(i);
        }

        for (ShelfElement e : elements) {
            if (e.isGroup()) {
                sortByOrder(((GroupElement) e).getElements());
            }
        }

    }

    /**
     * An empty list counts as valid, and the sort is then a no-op.
     */
    public boolean hasValidOrder(List<? extends ShelfElement> elements) {

        for (ShelfElement e : elements) {
            if (e.getAttribute("order") == null) {
                return false;
            }
            try {
                new BigDecimal(e.getAttribute("order"));
            } catch (NumberFormatException ex) {
                l.a.a.j("Could not parse %s as number", e.getAttribute("order"));
                return false;
            }
        }

        return true;
    }

    /**
     * Use this only after hasValidOrder succeeded for the list, since a missing or non-numeric
     * order fails here. BigDecimal.compareTo ignores scale, so "1.0" equals "1", and "10" sorts
     * after "2", unlike a string comparison.
     */
    @Override
    public int compare(ShelfElement lhs, ShelfElement rhs) {

        BigDecimal leftOrder = new BigDecimal(lhs.getAttribute("order"));
        BigDecimal rightOrder = new BigDecimal(rhs.getAttribute("order"));

        return leftOrder.compareTo(rightOrder);
    }

}
