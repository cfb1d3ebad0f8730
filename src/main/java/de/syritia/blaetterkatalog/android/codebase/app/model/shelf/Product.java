/*
 * Carries one purchasable product of an edition, with all values kept as text except the
 * consumable flag, which defaults to false.
 */
package de.syritia.blaetterkatalog.android.codebase.app.model.shelf;

public class Product {
    private String validDuration;
    private boolean consumable;
    private String prodIdent;
    private String transId;
    private String info;
    /**
     * Kept as the raw text, such as "1.99" or "0.00", with no numeric parsing here.
     */
    private String price;

    /**
     * A product can only be offered with a product identifier.
     */
    public boolean isAvailable() {
        // Only the identifier decides: null or "" give false and "p1" gives true. A blank " " also
        // counts, since only emptiness is tested, and price plays no part.
        return prodIdent != null && !prodIdent.isEmpty();
    }

    public String getValidDuration() {
        return validDuration;
    }

    public void setValidDuration(String validDuration) {
        this.validDuration = validDuration;
    }

    public boolean isConsumable() {
        return consumable;
    }

    public void setConsumable(boolean consumable) {
        this.consumable = consumable;
    }

    public String getProdIdent() {
        return prodIdent;
    }

    public void setProdIdent(String prodIdent) {
        this.prodIdent = prodIdent;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
