/*
 * Displays a list of CollectionInfoBean items in which each item's type field chooses the row
 * layout, which views get filled and which details screen opens on tap. getItemViewType hands the
 * type to l for the layout id, m wraps the inflated row in a ViewHolder, and onBindViewHolder
 * fills the row and subscribes a throttled click that calls openDetails. The item list b_3 and the
 * context a_5 are not declared here and come from the superclass. The context must be an Activity
 * because openDetails casts it.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.model.CollectionInfoBean;
import com.qd.eic.kaopei.ui.activity.details.CaseDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.CommonDetails1Activity;
import com.qd.eic.kaopei.ui.activity.details.CommonDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.CommonV2DetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.ReportListActivity;
import com.qd.eic.kaopei.ui.activity.details.SchoolDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.TeacherDetailsQideActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class CollectionAdapter extends b<CollectionInfoBean, CollectionAdapter.ViewHolder> {

    public CollectionAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The raw type is used as the view type, so the same number drives layout choice in l and
        // field filling in onBindViewHolder.
        CollectionInfoBean model = b_3.get(position);
        return model.type;
    }

    @Override
    public ViewHolder m(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int l(int viewType) {
        // Types 0, 1 and 7 share one layout; any type without a case, such as 3 or 5, falls
        // through to the layout returned after the switch and gets no fields filled below.
        switch (viewType){
            case 0:
            case 1:
                return 2131558650;
            case 2:
                return 2131558653;
            case 4:
                return 2131558658;
            case 6:
                return 2131558651;
            case 7:
                return 2131558650;
            case 8:
                return 2131558657;
            case 11:
                return 2131558652;
            default:

        }
        return 2131558649;

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CollectionInfoBean model = b_3.get(position);
        // Each branch touches only the fields for its type; with optional binding a field whose
        // view is not in that layout is null, so adding a field to a branch needs that view in the
        // type's layout.
        if (model.type == 1||model.type == 0||model.type == 7) {
            holder.tv_title.setText(model.title);
            cn.droidlover.xdroidmvp.e.b.a().b(model.img, holder.iv_icon, 20, null);
        }
        if (model.type== 8) {
            holder.tv_title.setText(model.title);
            holder.tv_name.setText(model.name);
            cn.droidlover.xdroidmvp.e.b.a().b(model.img, holder.iv_icon, 20, null);
        }
        // Type 2 fills six text fields and no image; its tag goes to tv_type, not tv_tag.
        if (model.type == 2) {
            holder.tv_title.setText(model.title);
            holder.tv_name.setText(model.name);
            holder.tv_country.setText(model.country);
            holder.tv_time.setText(model.time);
            holder.tv_size.setText(model.size);
            holder.tv_type.setText(model.tag);
        }
        if (model.type == 4) {
            holder.tv_title.setText(model.title);
            cn.droidlover.xdroidmvp.e.b.a().b(model.img, holder.iv_icon,20, null);
            // A fresh horizontal layout manager and TagAdapter are attached on every bind, so a
            // recycled row never keeps the previous item's tags.
            LinearLayoutManager manager = new LinearLayoutManager(a_5);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rv_tag.setLayoutManager(manager);
            TagAdapter tagAdapter = new TagAdapter(a_5);
            holder.rv_tag.setAdapter(tagAdapter);
            // Tags are comma separated: "a,b" gives two entries, while an empty string gives one
            // empty entry, which is why the list is hidden when tags is empty.
            String[] tags = model.tags.split(",");
            tagAdapter.j(tags);
            holder.rv_tag.setVisibility(TextUtils.isEmpty(model.tags) ? View.GONE : View.VISIBLE);

        }
        if (model.type == 6) {
            holder.tv_title.setText(model.title);
            holder.tv_name.setText(model.name);
            holder.tv_country.setText(model.country);
            holder.tv_time.setText(model.time);
            holder.tv_size.setText(model.size);
            holder.tv_type.setText(model.tag);
            // Type 6 loads its image through Glide as a Bitmap into iv_icon rather than through
            // the call the other types use.
            RequestBuilder<Bitmap> requestBuilder = Glide
                    .with(a_5)
                    .asBitmap();
            requestBuilder.load(model.img);
            requestBuilder.into(new BitmapImageViewTarget(holder.iv_icon));
        }
        if (model.type == 11) {
            holder.tv_title.setText(model.title);
            holder.tv_name.setText(model.name);
            // Same call as the other types but with 25 in place of 20.
            cn.droidlover.xdroidmvp.e.b.a().b(model.img, holder.iv_icon, 25, null);
        }
        // A new click subscription is made on each bind; throttleFirst lets the first tap through
        // and drops any others within one second, so a quick double tap opens one screen. The
        // lambda keeps this bind's model, position and holder.
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(v -> openDetails(model, position, holder, v));
    }

    /**
     * Picks the target activity from model.type and hands it, plus model.id under the key "id", to
     * a j.a built from the context cast to Activity. Types with no case open nothing.
     */
    private void openDetails(CollectionInfoBean model, int position, ViewHolder holder, Unit v) {
        switch (model.type){
            case 0: {
                cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                router.g(CommonDetailsActivity.class);
                router.f("id", model.id);
                router.b();
                break;
            }
            case 1: {
                cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                router.g(CommonDetails1Activity.class);
                router.f("id", model.id);
                router.b();
                break;
            }
            case 2: {
                cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                router.g(CaseDetailsActivity.class);
                router.f("id", model.id);
                router.b();
                break;
            }
            case 4: {
                cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                router.g(ClassDetailsActivity.class);
                router.f("id", model.id);
                router.b();
                break;
            }
            case 6: {
                cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                router.g(SchoolDetailsActivity.class);
                router.f("id", model.id);
                router.b();
                break;
            }
            case 7: {
                cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                router.g(CommonV2DetailsActivity.class);
                router.f("id", model.id);
                router.b();
                break;
            }
            case 8: {
                cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                router.g(ReportListActivity.class);
                router.f("id", model.id);
                router.b();
                break;
            }
            case 11: {
                cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                router.g(TeacherDetailsQideActivity.class);
                router.f("id", model.id);
                router.b();
                break;
            }
            default:
                break;
        }
        // Runs after the switch for every type, even one with no case: if h() returns non-null,
        // its a is called with the position, model, 0 and holder.
        if (h() != null) {
            h().a(position, model, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131363149)
        TextView tv_time;
        @BindView(2131363176)
        TextView tv_type;
        @BindView(2131363139)
        TextView tv_tag;
        @BindView(2131363040)
        TextView tv_name;
        @BindView(2131362899)
        TextView tv_country;
        @BindView(2131363118)
        TextView tv_size;
        @BindView(2131362680)
        RecyclerView rv_tag;
        @BindView(2131362220)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
