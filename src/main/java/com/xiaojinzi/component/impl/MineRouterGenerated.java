/*
 * Registers the screens of the "mine" host with the router. getHost names the host, and initMap
 * fills the inherited routerBeanMap with one RouterBean per path. Each bean holds a description,
 * the activity class to open and, on all but one path, a list of interceptor names. Every key is
 * "mine/" followed by a path segment, matching what getHost returns. Entries exist in the map only
 * once initMap has run, and they are added in the fixed order written below.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.dortatia.mine.activity.AddAddressActivity;
import com.dortatia.mine.activity.AddFriendsActivity;
import com.dortatia.mine.activity.AreaSelectActivity;
import com.dortatia.mine.activity.BindCarActivity;
import com.dortatia.mine.activity.BindCarParkActivity;
import com.dortatia.mine.activity.BindHouseActivity;
import com.dortatia.mine.activity.CarParkCarActivity;
import com.dortatia.mine.activity.CarParkDetailActivity;
import com.dortatia.mine.activity.EditPhoneActivity;
import com.dortatia.mine.activity.EditUserInfoActivity;
import com.dortatia.mine.activity.FacePhotoActivity;
import com.dortatia.mine.activity.FamilyDetailActivity;
import com.dortatia.mine.activity.FeedbackActivity;
import com.dortatia.mine.activity.InfoActivity;
import com.dortatia.mine.activity.MyAddressActivity;
import com.dortatia.mine.activity.MyCarActivity;
import com.dortatia.mine.activity.MyCarParkActivity;
import com.dortatia.mine.activity.MyFamilyActivity;
import com.dortatia.mine.activity.MyHouseActivity;
import com.dortatia.mine.activity.MyMessageActivity;
import com.dortatia.mine.activity.NewFamilyActivity;
import com.dortatia.mine.activity.PaymentRecordActivity;
import com.dortatia.mine.activity.PersonalCenterActivity;
import com.dortatia.mine.activity.RecordDetailActivity;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Keep marks the class so Android code shrinking leaves it and its name in place.
 */
@Keep
public final class MineRouterGenerated extends ModuleRouterImpl {

    /**
     * The returned host is the same text that comes before the slash in every key initMap stores,
     * so changing it means changing all 24 keys below.
     */
    @Override
    public String getHost() {
        return "mine";
    }

