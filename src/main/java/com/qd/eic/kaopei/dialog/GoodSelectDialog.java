/*
 * Full-width bottom sheet for picking the options of a GoodBean. The constructor stores the good
 * and builds the views, which parse good.skuProperty as a JSON list of GoodSelectBean and give it
 * to the adapter. Submit walks that same list, and only when every group has a selectName does it
 * join the names, hand them to the ResultCallback and dismiss.
 */
package com.qd.eic.kaopei.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.e.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.GoodSelectAdapter;
import com.qd.eic.kaopei.helper.ToastUtils;
import com.qd.eic.kaopei.listener.ResultCallback;
import com.qd.eic.kaopei.model.GoodBean;
import com.qd.eic.kaopei.model.GoodSelectBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * 商品选择
 */
public class GoodSelectDialog extends Dialog {
    private Context context;
    private View rootView;
    private ResultCallback callback;
    private GoodBean good;
    /**
     * Created in initViews and given the list parsed from skuProperty.
     */
    GoodSelectAdapter selectAdapter;
    public GoodSelectDialog(Context context, GoodBean good) {
        super(context, R.style.ShareDialog);
        // context and good are assigned before initViews because initViews reads both.
        this.context = context;
        this.good = good;
        initViews();
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.BottomShowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = this.getWindow().getWindowManager().getDefaultDisplay().getWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    private void onCloseClick(Unit unit) {
        dismiss();
    }

    private void initViews() {
        rootView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_good_select, null);
        TextView titleView = rootView.findViewById(R.id.tv_title);
        TextView priceView = rootView.findViewById(R.id.tv_price);
        TextView submitView = rootView.findViewById(R.id.tv_submit);
        ImageView goodImageView = rootView.findViewById(R.id.iv_image);
        ImageView closeView = rootView.findViewById(R.id.iv_close);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        selectAdapter = new GoodSelectAdapter(context);
        // The adapter receives this same list instance and the submit handler reads selectName
        // from it, so whatever is stored on these beans is what submit sees.
        List<GoodSelectBean> list = new Gson().fromJson(good.skuProperty, new TypeToken<List<GoodSelectBean>>() {
        }.getType());

        recyclerView.setAdapter(selectAdapter);
        selectAdapter.i(list);
        titleView.setText(good.title);
        priceView.setText(good.conversionPrice + "");
        b.a().b(good.image, goodImageView, 10, null);
        RxView.clicks(closeView).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCloseClick);
        RxView.clicks(submitView).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            String result = "";
            // Stops at the first group without a selectName, shows a toast naming that group's
            // title, and returns without calling the callback or dismissing.
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.isEmpty(list.get(i).selectName)) {
                    ToastUtils.showToast(context, "请选择" + list.get(i).title);
                    return;
                }
                // Names are joined with a middle dot: selections "Red" and "L" give "Red·L". An
                // empty list yields the empty string.
                if (i == 0) {
                    result = list.get(i).selectName;
                } else {
                    result += "·" + list.get(i).selectName;
                }
            }
            // Without a callback the result is dropped and the dialog stays open.
            if (callback != null) {
                callback.onResult(result);
                dismiss();
            }
        });
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The views and window feature are set up before the constructor applies window size and
        // gravity.
        super.setContentView(rootView);
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }
}
