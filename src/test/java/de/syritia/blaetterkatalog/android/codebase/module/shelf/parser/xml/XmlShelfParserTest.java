/*
 * Calls XmlShelfParser.parseShelf directly on small documents. It checks id fallback, groups
 * without an id, the availability rule for priced products and case-insensitive tag matching.
 */
package de.syritia.blaetterkatalog.android.codebase.module.shelf.parser.xml;

import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.CatalogElement;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.ShelfElement;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class XmlShelfParserTest {

    private static List<ShelfElement> parseEditions(String editions) throws Exception {
        return parse("<root><editions>" + editions + "</editions></root>");
    }

    private static List<ShelfElement> parse(String xml) throws Exception {
        return new XmlShelfParser().parseShelf(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getElements();
    }

    @Test
    public void idFallsBackFromIdToCatIdToUrlHashAndEditionsWithoutOneAreDropped() throws Exception {
        // Four editions: id 'a/1' becomes a_1, cat_id 'b 2' becomes b_2 when id is absent, the one
        // with no id attributes is dropped, and cat_url 'u/v' alone yields its String hashCode in
        // decimal.
        List<ShelfElement> elements = parseEditions("<edition id='a/1' cat_id='x' cat_url='u'/>"
                + "<edition cat_id='b 2' cat_url='u'/><edition><name>none</name></edition><edition cat_url='u/v'/>");

        assertEquals(3, elements.size());
        assertEquals("a_1", elements.get(0).getId());
        assertEquals("b_2", elements.get(1).getId());
        assertEquals(String.valueOf("u/v".hashCode()), elements.get(2).getId());
        // The dropped edition leaves no gap, so the third kept one has position 2.
        assertEquals(2, elements.get(2).getPosition());
    }

    @Test
    public void groupWithoutIdStillClosesItsTag() throws Exception {
        // A group without an id stays in the list with a null id, and the next group and the
        // trailing updated tag are still read, so its end tag was consumed.
        List<ShelfElement> elements = parse("<root><groups><group><name>none</name></group><group id='g'/></groups>"
                + "<updated>1</updated></root>");

        assertEquals(2, elements.size());
        assertNull(elements.get(0).getId());
        assertEquals("g", elements.get(1).getId());
    }

    @Test
    public void catalogIsUnavailableOnlyWhenAllProductsAreFree() throws Exception {
        // An edition with no products stays available with a null list, and a product without
        // prod_ident is dropped. A sole price of "0" makes the catalog unavailable while "0.00"
        // does not, so the price is matched as text.
        List<ShelfElement> elements = parseEditions("<edition id='none'/>"
                + "<edition id='free'><product><prod_ident>p</prod_ident><price>0</price></product>"
                + "<product><price>5</price></product></edition>"
                + "<edition id='cents'><product><prod_ident>p</prod_ident><price>0.00</price></product></edition>");

        assertTrue(elements.get(0).isAvailable());
        assertNull(((CatalogElement) elements.get(0)).getProducts());
        assertFalse(elements.get(1).isAvailable());
        assertEquals(1, ((CatalogElement) elements.get(1)).getProducts().size());
        assertTrue(elements.get(2).isAvailable());
    }

    @Test
    public void tagNamesMatchWhateverTheirCase() throws Exception {
        // Tags are lowercased before matching, so Root, EDITIONS and Edition still apply.
        List<ShelfElement> elements = parse("<Root id='r'><EDITIONS><Edition id='a'/></EDITIONS></Root>");
        assertEquals(1, elements.size());
        assertEquals("a", elements.get(0).getId());
    }
}
