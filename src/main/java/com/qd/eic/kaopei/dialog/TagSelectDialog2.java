/*
 * Lists the given tag strings in a vertical RecyclerView inside a centered dialog 80% of the
 * display width, under the supplied title. The tags and title are stored before initView, which
 * binds them to a GoodSelectTagAdapter, and the adapter's item callback reports the picked string
 * to TagSelectListener and dismisses. setSelectedTag marks a tag as current after construction by
 * setting the adapter's selectedName and redrawing every row.
 */
package com.qd.eic.kaopei.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.GoodSelectTagAdapter;

import java.util.List;

public class TagSelectDialog2 extends Dialog {
    List<String> tags;
    String title;
    private Context context;
    private TagSelectListener listener;
    private View rootView;
    RecyclerView recyclerView;
    GoodSelectTagAdapter adapter;

    public interface TagSelectListener {
        void onTagSelected(String name);
    }

    public TagSelectDialog2(Context context, List<String> tags, String title) {
        super(context, 2131951816);
        this.context = context;
        // Stored before initView, which needs both the tags and the title to build the views.
        this.tags = tags;
        this.title = title;
        initView();
        Window window = this.getWindow();
        window.setWindowAnimations(2131951818);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(2131558919, null);

        recyclerView = rootView.findViewById(R.id.recyclerView);
        TextView title_tv = rootView.findViewById(R.id.title);
        title_tv.setText(title);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new GoodSelectTagAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.i(tags);
        // The overridden callback receives a String model along with the position and view holder.
        // It passes the model to the listener, if one is set, and then closes the dialog, so the
        // dialog allows only one pick.
        adapter.k(new b<String, GoodSelectTagAdapter.ViewHolder>() {
            @Override
            public void a(int position, String model, int viewType, GoodSelectTagAdapter.ViewHolder viewHolder) {
                super.a(position, model, viewType, viewHolder);
                if (listener != null) {
                    listener.onTagSelected(model);
                }
                // The qualified this is needed because a plain this here would refer to the
                // anonymous callback object.
                TagSelectDialog2.this.dismiss();
            }
        });


        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    public void setListener(TagSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedTag(String tag){
        adapter.selectedName = tag;
        // notifyDataSetChanged rebinds all rows, so both the previously marked row and the new one
        // are redrawn.
        adapter.notifyDataSetChanged();
    }
}
