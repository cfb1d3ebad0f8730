/*
 * Runs ShelfParser over inline XML and checks the resulting tree. It covers field mapping for
 * groups, editions, products and relations, as well as the error element, a truncated document,
 * and the flattening of a lone top-level group.
 */
package de.syritia.blaetterkatalog.android.codebase.module.shelf.parser;

import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.CatalogElement;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.GroupElement;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.Product;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.Relation;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.Shelf;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ShelfParserTest {

    /**
     * Encodes the text as UTF-8 bytes; the documents carry no XML declaration.
     */
    private static Shelf parse(String xml) throws Exception {
        return new ShelfParser().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void parsesGroupsCatalogsProductsAndRelations() throws Exception {
        // One group with group text, and one edition with two products and one supplement
        // relation.
        Shelf shelf = parse("<root id='r1' name='Shelf'><groups><group id='g'><name>G</name>"
                + "<grouptext><headline> Head </headline><text>Body</text></grouptext></group></groups>"
                + "<editions><edition id='e1'><name>E</name><products><product><prod_ident>p1</prod_ident>"
                + "<price>1.99</price><consumable>1</consumable><valid_duration>30</valid_duration>"
                + "<trans_id>t1</trans_id><info>i</info></product><product><prod_ident>p2</prod_ident>"
                + "<consumable>true</consumable></product></products><relations><relation>"
                + "<relationtype>supplement</relationtype><edition_supplement id='s 1'>"
                + "<supplement_name>S</supplement_name><supplement_cat_url>u</supplement_cat_url>"
                + "</edition_supplement></relation></relations></edition></editions></root>");

        assertEquals("r1", shelf.getKey());
        assertEquals("Shelf", shelf.getName());
        // The root id attribute fills both key and id.
        assertEquals("r1", shelf.getId());
        assertEquals(2, shelf.getElements().size());

        GroupElement group = (GroupElement) shelf.getElements().get(0);
        assertEquals("g", group.getId());
        assertEquals("G", group.getName());
        // Group text children end up in the attribute map, with the headline trimmed from " Head "
        // to "Head".
        assertEquals("Head", group.getAttribute("headline"));
        assertEquals("Body", group.getAttribute("text"));

        CatalogElement catalog = (CatalogElement) shelf.getElements().get(1);
        assertEquals("e1", catalog.getId());
        assertEquals("E", catalog.getName());
        // Position 1 because the edition follows the group in the top-level list.
        assertEquals(1, catalog.getPosition());
        // Available because p1 carries a non-zero price.
        assertTrue(catalog.isAvailable());
        Product product = catalog.getProducts().get(0);
        assertEquals("p1", product.getProdIdent());
        assertEquals("1.99", product.getPrice());
        // The text "1" reads as consumable, while "true" in the second product reads as false.
        assertTrue(product.isConsumable());
        assertEquals("30", product.getValidDuration());
        assertEquals("t1", product.getTransId());
        assertEquals("i", product.getInfo());
        assertFalse(catalog.getProducts().get(1).isConsumable());

        Relation relation = catalog.getRelations().get(0);
        assertEquals("supplement", relation.getRelationType());
        // The relation keeps the raw id with its space, while the supplement element's id has the
        // space replaced by '_', as IdUtil.toKey would do.
        assertEquals("s 1", relation.getSupplementId());
        assertEquals("s_1", relation.getSupplement().getId());
        assertEquals("S", relation.getSupplement().getName());
        // The supplement_ prefix is dropped from supplement_cat_url when it is stored as an
        // attribute.
        assertEquals("u", relation.getSupplement().getAttribute("cat_url"));
    }

    @Test
    public void errorElementRaisesItsAttributes() throws Exception {
        try {
            // An error element anywhere under the root aborts parsing with its attributes; fail
            // runs only if nothing was thrown.
            parse("<root><error code='42' message='gone'/></root>");
            fail();
        } catch (ShelfErrorException e) {
            assertEquals("42", e.getErrorAttributes().get("code"));
            assertEquals("gone", e.getErrorAttributes().get("message"));
        }
    }

    @Test(expected = ShelfParseException.class)
    public void truncatedDocumentIsAParseError() throws Exception {
        // Unclosed tags make the pull parser fail, and the failure reaches the caller as
        // ShelfParseException.
        parse("<root><editions><edition id='a'>");
    }

    @Test
    public void singleRootGroupIsMergedIntoRoot() throws Exception {
        // A root with one group: the group is dropped and its two editions move up to the root.
        Shelf shelf = parse("<root><groups><group id='g'><editions><edition id='a'/><edition id='b'/>"
                + "</editions></group></groups></root>");
        assertEquals(2, shelf.getElements().size());
        assertEquals("a", shelf.getElements().get(0).getId());
        // Positions are renumbered after the move, so 'b' gets 1.
        assertEquals(1, shelf.getElements().get(1).getPosition());

        // With two groups nothing is merged, and both stay groups.
        shelf = parse("<root><groups><group id='g'/><group id='h'/></groups></root>");
        assertEquals(2, shelf.getElements().size());
        assertTrue(shelf.getElements().get(1).isGroup());
    }
}
