package de.syritia.blaetterkatalog.android.codebase.app.model.shelf;

import java.util.List;

public class CatalogElement extends ShelfElement {
    /**
     * null when the edition had no (available) products
     */
    private List<Product> products;
    /**
     * null when the edition had no relations
     */
    private List<Relation> relations;

    @Override
    public ShelfElementType getType() {
        return ShelfElementType.CATALOG;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public List<Relation> getRelations() {
        return relations;
    }

    public void setRelations(List<Relation> relations) {
        this.relations = relations;
    }
}
