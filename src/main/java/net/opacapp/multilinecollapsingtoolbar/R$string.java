/*
 * Holds named int string-entry identifiers as compile-time constants in a class that cannot be
 * instantiated. Every name it shares with androidx.appcompat.R$string carries the same number, for
 * example abc_search_hint is 0x7f0f001e in both. Either class therefore yields the same identifier
 * for a shared name. Callers inline these numbers when compiled.
 */
package net.opacapp.multilinecollapsingtoolbar;

public final class R$string
{
    public static final int abc_action_bar_home_description = 0x7f0f0000;
    public static final int abc_action_bar_up_description = 0x7f0f0001;
    public static final int abc_action_menu_overflow_description = 0x7f0f0002;
    public static final int abc_action_mode_done = 0x7f0f0003;
    public static final int abc_activity_chooser_view_see_all = 0x7f0f0004;
    public static final int abc_activitychooserview_choose_application = 0x7f0f0005;
    public static final int abc_capital_off = 0x7f0f0006;
    public static final int abc_capital_on = 0x7f0f0007;
    public static final int abc_font_family_body_1_material = 0x7f0f0008;
    public static final int abc_font_family_body_2_material = 0x7f0f0009;
    public static final int abc_font_family_button_material = 0x7f0f000a;
    public static final int abc_font_family_caption_material = 0x7f0f000b;
    public static final int abc_font_family_display_1_material = 0x7f0f000c;
    public static final int abc_font_family_display_2_material = 0x7f0f000d;
    public static final int abc_font_family_display_3_material = 0x7f0f000e;
    public static final int abc_font_family_display_4_material = 0x7f0f000f;
    public static final int abc_font_family_headline_material = 0x7f0f0010;
    public static final int abc_font_family_menu_material = 0x7f0f0011;
    public static final int abc_font_family_subhead_material = 0x7f0f0012;
    public static final int abc_font_family_title_material = 0x7f0f0013;
    /**
     * The sequence skips from 0x7f0f0013 to 0x7f0f001e because the ten shortcut-label entries
     * found in the androidx.appcompat class are absent here. The values that remain still rise in
     * name order.
     */
    public static final int abc_search_hint = 0x7f0f001e;
    public static final int abc_searchview_description_clear = 0x7f0f001f;
    public static final int abc_searchview_description_query = 0x7f0f0020;
    public static final int abc_searchview_description_search = 0x7f0f0021;
    public static final int abc_searchview_description_submit = 0x7f0f0022;
    public static final int abc_searchview_description_voice = 0x7f0f0023;
    public static final int abc_shareactionprovider_share_with = 0x7f0f0024;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0f0025;
    public static final int abc_toolbar_collapse_description = 0x7f0f0026;
    /**
     * Of the entries from here down, only the last two also exist in the androidx.appcompat class.
     * The values stay ascending but are sparse, with gaps of 0x2f and 0x0d between the first
     * three.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f0f0050;
    public static final int bottom_sheet_behavior = 0x7f0f007f;
    public static final int character_counter_pattern = 0x7f0f008c;
    /**
     * These five entries run consecutively from 0x7f0f0bcf to 0x7f0f0bd3.
     */
    public static final int password_toggle_content_description = 0x7f0f0bcf;
    public static final int path_password_eye = 0x7f0f0bd0;
    public static final int path_password_eye_mask_strike_through = 0x7f0f0bd1;
    public static final int path_password_eye_mask_visible = 0x7f0f0bd2;
    public static final int path_password_strike_through = 0x7f0f0bd3;
    public static final int search_menu_title = 0x7f0f0bee;
    public static final int status_bar_notification_info_overflow = 0x7f0f0c57;
    
    /**
     * Being private, this constructor keeps the class from being instantiated, so it serves only
     * as a static holder.
     */
    private R$string() {
    }
}
