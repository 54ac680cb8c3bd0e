/*
 * Shows one shared picker of country dialing codes and writes the chosen code, prefixed with "+",
 * into a caller's TextView. showCountryCodes records the target view, then shows the cached list
 * or first fetches it from ApiClient. A successful response fills the cache and opens the picker,
 * so later calls skip the network.
 */
package com.qd.eic.kaopei.helper;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.h_2;

import com.bigkoo.pickerview.f.b;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.model.CountryCodeBean;
import com.qd.eic.kaopei.model.OKResponse;

import java.util.List;

public class CountryCodePicker {
    private static CountryCodePicker instance;
    private List<CountryCodeBean> countryCodes;
    /**
     * Only the latest view is kept, so a response that arrives after another call fills that later
     * view.
     */
    private TextView textView;

    private void loadCountryCodes() {
        ApiClient.getApi().getCountryCodes()
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new a<OKResponse<List<CountryCodeBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<CountryCodeBean>> result) {
                        // An unsuccessful response leaves the cache unchanged and shows nothing.
                        if (result.succ) {
                            countryCodes = result.results;
                            showPicker();
                        }
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }
                });
    }

    public static CountryCodePicker getInstance() {
        if (instance == null)
            instance = new CountryCodePicker();

        return instance;
    }

    private void showPicker() {
        com.bigkoo.pickerview.b.a pickerBuilder = new com.bigkoo.pickerview.b.a(textView.getContext(),
                new com.bigkoo.pickerview.d.e_2() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                // options1 is the index of the chosen row in countryCodes.
                textView.setText("+" + countryCodes.get(options1).AreaCode);
            }
        });
        pickerBuilder.c(textView.getContext().getResources().getColor(R.color.colorPrimary));
        pickerBuilder.e(textView.getContext().getResources().getColor(R.color.text_color_2));
        pickerBuilder.f(Color.WHITE);
        pickerBuilder.b(20);
        pickerBuilder.d("完成");

        b pvOptions = pickerBuilder.a();
        pvOptions.z(countryCodes);
        pvOptions.u();
    }

    public void showCountryCodes(TextView textView) {
        this.textView = textView;
        if (countryCodes == null || countryCodes.size() == 0)
            //从服务器加载
            loadCountryCodes();
        else
            showPicker();
    }
}
