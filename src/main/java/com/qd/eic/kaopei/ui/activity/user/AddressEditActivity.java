/*
 * Edits one address, or creates one when no AddressBean arrives under the "address" extra, and
 * saves it with the user's token. q starts parsing the bundled province.json on a background
 * thread through the handler, then fills the form from the bean. The parse builds three parallel
 * lists, provinces, their city names and each city's areas, which the three-level picker reads.
 * The picker opens only after message 2 sets dataParsed. Saving validates the form, then calls
 * updateAddress or addAddress; on success finishWithResult passes IndexEvent(-1) and closes the
 * screen.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.h.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.event.IndexEvent;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.AddressBean;
import com.qd.eic.kaopei.model.JsonBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.util.RequestSigner;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;
import com.google.gson.Gson;

public class AddressEditActivity extends e_2 {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_mark)
    EditText et_mark;
    /**
     * Set from the bean in q or from the picker; save refuses to run while province is empty, but
     * city and county may be empty strings.
     */
    private String province, city, county;

    @Override
    public int getLayoutId() {
        return 2131558436;
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public void k() {
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> onBackClick(event));

        RxView.clicks(tv_btn).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> onSaveClick(event));

        RxView.clicks(tv_address).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> onAddressPickClick(event));

        RxView.clicks(iv_default).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> onDefaultToggleClick(event));
    }

    private void onBackClick(Unit event) {
        finish();
    }

    /**
     * The local address holds the detail text, while this.address is the bean from the intent;
     * whether that bean exists decides between update and add.
     */
    private void onSaveClick(Unit event) {
        String name = et_name.getText().toString();
        String phone = et_phone.getText().toString();
        String address = et_address.getText().toString();

        // Checks run in this order and stop at the first empty value: phone, name, picked
        // province, then detail text. The phone check tests only emptiness, and the note may be
        // empty.
        if (TextUtils.isEmpty(phone)) {
            w().c("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(name)) {
            w().c("请输入姓名");
            return;
        }

        if (TextUtils.isEmpty(province)) {
            w().c("请选择地址");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            w().c("请输入详细地址");
            return;
        }

        if (this.address != null) {
            updateAddress(this.address.id,
                    name,
                    phone,
                    province,
                    city,
                    county,
                    address,
                    iv_default.isSelected(),
                    et_mark.getText().toString());
        } else {
            addAddress(
                    name,
                    phone,
                    province,
                    city,
                    county,
                    address,
                    iv_default.isSelected(),
                    et_mark.getText().toString());
        }
    }

    private void onAddressPickClick(Unit event) {
        // The flag belongs to this instance, so the picker opens only once its own lists are
        // filled.
        if (dataParsed) {
            hideKeyboard();
            showAddressPicker();
        } else {
            Toast.makeText(
                    g, "Please waiting until the data is parsed", Toast.LENGTH_SHORT).show();
        }
    }

    private void onDefaultToggleClick(Unit event) {
        iv_default.setSelected(!iv_default.isSelected());
    }

    @Override
    public void q(Bundle savedInstanceState) {
        tv_header_title.setText("编辑地址");

        address = (AddressBean) getIntent().getSerializableExtra("address");
        // Parsing starts before the form is filled; the form does not depend on it, only the
        // picker does.
        handler.sendEmptyMessage(1);

        if (address != null) {
            et_phone.setText(address.phone);
            et_name.setText(address.name);
            et_address.setText(address.detailedAddress);
            iv_default.setSelected(address.isDefault);
            et_mark.setText(address.note);
            tv_address.setText(address.province + "/" + address.city + "/" + address.county);
            // Copying the bean's region parts lets save pass the province check without reopening
            // the picker.
            province = address.province;
            city = address.city;
            county = address.county;
            iv_default.setSelected(address.isDefault);
        }
    }

    /**
     * Null when creating a new address; otherwise its id is sent with the update.
     */
    private AddressBean address;
    private boolean dataParsed = false;

    // Message 1 starts parsing the province data in the background, message 2 marks it as parsed.
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // The Handler is created together with the activity on the main thread, so dataParsed is
        // written there after the background thread sends message 2.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The null check starts at most one parse per instance, even if message 1
                    // arrives twice.
                    if (parseThread == null) {
                        parseThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                parseProvinceData();
                            }
                        });
                        parseThread.start();
                    }

                    break;

                case 2:
                    dataParsed = true;

                    break;
            }
        }
    };
    private List<JsonBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
    private Thread parseThread;

    /**
     * Runs on parseThread. cities.get(i) holds the city names of provinces.get(i), and
     * areas.get(i).get(j) holds the areas of that province's city j, so all three lists share the
     * same indexes. For example, a province with two cities of 3 and 1 areas adds a list of 2
     * names and a list of area lists sized 3 and 1.
     */
    private void parseProvinceData() {
        ArrayList<JsonBean> data = parseProvinceJson(RequestSigner.readAssetFile(this, "province.json"));
        // provinces is replaced, while cities and areas are appended to, so the three lists line
        // up only because the parse runs once per instance.
        provinces = data;

        for (int i = 0; i < data.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> areaLists = new ArrayList<>();
            for (int j = 0; j < data.get(i).getCityList().size(); j++) {
                cityList.add(data.get(i).getCityList().get(j).getName());
                ArrayList<String> areaList = new ArrayList<>();
                areaList.addAll(data.get(i).getCityList().get(j).getArea());
                areaLists.add(areaList);
            }
            cities.add(cityList);
            areas.add(areaLists);
        }
        // Sent only after all three lists are built, so the picker never opens on partial data.
        handler.sendEmptyMessage(2);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Acts only when the input method is active and a focused view with a window token exists;
        // otherwise it does nothing.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void showAddressPicker() {
        com.bigkoo.pickerview.b.a options = new com.bigkoo.pickerview.b.a(this, new com.bigkoo.pickerview.d.e_2() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                // Each part stays empty when its list is empty, so a province with no cities shows
                // as its name followed by "//" and is saved with empty city and county.
                String tx = "";
                String tx1 = "";
                String tx2 = "";

                if (provinces.size() > 0) {
                    tx = provinces.get(options1).getPickerViewText();
                }

                if (cities.size() > 0 && cities.get(options1).size() > 0) {
                    tx1 = cities.get(options1).get(option2);
                }

                // This tests cities.size() but indexes areas; the two lists are built together in
                // parseProvinceData, so their sizes match.
                if (cities.size() > 0 && areas.get(options1).size() > 0
                        && areas.get(options1).get(option2).size() > 0) {
                    tx2 = areas.get(options1).get(option2).get(options3);
                }

                // This is the same slash-joined form that q shows for a loaded bean.
                String address = tx + "/" + tx1 + "/" + tx2;
                province = tx;
                city = tx1;
                county = tx2;
                tv_address.setText(address);
            }
        });
        options.c(getResources().getColor(2131099684));
        options.e(getResources().getColor(2131099682));
        options.f(Color.WHITE);
        options.b(20);
        options.d("完成");
        com.bigkoo.pickerview.f.b picker = options.a();
        picker.B(provinces, cities, areas);
        picker.u();
    }

    /**
     * Gson maps each array element to a JsonBean. Any exception, such as malformed text or a
     * non-object element whose optJSONObject is null, ends the loop and returns the entries parsed
     * so far. For text that is not a JSON array the result is empty, and the picker then has
     * nothing to show.
     */
    public ArrayList<JsonBean> parseProvinceJson(String result) {
        ArrayList<JsonBean> datas = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                datas.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datas;
    }

    public void addAddress(String name,
                           String phone,
                           String province,
                           String city,
                           String county,
                           String address,
                           boolean isDefault,
                           String mark) {
        // Uses the same keys as updateAddress; the map goes through RequestSigner.sign before it
        // is sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("Name", name);
        map.put("Phone", phone);
        map.put("Province", province);
        map.put("City", city);
        map.put("County", county);
        map.put("DetailedAddress", address);
        map.put("IsDefault", isDefault);
        map.put("Note", mark);

        ApiClient.getApi().addAddress(
                UserManager.getInstance().getToken(),
                RequestSigner.sign(map)).compose(h_2.b()).compose(h_2.h())
                .compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse>() {
            @Override
            protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
                // When error.a() is 1, one fixed message is shown; any other value shows a message
                // that includes the error text.
                if (error.a() == 1)
                    AddressEditActivity.this.w().c("无网络连接");
                else
                    AddressEditActivity.this.w().c("请求错误" + error.getMessage());
            }

            @Override
            public void onNext(OKDataResponse dataResponse) {
                // The server message is shown whether or not succ is set; only a successful save
                // closes the screen, so after a rejected save the form stays open for correction.
                AddressEditActivity.this.w().c(dataResponse.msg);
                if (dataResponse.succ) {
                    finishWithResult();
                }
            }
        });

    }

    /**
     * AddressActivity's callback treats IndexEvent(-1) as its reload signal, so an open address
     * list fetches again.
     */
    public void finishWithResult() {
        cn.droidlover.xdroidmvp.d.a.a().b(new IndexEvent(-1));
        finish();
    }

    /**
     * Sends the same fields as addAddress, plus the bean id as a separate argument.
     */
    public void updateAddress(int id,
                              String name,
                              String phone,
                              String province,
                              String city,
                              String county,
                              String address,
                              boolean isDefault,
                              String mark) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Name", name);
        map.put("Phone", phone);
        map.put("Province", province);
        map.put("City", city);
        map.put("County", county);
        map.put("DetailedAddress", address);
        map.put("IsDefault", isDefault);
        map.put("Note", mark);

        ApiClient.getApi().updateAddress(
                UserManager.getInstance().getToken(),
                id,
                RequestSigner.sign(map)).compose(h_2.b()).compose(h_2.h())
                .compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse>() {
            @Override
            protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
                if (error.a() == 1)
                    AddressEditActivity.this.w().c("无网络连接");
                else
                    AddressEditActivity.this.w().c("请求错误" + error.getMessage());
            }

            @Override
            public void onNext(OKDataResponse dataResponse) {
                // Handles the response as addAddress does: the message is always shown, and the
                // screen closes only on succ.
                AddressEditActivity.this.w().c(dataResponse.msg);
                if (dataResponse.succ) {
                    finishWithResult();
                }
            }
        });

    }
}
