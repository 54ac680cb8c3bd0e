/*
 * Builds a fixed page from four header images and a banner. Each header image is fetched by URL
 * and sized to the image's own proportions. Three hard-coded entries are collected into pageList
 * and shown in the banner. onDone runs these steps in order, and setupBanner must come after the
 * addPageInfo calls because the adapter is built from pageList at that point. k wires a throttled
 * tap on the last image, and onResume re-proportions the banner whenever the page returns.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.graphics.Bitmap;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ALevelAdapter;
import com.qd.eic.kaopei.dialog.SaveImageDialog;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.widget.MyRatImageView;
import com.youth.banner.Banner;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ALevelServeActivity extends BaseActivity {
    @BindView(R.id.iv_1)
    MyRatImageView iv_1;
    @BindView(R.id.iv_2)
    MyRatImageView iv_2;
    @BindView(R.id.iv_3)
    MyRatImageView iv_3;
    @BindView(R.id.iv_14)
    MyRatImageView iv_14;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Banner entries in display order; addPageInfo fills it before setupBanner hands it to the
     * adapter.
     */
    List<PageInfoBean> pageList = new ArrayList<>();

    /**
     * Receives the taps from iv_14 that are wired in k, ignores the event value and shows a
     * SaveImageDialog.
     */
    private void onBackClick(Unit event) {
        new SaveImageDialog(context).show();
    }

    public void addPageInfo(String imageArray, String title, String remark, String jumpUrl) {
        PageInfoBean tmp = new PageInfoBean();
        tmp.ImageArrays = imageArray;
        tmp.Title = title;
        tmp.Remark = remark;
        tmp.JumpUrl = jumpUrl;

        pageList.add(tmp);
    }

    /**
     * Loads the URL as a bitmap. Once the bitmap is ready, the view gets the height-to-width ratio
     * before the image is set, so a 750 by 1000 image yields 1.333.
     */
    public void loadImage(MyRatImageView img, String url) {
        RequestBuilder<Bitmap> bitmap = Glide.with(context).asBitmap();
        bitmap.load(url);
        bitmap.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                float h = (float) (resource.getHeight() * 1.0 / (resource.getWidth() * 1.0));
                img.setRat(h);
                img.setImageBitmap(resource);
            }
        });
    }

    /**
     * isAutoLoop(false) leaves paging to the user, and the lifecycle observer ties the banner to
     * this activity.
     */
    public void setupBanner() {
        banner.addBannerLifecycleObserver(this).setAdapter(new ALevelAdapter(context, pageList))
                .isAutoLoop(false)
                .setBannerGalleryMZ(40, 0.8f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_a_level_serve;
    }

    @Override
    public void onDone() {
        pageTitle = "示例书院";

        loadImage(iv_1, "https://images.example/img/504fa198b4874165ba48b2510d3102e1");
        loadImage(iv_2, "https://images.example/img/03335961a5624c34bf4a33fed8b0bdd0");
        loadImage(iv_3, "https://images.example/img/6463f81a3bdd4219aa021eba9a3bdf9b");
        loadImage(iv_14, "https://images.example/img/a9b68f3d4eb64aec8d551e656c21eaf4");

        addPageInfo("8a0d87d3cc4c4579b13d4774ccd2d063", "G5文书与面试辅导",
                "目标学员:\n1.想要申请英国G5学校的学员\n2.已经完成牛剑笔试，获得面试资格的学员\n" +
                        "教学目标:\n1.为学生写出满意的申请文书，体现学生的竞争优势\n" +
                        "2.提前培训面试可能遇到的问题，让学生在面试前做好充分的准备", "13907989693e4d71944243f7e6018016");
        addPageInfo("d9aae47629ff41eca15425a155e9c203", "A Level培优课程",
                "目标学员:\n1.A Level课程在读学生或者即将进入\nA Level课程体系\n" +
                        "2.想要定制课程内容和进度，按照不同于正常学校速度学习的学生\n" +
                        "3.想要在学校学习之余提前预习课程，同步辅导，或者考前辅导\n4.想要全日制学习的学生", "0b1234c435764a3ba83482998ea1033e");
        addPageInfo("966e29ebe00d4976943a6e2970297156", "国际竞赛和牛剑笔试辅导",
                "目标学员:\n1.学校科目学有余力，想要挑战一下自己 想锻炼思维的学生\n" +
                        "2.期望进入G5、藤校等TOP院校，需要竞 赛来提高自己竞争力的学员\n3.申请牛剑某些专业，必须要参加指定的入学考试", "6b8511eb05b8445c9c1da2be894799fa");

        // Must stay after the three addPageInfo calls so the adapter receives every entry.
        setupBanner();
    }

    @Override
    public void k() {
        super.k();

        // throttleFirst passes only the first tap in each one-second window, so rapid taps open a
        // single dialog.
        RxView.clicks(iv_14).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onBackClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the banner gets the 375 by 424 proportion again each time the
        // page comes back.
        AspectRatioHelper.getInstance().setAspectRatio(banner, 375, 424);
    }
}
