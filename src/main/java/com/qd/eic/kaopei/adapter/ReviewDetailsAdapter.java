/*
 * Shows EnumBean items as expandable rows: a title, an icon picked by Id and an HTML body rendered
 * in a WebView. The bean's drawableId serves as the open state. A click flips it and redraws the
 * list, and because the state lives in the data rather than the holder, it survives view
 * recycling.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.EnumBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class ReviewDetailsAdapter extends c_2<EnumBean,
        ReviewDetailsAdapter.ViewHolder> {


    public ReviewDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int l() {
        return 2131558805;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        EnumBean data = b_3.get(position);


        holder.tv_title.setText(data.Name);

        // Only Ids 1 to 4 change the icon, and each maps to its own image resource.
        if (data.Id == 1) {
            holder.iv_icon.setImageResource(2131689601);
        }
        if (data.Id == 2) {
            holder.iv_icon.setImageResource(2131689602);
        }
        if (data.Id == 3) {
            holder.iv_icon.setImageResource(2131689603);
        }
        if (data.Id == 4) {
            holder.iv_icon.setImageResource(2131689604);
        }
        // data.type is wrapped in a full page and reloaded on every bind, including each redraw
        // after a toggle.
        holder.web_view.loadDataWithBaseURL(null,
                wrapHtml(data.type), "text/html", "utf-8", null);

        // A drawableId of 1 hides the body and shows one image on the right; any other value shows
        // the body and the other image.
        holder.iv_icon_right.setImageResource(data.drawableId == 1 ? 2131689605 : 2131689606);
        holder.web_view.setVisibility(data.drawableId == 1 ? View.GONE : View.VISIBLE);

        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> toggleExpanded(data, v));

    }

    // 展开/收起方法
    private void toggleExpanded(EnumBean data, Unit v) {

        // 0 becomes 1 and every other value becomes 0, so repeated clicks alternate 0, 1, 0.
        // notifyDataSetChanged then rebinds every visible row.
        if (data.drawableId == 0) {
            data.drawableId = 1;
        } else {
            data.drawableId = 0;
        }
        notifyDataSetChanged();

    }

    /**
     * The content goes in as is between the body tags, so it must already be markup. The viewport
     * keeps the page at device width, and the style caps images at page width and tightens
     * paragraph margins.
     */
    public String wrapHtml(String htmlContent) {
        return "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>" +
                "p{margin:2px;padding:0} " +
                "img{max-width: 100%; width:auto; height:auto!important;}" +
                "</style>" +
                "</head>" +
                "<body>" +

                htmlContent +

                "</body>" +
                "</html>";
    }

    public static class ViewHolder extends
            RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.web_view)
        WebView web_view;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_icon_right)
        ImageView iv_icon_right;


        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);

        }
    }
}
