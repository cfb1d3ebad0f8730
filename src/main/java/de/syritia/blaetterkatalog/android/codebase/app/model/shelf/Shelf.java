/*
 * Root of the parsed tree, holding the root's key, name and id strings and the ordered top-level
 * elements added through addElement.
 */
package de.syritia.blaetterkatalog.android.codebase.app.model.shelf;

import java.util.ArrayList;
import java.util.List;

public class Shelf implements ElementContainer {
    private String key;
    private String name;
    private String id;
    /**
     * Final and handed out directly, so callers and the parser see one list; once sorted, the
     * position of each element matches its index.
     */
    private final List<ShelfElement> elements = new ArrayList<>();

    @Override
    public void addElement(ShelfElement element) {
        elements.add(element);
    }

    /**
     * The live list; the parser sorts and rearranges it in place.
     */
    public List<ShelfElement> getElements() {
        return elements;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
