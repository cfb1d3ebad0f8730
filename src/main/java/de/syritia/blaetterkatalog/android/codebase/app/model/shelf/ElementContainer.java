package de.syritia.blaetterkatalog.android.codebase.app.model.shelf;

/**
 * Something shelf elements can be added to: the shelf itself or a group.
 */
public interface ElementContainer {
    void addElement(ShelfElement element);
}
