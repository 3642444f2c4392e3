/*
 * Holds int identifiers for layout resources as public static final fields, one per layout name,
 * ascending in name order. Most carry a literal and are compile-time constants inlined into
 * callers at compile time. Eight are blank finals filled by the static block at the end, so
 * reading any of them triggers class initialisation and reads the field at run time. Names sharing
 * a prefix occupy contiguous runs of values, with gaps between some runs.
 */
package app.resource.ids;

/**
 * <p>Description:
 * 包资源id生成类
 */
@SuppressWarnings("unused")
public final class LayoutIds {
	/**
	 * A leading underscore is a legal Java identifier start; the _xpopup entries use twelve
	 * consecutive values, 2131427328 to 2131427339.
	 */
	public static final int _xpopup_adapter_text=2131427328;

	public static final int _xpopup_attach_impl_list=2131427329;

	public static final int _xpopup_attach_popup_view=2131427330;

	public static final int _xpopup_bottom_popup_view=2131427331;

	public static final int _xpopup_center_impl_confirm=2131427332;

	public static final int _xpopup_center_impl_list=2131427333;

	public static final int _xpopup_center_impl_loading=2131427334;

	public static final int _xpopup_center_popup_view=2131427335;

	public static final int _xpopup_divider=2131427336;

	public static final int _xpopup_drawer_popup_view=2131427337;

	public static final int _xpopup_image_viewer_popup_view=2131427338;

	public static final int _xpopup_part_shadow_popup_view=2131427339;

	/**
	 * The abc_ run continues straight on from 2131427340 to 2131427367, 28 fields each one above
	 * the last.
	 */
	public static final int abc_action_bar_title_item=2131427340;

	public static final int abc_action_bar_up_container=2131427341;

	public static final int abc_action_menu_item_layout=2131427342;

	public static final int abc_action_menu_layout=2131427343;

	public static final int abc_action_mode_bar=2131427344;

	public static final int abc_action_mode_close_item_material=2131427345;

	public static final int abc_activity_chooser_view=2131427346;

	public static final int abc_activity_chooser_view_list_item=2131427347;

	public static final int abc_alert_dialog_button_bar_material=2131427348;

	public static final int abc_alert_dialog_material=2131427349;

	public static final int abc_alert_dialog_title_material=2131427350;

	public static final int abc_cascading_menu_item_layout=2131427351;

	public static final int abc_dialog_title_material=2131427352;

	public static final int abc_expanded_menu_layout=2131427353;

	public static final int abc_list_menu_item_checkbox=2131427354;

	public static final int abc_list_menu_item_icon=2131427355;

	public static final int abc_list_menu_item_layout=2131427356;

	public static final int abc_list_menu_item_radio=2131427357;

	public static final int abc_popup_menu_header_item_layout=2131427358;

	public static final int abc_popup_menu_item_layout=2131427359;

	public static final int abc_screen_content_include=2131427360;

	public static final int abc_screen_simple=2131427361;

	public static final int abc_screen_simple_overlay_action_mode=2131427362;

	public static final int abc_screen_toolbar=2131427363;

	public static final int abc_search_dropdown_item_icons_2line=2131427364;

	public static final int abc_search_view=2131427365;

	public static final int abc_select_dialog_material=2131427366;

	public static final int abc_tooltip=2131427367;

	/**
	 * After 2131427367 the values jump to 2131427372, leaving 2131427368 to 2131427371 unused
	 * here.
	 */
	public static final int activity_beta_active_alert=2131427372;

	/**
	 * Blank final assigned 2131427384 in the static block; it cannot be a switch case label, since
	 * only fields initialised with a constant expression qualify.
	 */
	public static final int activity_item_gd;

	/**
	 * Also a blank final, later given 2131427388, between activity_item_gd and activity_matisse.
	 */
	public static final int activity_main;

	public static final int activity_matisse=2131427390;

	public static final int activity_media_preview=2131427391;

	/**
	 * Set in the static block to 2131427407, one below album_list_item at 2131427408.
	 */
	public static final int activity_webview;

	public static final int album_list_item=2131427408;

	public static final int banner=2131427409;

	public static final int base_ui_top_bar=2131427410;

	public static final int brvah_quick_view_load_more=2131427411;

	public static final int custom_dialog=2131427415;

	/**
	 * The design_ run holds fifteen consecutive values, 2131427417 to 2131427431.
	 */
	public static final int design_bottom_navigation_item=2131427417;

	public static final int design_bottom_sheet_dialog=2131427418;

	public static final int design_layout_snackbar=2131427419;

	public static final int design_layout_snackbar_include=2131427420;

	public static final int design_layout_tab_icon=2131427421;

	public static final int design_layout_tab_text=2131427422;

	public static final int design_menu_item_action_area=2131427423;

	public static final int design_navigation_item=2131427424;

	public static final int design_navigation_item_header=2131427425;

	public static final int design_navigation_item_separator=2131427426;

	public static final int design_navigation_item_subheader=2131427427;

	public static final int design_navigation_menu=2131427428;

	public static final int design_navigation_menu_item=2131427429;

	public static final int design_text_input_end_icon=2131427430;

	public static final int design_text_input_start_icon=2131427431;

	public static final int dialog_share=2131427437;

	public static final int fragment_media_selection=2131427440;

	public static final int fragment_preview_item=2131427442;

	/**
	 * Given 2131427443 in the static block, just above fragment_preview_item and below
	 * include_pickerview_topbar at 2131427445.
	 */
	public static final int fragment_service;

	public static final int include_pickerview_topbar=2131427445;

	/**
	 * This and the next two item_ fields are blank finals; the static block gives them 2131427455,
	 * 2131427456 and 2131427471, so item_view at 2131427472 follows without a gap.
	 */
	public static final int item_community_top;

