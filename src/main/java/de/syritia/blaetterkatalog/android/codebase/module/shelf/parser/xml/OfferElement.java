/*
 * Buffers an edition or edition supplement while its XML is being read, collecting attributes plus
 * any product and relation children. EndTagHandler later copies its name, attributes, products and
 * relations into a concrete element chosen by the type attribute. It reports no type of its own,
 * so the handlers convert it rather than placing it on the shelf.
 */
package de.syritia.blaetterkatalog.android.codebase.module.shelf.parser.xml;

import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.Product;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.ProductHolder;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.Relation;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.RelationHolder;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.ShelfElement;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.ShelfElementType;

import java.util.ArrayList;
import java.util.List;

//class will contain products as well as relations
class OfferElement extends ShelfElement implements ProductHolder, RelationHolder {

    /**
     * list of attached products - always check for null when using
     */
    private List<Product> products;
    /**
     * list of attached relations (like edition supplements) - always check for null when using
     */
    private List<Relation> relations;

    @Override
    public ShelfElementType getType() {
        return null;
    }

    @Override
    public List<Relation> getRelations() {
        return relations;
    }

    @Override
    public void addProduct(Product product) {
        // The lists are created lazily on the first add, so an edition without products keeps a
        // null list. EndTagHandler treats a null list as available.
        if (products == null) {
            products = new ArrayList<>();
        }
        products.add(product);
    }

    @Override
    public void addRelation(Relation relation) {
        if (relations == null) {
            relations = new ArrayList<>();
        }
        relations.add(relation);
    }

    public List<Product> getProducts() {
        return products;
    }

    @Override
    public String toString() {
        return "OfferElement{" +
                "products=" + products +
                ", relations=" + relations +
                '}';
    }
}
