package de.syritia.blaetterkatalog.android.codebase.app.model.shelf;

public enum ShelfElementType {
    CATALOG, GROUP;

    /**
     * A group for the type "group", a catalog for anything else, a missing type included.
     */
    public static ShelfElement createForType(String type) {
        if ("group".equals(type)) {
            return new GroupElement();
        }
        return new CatalogElement();
    }
}
