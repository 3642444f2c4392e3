/*
 * Names int constants, listed in character-code order of their names, with values rising from
 * 2131623936 to 2131624112 with gaps. The class holds nothing else. The ordering keeps prefix
 * groups together, such as abc_, button_, error_, mtrl_picker_, strNotification, strUpgradeDialog
 * and to_. As compile-time constants the values are copied into any class that reads them, so
 * editing one here needs those classes recompiled too.
 */
package app.pay.alipay;

/**
 * Final and made only of static fields, so values are read by qualified name, e.g.
 * app.pay.alipay.StringIds.app_name.
 */
public final class StringIds
{
	/**
	 * The abc_ group runs without gaps from 2131623936 to 2131623962, twenty-seven names in all.
	 */
	public final static int abc_action_bar_home_description = 2131623936;
	public final static int abc_action_bar_up_description = 2131623937;
	public final static int abc_action_menu_overflow_description = 2131623938;
	public final static int abc_action_mode_done = 2131623939;
	/**
	 * Ordering compares character codes, so abc_activity_chooser_view_see_all precedes
	 * abc_activitychooserview_choose_application: at the first difference '_' (95) is below 'c'
	 * (99).
	 */
	public final static int abc_activity_chooser_view_see_all = 2131623940;
	public final static int abc_activitychooserview_choose_application = 2131623941;
	public final static int abc_capital_off = 2131623942;
	public final static int abc_capital_on = 2131623943;
	public final static int abc_menu_alt_shortcut_label = 2131623944;
	public final static int abc_menu_ctrl_shortcut_label = 2131623945;
	public final static int abc_menu_delete_shortcut_label = 2131623946;
	public final static int abc_menu_enter_shortcut_label = 2131623947;
	public final static int abc_menu_function_shortcut_label = 2131623948;
	public final static int abc_menu_meta_shortcut_label = 2131623949;
	public final static int abc_menu_shift_shortcut_label = 2131623950;
	public final static int abc_menu_space_shortcut_label = 2131623951;
	public final static int abc_menu_sym_shortcut_label = 2131623952;
	public final static int abc_prepend_shortcut_label = 2131623953;
	public final static int abc_search_hint = 2131623954;
	public final static int abc_searchview_description_clear = 2131623955;
	public final static int abc_searchview_description_query = 2131623956;
	public final static int abc_searchview_description_search = 2131623957;
	public final static int abc_searchview_description_submit = 2131623958;
	public final static int abc_searchview_description_voice = 2131623959;

