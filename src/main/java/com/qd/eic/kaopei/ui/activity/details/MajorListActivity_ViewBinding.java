/*
 * Binds each @BindView field of MajorListActivity to its view in the given source hierarchy, after
 * the base binding has filled the inherited fields. Every lookup goes through
 * findRequiredViewAsType, which throws an exception quoting the field description when the id is
 * absent or the view is of a different type. The layout must therefore contain all 23 ids, each
 * with a matching view class.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.widget.TextTitleItem;

public class MajorListActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
  public MajorListActivity_ViewBinding(MajorListActivity target, View source) {
    // The base binding runs first, so the inherited fields are set before this class's fields.
    super(target, source);

    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_content = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'iv_content'", ImageView.class);
    target.iv_content_1 = Utils.findRequiredViewAsType(source, R.id.iv_content_1, "field 'iv_content_1'", ImageView.class);
    target.iv_icon_news = Utils.findRequiredViewAsType(source, R.id.iv_icon_news, "field 'iv_icon_news'", ImageView.class);
    target.tv_class_type = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'tv_class_type'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_school_name_cn = Utils.findRequiredViewAsType(source, R.id.tv_school_name_cn, "field 'tv_school_name_cn'", TextView.class);
    target.tv_school_name_en = Utils.findRequiredViewAsType(source, R.id.tv_school_name_en, "field 'tv_school_name_en'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_line1 = Utils.findRequiredViewAsType(source, R.id.tv_line1, "field 'tv_line1'", TextView.class);
    target.tv_major_help = Utils.findRequiredViewAsType(source, R.id.tv_major_help, "field 'tv_major_help'", TextView.class);
    target.tv_title_news = Utils.findRequiredViewAsType(source, R.id.tv_title_news, "field 'tv_title_news'", TextView.class);
    target.tv_content_news = Utils.findRequiredViewAsType(source, R.id.tv_content_news, "field 'tv_content_news'", TextView.class);
    target.to_details = Utils.findRequiredViewAsType(source, R.id.to_details, "field 'to_details'", TextView.class);
    // These two ids must resolve to TextTitleItem or a subclass of it; a plain TextView at the
    // same id would fail the type check.
    target.tv_enroll_condition = Utils.findRequiredViewAsType(source, R.id.tv_enroll_condition, "field 'tv_enroll_condition'", TextTitleItem.class);
    target.tv_language = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tv_language'", TextTitleItem.class);
    // The four lists are looked up as RecyclerView, and the activity later gives each one a
    // LinearLayoutManager and an adapter.
    target.rv_major = Utils.findRequiredViewAsType(source, R.id.rv_major, "field 'rv_major'", RecyclerView.class);
    target.rv_base = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rv_base'", RecyclerView.class);
    target.rv_base_1 = Utils.findRequiredViewAsType(source, R.id.rv_base_1, "field 'rv_base_1'", RecyclerView.class);
    target.re_relevant = Utils.findRequiredViewAsType(source, R.id.re_relevant, "field 're_relevant'", RecyclerView.class);
    // The LinearLayout containers are bound here; the activity changes their visibility after data
    // loads or on a click.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_rebase_1 = Utils.findRequiredViewAsType(source, R.id.ll_rebase_1, "field 'll_rebase_1'", LinearLayout.class);
    target.ll_news = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'll_news'", LinearLayout.class);
  }
}
