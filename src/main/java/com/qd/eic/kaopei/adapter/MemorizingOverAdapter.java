/*
 * Lists VocabularyDetailsBean words, each row showing name, paraphrase and an icon that reflects
 * isCollect, where 1 means collected. Tapping the icon, throttled to one tap per second, calls
 * removeCollect or addCollect with type 1. Both build a parameter map from two stored ids, the
 * bean's unitId and vocabularyId, and the user's token, sign it with RequestSigner and send it
 * through ApiClient. Only a response with succ set changes the bean: type 1 flips isCollect, any
 * other type flips isMemorize, and the whole list is redrawn. Both requests cast a_5 to Activity,
 * so the adapter must be built with an Activity context.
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

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.VocabularyDetailsBean;
import com.qd.eic.kaopei.util.RequestSigner;

import kotlin.Unit;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MemorizingOverAdapter extends c_2<VocabularyDetailsBean, MemorizingOverAdapter.ViewHolder> {
    public MemorizingOverAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.item_memorizing_over_dialog;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VocabularyDetailsBean bean = b_3.get(position);
        holder.tv_tips.setText(bean.paraphrase);
        holder.tv_title.setText(bean.name);
        // Any isCollect value other than 1 shows the uncollected icon.
        holder.iv_icon.setImageResource(bean.isCollect==1?R.drawable.icon_have_collect:R.drawable.icon_collect);
        RxView.clicks(holder.iv_icon)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> toggleCollect(bean,clickEvent));
    }

    private void toggleCollect(VocabularyDetailsBean bean, Unit clickEvent) {
        // A tap on a bean whose isCollect is neither 0 nor 1 sends no request.
        if (bean.isCollect==1){
            removeCollect(1,bean);
        }
        if (bean.isCollect==0){
            addCollect(1,bean);
        }
    }

    /**
     * Sends the map to cancelMark; type 1 targets the collect flag and any other type the memorize
     * flag.
     */
    public void removeCollect(int type,final VocabularyDetailsBean bean) { //移除

        // The whole map is handed to RequestSigner.sign, so adding, removing or renaming a key
        // changes the signed request.
        HashMap<String, Object> hashmaps = new HashMap<>();
        int activityId = cn.droidlover.xdroidmvp.c.a.c(a_5).d("backBookActivityId", 0);
        hashmaps.put("activityId", activityId);
        hashmaps.put("unitId", bean.unitId);
        int bookId = cn.droidlover.xdroidmvp.c.a.c(a_5).d("backWordBookId", 0);
        hashmaps.put("bookId", bookId);
        hashmaps.put("type", type);
        hashmaps.put("vocabularyId", bean.vocabularyId);
        hashmaps.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().cancelMark(RequestSigner.sign(hashmaps))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(((Activity) a_5)))
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse>() {
                    @Override
                    protected void d(e_2 handleException) {

                    }

                    @Override
                    public void onNext(OKResponse okResponse) {
                        if (okResponse.succ) {
                            // type 1 clears the collect flag; any other type clears the memorize
                            // flag.
                            if (type==1){
                                bean.isCollect = 0;
                            }else {
                                bean.isMemorize = 0;
                            }
                            // Redraws every row so the icon picks up the changed isCollect.
                            notifyDataSetChanged();
                        }
                    }
                });
    }
    /**
     * Mirrors removeCollect with the same parameters but sends them to addVocabularyMark, and on
     * success sets the chosen flag to 1 instead of 0.
     */
    public void addCollect(int type,final VocabularyDetailsBean bean) {//收藏
        HashMap<String, Object> hashmaps = new HashMap<>();
        int activityId = cn.droidlover.xdroidmvp.c.a.c(a_5).d("backBookActivityId", 0);
        hashmaps.put("activityId", activityId);
        hashmaps.put("unitId", bean.unitId);
        int bookId = cn.droidlover.xdroidmvp.c.a.c(a_5).d("backWordBookId", 0);
        hashmaps.put("bookId", bookId);
        hashmaps.put("type", type);
        hashmaps.put("vocabularyId", bean.vocabularyId);
        hashmaps.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().addVocabularyMark(RequestSigner.sign(hashmaps)).compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(((Activity) a_5))).subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse>() {
            @Override
            protected void d(e_2 handleException) {
            }

            @Override
            public void onNext(OKResponse okResponse) {
                if (okResponse.succ) {
                    if (type==1){
                        bean.isCollect = 1;
                    }else {
                        bean.isMemorize = 1;
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_tips)
        TextView tv_tips;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
