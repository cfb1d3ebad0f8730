/*
 * Accepts products one at a time, one call per product.
 */
package de.syritia.blaetterkatalog.android.codebase.app.model.shelf;

public interface ProductHolder {
    void addProduct(Product product);
}
