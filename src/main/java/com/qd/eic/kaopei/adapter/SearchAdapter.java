/*
 * Shows mixed search results in a RecyclerView, one row per SearchBean, choosing a row layout and
 * a click target from the bean's moduleType and contentType. getItemViewType turns each bean into
 * a view type, l gives the layout id for that type, m wraps the view in a ViewHolder, and
 * onBindViewHolder fills the fields that suit the bean. Each row click is throttled and goes to
 * openDetail. openDetail recomputes the view type for the clicked position and picks a detail
 * activity, passing the bean's id under the key "id".
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.b;
import cn.droidlover.xdroidmvp.f.d_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.SearchBean;
import com.qd.eic.kaopei.ui.activity.details.AnswerDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.CaseDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.CommonDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.CommonV2DetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.LiveDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.MajorListActivity;
import com.qd.eic.kaopei.ui.activity.details.ReportListActivity;
import com.qd.eic.kaopei.ui.activity.details.SchoolDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.StrategyDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * 搜索进来
 */
public class SearchAdapter extends b<SearchBean, SearchAdapter.ViewHolder> {

    public SearchAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // For moduleType 1 the image count decides the type. Any other moduleType can be
        // overridden by contentType, and otherwise becomes the view type unchanged. Example:
        // moduleType 1 with imageUrls "a,b,c" splits into 3 parts, so 102; moduleType 9 with
        // contentType "排名" gives 104, not 9.
        SearchBean t = b_3.get(position);
        if (t.moduleType == 1) {
            // 101: no image, 1: up to two images, 102: three or more images
            if (TextUtils.isEmpty(t.imageUrls)) {
                return 101;
            }
            // The count is of comma-separated parts, and split drops trailing empty strings, so
            // "a," gives 1 part and view type 1.
            if (t.imageUrls.split(",").length <= 2) {
                return 1;
            }
            return 102;
        }
        // These tests run in order, so "排名" is checked before the two contentTypes below, which
        // share view type 103.
        if (!TextUtils.isEmpty(t.contentType) && t.contentType.equalsIgnoreCase("排名")) {
            return 104;
        }
        if (!TextUtils.isEmpty(t.contentType) && t.contentType.equalsIgnoreCase("小白课堂")) {
            return 103;
        }
        if (!TextUtils.isEmpty(t.contentType) && t.contentType.equalsIgnoreCase("离境")) {
            return 103;
        }
        // A moduleType with no branch in l, such as 7, gets l's default layout.
        return t.moduleType;
    }

    @Override
    public int l(int viewType) {
        // Default layout for any view type not listed below; types 4 and 5 share one layout.
        int layoutId = 2131558809;
        if (viewType == 1) {
            layoutId = 2131558810;
        } else if (viewType == 101) {
            layoutId = 2131558811;
        } else if (viewType == 102) {
            layoutId = 2131558812;
        } else if (viewType == 103) {
            layoutId = 2131558813;
        } else if (viewType == 104) {
            layoutId = 2131558814;
        } else if (viewType == 9) {
            layoutId = 2131558821;
        } else if (viewType == 8) {
            layoutId = 2131558820;
        } else if (viewType == 6) {
            layoutId = 2131558819;
        } else if (viewType == 4) {
            layoutId = 2131558818;
        } else if (viewType == 5) {
            layoutId = 2131558818;
        }else if (viewType == 3) {
            layoutId = 2131558817;
        } else if (viewType == 2) {
            layoutId = 2131558816;
        }else if (viewType == 12) {
            layoutId = 2131558815;
        }
        return layoutId;
    }

    @Override
    public ViewHolder m(View view, int viewType) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The blocks below are separate if statements, not an else-if chain, so one bean can pass
        // through more than one. For example, a moduleType 1 bean whose contentType is "离境" runs
        // both the first and second blocks, and the second overwrites tv_type.
        final SearchBean t = b_3.get(position);
        // Every bean sets tv_title here; only moduleType 12 replaces it later.
        holder.tv_title.setText(t.title);
        if (t.moduleType == 1) {
            holder.tv_type.setText("咨询");
            holder.tv_tag.setText(t.r1);
            if (!TextUtils.isEmpty(t.imageUrls)) {
                String[] urls = t.imageUrls.split(",");
                // With up to two parts only urls[0] is handed over with iv_icon. Three or more
                // parts fill iv_icon, iv_icon_1 and iv_icon_2, matching view types 1 and 102.
                // Parts after the third are not used.
                if (urls.length <= 2) {
                    cn.droidlover.xdroidmvp.e.b.a().b(urls[0], holder.iv_icon, 20, null);
                } else {
                    cn.droidlover.xdroidmvp.e.b.a().b(urls[0], holder.iv_icon, 20, null);
                    cn.droidlover.xdroidmvp.e.b.a().b(urls[1], holder.iv_icon_1, 20, null);
                    cn.droidlover.xdroidmvp.e.b.a().b(urls[2], holder.iv_icon_2, 20, null);
                }
            }
        }
        if (!TextUtils.isEmpty(t.contentType) && (t.contentType.equalsIgnoreCase("小白课堂") ||
                t.contentType.equalsIgnoreCase("离境"))) {
            // Both matching contentTypes have at least two characters, so substring(0, 2) stays in
            // range: "小白课堂" becomes "小白" and "离境" stays "离境".
            holder.tv_type.setText(t.contentType.substring(0, 2));
            holder.tv_c.setText(t.productLine);
            // productLine must be non-null here, since its methods are called directly. Six known
            // values map to short codes, e.g. "英爱" to "UK"; any other value gives an empty string,
            // so tv_en is blank.
            String r2 = t.productLine.equalsIgnoreCase("美国") ? "USA" : (t.productLine.equalsIgnoreCase("加拿大") ? "CA" :
                    (t.productLine.equalsIgnoreCase("英爱") ? "UK" :
                            (t.productLine.equalsIgnoreCase("澳新") ? "AU" :
                                    (t.productLine.equalsIgnoreCase("欧洲") ? "EU" :
                                            (t.productLine.equalsIgnoreCase("亚洲") ? "AS" : "")))));
            holder.tv_c.setText(t.productLine);
            holder.tv_en.setText(r2);

            // releaseTime, when non-null, is kept whole without "T", else only the text before "T"
            // is shown. The same rule holds for every other releaseTime below.
            String ret = t.releaseTime == null ? "" :
                    t.releaseTime.indexOf("T") < 0 ? t.releaseTime :
                    t.releaseTime.substring(0, t.releaseTime.indexOf("T"));
            holder.tv_time.setText(ret);
            if (!TextUtils.isEmpty(t.imageUrls)) {
                String[] urls = t.imageUrls.split(",");
                cn.droidlover.xdroidmvp.e.b.a().b(urls[0], holder.iv_icon, 20, null);
            }
        }

        if (t.moduleType == 9) {
            holder.tv_type.setText("攻略");
            String ret = t.releaseTime == null ? "" :
                    t.releaseTime.indexOf("T") < 0 ? t.releaseTime :
                    t.releaseTime.substring(0, t.releaseTime.indexOf("T"));
            holder.tv_time.setText(ret);
            holder.tv_name.setText(t.country);
            if (!TextUtils.isEmpty(t.imageUrls)) {
                String[] urls = t.imageUrls.split(",");
                cn.droidlover.xdroidmvp.e.b.a().b(urls[0], holder.iv_icon, 20, null);
            }
        }

        if (t.moduleType == 8) {
            holder.tv_type.setText("问答");
            // Both outcomes set visibility, so a recycled row that was hidden for an earlier bean
            // shows again when introduction has text.
            holder.tv_name.setVisibility(TextUtils.isEmpty(t.introduction) ? View.GONE : View.VISIBLE);
            holder.tv_name.setText(t.introduction);
        }

        if (t.moduleType == 6) {
            holder.tv_type.setText("报告");
            if (!TextUtils.isEmpty(t.imageUrls)) {
                String[] urls = t.imageUrls.split(",");
                cn.droidlover.xdroidmvp.e.b.a().b(urls[0], holder.iv_icon, 20, null);
            }
        }

        if (t.moduleType == 4) {
            holder.tv_type.setText("直播");
            // beginTime must parse as an int, or parseInt throws. Multiplying by 1000L makes the
            // product a long, so 1700000000 gives 1700000000000 without int overflow; the result
            // goes to d_2.l.
            holder.tv_time.setText(d_2.l(Integer.parseInt(t.beginTime) * 1000L));
            if (!TextUtils.isEmpty(t.imageUrls)) {
                String[] urls = t.imageUrls.split(",");
                cn.droidlover.xdroidmvp.e.b.a().b(urls[0], holder.iv_icon, 20, null);
            }
        }
        if (t.moduleType == 5) {
            holder.tv_type.setText("课程");
            String ret = t.releaseTime == null ? "" :
                    t.releaseTime.indexOf("T") < 0 ? t.releaseTime :
                    t.releaseTime.substring(0, t.releaseTime.indexOf("T"));
            holder.tv_time.setText(ret);
            if (!TextUtils.isEmpty(t.imageUrls)) {
                String[] urls = t.imageUrls.split(",");
                cn.droidlover.xdroidmvp.e.b.a().b(urls[0], holder.iv_icon, 20, null);
            }
        }

        if (t.moduleType == 3) {
            holder.tv_type.setText("院校");
            // Each value follows a fixed label; with string concatenation, a null country, r1, r4
            // or r5 appears as the text "null".
            holder.tv_c.setText("所属国家：" + t.country);
            holder.tv_en.setText("院校类型：" + t.r1);
            holder.tv_qs.setText("QS排名:" + t.r4);
            holder.tv_us.setText("USNEWS排名:" + t.r5);
            if (!TextUtils.isEmpty(t.imageUrls)) {
                String[] urls = t.imageUrls.split(",");
                // The bitmap is loaded straight into the row's image view, so a new load on that
                // view replaces any earlier one still pending.
                Glide.with(a_5).asBitmap()
                        .load(urls[0])
                        .into(holder.iv_icon); //设置Bitmap
            }
        }
        // moduleType 2 uses the same "院校" label as 3, but it fills different fields and openDetail
        // sends it to CaseDetailsActivity.
        if (t.moduleType == 2) {
            holder.tv_type.setText("院校");
            holder.tv_name.setText(t.r3);
            holder.tv_tag.setText(t.r5);
            holder.tv_c.setText(t.country);
            holder.tv_en.setText(t.r1);
            String ret = t.releaseTime == null ? "" :
                    t.releaseTime.indexOf("T") < 0 ? t.releaseTime :
                    t.releaseTime.substring(0, t.releaseTime.indexOf("T"));
            holder.tv_time.setText(ret);

        }

        if (t.moduleType == 12) {
            // moduleType 12 swaps the fields: r1 goes to tv_title, and title moves to tv_name.
            holder.tv_title.setText(t.r1);
            holder.tv_tag.setText(t.stage);
            holder.tv_c.setText(t.r2);
            holder.tv_en.setText(t.r3);
            holder.tv_qs.setText(t.country);
            holder.tv_time.setText(t.r4);
            holder.tv_name.setText(t.title);
        }

        // throttleFirst lets the first click through and drops further clicks on this row for one
        // second. The lambda keeps the position and bean of this bind.
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> openDetail(position, t, clickEvent));
    }

    /**
     * One holder class serves every row layout chosen in l. onBindViewHolder touches only the
     * fields that suit each bean's type.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_c)
        TextView tv_c;
        @BindView(R.id.tv_qs)
        TextView tv_qs;
        @BindView(R.id.tv_us)
        TextView tv_us;
        @BindView(R.id.tv_en)
        TextView tv_en;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_tag)
        TextView tv_tag;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_icon_1)
        ImageView iv_icon_1;
        @BindView(R.id.iv_icon_2)
        ImageView iv_icon_2;


        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }

    }

    /**
     * The view type is recomputed from position instead of reading moduleType. Because of this,
     * the image-count and contentType overrides all reach the contentType test in the first case.
     */
    private void openDetail(final int position, SearchBean itemBean, Unit view) {

        // A view type with no case here, such as 7, does nothing on click. Every case casts a_5 to
        // Activity, so a_5 must hold an Activity when the row is clicked.
        switch (getItemViewType(position)) {
            case 101:
            case 102:
            case 103:
            case 104:
            case 1:
                // contentType must be non-null for these types. "资讯" or "排名" selects
                // CommonV2DetailsActivity; any other value, including "小白课堂" and "离境" (type 103),
                // selects CommonDetailsActivity.
                if (itemBean.contentType.equalsIgnoreCase("资讯") ||
                        itemBean.contentType.equalsIgnoreCase("排名")) {
                    cn.droidlover.xdroidmvp.j.a.c((Activity) a_5).g(CommonV2DetailsActivity.class).f("id", itemBean.id).b();
                } else {

                    cn.droidlover.xdroidmvp.j.a.c((Activity) a_5).g(CommonDetailsActivity.class).f("id", itemBean.id).b();
                }
                break;
            case 8:
                //问答
                cn.droidlover.xdroidmvp.j.a.c((Activity) a_5).g(AnswerDetailsActivity.class).f("id", itemBean.id).b();

                break;
            case 9:
                //攻略
                cn.droidlover.xdroidmvp.j.a.c((Activity) a_5).g(StrategyDetailsActivity.class).f("id", itemBean.id).b();

                break;
            case 6:
                //报告
                cn.droidlover.xdroidmvp.j.a.c((Activity) a_5).g(ReportListActivity.class).f("id", itemBean.id).b();
                break;
            case 5:
                //课程
                cn.droidlover.xdroidmvp.j.a.c((Activity) a_5).g(ClassDetailsActivity.class).f("id", itemBean.id).b();
                break;
            case 4:
                //直播
                cn.droidlover.xdroidmvp.j.a.c((Activity) a_5).g(LiveDetailsActivity.class).f("id", itemBean.id).b();
                break;
            case 3:
                //院校
                cn.droidlover.xdroidmvp.j.a.c((Activity) a_5).g(SchoolDetailsActivity.class).f("id", itemBean.id).b();
                break;
            case 2:
                cn.droidlover.xdroidmvp.j.a.c((Activity) a_5).g(CaseDetailsActivity.class).f("id", itemBean.id).b();
                break;
            case 12:
                //专业
                cn.droidlover.xdroidmvp.j.a.c((Activity) a_5).g(MajorListActivity.class).f("id", itemBean.id).b();
                break;
        }
    }
}
