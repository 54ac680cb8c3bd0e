/*
 * Binds VocabularyBean rows that show a word, its paraphrase and an icon chosen by isCollect.
 * Tapping the icon sends a request to mark or unmark the word. The request carries values fetched
 * by the keys backBookActivityId and backWordBookId, the bean's unit and vocabulary ids, and the
 * user token. The server message is toasted, and the bean and list change only on success.
 * cancelCollect and addCollect also accept types other than 1, and for those they change
 * isMemorize instead.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.ToastUtils;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.VocabularyBean;
import com.qd.eic.kaopei.util.RequestSigner;

import kotlin.Unit;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ReciteWords1Adapter extends c_2<VocabularyBean, ReciteWords1Adapter.ViewHolder> {

    public ReciteWords1Adapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558707;
    }

    /**
     * Only isCollect values 1 and 0 act; any other value makes the tap do nothing. Type 1 is
     * passed, so the result updates isCollect.
     */
    private void toggleCollect(final VocabularyBean bean, Unit q1) {
        if (bean.isCollect == 1) {
            cancelCollect(1,bean);
        }
        if (bean.isCollect == 0) {
            addCollect(1,bean);
        }
    }

    /**
     * Type 1 resets isCollect and any other type resets isMemorize. addCollect builds the same
     * parameter map and differs only in the endpoint and the value written on success.
     */
    public void cancelCollect(final int type, final VocabularyBean bean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(a_5)
                .d("backBookActivityId", 0));
        map.put("unitId", bean.unitId);
        map.put("bookId", cn.droidlover.xdroidmvp.c.a.c(a_5).d("backWordBookId", 0));
        map.put("type", type);
        map.put("vocabularyId", bean.vocabularyId);
        map.put("token", UserManager.getInstance().getToken());
        // The map passes through RequestSigner.sign before the call. The loading transformer needs
        // a_5 to be an Activity, or the cast throws.
        ApiClient.getApi().cancelMark(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading((Activity) a_5))
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse>() {
                    @Override
                    protected void d(e_2 e) {

                    }

                    @Override
                    public void onNext(OKResponse okResponse) {
                        // The message is shown whether or not the call succeeded.
                        ToastUtils.showToast(a_5, okResponse.msg);
                        // The local flag and the icon change only when the server agrees.
                        if (okResponse.succ) {
                            if (type == 1) bean.isCollect = 0;
                            else bean.isMemorize = 0;
                            // Rebinding every row makes the icon read the new isCollect.
                            notifyDataSetChanged();
                        }
                    }
                });
    }

    public void addCollect(final int type, final VocabularyBean bean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(a_5)
                .d("backBookActivityId", 0));
        map.put("unitId", bean.unitId);
        map.put("bookId", cn.droidlover.xdroidmvp.c.a.c(a_5).d("backWordBookId", 0));
        map.put("type", type);
        map.put("vocabularyId", bean.vocabularyId);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().addVocabularyMark(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading((Activity) a_5))
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse>() {
                    @Override
                    protected void d(e_2 e) {

                    }

                    @Override
                    public void onNext(OKResponse okResponse) {
                        ToastUtils.showToast(a_5, okResponse.msg);
                        // As in cancelCollect, the flag changes only on success.
                        if (okResponse.succ) {
                            if (type == 1) bean.isCollect = 1;
                            else bean.isMemorize = 1;
                            notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final VocabularyBean bean = b_3.get(position);
        holder.tv_tips.setText(bean.paraphrase);
        holder.tv_title.setText(bean.name);
        // The icon depends only on whether isCollect is 1, so 0 and any other value show the same
        // image.
        holder.iv_icon.setImageResource(bean.isCollect == 1 ? 2131689983 : 2131689991);
        // tv_line is hidden for position size()-1, for example position 4 when there are 5 words.
        if (position == b_3.size() - 1) {
            holder.tv_line.setVisibility(View.GONE);
        }
        // Only the first tap in each one-second window reaches toggleCollect, which limits
        // duplicate requests from quick taps.
        RxView.clicks(holder.iv_icon)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    toggleCollect(bean, aVoid);
                });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131363153)
        TextView tv_tips;
        @BindView(2131362988)
        TextView tv_line;

        @BindView(2131362220)
        ImageView iv_icon;

        public ViewHolder(View v) {
            super(v);
            f_2.b(this, v);
        }

    }

}