	/**
	 * The blank line above doesn't break the sequence: abc_shareactionprovider_share_with is
	 * 2131623960, one above abc_searchview_description_voice.
	 */
	public final static int abc_shareactionprovider_share_with = 2131623960;
	public final static int abc_shareactionprovider_share_with_application = 2131623961;
	public final static int abc_toolbar_collapse_description = 2131623962;
	public final static int album_name_all = 2131623963;
	public final static int app_name = 2131623964;
	public final static int appbar_scrolling_view_behavior = 2131623965;
	public final static int bottom_sheet_behavior = 2131623966;
	/**
	 * button_apply is 2131623970 while bottom_sheet_behavior is 2131623966, so three values are
	 * skipped here.
	 */
	public final static int button_apply = 2131623970;
	public final static int button_apply_default = 2131623971;
	public final static int button_back = 2131623972;
	public final static int button_ok = 2131623973;
	public final static int button_original = 2131623974;
	public final static int button_preview = 2131623975;
	public final static int button_sure = 2131623976;
	public final static int button_sure_default = 2131623977;
	public final static int cancel = 2131623978;
	public final static int character_counter_content_description = 2131623979;
	public final static int character_counter_overflowed_content_description = 2131623980;
	public final static int character_counter_pattern = 2131623981;
	public final static int chip_text = 2131623982;
	public final static int clear_text_end_icon_content_description = 2131623983;
	public final static int community = 2131623984;
	public final static int empty = 2131623985;
	public final static int empty_text = 2131623986;
	/**
	 * The error_ entries run consecutively from 2131623987 to 2131623997, eleven names.
	 */
	public final static int error_file_type = 2131623987;
	public final static int error_gif = 2131623988;
	public final static int error_icon_content_description = 2131623989;
	public final static int error_no_video_activity = 2131623990;
	public final static int error_over_count = 2131623991;
	public final static int error_over_count_default = 2131623992;
	public final static int error_over_original_count = 2131623993;
	public final static int error_over_original_size = 2131623994;
	public final static int error_over_quality = 2131623995;
	public final static int error_type_conflict = 2131623996;
	public final static int error_under_quality = 2131623997;
	public final static int exposed_dropdown_menu_content_description = 2131623998;
	public final static int fab_transformation_scrim_behavior = 2131623999;
	public final static int fab_transformation_sheet_behavior = 2131624000;
	public final static int hide_bottom_view_on_scroll_behavior = 2131624001;
	public final static int icon_content_description = 2131624002;
	/**
	 * The four jg_channel_name_p_ entries differ only in suffix (default, high, low, min) and hold
	 * consecutive values, 2131624003 to 2131624006.
	 */
	public final static int jg_channel_name_p_default = 2131624003;
	public final static int jg_channel_name_p_high = 2131624004;
	public final static int jg_channel_name_p_low = 2131624005;
	public final static int jg_channel_name_p_min = 2131624006;
	/**
	 * load_failed, load_failed_no_network and loading hold 2131624007 to 2131624009. load_failed
	 * sorts before loading because '_' comes before 'i'.
	 */
	public final static int load_failed = 2131624007;
	public final static int load_failed_no_network = 2131624008;
	public final static int loading = 2131624009;
	public final static int mtrl_badge_numberless_content_description = 2131624010;
	public final static int mtrl_chip_close_icon_content_description = 2131624011;
	public final static int mtrl_exceed_max_badge_number_suffix = 2131624012;
	/**
	 * The mtrl_picker_ entries run from 2131624013 to 2131624043 without gaps, thirty-one names.
	 */
	public final static int mtrl_picker_a11y_next_month = 2131624013;
	public final static int mtrl_picker_a11y_prev_month = 2131624014;
	public final static int mtrl_picker_announce_current_selection = 2131624015;
	public final static int mtrl_picker_cancel = 2131624016;
	public final static int mtrl_picker_confirm = 2131624017;
	public final static int mtrl_picker_date_header_selected = 2131624018;
	public final static int mtrl_picker_date_header_title = 2131624019;
	public final static int mtrl_picker_date_header_unselected = 2131624020;
	public final static int mtrl_picker_day_of_week_column_header = 2131624021;
	public final static int mtrl_picker_invalid_format = 2131624022;
	public final static int mtrl_picker_invalid_format_example = 2131624023;
	public final static int mtrl_picker_invalid_format_use = 2131624024;
	public final static int mtrl_picker_invalid_range = 2131624025;
	public final static int mtrl_picker_navigate_to_year_description = 2131624026;
	public final static int mtrl_picker_out_of_range = 2131624027;
	public final static int mtrl_picker_range_header_only_end_selected = 2131624028;
	public final static int mtrl_picker_range_header_only_start_selected = 2131624029;
	public final static int mtrl_picker_range_header_selected = 2131624030;
	public final static int mtrl_picker_range_header_title = 2131624031;
	public final static int mtrl_picker_range_header_unselected = 2131624032;
	public final static int mtrl_picker_save = 2131624033;
	public final static int mtrl_picker_text_input_date_hint = 2131624034;
	public final static int mtrl_picker_text_input_date_range_end_hint = 2131624035;
	public final static int mtrl_picker_text_input_date_range_start_hint = 2131624036;
	public final static int mtrl_picker_text_input_day_abbr = 2131624037;
	public final static int mtrl_picker_text_input_month_abbr = 2131624038;
	public final static int mtrl_picker_text_input_year_abbr = 2131624039;
	public final static int mtrl_picker_toggle_to_calendar_input_mode = 2131624040;
	public final static int mtrl_picker_toggle_to_day_selection = 2131624041;
	public final static int mtrl_picker_toggle_to_text_input_mode = 2131624042;
	public final static int mtrl_picker_toggle_to_year_selection = 2131624043;
	public final static int ok = 2131624044;
	public final static int password_toggle_content_description = 2131624045;
	public final static int path_password_eye = 2131624046;
	public final static int path_password_eye_mask_strike_through = 2131624047;
	public final static int path_password_eye_mask_visible = 2131624048;
	public final static int path_password_strike_through = 2131624049;
	public final static int photo_grid_capture = 2131624050;
	/**
	 * save is 2131624059, nine above photo_grid_capture at 2131624050, so the eight values in
	 * between have no name here.
	 */
	public final static int save = 2131624059;
	public final static int search_menu_title = 2131624060;
	/**
	 * The largest skip in the class: search_menu_title is 2131624060 and
	 * status_bar_notification_info_overflow is 2131624078, with seventeen values between them.
	 */
	public final static int status_bar_notification_info_overflow = 2131624078;
	/**
	 * The str entries with a capital after the prefix come after
	 * status_bar_notification_info_overflow, since 'a' sorts before 'r'. Among themselves they
	 * order N, T, U by character code.
	 */
	public final static int strNetworkTipsCancelBtn = 2131624079;
	public final static int strNetworkTipsConfirmBtn = 2131624080;
	public final static int strNetworkTipsMessage = 2131624081;
	public final static int strNetworkTipsTitle = 2131624082;
	public final static int strNotificationClickToContinue = 2131624083;
	public final static int strNotificationClickToInstall = 2131624084;
	public final static int strNotificationClickToRetry = 2131624085;
	public final static int strNotificationClickToView = 2131624086;
	public final static int strNotificationDownloadError = 2131624087;
	public final static int strNotificationDownloadSucc = 2131624088;
	public final static int strNotificationDownloading = 2131624089;
	public final static int strNotificationHaveNewVersion = 2131624090;
	/**
	 * strToastCheckUpgradeError precedes strToastCheckingUpgrade because 'U' (85) is below 'i'
	 * (105).
	 */
	public final static int strToastCheckUpgradeError = 2131624091;
	public final static int strToastCheckingUpgrade = 2131624092;
	public final static int strToastYourAreTheLatestVersion = 2131624093;
	/**
	 * The strUpgradeDialog entries hold 2131624094 to 2131624102 consecutively, nine names.
	 */
	public final static int strUpgradeDialogCancelBtn = 2131624094;
	public final static int strUpgradeDialogContinueBtn = 2131624095;
	public final static int strUpgradeDialogFeatureLabel = 2131624096;
	public final static int strUpgradeDialogFileSizeLabel = 2131624097;
	public final static int strUpgradeDialogInstallBtn = 2131624098;
	public final static int strUpgradeDialogRetryBtn = 2131624099;
	public final static int strUpgradeDialogUpdateTimeLabel = 2131624100;
	public final static int strUpgradeDialogUpgradeBtn = 2131624101;
	public final static int strUpgradeDialogVersionLabel = 2131624102;
	/**
	 * str_none follows strUpgradeDialogVersionLabel because '_' (95) is above 'U' (85).
	 */
	public final static int str_none = 2131624103;
	/**
	 * The to_ entries and wrap_single_view continue the unbroken run up to 2131624112, the largest
	 * value in the class.
	 */
	public final static int to_grid_view_load = 2131624104;
	public final static int to_load_empty = 2131624105;
	public final static int to_load_failed = 2131624106;
	public final static int to_load_success = 2131624107;
	public final static int to_recycler_view_load = 2131624108;
	public final static int to_scroll_view = 2131624109;
	public final static int to_single_view = 2131624110;
	public final static int to_special = 2131624111;
	public final static int wrap_single_view = 2131624112;
}