    /**
     * Adds 24 routes. Each block builds a fresh RouterBean and sets all of its fields before the
     * put, so no bean goes into the map half built.
     */
    @Override
    public void initMap() {
        // The parent's initMap runs before any entry here is added, so whatever it sets up is in
        // place first; dropping the call skips that step.
        super.initMap();

        // Variable suffixes come from one running counter shared by beans and interceptor lists,
        // so this bean is 1 and its list is 2. Where a route has no list, as with routerBean11,
        // the next bean takes the very next number, 12.
        RouterBean routerBean1 = new RouterBean();
        routerBean1.setDesc("修改个人信息");
        routerBean1.setTargetClass(EditUserInfoActivity.class);
        // Each list's initial capacity equals the number of names added to it, 1 here, so it never
        // has to grow. Adding a name without raising the number still works; the list just
        // resizes.
        List<String> interceptorNameList2 = new ArrayList<>(1);
        // "user.login" is the first name in every interceptor list built in this method.
        interceptorNameList2.add("user.login");
        routerBean1.setInterceptorNames(interceptorNameList2);
        // The key is host, slash, path. A lookup of "mine/editUserInfo" returns this bean with its
        // single interceptor name.
        routerBeanMap.put("mine/editUserInfo", routerBean1);

        RouterBean routerBean3 = new RouterBean();
        routerBean3.setDesc("人脸识别照片录入");
        routerBean3.setTargetClass(FacePhotoActivity.class);
        // Routes with two names always list "user.login" before "area". Of the 24 routes here, 13
        // carry both names.
        List<String> interceptorNameList4 = new ArrayList<>(2);
        interceptorNameList4.add("user.login");
        interceptorNameList4.add("area");
        routerBean3.setInterceptorNames(interceptorNameList4);
        routerBeanMap.put("mine/upFace", routerBean3);

        RouterBean routerBean5 = new RouterBean();
        // The description repeats the path segment. Descriptions are labels on the bean and are
        // not part of the key.
        routerBean5.setDesc("selectArea");
        routerBean5.setTargetClass(AreaSelectActivity.class);
        List<String> interceptorNameList6 = new ArrayList<>(1);
        interceptorNameList6.add("user.login");
        // This route carries only "user.login", not "area", unlike upFace just before it.
        routerBean5.setInterceptorNames(interceptorNameList6);
        routerBeanMap.put("mine/selectArea", routerBean5);

        RouterBean routerBean7 = new RouterBean();
        routerBean7.setDesc("缴费记录");
        routerBean7.setTargetClass(PaymentRecordActivity.class);
        List<String> interceptorNameList8 = new ArrayList<>(2);
        interceptorNameList8.add("user.login");
        interceptorNameList8.add("area");
        routerBean7.setInterceptorNames(interceptorNameList8);
        // paymentRecord needs both names, while its detail route, paymentRecordDetail at the end,
        // lists only "user.login".
        routerBeanMap.put("mine/paymentRecord", routerBean7);

        RouterBean routerBean9 = new RouterBean();
        routerBean9.setDesc("绑定房屋");
        routerBean9.setTargetClass(BindHouseActivity.class);
        List<String> interceptorNameList10 = new ArrayList<>(2);
        interceptorNameList10.add("user.login");
        interceptorNameList10.add("area");
        routerBean9.setInterceptorNames(interceptorNameList10);
        routerBeanMap.put("mine/bindHouse", routerBean9);

        // Of the 24 routes, this is the only one built without setInterceptorNames, so its bean
        // keeps whatever interceptor value RouterBean holds by default.
        RouterBean routerBean11 = new RouterBean();
        routerBean11.setDesc("关于我们/隐私政策");
        routerBean11.setTargetClass(InfoActivity.class);
        // The put follows straight after the description and class, since no list is built for
        // this route.
        routerBeanMap.put("mine/info", routerBean11);

        RouterBean routerBean12 = new RouterBean();
        routerBean12.setDesc("我的家属");
        routerBean12.setTargetClass(MyFamilyActivity.class);
        List<String> interceptorNameList13 = new ArrayList<>(2);
        interceptorNameList13.add("user.login");
        interceptorNameList13.add("area");
        routerBean12.setInterceptorNames(interceptorNameList13);
        routerBeanMap.put("mine/myFamily", routerBean12);

        RouterBean routerBean14 = new RouterBean();
        routerBean14.setDesc("意见反馈");
        routerBean14.setTargetClass(FeedbackActivity.class);
        List<String> interceptorNameList15 = new ArrayList<>(1);
        interceptorNameList15.add("user.login");
        routerBean14.setInterceptorNames(interceptorNameList15);
        routerBeanMap.put("mine/feedback", routerBean14);

        RouterBean routerBean16 = new RouterBean();
        routerBean16.setDesc("邀请好友");
        routerBean16.setTargetClass(AddFriendsActivity.class);
        List<String> interceptorNameList17 = new ArrayList<>(1);
        interceptorNameList17.add("user.login");
        routerBean16.setInterceptorNames(interceptorNameList17);
        routerBeanMap.put("mine/addFriends", routerBean16);

        RouterBean routerBean18 = new RouterBean();
        routerBean18.setDesc("地址管理");
        routerBean18.setTargetClass(MyAddressActivity.class);
        List<String> interceptorNameList19 = new ArrayList<>(1);
        interceptorNameList19.add("user.login");
        routerBean18.setInterceptorNames(interceptorNameList19);
        routerBeanMap.put("mine/addressList", routerBean18);

        RouterBean routerBean20 = new RouterBean();
        routerBean20.setDesc("添加家属");
        routerBean20.setTargetClass(NewFamilyActivity.class);
        List<String> interceptorNameList21 = new ArrayList<>(2);
        interceptorNameList21.add("user.login");
        interceptorNameList21.add("area");
        routerBean20.setInterceptorNames(interceptorNameList21);
        routerBeanMap.put("mine/familyNew", routerBean20);

        RouterBean routerBean22 = new RouterBean();
        routerBean22.setDesc("修改手机");
        routerBean22.setTargetClass(EditPhoneActivity.class);
        List<String> interceptorNameList23 = new ArrayList<>(1);
        interceptorNameList23.add("user.login");
        routerBean22.setInterceptorNames(interceptorNameList23);
        routerBeanMap.put("mine/editPhone", routerBean22);

        RouterBean routerBean24 = new RouterBean();
        routerBean24.setDesc("个人中心");
        routerBean24.setTargetClass(PersonalCenterActivity.class);
        List<String> interceptorNameList25 = new ArrayList<>(1);
        interceptorNameList25.add("user.login");
        routerBean24.setInterceptorNames(interceptorNameList25);
        // The key segment is spelled "psersonCenter", so callers must use "mine/psersonCenter"
        // exactly to reach this bean.
        routerBeanMap.put("mine/psersonCenter", routerBean24);

        RouterBean routerBean26 = new RouterBean();
        routerBean26.setDesc("车位详情");
        routerBean26.setTargetClass(CarParkDetailActivity.class);
        List<String> interceptorNameList27 = new ArrayList<>(2);
        interceptorNameList27.add("user.login");
        interceptorNameList27.add("area");
        routerBean26.setInterceptorNames(interceptorNameList27);
        routerBeanMap.put("mine/carParkDetail", routerBean26);

        RouterBean routerBean28 = new RouterBean();
        routerBean28.setDesc("我的房屋");
        routerBean28.setTargetClass(MyHouseActivity.class);
        List<String> interceptorNameList29 = new ArrayList<>(2);
        interceptorNameList29.add("user.login");
        interceptorNameList29.add("area");
        routerBean28.setInterceptorNames(interceptorNameList29);
        routerBeanMap.put("mine/houseList", routerBean28);

        RouterBean routerBean30 = new RouterBean();
        routerBean30.setDesc("添加地址");
        // This bean's description text is the same as the one on the addAddress route below; only
        // the key and the target class tell the two apart.
        routerBean30.setTargetClass(MyMessageActivity.class);
        List<String> interceptorNameList31 = new ArrayList<>(1);
        interceptorNameList31.add("user.login");
        routerBean30.setInterceptorNames(interceptorNameList31);
        routerBeanMap.put("mine/myMessage", routerBean30);

        RouterBean routerBean32 = new RouterBean();
        routerBean32.setDesc("家属详情");
        routerBean32.setTargetClass(FamilyDetailActivity.class);
        List<String> interceptorNameList33 = new ArrayList<>(2);
        interceptorNameList33.add("user.login");
        interceptorNameList33.add("area");
        routerBean32.setInterceptorNames(interceptorNameList33);
        // Like myFamily and familyNew, this family route carries both "user.login" and "area".
        routerBeanMap.put("mine/familyDetail", routerBean32);

        RouterBean routerBean34 = new RouterBean();
        routerBean34.setDesc("添加地址");
        routerBean34.setTargetClass(AddAddressActivity.class);
        List<String> interceptorNameList35 = new ArrayList<>(1);
        interceptorNameList35.add("user.login");
        routerBean34.setInterceptorNames(interceptorNameList35);
        routerBeanMap.put("mine/addAddress", routerBean34);

        RouterBean routerBean36 = new RouterBean();
        routerBean36.setDesc("绑定车位");
        routerBean36.setTargetClass(BindCarParkActivity.class);
        // The car and parking-space routes from here through carParkList each carry both names.
        List<String> interceptorNameList37 = new ArrayList<>(2);
        interceptorNameList37.add("user.login");
        interceptorNameList37.add("area");
        routerBean36.setInterceptorNames(interceptorNameList37);
        routerBeanMap.put("mine/bindCarPark", routerBean36);

        RouterBean routerBean38 = new RouterBean();
        routerBean38.setDesc("绑定车辆");
        routerBean38.setTargetClass(BindCarActivity.class);
        List<String> interceptorNameList39 = new ArrayList<>(2);
        interceptorNameList39.add("user.login");
        interceptorNameList39.add("area");
        routerBean38.setInterceptorNames(interceptorNameList39);
        routerBeanMap.put("mine/bindCar", routerBean38);

        RouterBean routerBean40 = new RouterBean();
        routerBean40.setDesc("我的车辆");
        routerBean40.setTargetClass(MyCarActivity.class);
        List<String> interceptorNameList41 = new ArrayList<>(2);
        interceptorNameList41.add("user.login");
        interceptorNameList41.add("area");
        routerBean40.setInterceptorNames(interceptorNameList41);
        routerBeanMap.put("mine/carList", routerBean40);

        RouterBean routerBean42 = new RouterBean();
        routerBean42.setDesc("车位添加车辆");
        routerBean42.setTargetClass(CarParkCarActivity.class);
        List<String> interceptorNameList43 = new ArrayList<>(2);
        interceptorNameList43.add("user.login");
        interceptorNameList43.add("area");
        routerBean42.setInterceptorNames(interceptorNameList43);
        routerBeanMap.put("mine/carParkAddCar", routerBean42);

        RouterBean routerBean44 = new RouterBean();
        routerBean44.setDesc("我的车位");
        routerBean44.setTargetClass(MyCarParkActivity.class);
        List<String> interceptorNameList45 = new ArrayList<>(2);
        interceptorNameList45.add("user.login");
        interceptorNameList45.add("area");
        routerBean44.setInterceptorNames(interceptorNameList45);
        routerBeanMap.put("mine/carParkList", routerBean44);

        RouterBean routerBean46 = new RouterBean();
        routerBean46.setDesc("缴费记录详情");
        routerBean46.setTargetClass(RecordDetailActivity.class);
        // The capacity is 1 and the only name is "user.login"; unlike paymentRecord, this detail
        // route does not list "area".
        List<String> interceptorNameList47 = new ArrayList<>(1);
        interceptorNameList47.add("user.login");
        routerBean46.setInterceptorNames(interceptorNameList47);
        // This is the last put. After it, this method has added 24 entries, all under distinct
        // keys.
        routerBeanMap.put("mine/paymentRecordDetail", routerBean46);

    }

}
