// Stand-in for the lljjcoder city picker, which no registry here serves: only the members the app calls.
// It picks from a small built-in list of regions: a province, then a city, then a district, each
// in an Android list dialog.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public class JDCityPicker {
    /** province, then its cities, each with its districts. */
    static final String[][][] REGIONS = {
            {{"陕西省"}, {"西安市", "雁塔区", "碑林区", "未央区"}, {"咸阳市", "秦都区", "渭城区"}},
            {{"北京市"}, {"北京市", "朝阳区", "海淀区", "东城区"}},
            {{"广东省"}, {"广州市", "天河区", "越秀区"}, {"深圳市", "南山区", "福田区"}},
    };

    private Context context;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        // Only the three provinces in REGIONS are offered, where the library's picker lists every
        // province of China from its bundled data.
        String[] provinces = new String[REGIONS.length];
        for (int i = 0; i < REGIONS.length; i++) provinces[i] = REGIONS[i][0][0];
        choose("选择省份", provinces, p -> {
            String[][] province = REGIONS[p];
            String[] cities = new String[province.length - 1];
            for (int i = 1; i < province.length; i++) cities[i - 1] = province[i][0];
            choose("选择城市", cities, c -> {
                String[] city = province[c + 1];
                if (config.getShowType() != JDCityConfig.ShowType.PRO_CITY_DIS) {
                    listener.onSelected(new ProvinceBean(provinces[p]), new CityBean(city[0]), new DistrictBean(""));
                    return;
                }
                String[] districts = new String[city.length - 1];
                System.arraycopy(city, 1, districts, 0, districts.length);
                choose("选择区县", districts, d -> listener.onSelected(new ProvinceBean(provinces[p]), new CityBean(city[0]), new DistrictBean(districts[d])));
            });
        });
    }

    private interface Chosen {
        void at(int index);
    }

    private void choose(String title, String[] items, Chosen chosen) {
        new AlertDialog.Builder(context).setTitle(title)
                .setItems(items, (dialog, which) -> chosen.at(which))
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }
}