	public static final int item_gd_service;

	public static final int item_service;

	public static final int item_view=2131427472;

	public static final int jpush_popwin_layout=2131427473;

	public static final int jpush_webview_layout=2131427474;

	public static final int layout_basepickerview=2131427475;

	public static final int layout_dialog=2131427481;

	public static final int layout_empty=2131427482;

	public static final int layout_toast=2131427490;

	public static final int load_view=2131427492;

	public static final int loading=2131427493;

	public static final int media_grid_content=2131427494;

	public static final int media_grid_item=2131427495;

	/**
	 * The mtrl_ entries span 2131427496 to 2131427523 with no gaps, 28 fields.
	 */
	public static final int mtrl_alert_dialog=2131427496;

	public static final int mtrl_alert_dialog_actions=2131427497;

	public static final int mtrl_alert_dialog_title=2131427498;

	public static final int mtrl_alert_select_dialog_item=2131427499;

	public static final int mtrl_alert_select_dialog_multichoice=2131427500;

	public static final int mtrl_alert_select_dialog_singlechoice=2131427501;

	public static final int mtrl_calendar_day=2131427502;

	public static final int mtrl_calendar_day_of_week=2131427503;

	public static final int mtrl_calendar_days_of_week=2131427504;

	public static final int mtrl_calendar_horizontal=2131427505;

	public static final int mtrl_calendar_month=2131427506;

	public static final int mtrl_calendar_month_labeled=2131427507;

	public static final int mtrl_calendar_month_navigation=2131427508;

	public static final int mtrl_calendar_months=2131427509;

	public static final int mtrl_calendar_vertical=2131427510;

	public static final int mtrl_calendar_year=2131427511;

	public static final int mtrl_layout_snackbar=2131427512;

	public static final int mtrl_layout_snackbar_include=2131427513;

	public static final int mtrl_picker_actions=2131427514;

	public static final int mtrl_picker_dialog=2131427515;

	public static final int mtrl_picker_fullscreen=2131427516;

	public static final int mtrl_picker_header_dialog=2131427517;

	public static final int mtrl_picker_header_fullscreen=2131427518;

	public static final int mtrl_picker_header_selection_text=2131427519;

	public static final int mtrl_picker_header_title_text=2131427520;

	public static final int mtrl_picker_header_toggle=2131427521;

	public static final int mtrl_picker_text_input_date=2131427522;

	public static final int mtrl_picker_text_input_date_range=2131427523;

	/**
	 * Fifteen notification_ entries run from 2131427524 to 2131427538 in order.
	 */
	public static final int notification_action=2131427524;

	public static final int notification_action_tombstone=2131427525;

	public static final int notification_media_action=2131427526;

	public static final int notification_media_cancel_action=2131427527;

	public static final int notification_template_big_media=2131427528;

	public static final int notification_template_big_media_custom=2131427529;

	public static final int notification_template_big_media_narrow=2131427530;

	public static final int notification_template_big_media_narrow_custom=2131427531;

	public static final int notification_template_custom_big=2131427532;

	public static final int notification_template_icon_group=2131427533;

	public static final int notification_template_lines_media=2131427534;

	public static final int notification_template_media=2131427535;

	public static final int notification_template_media_custom=2131427536;

	public static final int notification_template_part_chronometer=2131427537;

	public static final int notification_template_part_time=2131427538;

	public static final int photo_capture_item=2131427540;

	public static final int pickerview_options=2131427541;

	public static final int pickerview_time=2131427542;

	public static final int push_notification=2131427546;

	public static final int select_dialog_item_material=2131427547;

	public static final int select_dialog_multichoice_material=2131427548;

	public static final int select_dialog_singlechoice_material=2131427549;

	public static final int srl_classics_footer=2131427551;

	public static final int srl_classics_header=2131427552;

	public static final int support_simple_spinner_dropdown_item=2131427553;

	/**
	 * The test_ entries take 2131427554 to 2131427561 and the text_view_ entries continue at
	 * 2131427562 to 2131427566.
	 */
	public static final int test=2131427554;

	public static final int test_action_chip=2131427555;

	public static final int test_design_checkbox=2131427556;

	public static final int test_reflow_chipgroup=2131427557;

	public static final int test_toolbar=2131427558;

	public static final int test_toolbar_custom_background=2131427559;

	public static final int test_toolbar_elevation=2131427560;

	public static final int test_toolbar_surface=2131427561;

	public static final int text_view_with_line_height_from_appearance=2131427562;

	public static final int text_view_with_line_height_from_layout=2131427563;

	public static final int text_view_with_line_height_from_style=2131427564;

	public static final int text_view_with_theme_line_height=2131427565;

	public static final int text_view_without_line_height=2131427566;

	/**
	 * Blank final; the static block assigns 2131427568, between text_view_without_line_height and
	 * upgrade_dialog at 2131427569.
	 */
	public static final int tttt;

	public static final int upgrade_dialog=2131427569;

	public static final int view_global_loading_status=2131427570;

	public static final int view_loading_status=2131427571;

	public static final int widget_banner_view=2131427573;

	static {
		// Java requires this block to assign every blank final field declared above exactly once
		// before class initialisation ends; dropping an assignment or adding a second is a compile
		// error.
		activity_item_gd=2131427384;
		activity_main=2131427388;
		activity_webview=2131427407;
		// 2131427443 keeps fragment_service inside the ascending order between its declared
		// neighbours.
		fragment_service=2131427443;
		item_community_top=2131427455;
		item_gd_service=2131427456;
		item_service=2131427471;
		// The last assignment; with it all eight blank finals are set, and their values fit
		// between the literal ids around each declaration.
		tttt=2131427568;
	}
}
