/*
 * Collects relations one by one and returns them as a list.
 */
package de.syritia.blaetterkatalog.android.codebase.app.model.shelf;

import java.util.List;

public interface RelationHolder {
    List<Relation> getRelations();

    void addRelation(Relation relation);
}
