/*
 * Maps each string name to a fixed int resource ID, so code can pass a name instead of a raw
 * number to calls such as getString. The class holds only static final int fields and has no
 * methods, so it keeps no mutable state and needs no call order. The one exception is app_name,
 * which gets its value in the static initializer when the class is first initialized. Every other
 * field is a compile-time constant that javac copies into the classes that use it, so a changed
 * value here reaches those classes only after they are recompiled.
 */
package app.common;

/**
 * String resource IDs, using the same scheme as MipmapRes but with type byte 0x0E. 2131623936
 * is 0x7F0E0000 and 2131624112 is 0x7F0E00B0, so there are 177 contiguous entries in alphabetical
 * order of name. A value must match the ID the resource table assigned to that string, or
 * getString returns another string or throws Resources.NotFoundException.
 */
public final class StringRes {

    /**
     * First entry, at position 0, equal to the base 2131623936. Each later field is the base plus
     * its position in the list; for example, abc_action_bar_up_description at position 1 is
     * 2131623937.
     */
    public static final int abc_action_bar_home_description = 2131623936;

    public static final int abc_action_bar_up_description = 2131623937;

    public static final int abc_action_menu_overflow_description = 2131623938;

    public static final int abc_action_mode_done = 2131623939;

    /**
     * The order compares character codes, so '_' (0x5F) sorts before 'c' (0x63). That is why
     * abc_activity_chooser_view_see_all (…940) comes before
     * abc_activitychooserview_choose_application (…941).
     */
    public static final int abc_activity_chooser_view_see_all = 2131623940;

    public static final int abc_activitychooserview_choose_application = 2131623941;

    public static final int abc_capital_off = 2131623942;

    public static final int abc_capital_on = 2131623943;

    public static final int abc_menu_alt_shortcut_label = 2131623944;

    public static final int abc_menu_ctrl_shortcut_label = 2131623945;

    public static final int abc_menu_delete_shortcut_label = 2131623946;

    public static final int abc_menu_enter_shortcut_label = 2131623947;

    public static final int abc_menu_function_shortcut_label = 2131623948;

    public static final int abc_menu_meta_shortcut_label = 2131623949;

    public static final int abc_menu_shift_shortcut_label = 2131623950;

    public static final int abc_menu_space_shortcut_label = 2131623951;

    public static final int abc_menu_sym_shortcut_label = 2131623952;

    public static final int abc_prepend_shortcut_label = 2131623953;

    public static final int abc_search_hint = 2131623954;

    public static final int abc_searchview_description_clear = 2131623955;

    public static final int abc_searchview_description_query = 2131623956;

    public static final int abc_searchview_description_search = 2131623957;

    public static final int abc_searchview_description_submit = 2131623958;

    public static final int abc_searchview_description_voice = 2131623959;

    public static final int abc_shareactionprovider_share_with = 2131623960;

    public static final int abc_shareactionprovider_share_with_application = 2131623961;

    public static final int abc_toolbar_collapse_description = 2131623962;

    /**
     * Position 27 (0x1B), the last value before the one that app_name takes in the static
     * initializer below.
     */
    public static final int album_name_all = 2131623963;

    /**
     * Blank final with no initializer, so it is not a constant variable. javac does not copy its
     * value into callers, which read it at run time once this class is initialized. It also cannot
     * serve as a switch case label or as an annotation element value. Its value, 2131623964
     * (position 28), fills the gap between album_name_all and appbar_scrolling_view_behavior.
     */
    public static final int app_name;

    /**
     * Position 29. The run from album_name_all to here stays contiguous only because app_name
     * supplies …964.
     */
    public static final int appbar_scrolling_view_behavior = 2131623965;

    public static final int bottom_sheet_behavior = 2131623966;

    public static final int brvah_load_end = 2131623967;

    public static final int brvah_load_failed = 2131623968;

    public static final int brvah_loading = 2131623969;

    public static final int button_apply = 2131623970;

    public static final int button_apply_default = 2131623971;

    public static final int button_back = 2131623972;

    public static final int button_ok = 2131623973;

    public static final int button_original = 2131623974;

    public static final int button_preview = 2131623975;

    public static final int button_sure = 2131623976;

    public static final int button_sure_default = 2131623977;

    public static final int cancel = 2131623978;

    public static final int character_counter_content_description = 2131623979;

    public static final int character_counter_overflowed_content_description = 2131623980;

    public static final int character_counter_pattern = 2131623981;

    public static final int chip_text = 2131623982;

    public static final int clear_text_end_icon_content_description = 2131623983;

    public static final int community = 2131623984;

