/*
 * Maps names to fixed int values in a flat table that other code reads as DrawableRes.name. There
 * are no methods, no mutable state and no required order of calls. Each field is a public static
 * final int set from a literal, which makes it a compile-time constant: javac copies the number
 * into every class that reads it, so those classes never load this one. A changed value therefore
 * reaches them only once they are recompiled too. Values rise strictly in declaration order from
 * 2131165191 to 2131165423, so no two names here share a number, and the whole range sits below
 * the 2131427328 where LayoutRes begins.
 */
package app.common;

/**
 * Being final, the class cannot be subclassed, so no other type can add entries that read as
 * DrawableRes members or hide one behind a field of the same name. All access is static, and an
 * instance would carry nothing.
 */
public final class DrawableRes {
    /**
     * The lowest value in the class. A leading underscore is legal in a Java identifier, so the
     * name has to be written exactly as it stands, underscore included.
     */
    public static final int _xpopup_round3_bg = 2131165191;
    /**
     * Values count up by one from the first entry, so this one is 2131165191 + 1 = 2131165192.
     * That step of one holds only within runs, not across the whole table.
     */
    public static final int _xpopup_round3_dark_bg = 2131165192;
    public static final int _xpopup_shadow = 2131165193;
    /**
     * Every field is a constant expression, so any of them can serve as a case label in a switch
     * on an int. Because no value repeats, two of these labels in one switch never clash as
     * duplicates.
     */
    public static final int aa_dialog_bg = 2131165194;
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165195;
    public static final int abc_action_bar_item_background_material = 2131165196;
    public static final int abc_btn_borderless_material = 2131165197;
    public static final int abc_btn_check_material = 2131165198;
    public static final int abc_btn_check_material_anim = 2131165199;
    /**
     * This entry and the next differ by one (2131165200 and 2131165201). The digits that end each
     * name are part of the identifier only and have no bearing on its value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165200;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165201;
    public static final int abc_btn_colored_material = 2131165202;
    public static final int abc_btn_default_mtrl_shape = 2131165203;
    public static final int abc_btn_radio_material = 2131165204;
    public static final int abc_btn_radio_material_anim = 2131165205;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165206;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165207;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165208;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165209;
    public static final int abc_cab_background_internal_bg = 2131165210;
    public static final int abc_cab_background_top_material = 2131165211;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165212;
    public static final int abc_control_background_material = 2131165213;
    public static final int abc_dialog_material_background = 2131165214;
    public static final int abc_edit_text_material = 2131165215;
    public static final int abc_ic_ab_back_material = 2131165216;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165217;
    public static final int abc_ic_clear_material = 2131165218;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165219;
    public static final int abc_ic_go_search_api_material = 2131165220;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165221;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165222;
    public static final int abc_ic_menu_overflow_material = 2131165223;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165224;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165225;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165226;
    public static final int abc_ic_search_api_material = 2131165227;
    public static final int abc_ic_star_black_16dp = 2131165228;
    public static final int abc_ic_star_black_36dp = 2131165229;
    public static final int abc_ic_star_black_48dp = 2131165230;
    public static final int abc_ic_star_half_black_16dp = 2131165231;
    public static final int abc_ic_star_half_black_36dp = 2131165232;
    public static final int abc_ic_star_half_black_48dp = 2131165233;
    public static final int abc_ic_voice_search_api_material = 2131165234;
    public static final int abc_item_background_holo_dark = 2131165235;
    public static final int abc_item_background_holo_light = 2131165236;
    public static final int abc_list_divider_material = 2131165237;
    public static final int abc_list_divider_mtrl_alpha = 2131165238;
    public static final int abc_list_focused_holo = 2131165239;
    public static final int abc_list_longpressed_holo = 2131165240;
    public static final int abc_list_pressed_holo_dark = 2131165241;
    public static final int abc_list_pressed_holo_light = 2131165242;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165243;
    public static final int abc_list_selector_background_transition_holo_light = 2131165244;
    public static final int abc_list_selector_disabled_holo_dark = 2131165245;
    public static final int abc_list_selector_disabled_holo_light = 2131165246;
    public static final int abc_list_selector_holo_dark = 2131165247;
    public static final int abc_list_selector_holo_light = 2131165248;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165249;
    public static final int abc_popup_background_mtrl_mult = 2131165250;
    public static final int abc_ratingbar_indicator_material = 2131165251;
    public static final int abc_ratingbar_material = 2131165252;
    public static final int abc_ratingbar_small_material = 2131165253;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165254;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165255;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165256;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165257;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165258;
    public static final int abc_seekbar_thumb_material = 2131165259;
    public static final int abc_seekbar_tick_mark_material = 2131165260;
    public static final int abc_seekbar_track_material = 2131165261;
    public static final int abc_spinner_mtrl_am_alpha = 2131165262;
    public static final int abc_spinner_textfield_background_material = 2131165263;
    public static final int abc_switch_thumb_material = 2131165264;
    public static final int abc_switch_track_mtrl_alpha = 2131165265;
    public static final int abc_tab_indicator_material = 2131165266;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165267;
    public static final int abc_text_cursor_material = 2131165268;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165269;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165270;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165271;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165272;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165273;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165274;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165275;
    public static final int abc_textfield_default_mtrl_alpha = 2131165276;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165277;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165278;
    public static final int abc_textfield_search_material = 2131165279;
    /**
     * From the first entry through this one the values run without a break: 90 fields hold
     * 2131165191 to 2131165280, each one more than the last, and the next three entries carry the
     * run on to 2131165283.
     */
    public static final int abc_vector_test = 2131165280;
    public static final int appraise_rating_bar = 2131165281;
    public static final int avd_hide_password = 2131165282;
    public static final int avd_show_password = 2131165283;
    /**
     * The run breaks here: avd_show_password is 2131165283 and this entry is 2131165285, so no
     * name in this class holds 2131165284. Code must never derive one id by adding an offset to
     * another, because gaps like this make the sum name the wrong entry or none at all.
     */
    public static final int bg_blue_frame = 2131165285;
    public static final int bg_blue_frame_no = 2131165286;
    /**
     * A wider step: bg_blue_frame_no is 2131165286 and this entry is 2131165290, so the three
     * values between them belong to no field here.
     */
    public static final int bg_et_frame_grey = 2131165290;
    public static final int bg_green_frame = 2131165291;
    public static final int bg_green_round3 = 2131165292;
    /**
     * The value 2131165293 is skipped: bg_green_round3 above is 2131165292 and this entry is
     * 2131165294.
     */
    public static final int bg_red_grame = 2131165294;
    public static final int bg_red_round3 = 2131165295;
    public static final int bg_round_white = 2131165296;
    public static final int bg_service_select = 2131165297;
    public static final int bg_tv_blue_round = 2131165298;
    public static final int black_background = 2131165299;
    public static final int brvah_sample_footer_loading = 2131165300;
    public static final int brvah_sample_footer_loading_progress = 2131165301;
    public static final int btn_bg_blue_frame = 2131165302;
    public static final int btn_blue_select = 2131165303;
    public static final int btn_checkbox_checked_mtrl = 2131165304;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165305;
    public static final int btn_checkbox_unchecked_mtrl = 2131165306;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165307;
    public static final int btn_frame_blank = 2131165308;
    public static final int btn_radio_off_mtrl = 2131165309;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165310;
    public static final int btn_radio_on_mtrl = 2131165311;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165312;
    public static final int btn_red_bg = 2131165313;
    public static final int cb_select = 2131165314;
    /**
     * cb_select is 2131165314 and this entry is 2131165318, a gap of three values. Neighbours in
     * the listing are therefore not always neighbours in number.
     */
    public static final int corners = 2131165318;
    public static final int design_bottom_navigation_item_background = 2131165319;
    public static final int design_fab_background = 2131165320;
    public static final int design_ic_visibility = 2131165321;
    public static final int design_ic_visibility_off = 2131165322;
    public static final int design_password_eye = 2131165323;
    public static final int design_snackbar_background = 2131165324;
    public static final int drawable_indicator_normal = 2131165325;
    public static final int drawable_indicator_select = 2131165326;
    /**
     * Three values are skipped after drawable_indicator_select at 2131165326 before this entry's
     * 2131165330.
     */
    public static final int gray_radius = 2131165330;
    public static final int ic_arrow_drop_down_white_24dp = 2131165331;
    public static final int ic_calendar_black_24dp = 2131165332;
    public static final int ic_check_white_18dp = 2131165334;
    /**
     * ic_check_white_18dp is 2131165334 and this entry is 2131165341. That gap of six values is
     * the widest in this class.
     */
    public static final int ic_clear_black_24dp = 2131165341;
    public static final int ic_edit_black_24dp = 2131165343;
    public static final int ic_empty_dracula = 2131165344;
    public static final int ic_empty_zhihu = 2131165345;
    public static final int ic_error = 2131165346;
    public static final int ic_gif = 2131165347;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131165348;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131165349;
    public static final int ic_launcher_background = 2131165350;
    public static final int ic_menu_arrow_down_black_24dp = 2131165352;
    public static final int ic_menu_arrow_up_black_24dp = 2131165353;
    public static final int ic_mtrl_checked_circle = 2131165354;
    public static final int ic_mtrl_chip_checked_black = 2131165355;
    public static final int ic_mtrl_chip_checked_circle = 2131165356;
    public static final int ic_mtrl_chip_close_circle = 2131165357;
    public static final int ic_photo_camera_white_24dp = 2131165358;
    public static final int ic_play_circle_outline_white_48dp = 2131165359;
    public static final int ic_preview_radio_off = 2131165360;
    public static final int ic_preview_radio_on = 2131165361;
    public static final int ic_success = 2131165362;
    public static final int ic_warning = 2131165363;
    public static final int icon_empty = 2131165364;
    public static final int icon_failed = 2131165365;
    public static final int icon_loading = 2131165366;
    public static final int icon_no_wifi = 2131165367;
    /**
     * This value, 2131165369, is one step past the single skipped value 2131165368, which follows
     * icon_no_wifi. From here the numbers are consecutive again through
     * notify_panel_notification_icon_bg.
     */
    public static final int jpush_ic_richpush_actionbar_back = 2131165369;
    public static final int jpush_ic_richpush_actionbar_divider = 2131165370;
    public static final int jpush_richpush_btn_selector = 2131165371;
    public static final int jpush_richpush_progressbar = 2131165372;
    public static final int light_orange_button_round = 2131165373;
    /**
     * The simple name loading also names a field in LayoutRes, whose value is 2131427493.
     * Qualified names keep them apart, but static-importing both classes on demand makes a bare
     * loading a compile-time ambiguity error.
     */
    public static final int loading = 2131165374;
    public static final int mrb_star_border_icon_black_36dp = 2131165375;
    public static final int mrb_star_icon_black_36dp = 2131165376;
    public static final int mtrl_dialog_background = 2131165377;
    public static final int mtrl_dropdown_arrow = 2131165378;
    public static final int mtrl_ic_arrow_drop_down = 2131165379;
    public static final int mtrl_ic_arrow_drop_up = 2131165380;
    public static final int mtrl_ic_cancel = 2131165381;
    public static final int mtrl_ic_error = 2131165382;
    public static final int mtrl_popupmenu_background = 2131165383;
    public static final int mtrl_popupmenu_background_dark = 2131165384;
    public static final int mtrl_tabs_default_indicator = 2131165385;
    public static final int navigation_empty_icon = 2131165386;
    public static final int no_banner = 2131165387;
    public static final int notification_action_background = 2131165388;
    public static final int notification_bg = 2131165389;
    public static final int notification_bg_low = 2131165390;
    public static final int notification_bg_low_normal = 2131165391;
    public static final int notification_bg_low_pressed = 2131165392;
    public static final int notification_bg_normal = 2131165393;
    public static final int notification_bg_normal_pressed = 2131165394;
    public static final int notification_icon_background = 2131165395;
    public static final int notification_template_icon_bg = 2131165396;
    public static final int notification_template_icon_low_bg = 2131165397;
    public static final int notification_tile_bg = 2131165398;
    public static final int notify_panel_notification_icon_bg = 2131165399;

