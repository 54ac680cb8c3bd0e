/*
 * Shows a three-level province, city and area picker built from the bundled province.json asset,
 * and reports the chosen names to a listener. show() stores the context and listener, then either
 * opens the picker at once or posts message 1 to the handler. Message 1 starts one background
 * thread that parses the asset into jsonBeans, cityNames and areaNames, then posts message 2.
 * Message 2 marks the data loaded and opens the picker. The three lists must stay index-aligned:
 * entry i of each belongs to the same province, and entry j inside it to the same city.
 */
package com.qd.eic.kaopei.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bigkoo.pickerview.b.a;
import com.bigkoo.pickerview.d.e_2;
import com.bigkoo.pickerview.f.b;
import com.google.gson.Gson;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.JsonBean;
import com.qd.eic.kaopei.util.RequestSigner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 功能：全国省市区县三级联动弹框帮助类
 */
public class CityPickerHelper {

    private static CityPickerHelper instance;
    private List<JsonBean> jsonBeans = new ArrayList<>();
    /**
     * cityNames[i][j] is city j of province i, and areaNames[i][j] lists that city's area names.
     */
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();
    private OnCitySelectedListener listener;
    private Context context;
    /**
     * Set only when message 2 arrives. Once it is true, show() opens the picker directly and never
     * loads again.
     */
    private static boolean dataLoaded = false;
    /**
     * Message 1 creates and starts the thread only while this is null. Repeated show() calls
     * during loading therefore start no extra threads, and loadJsonData() runs at most once.
     */
    private Thread loadThread;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (loadThread == null) {
                        loadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadJsonData();
                            }
                        });
                        loadThread.start();
                    }
                    break;
                case 2:
                    dataLoaded = true;
                    showPicker();
                    break;
                default:
                    break;
            }
        }
    };

    public static synchronized CityPickerHelper getInstance() {
        if (instance == null) {
            instance = new CityPickerHelper();
        }
        return instance;
    }

    private void loadJsonData() {//解析数据

        String JsonData = RequestSigner.readAssetFile(context, "province.json");//获取assets目录下的json文件数据

        // parseJson() returns an empty list on malformed input. No provinces are then added, and
        // the picker opens empty.
        jsonBeans = parseJson(JsonData);//用Gson 转成实体

        int provinceSize = jsonBeans.size();
        for (int i = 0; i < provinceSize; i++) {//遍历省份

            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> areaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int j = 0; j < jsonBeans.get(i).getCityList().size(); j++) {//遍历该省份的所有城市

                String cityName = jsonBeans.get(i).getCityList().get(j).getName();
                cityList.add(cityName);//添加城市

                ArrayList<String> cityAreaList = new ArrayList<>();//该城市的所有地区列表

                // Each city gets its own copy of its area names. For example, a province with two
                // cities of three and one areas gives cityList of size 2 and areaList
                // [[a,b,c],[d]].
                cityAreaList.addAll(jsonBeans.get(i).getCityList().get(j).getArea());
                areaList.add(cityAreaList);//添加该省所有地区数据
            }

            //添加城市数据
            cityNames.add(cityList);

            //添加地区数据
            areaNames.add(areaList);
        }

        // Hands control back to the handler's thread, where message 2 opens the picker.
        handler.sendEmptyMessage(2);
    }

    private void showPicker() {
        b pvOptions = new a(context, new e_2() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = jsonBeans.size() > 0 ? jsonBeans.get(options1).getPickerViewText() : "";
                // Each level falls back to "" when its list is empty, so a city with no areas
                // reports area "" instead of indexing into an empty list.
                String city = (cityNames.size() > 0 && cityNames.get(options1).size() > 0) ? cityNames.get(options1).get(option2) : "";
                String area = (cityNames.size() > 0 && areaNames.get(options1).size() > 0 && areaNames.get(options1).get(option2).size() > 0)
                        ? areaNames.get(options1).get(option2).get(options3) : "";
                // With no listener set, the selection is dropped.
                if (listener != null) {
                    listener.onCitySelected(province, city, area);
                }
            }
        })
                .c(context.getResources().getColor(R.color.colorAccent))
                .e(context.getResources().getColor(R.color.colorTextPrimary))
                .f(Color.WHITE)
                .b(20)
                .d("完成")
                .a();
        // The lists are passed in the same index order that the selection callback uses to read
        // names back.
        pvOptions.B(jsonBeans, cityNames, areaNames);//三级选择器
        pvOptions.u();
    }

    /**
     * Parses a JSON array string one element at a time with Gson. Any exception ends parsing, and
     * the entries read so far are returned, so the result may be empty or partial but is never
     * null.
     */
    public ArrayList<JsonBean> parseJson(String result) {

        ArrayList<JsonBean> list = new ArrayList<>();
        try {

            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                list.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Both fields are replaced on every call, so a picker that opens after a pending load uses the
     * most recent caller's context and listener.
     */
    public void show(Context context, OnCitySelectedListener listener) {
        this.context = context;
        this.listener = listener;

        if (dataLoaded) {
            showPicker();
        } else {
            handler.sendEmptyMessage(1);
        }
    }

    public interface OnCitySelectedListener {
        void onCitySelected(String province, String city, String area);
    }
}
