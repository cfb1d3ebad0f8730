/*
 * Base for every shelf entry: subclasses supply only getType, while id, name, position,
 * availability and the attribute map live here, and isGroup is derived from the type.
 */
package de.syritia.blaetterkatalog.android.codebase.app.model.shelf;

import java.util.HashMap;
import java.util.Map;

/**
 * An entry of the shelf. Values read from the XML are kept in the attribute map under their tag
 * or attribute names.
 */
public abstract class ShelfElement {
    private String id;
    private String name;
    /**
     * Index within the parent list after ordering, such as 1 for the second entry; it is 0 until
     * set.
     */
    private int position;
    private boolean available;
    /**
     * Starts as an empty map, so getAttribute returns null for an unknown key, instead of failing,
     * before anything is stored.
     */
    private Map<String, String> attributes = new HashMap<>();

    public abstract ShelfElementType getType();

    public boolean isGroup() {
        return ShelfElementType.GROUP.equals(getType());
    }

    public String getAttribute(String key) {
        return attributes.get(key);
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