    /**
     * A name that is a prefix of another sorts first: empty (…985) comes before empty_text (…986).
     * The same holds for error_over_count and error_over_count_default below.
     */
    public static final int empty = 2131623985;

    public static final int empty_text = 2131623986;

    public static final int error_file_type = 2131623987;

    public static final int error_gif = 2131623988;

    public static final int error_icon_content_description = 2131623989;

    public static final int error_no_video_activity = 2131623990;

    public static final int error_over_count = 2131623991;

    public static final int error_over_count_default = 2131623992;

    public static final int error_over_original_count = 2131623993;

    public static final int error_over_original_size = 2131623994;

    public static final int error_over_quality = 2131623995;

    public static final int error_type_conflict = 2131623996;

    public static final int error_under_quality = 2131623997;

    public static final int exposed_dropdown_menu_content_description = 2131623998;

    public static final int fab_transformation_scrim_behavior = 2131623999;

    public static final int fab_transformation_sheet_behavior = 2131624000;

    public static final int hide_bottom_view_on_scroll_behavior = 2131624001;

    public static final int icon_content_description = 2131624002;

    public static final int jg_channel_name_p_default = 2131624003;

    public static final int jg_channel_name_p_high = 2131624004;

    public static final int jg_channel_name_p_low = 2131624005;

    public static final int jg_channel_name_p_min = 2131624006;

    /**
     * load_failed and load_failed_no_network (…007, …008) come before loading (…009) because, at
     * the fifth character, '_' (0x5F) sorts before 'i' (0x69).
     */
    public static final int load_failed = 2131624007;

    public static final int load_failed_no_network = 2131624008;

    public static final int loading = 2131624009;

    /**
     * Position 74 (0x4A) starts a run of 34 consecutive names sharing the mtrl_ prefix, running
     * from …010 to mtrl_picker_toggle_to_year_selection at …043.
     */
    public static final int mtrl_badge_numberless_content_description = 2131624010;

    public static final int mtrl_chip_close_icon_content_description = 2131624011;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131624012;

    public static final int mtrl_picker_a11y_next_month = 2131624013;

    public static final int mtrl_picker_a11y_prev_month = 2131624014;

    public static final int mtrl_picker_announce_current_selection = 2131624015;

    public static final int mtrl_picker_cancel = 2131624016;

    public static final int mtrl_picker_confirm = 2131624017;

    public static final int mtrl_picker_date_header_selected = 2131624018;

    public static final int mtrl_picker_date_header_title = 2131624019;

    public static final int mtrl_picker_date_header_unselected = 2131624020;

    public static final int mtrl_picker_day_of_week_column_header = 2131624021;

    public static final int mtrl_picker_invalid_format = 2131624022;

    public static final int mtrl_picker_invalid_format_example = 2131624023;

    public static final int mtrl_picker_invalid_format_use = 2131624024;

    public static final int mtrl_picker_invalid_range = 2131624025;

    public static final int mtrl_picker_navigate_to_year_description = 2131624026;

    public static final int mtrl_picker_out_of_range = 2131624027;

    public static final int mtrl_picker_range_header_only_end_selected = 2131624028;

    public static final int mtrl_picker_range_header_only_start_selected = 2131624029;

    public static final int mtrl_picker_range_header_selected = 2131624030;

    public static final int mtrl_picker_range_header_title = 2131624031;

    public static final int mtrl_picker_range_header_unselected = 2131624032;

    public static final int mtrl_picker_save = 2131624033;

    public static final int mtrl_picker_text_input_date_hint = 2131624034;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131624035;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131624036;

    public static final int mtrl_picker_text_input_day_abbr = 2131624037;

    public static final int mtrl_picker_text_input_month_abbr = 2131624038;

    public static final int mtrl_picker_text_input_year_abbr = 2131624039;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131624040;

    public static final int mtrl_picker_toggle_to_day_selection = 2131624041;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131624042;

    public static final int mtrl_picker_toggle_to_year_selection = 2131624043;

    /**
     * Neighbouring values leave no gaps: ok is …044 and the next name is …045. A new name that
     * sorts between them would have no free value unless every later entry moved up by one as
     * well.
     */
    public static final int ok = 2131624044;

    public static final int password_toggle_content_description = 2131624045;

    public static final int path_password_eye = 2131624046;

    public static final int path_password_eye_mask_strike_through = 2131624047;

    public static final int path_password_eye_mask_visible = 2131624048;

    public static final int path_password_strike_through = 2131624049;

    public static final int photo_grid_capture = 2131624050;

    public static final int pickerview_cancel = 2131624051;

    public static final int pickerview_day = 2131624052;

    public static final int pickerview_hours = 2131624053;

    public static final int pickerview_minutes = 2131624054;

