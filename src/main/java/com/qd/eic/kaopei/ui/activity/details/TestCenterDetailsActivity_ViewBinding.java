/*
 * Looks up each view by its ID under the given root view and stores it, cast to the declared type,
 * in the matching field of a TestCenterDetailsActivity. The parent binding runs first with the
 * same target and root. Every lookup then goes through ButterKnife's Utils.findRequiredViewAsType,
 * so every view listed here must exist in the layout. The class keeps no state of its own: its
 * whole effect is the set of field assignments made during construction.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.widget.MyRatImageView;
import com.qd.eic.kaopei.widget.StickyScrollView;
import com.youth.banner.Banner;

/**
 * Typed on TestCenterDetailsActivity so the assignments below can write straight into that
 * activity's fields, which therefore cannot be private for this to compile.
 */
public class TestCenterDetailsActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
  /**
   * The source view must be the inflated root that holds every ID used below; a null source makes
   * construction throw a NullPointerException no later than the first lookup here.
   */
  public TestCenterDetailsActivity_ViewBinding(TestCenterDetailsActivity target, View source) {
    // Java requires the parent constructor to run first, so whatever the parent binding assigns is
    // already in place before any of the lookups below.
    super(target, source);

    // findRequiredViewAsType calls source.findViewById with the ID; if nothing is found it throws
    // IllegalStateException whose message names the given description, here field 'banner',
    // together with the ID. It then casts the view to the class argument. So a layout missing this
    // ID stops the binding right here, and the exception text points at the field.
    target.banner = Utils.findRequiredViewAsType(source, 2131361944, "field 'banner'", Banner.class);
    // The cast is checked against StickyScrollView, so the view at this ID must be that class or a
    // subclass; a plain ScrollView there raises the library's wrong-type IllegalStateException
    // instead of a ClassCastException.
    target.scroll = Utils.findRequiredViewAsType(source, 2131362709, "field 'scroll'", StickyScrollView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
    target.tv_title_3 = Utils.findRequiredViewAsType(source, 2131363158, "field 'tv_title_3'", TextView.class);
    target.tv_tag_1 = Utils.findRequiredViewAsType(source, 2131363140, "field 'tv_tag_1'", TextView.class);
    target.tv_tag_2 = Utils.findRequiredViewAsType(source, 2131363141, "field 'tv_tag_2'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, 2131362842, "field 'tv_address'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, 2131363060, "field 'tv_phone'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, 2131362995, "field 'tv_location'", TextView.class);
    target.tv_short_cut_dec = Utils.findRequiredViewAsType(source, 2131363116, "field 'tv_short_cut_dec'", TextView.class);
    target.tv_article = Utils.findRequiredViewAsType(source, 2131362851, "field 'tv_article'", TextView.class);
    target.tv_path = Utils.findRequiredViewAsType(source, 2131363056, "field 'tv_path'", TextView.class);
    target.tv_put_up = Utils.findRequiredViewAsType(source, 2131363075, "field 'tv_put_up'", TextView.class);
    target.tv_repast = Utils.findRequiredViewAsType(source, 2131363089, "field 'tv_repast'", TextView.class);
    target.tv_parking_lot = Utils.findRequiredViewAsType(source, 2131363055, "field 'tv_parking_lot'", TextView.class);
    // Each assignment happens as soon as its lookup succeeds. If a later lookup throws, every
    // field above it is already set and every field after it keeps its earlier value, which is
    // null on a freshly created activity.
    target.tv_long_distance = Utils.findRequiredViewAsType(source, 2131362998, "field 'tv_long_distance'", TextView.class);
    target.tv_live_title = Utils.findRequiredViewAsType(source, 2131362993, "field 'tv_live_title'", TextView.class);
    target.tv_live_time = Utils.findRequiredViewAsType(source, 2131362992, "field 'tv_live_time'", TextView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, 2131363147, "field 'tv_teacher_name'", TextView.class);
    target.tv_look_title = Utils.findRequiredViewAsType(source, 2131363008, "field 'tv_look_title'", TextView.class);
    target.tv_look_item_title_1 = Utils.findRequiredViewAsType(source, 2131363004, "field 'tv_look_item_title_1'", TextView.class);
    target.tv_look_item_title_2 = Utils.findRequiredViewAsType(source, 2131363005, "field 'tv_look_item_title_2'", TextView.class);
    target.tv_look_item_title_3 = Utils.findRequiredViewAsType(source, 2131363006, "field 'tv_look_item_title_3'", TextView.class);
    target.tv_look_item_title_4 = Utils.findRequiredViewAsType(source, 2131363007, "field 'tv_look_item_title_4'", TextView.class);
    target.tv_look_item_info_1 = Utils.findRequiredViewAsType(source, 2131363000, "field 'tv_look_item_info_1'", TextView.class);
    target.tv_look_item_info_2 = Utils.findRequiredViewAsType(source, 2131363001, "field 'tv_look_item_info_2'", TextView.class);
    target.tv_look_item_info_3 = Utils.findRequiredViewAsType(source, 2131363002, "field 'tv_look_item_info_3'", TextView.class);
    target.tv_look_item_info_4 = Utils.findRequiredViewAsType(source, 2131363003, "field 'tv_look_item_info_4'", TextView.class);
    target.tv_look_title_1 = Utils.findRequiredViewAsType(source, 2131363009, "field 'tv_look_title_1'", TextView.class);
    target.tv_look_title_info = Utils.findRequiredViewAsType(source, 2131363010, "field 'tv_look_title_info'", TextView.class);
    // The daka fields are bound in the order 3, 2, 1 rather than 1, 2, 3. Each lookup is
    // independent, so the order does not change the result. It only decides which missing view is
    // reported first when several are absent.
    target.tv_daka_title = Utils.findRequiredViewAsType(source, 2131362911, "field 'tv_daka_title'", TextView.class);
    target.tv_daka_title_3 = Utils.findRequiredViewAsType(source, 2131362914, "field 'tv_daka_title_3'", TextView.class);
    target.tv_daka_info_3 = Utils.findRequiredViewAsType(source, 2131362910, "field 'tv_daka_info_3'", TextView.class);
    target.tv_daka_title_2 = Utils.findRequiredViewAsType(source, 2131362913, "field 'tv_daka_title_2'", TextView.class);
    target.tv_daka_info_2 = Utils.findRequiredViewAsType(source, 2131362909, "field 'tv_daka_info_2'", TextView.class);
    target.tv_daka_title_1 = Utils.findRequiredViewAsType(source, 2131362912, "field 'tv_daka_title_1'", TextView.class);
    target.tv_daka_info_1 = Utils.findRequiredViewAsType(source, 2131362908, "field 'tv_daka_info_1'", TextView.class);
    target.tv_class_title = Utils.findRequiredViewAsType(source, 2131362877, "field 'tv_class_title'", TextView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, 2131362283, "field 'iv_video'", ImageView.class);
    target.iv_teacher = Utils.findRequiredViewAsType(source, 2131362275, "field 'iv_teacher'", ImageView.class);
    target.iv_look_item_1 = Utils.findRequiredViewAsType(source, 2131362242, "field 'iv_look_item_1'", ImageView.class);
    target.iv_look_item_2 = Utils.findRequiredViewAsType(source, 2131362243, "field 'iv_look_item_2'", ImageView.class);
    target.iv_look_item_3 = Utils.findRequiredViewAsType(source, 2131362244, "field 'iv_look_item_3'", ImageView.class);
    target.iv_look_item_4 = Utils.findRequiredViewAsType(source, 2131362245, "field 'iv_look_item_4'", ImageView.class);
    target.iv_look_1 = Utils.findRequiredViewAsType(source, 2131362241, "field 'iv_look_1'", ImageView.class);
    // Both class images are cast to MyRatImageView, so the layout must use that widget, or a
    // subclass of it, at these two IDs. Field types that accept only ImageView would not compile
    // here.
    target.iv_class_1 = Utils.findRequiredViewAsType(source, 2131362203, "field 'iv_class_1'", MyRatImageView.class);
    target.iv_class_2 = Utils.findRequiredViewAsType(source, 2131362204, "field 'iv_class_2'", MyRatImageView.class);
    // The RecyclerViews are only located and stored. No adapter or layout manager is set in this
    // constructor, so the activity has to attach both before these lists can show anything.
    target.rv_tag = Utils.findRequiredViewAsType(source, 2131362680, "field 'rv_tag'", RecyclerView.class);
    target.rv_3 = Utils.findRequiredViewAsType(source, 2131362624, "field 'rv_3'", RecyclerView.class);
    target.rv_test_center = Utils.findRequiredViewAsType(source, 2131362683, "field 'rv_test_center'", RecyclerView.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, 2131362673, "field 'rv_tab'", RecyclerView.class);
    target.rv_image = Utils.findRequiredViewAsType(source, 2131362645, "field 'rv_image'", RecyclerView.class);
    // All of the LinearLayout fields are checked with a LinearLayout cast. If any of these IDs is
    // changed to another ViewGroup type in the layout, binding will fail even though the ID still
    // exists.
    target.ll_1 = Utils.findRequiredViewAsType(source, 2131362313, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, 2131362317, "field 'll_2'", LinearLayout.class);
    target.ll_short_cut_dec = Utils.findRequiredViewAsType(source, 2131362427, "field 'll_short_cut_dec'", LinearLayout.class);
    target.ll_location = Utils.findRequiredViewAsType(source, 2131362377, "field 'll_location'", LinearLayout.class);
    target.ll_article = Utils.findRequiredViewAsType(source, 2131362331, "field 'll_article'", LinearLayout.class);
    target.ll_look = Utils.findRequiredViewAsType(source, 2131362381, "field 'll_look'", LinearLayout.class);
    target.ll_live = Utils.findRequiredViewAsType(source, 2131362374, "field 'll_live'", LinearLayout.class);
    target.ll_class = Utils.findRequiredViewAsType(source, 2131362341, "field 'll_class'", LinearLayout.class);
    target.ll_daka = Utils.findRequiredViewAsType(source, 2131362346, "field 'll_daka'", LinearLayout.class);
    target.ll_item_1 = Utils.findRequiredViewAsType(source, 2131362363, "field 'll_item_1'", LinearLayout.class);
    target.ll_item_2 = Utils.findRequiredViewAsType(source, 2131362364, "field 'll_item_2'", LinearLayout.class);
    target.ll_item_3 = Utils.findRequiredViewAsType(source, 2131362365, "field 'll_item_3'", LinearLayout.class);
    target.ll_item_3_4 = Utils.findRequiredViewAsType(source, 2131362366, "field 'll_item_3_4'", LinearLayout.class);
    target.ll_item_4 = Utils.findRequiredViewAsType(source, 2131362367, "field 'll_item_4'", LinearLayout.class);
    target.ll_map = Utils.findRequiredViewAsType(source, 2131362382, "field 'll_map'", LinearLayout.class);
    target.ll_3 = Utils.findRequiredViewAsType(source, 2131362321, "field 'll_3'", LinearLayout.class);
    // The expand controls are bound last. Because every lookup is required, a layout that omits
    // this text, its icon or its container still fails at construction, and it does not fall back
    // to a null field.
    target.tv_more_down = Utils.findRequiredViewAsType(source, 2131363031, "field 'tv_more_down'", TextView.class);
    target.iv_more_down = Utils.findRequiredViewAsType(source, 2131362249, "field 'iv_more_down'", ImageView.class);
    // This is the final lookup. Once it returns, every field listed in this constructor is
    // non-null, since findRequiredViewAsType never returns null.
    target.ll_more = Utils.findRequiredViewAsType(source, 2131362383, "field 'll_more'", LinearLayout.class);
  }
}
