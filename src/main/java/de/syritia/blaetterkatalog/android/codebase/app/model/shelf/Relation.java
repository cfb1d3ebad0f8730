/*
 * Pairs a relation type string with the supplement it points at, kept both as the raw id and as
 * the element itself.
 */
package de.syritia.blaetterkatalog.android.codebase.app.model.shelf;

/**
 * Links an edition to another element, such as an edition supplement.
 */
public class Relation {
    private String relationType;
    /**
     * The id as written in the document, such as "s 1", while the supplement element carries the
     * key form "s_1".
     */
    private String supplementId;
    private ShelfElement supplement;

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getSupplementId() {
        return supplementId;
    }

    public void setSupplementId(String supplementId) {
        this.supplementId = supplementId;
    }

    public ShelfElement getSupplement() {
        return supplement;
    }

    public void setSupplement(ShelfElement supplement) {
        this.supplement = supplement;
    }
}
