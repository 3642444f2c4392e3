/*
 * Stores, for each mipmap image, the integer ID that Android resource lookups expect, as one
 * public static final int per image. Most fields take their value from an initializer. Eighteen
 * are blank finals filled in by the static block at the end. The two groups together cover every
 * ID in the range exactly once, so a field can move from one group to the other only if its value
 * stays the same. No field reads another, so neither the order of declarations nor the order of
 * assignments affects any value.
 */
package app.common;

/**
 * Mipmap resource IDs. Each value has to equal the ID the resource table gives the mipmap of
 * that name, or a lookup loads a different image or throws Resources.NotFoundException. The values
 * run without gaps from 2131492864 (0x7F0C0000) to 2131492948 (0x7F0C0054), 85 entries. They are
 * numbered in alphabetical order of name, not in the order declared here.
 */
public final class MipmapRes {

    /**
     * Assigned in the static block, so this is not a compile-time constant. Callers read it at run
     * time, and it cannot be a switch case label. Fields with an initializer on their own line are
     * inlined into callers, which must be recompiled if such a value changes.
     */
    public static final int ic_launcher;

    /**
     * 2131492889 is one above ic_launcher's 2131492888 from the static block, because
     * "ic_launcher" sorts just before "ic_launcher_round". The pair sits in different groups, so
     * only this one is a compile-time constant.
     */
    public static final int ic_launcher_round = 2131492889;

    /**
     * Set to 2131492934 in the static block, between more (2131492933) and pyq (2131492935), which
     * matches where its name falls alphabetically.
     */
    public static final int ms;

    /**
     * Offset 1 from the base, directly after ali_pay at offset 0.
     */
    public static final int ba = 2131492865;

    public static final int back = 2131492866;

    public static final int bann = 2131492867;

    public static final int biaozhi = 2131492868;

    public static final int bottom_community_s = 2131492869;

    public static final int bottom_community_y = 2131492870;

    public static final int bottom_door = 2131492871;

    public static final int bottom_mall_s = 2131492872;

    public static final int bottom_mall_y = 2131492873;

    public static final int bottom_mine_s = 2131492874;

    public static final int bottom_mine_y = 2131492875;

    public static final int bottom_service_s = 2131492876;

    public static final int bottom_service_y = 2131492877;

    public static final int cb_no = 2131492878;

    public static final int cb_y = 2131492879;

    public static final int community_message = 2131492880;

    public static final int community_scan = 2131492881;

    public static final int dialog_bg_type_11 = 2131492882;

    public static final int dialog_update_bg = 2131492883;

    public static final int dx = 2131492884;

    public static final int face = 2131492885;

    public static final int fk = 2131492886;

    /**
     * 2131492887. The three "ic_" names come before every "icon_" name because '_' sorts before
     * 'o', so icon_about_us follows at 2131492890.
     */
    public static final int ic_book_list = 2131492887;

    public static final int icon_about_us = 2131492890;

    public static final int icon_add_family = 2131492891;

    public static final int icon_add_friend = 2131492892;

    public static final int icon_add_iv = 2131492893;

    public static final int icon_address = 2131492894;

    public static final int icon_area = 2131492895;

    public static final int icon_arrears_inquiry = 2131492896;

    public static final int icon_car = 2131492897;

    public static final int icon_car_parking = 2131492898;

    public static final int icon_close = 2131492899;

    public static final int icon_delete_address = 2131492900;

    public static final int icon_down = 2131492901;

    public static final int icon_edit_address = 2131492902;

    /**
     * 二维码扫码开门
     */
    public static final int icon_erweimakaimen;

    /**
     * Gets 2131492904 in the static block, filling the step from icon_erweimakaimen (2131492903)
     * to icon_face (2131492905).
     */
    public static final int icon_exclusive;

    public static final int icon_face = 2131492905;

    public static final int icon_family = 2131492906;

    public static final int icon_fangwujiaofei;

    public static final int icon_feedback = 2131492908;

    public static final int icon_head = 2131492909;

    public static final int icon_house = 2131492910;

    public static final int icon_jiaofeijilv;

    public static final int icon_message = 2131492912;

    public static final int icon_mine_setting = 2131492913;

    public static final int icon_order;

    public static final int icon_payment_record = 2131492915;

    public static final int icon_piaojudayin;

    public static final int icon_qrcode_door = 2131492917;

    public static final int icon_rating_no = 2131492918;

    public static final int icon_rating_y = 2131492919;

    /**
     * 停车缴费
     */
    public static final int icon_tingchejiaofei;

    public static final int icon_up = 2131492921;

    public static final int icon_update = 2131492922;

    public static final int icon_wuye;

    public static final int icon_yibiaojiaofei;

    /**
     * 一键报修
     */
    public static final int icon_yijianbaoxiu;

    /**
     * 预缴费用
     */
    public static final int icon_yujiaofeiyong;

    public static final int icon_zhinengshueibiao;

    public static final int icon_zhinengyibiao;

    public static final int im = 2131492929;

    public static final int iv_back = 2131492930;

    public static final int iv_update = 2131492931;

    public static final int login_undo = 2131492932;

    public static final int more = 2131492933;

    public static final int pyq = 2131492935;

    public static final int qq = 2131492936;

    public static final int qrcode_default_grid_scan_line = 2131492937;

    public static final int qrcode_default_scan_line = 2131492938;

    public static final int right_back = 2131492939;

    /**
     * Lowest ID of the set (2131492864), because ali_pay sorts first by name, even though it is
     * declared near the end.
     */
    public static final int ali_pay;

    /**
     * 2131492940 follows right_back's 2131492939 even though ali_pay is declared between them,
     * since declaration order plays no part in the numbering.
     */
    public static final int scan = 2131492940;

    public static final int seek = 2131492941;

    public static final int sm = 2131492942;

    public static final int splash = 2131492943;

    public static final int update_close_img = 2131492944;

    public static final int vip_1 = 2131492945;

    public static final int wx = 2131492946;

    /**
     * 2131492947, one after wx's 2131492946, because wx_pay sorts directly after wx.
     */
    public static final int wx_pay;

    /**
     * 2131492948 is the highest ID, offset 84 (0x54) from the base, so ye_pay is the 85th and last
     * entry.
     */
    public static final int ye_pay;

    static {
        // Each blank final above must be assigned exactly once in this block, or the class does
        // not compile.
        ali_pay = 2131492864;
        // The block runs once, when the class is first initialized. Reading one of the inlined
        // constants does not start it, but reading any field set here does.
        ic_launcher = 2131492888;
        icon_erweimakaimen = 2131492903;
        icon_exclusive = 2131492904;
        icon_fangwujiaofei = 2131492907;
        icon_jiaofeijilv = 2131492911;
        icon_order = 2131492914;
        icon_piaojudayin = 2131492916;
        icon_tingchejiaofei = 2131492920;
        icon_wuye = 2131492923;
        icon_yibiaojiaofei = 2131492924;
        icon_yijianbaoxiu = 2131492925;
        icon_yujiaofeiyong = 2131492926;
        icon_zhinengshueibiao = 2131492927;
        icon_zhinengyibiao = 2131492928;
        ms = 2131492934;
        wx_pay = 2131492947;
        ye_pay = 2131492948;
    }
}