    public static final int pickerview_month = 2131624055;

    public static final int pickerview_seconds = 2131624056;

    public static final int pickerview_submit = 2131624057;

    public static final int pickerview_year = 2131624058;

    public static final int save = 2131624059;

    public static final int search_menu_title = 2131624060;

    public static final int srl_component_falsify = 2131624061;

    public static final int srl_content_empty = 2131624062;

    /**
     * The srl_footer_ entries (…063 to …069) come before the srl_header_ entries (…070 to …077)
     * because 'f' sorts before 'h'.
     */
    public static final int srl_footer_failed = 2131624063;

    public static final int srl_footer_finish = 2131624064;

    public static final int srl_footer_loading = 2131624065;

    public static final int srl_footer_nothing = 2131624066;

    public static final int srl_footer_pulling = 2131624067;

    public static final int srl_footer_refreshing = 2131624068;

    public static final int srl_footer_release = 2131624069;

    public static final int srl_header_failed = 2131624070;

    public static final int srl_header_finish = 2131624071;

    public static final int srl_header_loading = 2131624072;

    public static final int srl_header_pulling = 2131624073;

    public static final int srl_header_refreshing = 2131624074;

    public static final int srl_header_release = 2131624075;

    public static final int srl_header_secondary = 2131624076;

    public static final int srl_header_update = 2131624077;

    /**
     * status_bar_notification_info_overflow (…078) comes before the str names that follow because
     * 'a' sorts before 'r' at the third character.
     */
    public static final int status_bar_notification_info_overflow = 2131624078;

    /**
     * Capital letters sort before '_' and before lowercase letters. So strN… (0x4E) comes before
     * strT… and strU…, and all of these come before str_none (…103), since '_' is 0x5F.
     */
    public static final int strNetworkTipsCancelBtn = 2131624079;

    public static final int strNetworkTipsConfirmBtn = 2131624080;

    public static final int strNetworkTipsMessage = 2131624081;

    public static final int strNetworkTipsTitle = 2131624082;

    public static final int strNotificationClickToContinue = 2131624083;

    public static final int strNotificationClickToInstall = 2131624084;

    public static final int strNotificationClickToRetry = 2131624085;

    public static final int strNotificationClickToView = 2131624086;

    public static final int strNotificationDownloadError = 2131624087;

    public static final int strNotificationDownloadSucc = 2131624088;

    public static final int strNotificationDownloading = 2131624089;

    public static final int strNotificationHaveNewVersion = 2131624090;

    public static final int strToastCheckUpgradeError = 2131624091;

    /**
     * strToastCheckUpgradeError (…091) comes before this entry (…092) because 'U' (0x55) sorts
     * below 'i' (0x69) right after the shared text strToastCheck.
     */
    public static final int strToastCheckingUpgrade = 2131624092;

    public static final int strToastYourAreTheLatestVersion = 2131624093;

    public static final int strUpgradeDialogCancelBtn = 2131624094;

    public static final int strUpgradeDialogContinueBtn = 2131624095;

    public static final int strUpgradeDialogFeatureLabel = 2131624096;

    public static final int strUpgradeDialogFileSizeLabel = 2131624097;

    public static final int strUpgradeDialogInstallBtn = 2131624098;

    public static final int strUpgradeDialogRetryBtn = 2131624099;

    public static final int strUpgradeDialogUpdateTimeLabel = 2131624100;

    public static final int strUpgradeDialogUpgradeBtn = 2131624101;

    public static final int strUpgradeDialogVersionLabel = 2131624102;

    /**
     * Position 167 (0xA7). It is the only str entry with '_' after the prefix, so it follows every
     * capitalized str name.
     */
    public static final int str_none = 2131624103;

    public static final int to_grid_view_load = 2131624104;

    public static final int to_load_empty = 2131624105;

    public static final int to_load_failed = 2131624106;

    public static final int to_load_success = 2131624107;

    public static final int to_recycler_view_load = 2131624108;

    public static final int to_scroll_view = 2131624109;

    public static final int to_single_view = 2131624110;

    public static final int to_special = 2131624111;

    /**
     * Last entry, at position 176 (0xB0). The base plus 176 gives 2131624112, the highest value in
     * this class.
     */
    public static final int wrap_single_view = 2131624112;

    static {
        // Runs once during class initialization, which the JVM completes before another class's
        // read of app_name goes ahead. Readers outside the class therefore get 2131623964 rather
        // than the default 0. That value minus the base 2131623936 is 28 (0x1C), the position
        // between album_name_all at 27 and appbar_scrolling_view_behavior at 29. Changing the
        // number here takes effect without recompiling the callers, unlike the other fields.
        app_name = 2131623964;
    }
}
