/*
 * Displays one feedback record that arrives as a serialized FeedBackBean under the intent extra
 * "suggestInfo". onDone reads that bean once into feedBack, then fills the view fields that the
 * companion binding class assigned. It marks the type tab, fills the text fields and shows the
 * status through updateStatus. It then sets up the image and video grids from comma-separated URL
 * strings. Every later step reads the shared feedBack field, so onDone must assign it first.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.SuggestDetailsAdapter;
import com.qd.eic.kaopei.model.FeedBackBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

public class MyFeedBackDetailsActivity extends BaseActivity {
    @BindView(R.id.ll_image)
    LinearLayout ll_image;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R.id.tv_type_2)
    TextView tv_type_2;
    @BindView(R.id.tv_question_size)
    TextView tv_question_size;
    @BindView(R.id.tv_image_size)
    TextView tv_image_size;
    @BindView(R.id.tv_video_size)
    TextView tv_video_size;

    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.et_question)
    EditText et_question;
    @BindView(R.id.et_deal)
    EditText et_deal;

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.rv_video)
    RecyclerView rv_video;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    SuggestDetailsAdapter imageAdapter;
    SuggestDetailsAdapter videoAdapter;
    FeedBackBean feedBack;
    /**
     * Both grids use this helper, so each shows three items per row with its own adapter.
     */
    private void setupRecycler(RecyclerView r, SuggestDetailsAdapter mAdapter){
        r.setLayoutManager(new GridLayoutManager(context, 3));


        r.setAdapter(mAdapter);
    }
    @Override
    public int getLayoutId() {
        return 2131558585;
    }
    /**
     * Only states 1, 2 and 3 change anything; with no default branch, any other value leaves the
     * status icon, text and reward row as the layout set them. State 1 hides the reward row.
     * States 2 and 3 show it with "+5" or "+0". Each case passes iv_status and a URL for that
     * state to the library call.
     */
    public void updateStatus(){
        switch (feedBack.state){
            case 1:
                cn.droidlover.xdroidmvp.e.b.a().c(iv_status,"https://img.example/img/116c1258beae44599480a9d477adfcbe",null);
                tv_status.setText("未审核");
                tv_status.setTextColor(Color.parseColor("#006EEB"));
                ll_price.setVisibility(View.GONE);
                break;
            case 2:
                cn.droidlover.xdroidmvp.e.b.a().c(iv_status,"https://img.example/img/83ed318bd2b7429f9014e7220e130990",null);

                tv_status.setText("审核通过");
                tv_status.setTextColor(Color.parseColor("#006EEB"));
                ll_price.setVisibility(View.VISIBLE);
                tv_price.setText("+5");
                tv_price.setTextColor(context.getResources().getColor(2131099689));

                break;
            case 3:
                cn.droidlover.xdroidmvp.e.b.a().c(iv_status,"https://img.example/img/944b3c5a01f84ec587f78ab597a953a2",null);

                tv_status.setText("审核驳回");
                tv_status.setTextColor(Color.parseColor("#d13a3a"));
                ll_price.setVisibility(View.VISIBLE);
                tv_price.setText("+0");
                tv_price.setTextColor(context.getResources().getColor(2131099684));
                break;
        }
    }
    /**
     * At most one tab is selected: type 0 selects the first, type 1 the second, and any other
     * value clears both.
     */
    public void selectType(int type) {
        tv_type_1.setSelected(type == 0);
        tv_type_2.setSelected(type == 1);
    }

    @Override
    public void onDone() {
        pageTitle ="反馈意见详情";
        // The extra must be present, because the next line and all later steps dereference
        // feedBack with no null check.
        feedBack = (FeedBackBean) getIntent().getSerializableExtra("suggestInfo");
        selectType(feedBack.type);
        imageAdapter = new SuggestDetailsAdapter(context, 0);
        videoAdapter = new SuggestDetailsAdapter(context, 1);
        setupRecycler(rv_image, imageAdapter);
        setupRecycler(rv_video, videoAdapter);
        // desc must be non-null, since the counter below calls length() on it.
        et_question.setText(feedBack.desc);
        // The counter shows the description length against a limit of 300; a 42-character
        // description shows "42/300".
        tv_question_size.setText(feedBack.desc.length() + "/300");
        et_deal.setText(feedBack.proposal);

        // An empty or null remark leaves et_remark with whatever text the layout gives it.
        if(!TextUtils.isEmpty(feedBack.remark)){
            et_remark.setText(feedBack.remark);
        }

        updateStatus();
        // The image section stays as the layout defines it unless URLs exist. String.split drops
        // trailing empty entries, so "a,b" and "a,b," both give two items and show "2/3".
        if (!TextUtils.isEmpty(feedBack.imageUrls)) {
            String[] str = feedBack.imageUrls.split(",");
            ll_image.setVisibility(View.VISIBLE);
            imageAdapter.j(str);
            tv_image_size.setText(str.length + "/3");
        }
        // Same handling as images: "v1" gives one item and the counter reads "1/3".
        if (!TextUtils.isEmpty(feedBack.videoUrls)) {
            String[] str = feedBack.videoUrls.split(",");
            ll_video.setVisibility(View.VISIBLE);
            videoAdapter.j(str);
            tv_video_size.setText(str.length + "/3");
        }
    }
}
