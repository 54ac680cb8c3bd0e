/*
 * Binds the views of the newer test center details screen into the fields of a
 * TestCenterDetailsNewActivity, casting each view to the type its field expects. The parent
 * binding runs first. Then each view is fetched by ID from the root view through ButterKnife's
 * Utils.findRequiredViewAsType, which throws if the view is absent or of the wrong class. Besides
 * the shared detail sections, it binds a map view, banner captions, like controls, several extra
 * lists and more-toggles. Nothing is stored on this class: once construction finishes, all of its
 * work is the set of fields filled on the activity.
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
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.youth.banner.Banner;

/**
 * The target is typed as TestCenterDetailsNewActivity, so every field assigned below has to be
 * declared on that activity, or inherited by it, and be reachable from this package.
 */
public class TestCenterDetailsNewActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
  /**
   * Pass the root view that contains every ID used below. If the layout lacks any one of them,
   * this constructor throws instead of returning a half-usable binding object.
   */
  public TestCenterDetailsNewActivity_ViewBinding(TestCenterDetailsNewActivity target, View source) {
    // The parent constructor must run first. Only after the parent binding's work is finished does
    // this class go on to look up its own views.
    super(target, source);

    // Each call runs findViewById on source, throws IllegalStateException naming the quoted field
    // and the ID if the result is null, then casts to the given class. A wrong type raises
    // IllegalStateException too. For example, a layout without the banner ID aborts here with a
    // message about field 'banner'.
    target.banner = Utils.findRequiredViewAsType(source, 2131361944, "field 'banner'", Banner.class);
    // The cast is to StickyScrollView, so the scrolling container at this ID must be that custom
    // class or a subclass of it.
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
    // Fields are set one by one as their lookups succeed. An exception partway through leaves the
    // earlier fields assigned and the later ones untouched.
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
    // The daka title and info pairs are listed from 3 down to 1. Lookups do not depend on each
    // other, so reordering them changes only which missing view gets reported first.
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
    // iv_btn is bound as a plain ImageView, so any ImageView subclass in the layout is also
    // accepted at this ID.
    target.iv_btn = Utils.findRequiredViewAsType(source, 2131362202, "field 'iv_btn'", ImageView.class);
    // These two are cast to MyRatImageView, so a plain ImageView at either ID fails the library's
    // type check.
    target.iv_class_1 = Utils.findRequiredViewAsType(source, 2131362203, "field 'iv_class_1'", MyRatImageView.class);
    target.iv_class_2 = Utils.findRequiredViewAsType(source, 2131362204, "field 'iv_class_2'", MyRatImageView.class);
    target.rv_tag = Utils.findRequiredViewAsType(source, 2131362680, "field 'rv_tag'", RecyclerView.class);
    target.rv_3 = Utils.findRequiredViewAsType(source, 2131362624, "field 'rv_3'", RecyclerView.class);
    target.rv_test_center = Utils.findRequiredViewAsType(source, 2131362683, "field 'rv_test_center'", RecyclerView.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, 2131362673, "field 'rv_tab'", RecyclerView.class);
    target.rv_image = Utils.findRequiredViewAsType(source, 2131362645, "field 'rv_image'", RecyclerView.class);
    // The three extra RecyclerViews are only looked up here. Adapters and layout managers are not
    // attached in this constructor, so they need to be set elsewhere before any items can appear.
    target.rv_test = Utils.findRequiredViewAsType(source, 2131362682, "field 'rv_test'", RecyclerView.class);
    target.rv_tab_map = Utils.findRequiredViewAsType(source, 2131362678, "field 'rv_tab_map'", RecyclerView.class);
    target.rv_map_list = Utils.findRequiredViewAsType(source, 2131362657, "field 'rv_map_list'", RecyclerView.class);
    // The b and w variants come as pairs: a text view and a LinearLayout each. All four are
    // required, so the layout must contain both variants even if only one is shown at a time.
    target.tv_more_b = Utils.findRequiredViewAsType(source, 2131363029, "field 'tv_more_b'", TextView.class);
    target.tv_more_w = Utils.findRequiredViewAsType(source, 2131363032, "field 'tv_more_w'", TextView.class);
    target.ll_more_b = Utils.findRequiredViewAsType(source, 2131362384, "field 'll_more_b'", LinearLayout.class);
    target.ll_more_w = Utils.findRequiredViewAsType(source, 2131362386, "field 'll_more_w'", LinearLayout.class);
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
    // ll_4 and ll_more_map are checked as LinearLayouts like the other containers. Swapping either
    // one for a different ViewGroup in the layout breaks binding.
    target.ll_4 = Utils.findRequiredViewAsType(source, 2131362322, "field 'll_4'", LinearLayout.class);
    target.ll_more_map = Utils.findRequiredViewAsType(source, 2131362385, "field 'll_more_map'", LinearLayout.class);
    // The three banner captions and their ll_banner container are all required TextView and
    // LinearLayout lookups, whatever the number of banner pages.
    target.tv_banner_1 = Utils.findRequiredViewAsType(source, 2131362853, "field 'tv_banner_1'", TextView.class);
    target.tv_banner_2 = Utils.findRequiredViewAsType(source, 2131362854, "field 'tv_banner_2'", TextView.class);
    target.tv_banner_3 = Utils.findRequiredViewAsType(source, 2131362855, "field 'tv_banner_3'", TextView.class);
    target.ll_banner = Utils.findRequiredViewAsType(source, 2131362334, "field 'll_banner'", LinearLayout.class);
    // The like container, icon and label are bound as three separate required views, so each of
    // the three IDs must be present in the layout.
    target.ll_like = Utils.findRequiredViewAsType(source, 2131362369, "field 'll_like'", LinearLayout.class);
    target.iv_like = Utils.findRequiredViewAsType(source, 2131362238, "field 'iv_like'", ImageView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, 2131362987, "field 'tv_like'", TextView.class);
    // Although the field name begins with tv_, this lookup casts to ImageView. The layout must
    // therefore hold an ImageView, or a subclass, at this ID, and the field's declared type must
    // accept an ImageView.
    target.tv_copy = Utils.findRequiredViewAsType(source, 2131362894, "field 'tv_copy'", ImageView.class);
    target.tv_more_down = Utils.findRequiredViewAsType(source, 2131363031, "field 'tv_more_down'", TextView.class);
    // tv_commit_info is placed between the expand text and the expand icon. Its position only
    // affects the error order, and it is required just like its neighbours.
    target.tv_commit_info = Utils.findRequiredViewAsType(source, 2131362885, "field 'tv_commit_info'", TextView.class);
    target.iv_more_down = Utils.findRequiredViewAsType(source, 2131362249, "field 'iv_more_down'", ImageView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, 2131362383, "field 'll_more'", LinearLayout.class);
    // The map view is found and cast like any other view, to the imported map SDK's MapView. This
    // constructor calls none of its lifecycle methods, so any forwarding of those calls must
    // happen outside the binding.
    target.mMapView = Utils.findRequiredViewAsType(source, 2131362472, "field 'mMapView'", MapView.class);
  }
}
