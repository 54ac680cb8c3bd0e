/*
 * Binds RankingBean rows that show school names, country, type, public or private nature, and two
 * years of rank parsed from the JSON in rankData. ll_school is visible only in the row whose
 * position equals selectedPosition. Tapping ll_rank toggles that selection and redraws the list,
 * and tapping the visible ll_school opens SchoolDetailsActivity with the school's id. The logo is
 * loaded as a bitmap through Glide and is guarded by a view tag against recycled holders.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.model.RankingBean;
import com.qd.eic.kaopei.model.RankingYearBean;
import com.qd.eic.kaopei.ui.activity.details.SchoolDetailsActivity;

import com.google.gson.Gson;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;

public class RankingAdapter extends c_2<RankingBean, RankingAdapter.ViewHolder> {
    /**
     * Position of the one expanded row, or -1 when no row is expanded. Only one row can be
     * expanded at a time because a single int is kept. It is a raw position and is not shifted
     * when items are added or removed.
     */
    public int selectedPosition = -1;

    public RankingAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558796;
    }

    /**
     * Rows with an empty schoolId can't be expanded. With 3 selected, tapping 3 gives -1 and
     * tapping 5 gives 5, which closes row 3. notifyDataSetChanged rebinds every row, so both the
     * old and the new row update their ll_school visibility.
     */
    private void toggleSelection(RankingBean bean, int position, Unit event) {
        if (TextUtils.isEmpty(bean.schoolId)){
            return;
        }
        if (selectedPosition == position) {
            // 如果点击的是已经选中的项，则取消选择
            selectedPosition = -1;
        } else {
            // 否则更新已选中项的索引
            selectedPosition = position;
        }
        notifyDataSetChanged();
    }

    private void openSchoolDetails(RankingBean bean,Unit event){
        // a_5 must be an Activity, or this cast throws ClassCastException when the row is clicked.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(SchoolDetailsActivity.class);
        navigator.f("id",bean.schoolId);
        navigator.b();
    }


    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RankingBean bean = b_3.get(position);
        Gson gson = new Gson();
        // rankData is parsed again on each bind. A null rankData makes Gson return null, and the
        // loop condition guards against that.
        List<RankingYearBean> list = gson.fromJson(bean.rankData, new TypeToken<List<RankingYearBean>>() {
        }.getType());
        // Both rank fields are cleared first, so a recycled holder never keeps another school's
        // rank when this school lacks that year.
        holder.tv_2021.setText("");
        holder.tv_2022.setText("");
        for (int i = 0; list != null && i < list.size(); i++) {
            // For a list holding only a "2023" entry, tv_2022 gets that entry's RankTop and
            // tv_2021 stays empty. The year test ignores case, and if a year appears twice the
            // later entry wins.
            if ("2022".equalsIgnoreCase(list.get(i).RankYear)) {
                holder.tv_2021.setText(list.get(i).RankTop);
            }
            if ("2023".equalsIgnoreCase(list.get(i).RankYear)) {
                holder.tv_2022.setText(list.get(i).RankTop);
            }
        }
        holder.tv_title.setText(bean.schoolNameCn);
        holder.tv_country.setText(bean.countryName);
        holder.tv_title_name.setText(bean.schoolNameCn);
        holder.tv_title_e.setText(bean.schoolNameEn);
        holder.tv_country_1.setText("所属国家：" + bean.countryName);
        holder.tv_type.setText("院校类型：" + bean.schoolTypeName);
        // Visibility is set on every bind, so recycled holders follow selectedPosition.
        holder.ll_school.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        // schoolNature values 0, 1 and 2 map to public, private and national labels. Any other
        // value leaves tv_us with whatever text the holder already had.
        if (bean.schoolNature == 0){
            holder.tv_us.setText("公立");
        }
        if (bean.schoolNature == 1){
            holder.tv_us.setText("私立");
        }
        if (bean.schoolNature == 2){
            holder.tv_us.setText("国立");
        }

        // The bitmap is only applied if the holder still shows this row when the load ends.
        holder.iv_icon.setTag(bean);
        Glide.with(a_5).asBitmap()
                        .load(bean.schoolLogoUrl)
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // The tag holds the bean itself and is compared by reference. A
                                // later bind of the same holder replaces the tag, so the stale
                                // bitmap is dropped, and the previous image stays shown until the
                                // new one arrives.
                                if (holder.iv_icon.getTag() == bean) {
                                    holder.iv_icon.setImageBitmap(resource);
                                }
                            }
                        });
        // Each click stream lets through only its first click per second. The lambdas capture this
        // bind's bean and position.
        RxView.clicks(holder.ll_rank)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    toggleSelection(bean,position,aVoid);
                });
        RxView.clicks(holder.ll_school)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    openSchoolDetails(bean,aVoid);
                });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131362899)
        TextView tv_country;
        @BindView(2131362834)
        TextView tv_2022;
        @BindView(2131362833)
        TextView tv_2021;
        @BindView(2131363165)
        TextView tv_title_name;
        @BindView(2131363160)
        TextView tv_title_e;
        @BindView(2131363176)
        TextView tv_type;
        @BindView(2131363184)
        TextView tv_us;
        @BindView(2131362900)
        TextView tv_country_1;

        @BindView(2131362417)
        LinearLayout ll_school;

        @BindView(2131362220)
        ImageView iv_icon;

        @BindView(2131362410)
        LinearLayout ll_rank;

        public ViewHolder(View v) {
            super(v);
            f_2.b(this, v);
        }

    }

}
