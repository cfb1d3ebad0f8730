/*
 * Mutable holder for a group's headline and text; both start null and the setters store values
 * unchanged.
 */
package de.syritia.blaetterkatalog.android.codebase.app.model.shelf;

public class GroupText {
    private String headline;
    private String text;

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
