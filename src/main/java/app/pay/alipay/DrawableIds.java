/*
 * Gives fixed int values to a set of names, listed in name order with values rising down the list
 * from 2131492864 to 2131492948. Some numbers are skipped, so an entry's value can't be worked out
 * from its position in the list. The class has no methods or state besides these fields. Because
 * each field is a compile-time constant, Java copies its value into every class that reads it, so
 * a changed value reaches those classes only after they are recompiled.
 */
package app.pay.alipay;

/**
 * Declared final and holding only static fields, so it works purely as a namespace for the
 * constants below.
 */
public final class DrawableIds
{
	public final static int ali_pay = 2131492864;
	/**
	 * The value jumps by three from ali_pay (2131492864 to 2131492867), the first of several gaps,
	 * so neighbouring entries need not differ by one.
	 */
	public final static int bann = 2131492867;
	public final static int biaozhi = 2131492868;
	/**
	 * The bottom_ entries pair up by stem with _s and _y suffixes, and the _s value sits one below
	 * its _y partner, e.g. bottom_mall_s 2131492872 and bottom_mall_y 2131492873.
	 */
	public final static int bottom_community_s = 2131492869;
	public final static int bottom_community_y = 2131492870;
	public final static int bottom_door = 2131492871;
	public final static int bottom_mall_s = 2131492872;
	public final static int bottom_mall_y = 2131492873;
	public final static int bottom_mine_s = 2131492874;
	public final static int bottom_mine_y = 2131492875;
	public final static int bottom_service_s = 2131492876;
	public final static int bottom_service_y = 2131492877;
	/**
	 * cb_no and cb_y take adjacent values, as do icon_rating_no and icon_rating_y further down.
	 */
	public final static int cb_no = 2131492878;
	public final static int cb_y = 2131492879;
	public final static int community_message = 2131492880;
	public final static int community_scan = 2131492881;
	public final static int dialog_bg_type_11 = 2131492882;
	public final static int dialog_update_bg = 2131492883;
	public final static int dx = 2131492884;
	public final static int face = 2131492885;
	public final static int fk = 2131492886;
	/**
	 * Another skip: fk is 2131492886 and ic_launcher is 2131492888, with no entry holding
	 * 2131492887.
	 */
	public final static int ic_launcher = 2131492888;
	public final static int ic_launcher_round = 2131492889;
	public final static int icon_about_us = 2131492890;
	public final static int icon_add_family = 2131492891;
	public final static int icon_add_friend = 2131492892;
	public final static int icon_add_iv = 2131492893;
	public final static int icon_address = 2131492894;
	public final static int icon_area = 2131492895;
	public final static int icon_arrears_inquiry = 2131492896;
	public final static int icon_car = 2131492897;
	public final static int icon_car_parking = 2131492898;
	public final static int icon_close = 2131492899;
	public final static int icon_delete_address = 2131492900;
	public final static int icon_down = 2131492901;
	public final static int icon_edit_address = 2131492902;
	public final static int icon_erweimakaimen = 2131492903;
	public final static int icon_exclusive = 2131492904;
	public final static int icon_face = 2131492905;
	public final static int icon_family = 2131492906;
	public final static int icon_fangwujiaofei = 2131492907;
	public final static int icon_feedback = 2131492908;
	public final static int icon_head = 2131492909;
	public final static int icon_house = 2131492910;
	public final static int icon_jiaofeijilv = 2131492911;
	public final static int icon_message = 2131492912;
	public final static int icon_mine_setting = 2131492913;
	public final static int icon_order = 2131492914;
	public final static int icon_payment_record = 2131492915;
	public final static int icon_piaojudayin = 2131492916;
	public final static int icon_qrcode_door = 2131492917;
	public final static int icon_rating_no = 2131492918;
	public final static int icon_rating_y = 2131492919;
	public final static int icon_tingchejiaofei = 2131492920;
	public final static int icon_up = 2131492921;
	public final static int icon_update = 2131492922;
	public final static int icon_wuye = 2131492923;
	public final static int icon_yibiaojiaofei = 2131492924;
	public final static int icon_yijianbaoxiu = 2131492925;
	public final static int icon_yujiaofeiyong = 2131492926;
	public final static int icon_zhinengshueibiao = 2131492927;
	public final static int icon_zhinengyibiao = 2131492928;
	public final static int im = 2131492929;
	public final static int iv_back = 2131492930;
	public final static int iv_update = 2131492931;
	public final static int login_undo = 2131492932;
	/**
	 * ms follows login_undo with a gap of two, and sm later follows right_back with a gap of
	 * three.
	 */
	public final static int ms = 2131492934;
	public final static int pyq = 2131492935;
	public final static int qq = 2131492936;
	public final static int qrcode_default_grid_scan_line = 2131492937;
	public final static int qrcode_default_scan_line = 2131492938;
	public final static int right_back = 2131492939;
	public final static int sm = 2131492942;
	public final static int splash = 2131492943;
	public final static int update_close_img = 2131492944;
	public final static int vip_1 = 2131492945;
	public final static int wx = 2131492946;
	public final static int wx_pay = 2131492947;
	/**
	 * ye_pay holds the largest value in the class; a new entry appended after it keeps values
	 * rising only if it is above 2131492948.
	 */
	public final static int ye_pay = 2131492948;
}
