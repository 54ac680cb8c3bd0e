/*
 * Shows a picker of campuses and reports the one chosen. The campus list is fetched through
 * ApiClient only when none is cached yet. A successful response is kept in the singleton and
 * reused by later calls. On a pick, the chosen name with a fixed suffix is written into the
 * TextView, the ImageView gets the campus map image, and the plain name goes to the callback. A
 * failed request, or a response that is not succ, shows nothing and leaves the list unset, so the
 * next call asks the server again.
 */
package com.qd.eic.kaopei.helper;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.b.a;
import com.bigkoo.pickerview.f.b;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.listener.ResultCallback;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKDataResponse;

import java.util.List;

public class SchoolPickerHelper {
    private static SchoolPickerHelper instance;

    public static SchoolPickerHelper getInstance() {
        if (instance == null) {
            instance = new SchoolPickerHelper();
        }
        return instance;
    }

    private List<EnumBean> schools;
    private TextView schoolView;
    private ImageView logoView;
    private ResultCallback callback;

    /**
     * The targets are stored before the request goes out because showPicker reads them from fields
     * when the response arrives. A second call made before that replaces them, so the picker
     * writes to the newest views.
     */
    public void loadAndShow(TextView schoolView, ImageView logoView, ResultCallback callback) {
        this.schoolView = schoolView;
        this.logoView = logoView;
        this.callback = callback;
        if (schools == null || schools.size() == 0) {
            ApiClient.getApi().getCampusList()
                    .compose(cn.droidlover.xdroidmvp.i.h_2.b())
                    .compose(cn.droidlover.xdroidmvp.i.h_2.h())
                    .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<EnumBean>>>() {
                        @Override
                        protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                        }

                        @Override
                        public void onNext(OKDataResponse<List<EnumBean>> response) {
                            if (response.succ) {
                                schools = response.data;
                                showPicker();
                            }
                        }
                    });
        } else {
            showPicker();
        }
    }

    /**
     * 启动选择器
     */
    private void showPicker() {
        // options1 indexes straight into the cached list. The second and third option indexes are
        // not used, so this is a single-column picker.
        a pvTime = new a(schoolView.getContext(), new com.bigkoo.pickerview.d.e_2() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                // For a campus named "X", the TextView shows "X" followed by the fixed suffix,
                // while the callback below gets just "X".
                schoolView.setText(schools.get(options1).Name + "分校");
                logoView.setImageResource(R.mipmap.campusmap);
                callback.onResult(schools.get(options1).Name);
            }
        });
        pvTime.c(schoolView.getContext().getResources().getColor(R.color.black));
        pvTime.e(schoolView.getContext().getResources().getColor(R.color.gray));
        pvTime.f(Color.WHITE);
        pvTime.b(20);
        pvTime.d("完成");
        b pickerView = pvTime.a();
        // Receives the EnumBean list itself, the same list that the selection handler indexes.
        pickerView.z(schools);
        pickerView.u();
    }
}
