package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

/**
 * Binds both image grids and the submit button. findRequiredViewAsType throws if a view is missing
 * or of another type.
 */
public class UpLoadImgActivity_ViewBinding extends BaseActivity_ViewBinding {
  public UpLoadImgActivity_ViewBinding(UpLoadImgActivity target, View source) {
    super(target, source);

    target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
    target.rv_image_1 = Utils.findRequiredViewAsType(source, R.id.rv_image_1, "field 'rv_image_1'", RecyclerView.class);
    target.tv_update = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tv_update'", TextView.class);
  }
}
