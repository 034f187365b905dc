/*
 * Maps each drawable name to a fixed int identifier through public static final fields; the class
 * has no methods, so callers only read these values. Most fields take a literal initializer, which
 * makes them compile-time constants that javac copies into every class that reads them, so a
 * changed literal reaches callers only after they are recompiled. Six fields are blank finals set
 * in the static block at the end, and a read of one of those loads the field from this class at
 * run time and triggers its initialization. Values rise in declaration order, the six late ones
 * included, but they are not contiguous.
 */
package app.resources;

/**
 * Declared final so no subclass can add or hide fields; code reaches members through the class
 * name, such as DrawableResIds.abc_vector_test.
 */
public final class DrawableResIds {

    /**
     * Each literal-initialized field here is a constant expression, so it can serve as a switch
     * case label or an annotation value; the blank finals further down cannot.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165193;

    public static final int abc_action_bar_item_background_material = 2131165194;

    public static final int abc_btn_borderless_material = 2131165195;

    public static final int abc_btn_check_material = 2131165196;

    /**
     * Neighbouring names often get consecutive values: abc_btn_check_material is 2131165196 and
     * this one is 2131165197, one higher.
     */
    public static final int abc_btn_check_material_anim = 2131165197;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131165198;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131165199;

    public static final int abc_btn_colored_material = 2131165200;

    public static final int abc_btn_default_mtrl_shape = 2131165201;

    public static final int abc_btn_radio_material = 2131165202;

    public static final int abc_btn_radio_material_anim = 2131165203;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165204;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165205;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165206;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165207;

    public static final int abc_cab_background_internal_bg = 2131165208;

    public static final int abc_cab_background_top_material = 2131165209;

    public static final int abc_cab_background_top_mtrl_alpha = 2131165210;

    public static final int abc_control_background_material = 2131165211;

    public static final int abc_dialog_material_background = 2131165212;

    public static final int abc_edit_text_material = 2131165213;

    public static final int abc_ic_ab_back_material = 2131165214;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165215;

    public static final int abc_ic_clear_material = 2131165216;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165217;

    public static final int abc_ic_go_search_api_material = 2131165218;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165219;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165220;

    public static final int abc_ic_menu_overflow_material = 2131165221;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165222;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165223;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131165224;

    public static final int abc_ic_search_api_material = 2131165225;

    public static final int abc_ic_voice_search_api_material = 2131165226;

    public static final int abc_item_background_holo_dark = 2131165227;

    public static final int abc_item_background_holo_light = 2131165228;

    public static final int abc_list_divider_material = 2131165229;

    public static final int abc_list_divider_mtrl_alpha = 2131165230;

    public static final int abc_list_focused_holo = 2131165231;

    public static final int abc_list_longpressed_holo = 2131165232;

    public static final int abc_list_pressed_holo_dark = 2131165233;

    public static final int abc_list_pressed_holo_light = 2131165234;

    public static final int abc_list_selector_background_transition_holo_dark = 2131165235;

    public static final int abc_list_selector_background_transition_holo_light = 2131165236;

    public static final int abc_list_selector_disabled_holo_dark = 2131165237;

    public static final int abc_list_selector_disabled_holo_light = 2131165238;

    public static final int abc_list_selector_holo_dark = 2131165239;

    public static final int abc_list_selector_holo_light = 2131165240;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165241;

    public static final int abc_popup_background_mtrl_mult = 2131165242;

    public static final int abc_ratingbar_indicator_material = 2131165243;

    public static final int abc_ratingbar_material = 2131165244;

    public static final int abc_ratingbar_small_material = 2131165245;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165246;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165247;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165248;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131165249;

    public static final int abc_scrubber_track_mtrl_alpha = 2131165250;

    public static final int abc_seekbar_thumb_material = 2131165251;

    public static final int abc_seekbar_tick_mark_material = 2131165252;

    public static final int abc_seekbar_track_material = 2131165253;

    public static final int abc_spinner_mtrl_am_alpha = 2131165254;

    public static final int abc_spinner_textfield_background_material = 2131165255;

    /**
     * Values need not be consecutive: the previous field holds 2131165255 and this one 2131165258,
     * a step of three, so code must not derive one identifier from another by adding an offset.
     */
    public static final int abc_switch_thumb_material = 2131165258;

    public static final int abc_switch_track_mtrl_alpha = 2131165259;

    public static final int abc_tab_indicator_material = 2131165260;

    public static final int abc_tab_indicator_mtrl_alpha = 2131165261;

    public static final int abc_text_cursor_material = 2131165262;

    public static final int abc_textfield_activated_mtrl_alpha = 2131165266;

    public static final int abc_textfield_default_mtrl_alpha = 2131165267;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165268;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131165269;

