/*
 * Shows the sections of one review item, which arrives as the serializable extra "item". onDone
 * builds the page title from the item's fields and lists one entry for each flagged section. k
 * wires the download button. For a signed-out user it opens the login screen; otherwise it opens
 * an ImageSaveDialog for the item's page, chosen by the "type" extra.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.kaopei.adapter.ReviewDetailsAdapter;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.ListIeltsBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.dialog.ImageSaveDialog;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * 雅思托福详情
 */
public class ReviewDetailsActivity extends BaseActivity {
    ReviewDetailsAdapter reviewAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.ll_down)
    LinearLayout ll_down;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_collection)
    LinearLayout ll_collection;
    public List<EnumBean> tabItems = new ArrayList<>();
    ListIeltsBean.DataBean reviewItem;
    int detailType = 1;//1-雅思，其他-托福

    @Override
    public void onDone() {
        ll_collection.setVisibility(View.GONE);

        detailType = getIntent().getIntExtra("type", 1);
        reviewItem = (ListIeltsBean.DataBean) getIntent().getSerializableExtra("item");
        // The title joins the exam time, the title and an edition label; a type of 0 appends
        // "速递版", and any other value appends "完整版".
        pageTitle = reviewItem.examination_time_one + reviewItem.title + (reviewItem.type == 0 ? "速递版" : "完整版");
        // Each section flag equal to 1 adds one entry with its content, in the fixed order
        // hearing, oral, read, write; if no flag is 1, no adapter is set.
        if (tabItems.size() == 0) {
            if (reviewItem.is_hearing == 1) tabItems.add(new EnumBean(1, "听力", reviewItem.hearing_content));
            if (reviewItem.is_oral_language == 1)
                tabItems.add(new EnumBean(2, "口语", reviewItem.oral_language_content));
            if (reviewItem.is_read == 1) tabItems.add(new EnumBean(3, "阅读", reviewItem.read_content));
            if (reviewItem.is_write == 1) tabItems.add(new EnumBean(4, "写作", reviewItem.write_content));
        }

        if (tabItems.size() > 0) {
            recycler_view.setLayoutManager(new LinearLayoutManager(g));
            reviewAdapter = new ReviewDetailsAdapter(g);
            recycler_view.setAdapter(reviewAdapter);
            reviewAdapter.i(tabItems);
        }
    }

    /**
     * Login is checked first, so the dialog opens only for a signed-in user. detailType 1 loads
     * the IELTS page path with the item id and passes 1 as the second argument; any other value
     * loads the TOEFL path and passes 2.
     */
    private void onBackClick(Unit event) {
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
            return;
        }

        ImageSaveDialog dialog = new ImageSaveDialog(g);
        if (detailType == 1) dialog.loadImage("/pagesC/look/MachineWarp-ielts-details/MachineWarp-ielts-details?id=" + reviewItem.id, 1, 20);
        else dialog.loadImage("/pagesC/look/MachineWarp-toefl-details/MachineWarp-toefl-details?id=" + reviewItem.id, 2, 20);
        dialog.show();
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst keeps only the first click in each one-second window, so a quick double
        // tap opens one dialog.
        RxView.clicks(ll_down).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> {
            onBackClick(clickEvent);
        });

        RxView.clicks(ll_share).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> {

        });
    }

    @Override
    public int getLayoutId() {
        return 2131558557;
    }
}
