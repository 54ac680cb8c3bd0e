/*
 * Shows one shared picker of office locations and reports the choice. showOfficeLocation stores
 * the target TextView, ImageView and callback, then shows the cached list or first loads it from
 * EnumBeanRepository under the code "OfficeLocation". Picking a row sets the text to its Name,
 * switches the image to the selectdown icon and passes the Name to the callback.
 */
package com.qd.eic.kaopei.helper;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.b.a;
import com.bigkoo.pickerview.d.e_2;
import com.bigkoo.pickerview.f.b;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.listener.ResultCallback;
import com.qd.eic.kaopei.model.EnumBean;

import java.util.List;

public class OfficeLocationPicker {
    private static OfficeLocationPicker instance;
    private List<EnumBean> officeList;
    private TextView textView;
    /**
     * Replaced on every call, like the views, so a choice is reported to whichever caller opened
     * the picker last.
     */
    private ResultCallback callback;
    private ImageView imageView;

    public static OfficeLocationPicker getInstance() {
        if (instance == null)
            instance = new OfficeLocationPicker();

        return instance;
    }

    private void showPicker() {
        a pickerBuilder = new a(textView.getContext(), new e_2() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                textView.setText(officeList.get(options1).Name);
                imageView.setImageResource(R.mipmap.selectdown);
                callback.onResult(officeList.get(options1).Name);
            }
        });
        pickerBuilder.c(textView.getContext().getResources().getColor(R.color.colorPrimary));
        pickerBuilder.e(textView.getContext().getResources().getColor(R.color.text_color_2));
        pickerBuilder.f(Color.WHITE);
        pickerBuilder.b(20);
        pickerBuilder.d("完成");

        b pvOptions = pickerBuilder.a();
        pvOptions.z(officeList);
        pvOptions.u();
    }

    public void showOfficeLocation(TextView tv, ImageView img, ResultCallback callback) {
        textView = tv;
        imageView = img;
        this.callback = callback;

        if (officeList == null || officeList.size() == 0) {
            EnumBeanRepository.getInstance().loadChildrenByCode("OfficeLocation", new EnumBeanRepository.ListCallback() {
                @Override
                public void onResult(List<EnumBean> data) {
                    // Stored as delivered; an empty list still opens the picker and is fetched
                    // again on the next call.
                    officeList = data;
                    showPicker();
                }
            });
        } else {
            showPicker();
        }
    }
}
