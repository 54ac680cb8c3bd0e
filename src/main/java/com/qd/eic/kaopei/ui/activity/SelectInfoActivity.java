/*
 * Drives a five-step questionnaire whose answers choose a preview icon and are finally passed to
 * ProductPackageActivity. q calls loadAllInfo, which fetches the full option data and shows the
 * current step's page. The next and previous buttons move step between 1 and 5, and showFragment
 * shows one SelectInfoFragment per step, reusing one found by its step tag. Answers come back
 * through onSelect, which stores them in info1 to info5, animates them into the summary rows and,
 * through updateIcon, switches the icon among four images. A step-3 answer with Id 39 or 40 makes
 * that step the last one, and finishing needs the first three answers.
 */
package com.qd.eic.kaopei.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.h.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.SelectInfoAllBean;
import com.qd.eic.kaopei.model.SelectInfoBean;
import com.qd.eic.kaopei.ui.fragment.serve.SelectInfoFragment;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class SelectInfoActivity extends e_2 {

    @BindView(R.id.seek_bar)
    ProgressBar seek_bar;
    @BindView(R.id.tv_step)
    TextView tv_step;
    @BindView(R.id.rl_home)
    RelativeLayout rl_home;
    @BindView(R.id.rl_step)
    RelativeLayout rl_step;
    @BindView(R.id.tv_go)
    TextView tv_go;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.ll_next)
    LinearLayout ll_next;
    @BindView(R.id.ll_previous)
    LinearLayout ll_previous;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.tv_select_1)
    TextView tv_select_1;
    @BindView(R.id.tv_select_2)
    TextView tv_select_2;
    @BindView(R.id.tv_select_3)
    TextView tv_select_3;
    @BindView(R.id.tv_select_4)
    TextView tv_select_4;
    @BindView(R.id.tv_select_5)
    TextView tv_select_5;

    @BindView(R.id.ll_show_select_1)
    LinearLayout ll_show_select_1;
    @BindView(R.id.ll_show_select_2)
    LinearLayout ll_show_select_2;
    @BindView(R.id.ll_show_select_3)
    LinearLayout ll_show_select_3;
    @BindView(R.id.ll_show_select_4)
    LinearLayout ll_show_select_4;
    @BindView(R.id.ll_show_select_5)
    LinearLayout ll_show_select_5;

    /**
     * Current step, kept within 1 to 5 by the next and previous handlers.
     */
    int step = 1;
    /**
     * Icon type currently shown, 1 to 4; it starts at 1 to match setIcon(1) in q and is sent along
     * with the final answers.
     */
    int imageType = 1;
    /**
     * The last Ids used to choose the icon: firstId comes from the step-1 answer, and secondId
     * from a selection reported with step 0.
     */
    int firstId = 0;
    int secondId = 0;

    /**
     * True when the next button should finish instead of advancing: at step 5, or earlier after a
     * step-3 answer with Id 39 or 40.
     */
    private boolean lastStep;
    public SelectInfoBean info1;
    public SelectInfoBean info2;
    public SelectInfoBean info3;
    public SelectInfoBean info4;
    public SelectInfoBean info5;
    /**
     * Handed to each fragment that showFragment creates; it stays null until loadAllInfo succeeds.
     */
    private SelectInfoAllBean allInfo;

    @Override
    public int getLayoutId() {
        return 2131558569;
    }

    @Override
    public Object h() {
        return null;
    }

    /**
     * currentFragment is the visible step page and is hidden when another step is shown.
     */
    SelectInfoFragment currentFragment;
    List<SelectInfoFragment> fragments;

    @Override
    public void q(Bundle savedInstanceState) {
        // setIcon(1) shows the first image directly, consistent with the initial imageType of 1.
        loadAllInfo();
        setIcon(1);
    }

    @Override
    public void k() {
        // Each button accepts one click per second; throttleFirst drops repeats within that
        // window.
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(tv_go).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onGoClick);
        RxView.clicks(ll_next).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onNextClick);
        RxView.clicks(ll_previous).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onPreviousClick);
    }

    private void onBackClick(Unit clickEvent) {
        finish();
    }

    /**
     * Swaps the intro panel for the step panel; nothing is loaded here.
     */
    private void onGoClick(Unit clickEvent) {
        rl_home.setVisibility(View.GONE);
        rl_step.setVisibility(View.VISIBLE);
    }

    private void onNextClick(Unit clickEvent) {
        if (lastStep) {
            // Finishing needs the first three answers; steps 4 and 5 may be skipped after an early
            // finish, so their names fall back to empty strings.
            if (info1 == null || info2 == null || info3 == null) {
                return;
            }
            // Opens ProductPackageActivity with the icon type and each answer's Name as extras.
            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
            navigator.g(ProductPackageActivity.class);
            navigator.d("imageType", imageType);
            navigator.f("info1", info1.Name);
            navigator.f("info2", info2.Name);
            navigator.f("info3", info3.Name);
            navigator.f("info4", info4 != null ? info4.Name : "");
            navigator.f("info5", info5 != null ? info5.Name : "");
            navigator.b();
        } else {
            // Advances at most to 5; reaching 5 turns the button into the finish label, e.g. a
            // press at step 4 sets step 5 and lastStep true.
            if (step < 5) {
                step = step + 1;
                if (step == 5) {
                    lastStep = true;
                    tv_next.setText("完成");
                } else {
                    lastStep = false;
                    tv_next.setText("下一步");
                }
                showFragment();
            }
        }
    }

    private void onPreviousClick(Unit clickEvent) {
        // Step never drops below 1; both branches recompute lastStep and the button label before
        // the page is shown.
        if (step > 1) {
            step = step - 1;
            if (step == 5) {
                lastStep = true;
                tv_next.setText("完成");
            } else {
                lastStep = false;
                tv_next.setText("下一步");
            }
            showFragment();
        }
    }

    /**
     * Shows the page for the current step. A fragment tagged with the step number is added on the
     * first visit and only shown again later, so earlier pages are kept while hidden.
     */
    private void showFragment() {
        updateStepViews();
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        SelectInfoFragment tempFragment = (SelectInfoFragment) fragmentManager.findFragmentByTag(step + "");
        if (tempFragment == null) {
            tempFragment = SelectInfoFragment.newInstance(step, allInfo);
            fragmentTransaction.add(R.id.fragment, tempFragment, step + "");
        } else {
            fragmentTransaction.show(tempFragment);
            // bindStep is called each time a page is reused, but not when it is first created.
            tempFragment.bindStep();
        }
        // The previous page is hidden in the same transaction, and the new one becomes current
        // before the commit.
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }

        currentFragment = tempFragment;
        fragmentTransaction.commit();
    }

    TranslateAnimation translateAnimation;

    /**
     * Maps the two Ids to an icon type: firstId up to 1147 or from 1148, combined with secondId 0
     * or 1, gives types 1 to 4; e.g. firstId 1200 with secondId 1 gives type 4. Any other secondId
     * leaves the icon as it is. Both Ids are stored first, so a later call can change just one of
     * them.
     */
    public void updateIcon(int firstId, int secondId) {
        this.firstId = firstId;
        this.secondId = secondId;

        if (firstId <= 1147 && secondId == 0) {
            animateIcon(1);
        } else if (firstId >= 1148 && secondId == 0) {
            animateIcon(2);
        } else if (firstId <= 1147 && secondId == 1) {
            animateIcon(3);
        } else if (firstId >= 1148 && secondId == 1) {
            animateIcon(4);
        }
    }

    /**
     * Fetches all option data; on success it stores the data, builds five step fragments and shows
     * the page for the current step. The error callback is empty, so a failure adds no page.
     */
    public void loadAllInfo() {
        ApiClient.getApi()
                .getSelectInfoAll()
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<SelectInfoAllBean>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {
                    }

                    @Override
                    public void onNext(OKDataResponse<SelectInfoAllBean> response) {
                        if (response.succ) {
                            allInfo = response.data;
                            fragments = new ArrayList<>();
                            fragments.add(SelectInfoFragment.newInstance(1, allInfo));
                            fragments.add(SelectInfoFragment.newInstance(2, allInfo));
                            fragments.add(SelectInfoFragment.newInstance(3, allInfo));
                            fragments.add(SelectInfoFragment.newInstance(4, allInfo));
                            fragments.add(SelectInfoFragment.newInstance(5, allInfo));
                            showFragment();
                        }
                    }
                });
    }

    /**
     * Types 1 to 4 select one of four drawables by resource id; any other value keeps the current
     * image.
     */
    public void setIcon(int type) {
        switch (type) {
            case 1:
                iv_icon.setImageResource(2131689764);
                break;
            case 2:
                iv_icon.setImageResource(2131689766);
                break;
            case 3:
                iv_icon.setImageResource(2131689765);
                break;
            case 4:
                iv_icon.setImageResource(2131689767);
                break;

        }
    }

    /**
     * Records the answer reported for a step. Step 1 also feeds its Id to the icon and sets its
     * summary text without animation. Steps 2 to 5 animate their summary rows. Step 0 stores no
     * answer and only passes its Id to the icon as secondId.
     */
    public void onSelect(SelectInfoBean info, int step) {
        switch (step) {
            case 1:
                this.info1 = info;
                updateIcon(info.Id, secondId);
                tv_select_1.setText(info.Name);
                break;
            case 2:
                this.info2 = info;
                animateSelect(ll_show_select_2, tv_select_2, info.Name);
                break;
            case 3:
                this.info3 = info;
                animateSelect(ll_show_select_3, tv_select_3, info.Name);

                // these two answers end the questionnaire early
                if (info3.Id == 39 || info3.Id == 40) {
                    // Picking any other step-3 answer afterwards resets the button, so changing
                    // the answer brings steps 4 and 5 back.
                    lastStep = true;
                    tv_next.setText("完成");
                } else {
                    lastStep = false;
                    tv_next.setText("下一步");
                }
                break;
            case 4:
                this.info4 = info;
                animateSelect(ll_show_select_4, tv_select_4, info.Name);
                break;
            case 5:
                this.info5 = info;
                animateSelect(ll_show_select_5, tv_select_5, info.Name);
                break;
            case 0:
                updateIcon(firstId, info.Id);
                break;
        }
    }

    /**
     * Sets the progress and step number, then shows the summary rows up to the current step: step
     * 3 shows rows 1 to 3 and hides rows 4 and 5, while step 1 hides every row.
     */
    public void updateStepViews() {
        seek_bar.setProgress(step);
        tv_step.setText(step + "");

        switch (step) {
            case 1:
                ll_show_select_1.setVisibility(View.GONE);
                ll_show_select_2.setVisibility(View.GONE);
                ll_show_select_3.setVisibility(View.GONE);
                ll_show_select_4.setVisibility(View.GONE);
                ll_show_select_5.setVisibility(View.GONE);
                break;
            case 2:
                ll_show_select_1.setVisibility(View.VISIBLE);
                ll_show_select_2.setVisibility(View.VISIBLE);
                ll_show_select_3.setVisibility(View.GONE);
                ll_show_select_4.setVisibility(View.GONE);
                ll_show_select_5.setVisibility(View.GONE);
                break;
            case 3:
                ll_show_select_1.setVisibility(View.VISIBLE);
                ll_show_select_2.setVisibility(View.VISIBLE);
                ll_show_select_3.setVisibility(View.VISIBLE);
                ll_show_select_4.setVisibility(View.GONE);
                ll_show_select_5.setVisibility(View.GONE);
                break;
            case 4:
                ll_show_select_1.setVisibility(View.VISIBLE);
                ll_show_select_2.setVisibility(View.VISIBLE);
                ll_show_select_3.setVisibility(View.VISIBLE);
                ll_show_select_4.setVisibility(View.VISIBLE);
                ll_show_select_5.setVisibility(View.GONE);
                break;
            case 5:
                ll_show_select_1.setVisibility(View.VISIBLE);
                ll_show_select_2.setVisibility(View.VISIBLE);
                ll_show_select_3.setVisibility(View.VISIBLE);
                ll_show_select_4.setVisibility(View.VISIBLE);
                ll_show_select_5.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Slides the row right by its own width for 500 ms and then back; the text is swapped in
     * onAnimationRepeat, at the turn, so the new name appears as the row returns.
     */
    public void animateSelect(LinearLayout layout, TextView tv, String name) {
        translateAnimation = new TranslateAnimation(0, layout.getWidth(), 0, 0);
        translateAnimation.setDuration(500);
        translateAnimation.setRepeatCount(1);
        translateAnimation.setRepeatMode(android.view.animation.Animation.REVERSE);
        final TextView fTv = tv;
        final String fName = name;
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                fTv.setText(fName);
            }
        });
        layout.startAnimation(translateAnimation);
    }

    /**
     * Returns at once when the type is already shown. imageType is updated right away rather than
     * when the animation ends, so a second call with the same type during the slide is ignored.
     */
    public void animateIcon(final int type) {
        if (type == imageType) {
            return;
        }
        translateAnimation = new TranslateAnimation(0, iv_icon.getWidth(), 0, 0);
        translateAnimation.setDuration(500);
        translateAnimation.setRepeatCount(1);
        translateAnimation.setRepeatMode(android.view.animation.Animation.REVERSE);
        iv_icon.setAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // The image changes at the turning point, as the text does in animateSelect.
                setIcon(type);
            }
        });
        translateAnimation.startNow();
        imageType = type;
    }
}