    /**
     * The blank line above coincides with a one-value step: notify_panel_notification_icon_bg is
     * 2131165399 and this entry is 2131165401.
     */
    public static final int select_btn_frame = 2131165401;
    public static final int select_tab = 2131165402;
    public static final int select_up_down = 2131165403;
    public static final int selector_indicator = 2131165404;
    public static final int selector_pickerview_btn = 2131165405;
    public static final int shadow = 2131165406;
    public static final int shape_btn_border_fc8680 = 2131165407;
    public static final int shape_btn_round_fe8b80 = 2131165408;
    public static final int shape_circle_blue = 2131165409;


    /**
     * The same one-value step appears across the blank lines: shape_circle_blue is 2131165409 and
     * this entry is 2131165411.
     */
    public static final int switch_bg_normal = 2131165411;
    public static final int switch_bg_selected = 2131165412;
    public static final int switch_selector_blue = 2131165413;
    public static final int switch_white_circle_normal = 2131165414;
    public static final int switch_white_circle_selected = 2131165415;
    public static final int switch_white_circle_selector = 2131165416;
    public static final int test_custom_background = 2131165417;

    /**
     * test_custom_background at 2131165417 is followed by 2131165419 here, again skipping one
     * value.
     */
    public static final int tooltip_frame_dark = 2131165419;
    public static final int tooltip_frame_light = 2131165420;

    /**
     * The highest value in the class, two above tooltip_frame_light's 2131165420. A new entry
     * appended below keeps the ascending order only if its value exceeds 2131165423. Every value
     * sits under Integer.MAX_VALUE (2147483647), with 16318224 to spare here; an int literal
     * beyond that limit would not compile.
     */
    public static final int white_radius = 2131165423;

}
