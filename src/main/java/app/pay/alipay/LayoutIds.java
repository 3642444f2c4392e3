/*
 * Lists int constants, one per name and in name order, whose values rise down the list from
 * 2131427328 to 2131427571 with gaps. view_loading_status is passed by
 * LoadingStatusAdapter.LoadingProgressView to LayoutInflater.inflate, so that entry is read as a
 * layout resource id. Android's inflate throws Resources.NotFoundException for an id the app's
 * resources don't contain. The fields are compile-time constants, so their values are copied into
 * reading classes at compile time. A changed value therefore reaches those classes only after they
 * are recompiled.
 */
package app.pay.alipay;

/**
 * A final class of static fields only, read by qualified name such as
 * app.pay.alipay.LayoutIds.view_loading_status rather than through an instance.
 */
public final class LayoutIds
{
	/**
	 * A leading underscore is legal in a Java identifier, and these names sort first because '_'
	 * (code 95) comes before every lowercase letter.
	 */
	public final static int _xpopup_adapter_text = 2131427328;
	public final static int _xpopup_attach_impl_list = 2131427329;
	public final static int _xpopup_attach_popup_view = 2131427330;
	public final static int _xpopup_bottom_popup_view = 2131427331;
	public final static int _xpopup_center_impl_confirm = 2131427332;
	public final static int _xpopup_center_impl_list = 2131427333;
	public final static int _xpopup_center_impl_loading = 2131427334;
	public final static int _xpopup_center_popup_view = 2131427335;
	public final static int _xpopup_divider = 2131427336;
	public final static int _xpopup_drawer_popup_view = 2131427337;
	public final static int _xpopup_image_viewer_popup_view = 2131427338;
	public final static int _xpopup_part_shadow_popup_view = 2131427339;
	/**
	 * The abc_ group carries on the run directly after the _xpopup_ group:
	 * _xpopup_part_shadow_popup_view is 2131427339 and abc_action_bar_title_item is 2131427340.
	 */
	public final static int abc_action_bar_title_item = 2131427340;
	public final static int abc_action_bar_up_container = 2131427341;
	public final static int abc_action_menu_item_layout = 2131427342;
	public final static int abc_action_menu_layout = 2131427343;
	public final static int abc_action_mode_bar = 2131427344;
	public final static int abc_action_mode_close_item_material = 2131427345;
	public final static int abc_activity_chooser_view = 2131427346;
	public final static int abc_activity_chooser_view_list_item = 2131427347;
	public final static int abc_alert_dialog_button_bar_material = 2131427348;
	public final static int abc_alert_dialog_material = 2131427349;
	public final static int abc_alert_dialog_title_material = 2131427350;
	public final static int abc_cascading_menu_item_layout = 2131427351;
	public final static int abc_dialog_title_material = 2131427352;
	public final static int abc_expanded_menu_layout = 2131427353;
	public final static int abc_list_menu_item_checkbox = 2131427354;
	public final static int abc_list_menu_item_icon = 2131427355;
	public final static int abc_list_menu_item_layout = 2131427356;
	public final static int abc_list_menu_item_radio = 2131427357;
	public final static int abc_popup_menu_header_item_layout = 2131427358;
	public final static int abc_popup_menu_item_layout = 2131427359;
	public final static int abc_screen_content_include = 2131427360;
	public final static int abc_screen_simple = 2131427361;
	public final static int abc_screen_simple_overlay_action_mode = 2131427362;
	public final static int abc_screen_toolbar = 2131427363;
	public final static int abc_search_dropdown_item_icons_2line = 2131427364;
	public final static int abc_search_view = 2131427365;
	public final static int abc_select_dialog_material = 2131427366;
	public final static int abc_tooltip = 2131427367;
	/**
	 * First gap: abc_tooltip is 2131427367 but activity_beta_active_alert is 2131427372, so the
	 * four values in between have no name here.
	 */
	public final static int activity_beta_active_alert = 2131427372;
	public final static int activity_matisse = 2131427390;
	public final static int activity_media_preview = 2131427391;
	/**
	 * album_list_item jumps from 2131427391 to 2131427408, skipping sixteen values.
	 */
	public final static int album_list_item = 2131427408;
	public final static int custom_dialog = 2131427415;
	/**
	 * The design_ entries run consecutively from 2131427417 to 2131427431, fifteen names with no
	 * gaps.
	 */
	public final static int design_bottom_navigation_item = 2131427417;
	public final static int design_bottom_sheet_dialog = 2131427418;
	public final static int design_layout_snackbar = 2131427419;
	public final static int design_layout_snackbar_include = 2131427420;
	public final static int design_layout_tab_icon = 2131427421;
	public final static int design_layout_tab_text = 2131427422;
	public final static int design_menu_item_action_area = 2131427423;
	public final static int design_navigation_item = 2131427424;
	public final static int design_navigation_item_header = 2131427425;
	public final static int design_navigation_item_separator = 2131427426;
	public final static int design_navigation_item_subheader = 2131427427;
	public final static int design_navigation_menu = 2131427428;
	public final static int design_navigation_menu_item = 2131427429;
	public final static int design_text_input_end_icon = 2131427430;
	public final static int design_text_input_start_icon = 2131427431;
	public final static int dialog_share = 2131427437;
	public final static int fragment_media_selection = 2131427440;
	public final static int fragment_preview_item = 2131427442;
	/**
	 * jpush_popwin_layout and jpush_webview_layout are adjacent (2131427473 and 2131427474), well
	 * above fragment_preview_item at 2131427442.
	 */
	public final static int jpush_popwin_layout = 2131427473;
	public final static int jpush_webview_layout = 2131427474;
	public final static int layout_dialog = 2131427481;
	public final static int layout_toast = 2131427490;
	public final static int load_view = 2131427492;
	public final static int loading = 2131427493;
	public final static int media_grid_content = 2131427494;
	public final static int media_grid_item = 2131427495;
	/**
	 * The mtrl_ group runs without gaps from 2131427496 (mtrl_alert_dialog) to 2131427523
	 * (mtrl_picker_text_input_date_range), directly after media_grid_item at 2131427495.
	 */
	public final static int mtrl_alert_dialog = 2131427496;
	public final static int mtrl_alert_dialog_actions = 2131427497;
	public final static int mtrl_alert_dialog_title = 2131427498;
	public final static int mtrl_alert_select_dialog_item = 2131427499;
	public final static int mtrl_alert_select_dialog_multichoice = 2131427500;
	public final static int mtrl_alert_select_dialog_singlechoice = 2131427501;
	public final static int mtrl_calendar_day = 2131427502;
	public final static int mtrl_calendar_day_of_week = 2131427503;
	public final static int mtrl_calendar_days_of_week = 2131427504;
	public final static int mtrl_calendar_horizontal = 2131427505;
	public final static int mtrl_calendar_month = 2131427506;
	public final static int mtrl_calendar_month_labeled = 2131427507;
	public final static int mtrl_calendar_month_navigation = 2131427508;
	public final static int mtrl_calendar_months = 2131427509;
	public final static int mtrl_calendar_vertical = 2131427510;
	public final static int mtrl_calendar_year = 2131427511;
	public final static int mtrl_layout_snackbar = 2131427512;
	public final static int mtrl_layout_snackbar_include = 2131427513;
	public final static int mtrl_picker_actions = 2131427514;
	public final static int mtrl_picker_dialog = 2131427515;
	public final static int mtrl_picker_fullscreen = 2131427516;
	public final static int mtrl_picker_header_dialog = 2131427517;
	public final static int mtrl_picker_header_fullscreen = 2131427518;
	public final static int mtrl_picker_header_selection_text = 2131427519;
	public final static int mtrl_picker_header_title_text = 2131427520;
	public final static int mtrl_picker_header_toggle = 2131427521;
	public final static int mtrl_picker_text_input_date = 2131427522;
	public final static int mtrl_picker_text_input_date_range = 2131427523;
	/**
	 * The notification_ entries continue that same unbroken run, from 2131427524 to 2131427538.
	 */
	public final static int notification_action = 2131427524;
	public final static int notification_action_tombstone = 2131427525;
	public final static int notification_media_action = 2131427526;
	public final static int notification_media_cancel_action = 2131427527;
	public final static int notification_template_big_media = 2131427528;
	public final static int notification_template_big_media_custom = 2131427529;
	public final static int notification_template_big_media_narrow = 2131427530;
	public final static int notification_template_big_media_narrow_custom = 2131427531;
	public final static int notification_template_custom_big = 2131427532;
	public final static int notification_template_icon_group = 2131427533;
	public final static int notification_template_lines_media = 2131427534;
	public final static int notification_template_media = 2131427535;
	public final static int notification_template_media_custom = 2131427536;
	public final static int notification_template_part_chronometer = 2131427537;
	public final static int notification_template_part_time = 2131427538;
	/**
	 * photo_capture_item at 2131427540 skips one value after notification_template_part_time at
	 * 2131427538.
	 */
	public final static int photo_capture_item = 2131427540;
	public final static int push_notification = 2131427546;
	public final static int select_dialog_item_material = 2131427547;
	public final static int select_dialog_multichoice_material = 2131427548;
	public final static int select_dialog_singlechoice_material = 2131427549;
	public final static int support_simple_spinner_dropdown_item = 2131427553;
	/**
	 * The test_ and text_view_ entries form another unbroken run, 2131427555 to 2131427566, twelve
	 * names.
	 */
	public final static int test_action_chip = 2131427555;
	public final static int test_design_checkbox = 2131427556;
	public final static int test_reflow_chipgroup = 2131427557;
	public final static int test_toolbar = 2131427558;
	public final static int test_toolbar_custom_background = 2131427559;
	public final static int test_toolbar_elevation = 2131427560;
	public final static int test_toolbar_surface = 2131427561;
	public final static int text_view_with_line_height_from_appearance = 2131427562;
	public final static int text_view_with_line_height_from_layout = 2131427563;
	public final static int text_view_with_line_height_from_style = 2131427564;
	public final static int text_view_with_theme_line_height = 2131427565;
	public final static int text_view_without_line_height = 2131427566;
	public final static int upgrade_dialog = 2131427569;
	public final static int view_global_loading_status = 2131427570;
	/**
	 * LoadingProgressView inflates this layout with attachToRoot true, so the layout's root
	 * becomes a child of that RelativeLayout. If this value stops naming a layout, constructing
	 * that view throws.
	 */
	public final static int view_loading_status = 2131427571;
}