    public static final int abc_textfield_search_material = 2131165270;

    public static final int abc_vector_test = 2131165271;

    /**
     * Another jump, from 2131165271 on the field above to 2131165313 here.
     */
    public static final int avd_hide_password = 2131165313;

    public static final int avd_show_password = 2131165314;

    public static final int btn_checkbox_checked_mtrl = 2131165334;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165335;

    public static final int btn_checkbox_unchecked_mtrl = 2131165336;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165337;

    public static final int btn_radio_off_mtrl = 2131165338;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131165339;

    public static final int btn_radio_on_mtrl = 2131165340;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131165341;

    public static final int design_bottom_navigation_item_background = 2131165394;

    public static final int design_fab_background = 2131165395;

    public static final int design_ic_visibility = 2131165396;

    public static final int design_ic_visibility_off = 2131165397;

    /**
     * Blank final with no initializer: the compiler requires the static block to assign it exactly
     * once, and it is not a constant expression, so it cannot appear as a switch case label. Its
     * value there, 2131165398, sits between its neighbours 2131165397 and 2131165399, keeping the
     * ascending order.
     */
    public static final int design_password_eye;

    public static final int design_snackbar_background = 2131165399;

    public static final int ic_clock_black_24dp = 2131165516;

    public static final int ic_keyboard_black_24dp = 2131165518;

    public static final int ic_mtrl_checked_circle = 2131165521;

    public static final int ic_mtrl_chip_checked_black = 2131165522;

    public static final int ic_mtrl_chip_checked_circle = 2131165523;

    public static final int ic_mtrl_chip_close_circle = 2131165524;

    public static final int material_cursor_drawable = 2131165857;

    /**
     * Blank final like design_password_eye; the static block sets it to 2131165858, one above
     * material_cursor_drawable.
     */
    public static final int material_ic_calendar_black_24dp;

    public static final int material_ic_clear_black_24dp = 2131165859;

    /**
     * Blank final, set to 2131165860 in the static block, between the 2131165859 and 2131165861
     * held by its neighbours.
     */
    public static final int material_ic_edit_black_24dp;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165861;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165862;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165863;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165864;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131165865;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131165866;

    public static final int mtrl_dialog_background = 2131165868;

    /**
     * Blank final; the static block gives it 2131165869, the slot between mtrl_dialog_background
     * and mtrl_ic_arrow_drop_down.
     */
    public static final int mtrl_dropdown_arrow;

    public static final int mtrl_ic_arrow_drop_down = 2131165870;

    public static final int mtrl_ic_arrow_drop_up = 2131165871;

    /**
     * Blank final; assigned 2131165872 in the static block, between mtrl_ic_arrow_drop_up and
     * mtrl_ic_error.
     */
    public static final int mtrl_ic_cancel;

    public static final int mtrl_ic_error = 2131165873;

    public static final int mtrl_popupmenu_background = 2131165874;

    public static final int mtrl_popupmenu_background_dark = 2131165875;

    public static final int mtrl_tabs_default_indicator = 2131165876;

    /**
     * Blank final; its assigned 2131165888 lies between mtrl_tabs_default_indicator at 2131165876
     * and notification_action_background at 2131165900.
     */
    public static final int navigation_empty_icon;

    public static final int notification_action_background = 2131165900;

    public static final int notification_bg = 2131165901;

    public static final int notification_bg_low = 2131165902;

    public static final int notification_bg_low_normal = 2131165903;

    public static final int notification_bg_low_pressed = 2131165904;

    public static final int notification_bg_normal = 2131165905;

    public static final int notification_bg_normal_pressed = 2131165906;

    public static final int notification_icon_background = 2131165907;

    public static final int notification_template_icon_bg = 2131165911;

    public static final int notification_template_icon_low_bg = 2131165912;

    public static final int notification_tile_bg = 2131165913;

    public static final int notify_panel_notification_icon_bg = 2131165916;

    /**
     * Values jump here from 2131165916 to 2131166051, and the table ends at 2131166062, the
     * largest identifier in the class.
     */
    public static final int test_custom_background = 2131166051;

    public static final int tooltip_frame_dark = 2131166061;

    public static final int tooltip_frame_light = 2131166062;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Runs once, when the class is first initialized, which any outside read of one of these
        // six fields triggers. Deleting an assignment is a compile error because a blank final
        // must be definitely assigned, and a second assignment is rejected too. A value changed
        // here reaches callers without recompiling them, unlike the literal fields above.
        design_password_eye = 2131165398;
        material_ic_calendar_black_24dp = 2131165858;
        material_ic_edit_black_24dp = 2131165860;
        mtrl_dropdown_arrow = 2131165869;
        mtrl_ic_cancel = 2131165872;
        navigation_empty_icon = 2131165888;
    }
}
