/*
 * Splash screen: one second after setup it hides the welcome image, shows the ad panel and starts
 * a countdown whose label doubles as a skip button. Either the countdown stopping or a throttled
 * tap on that label calls jumpToMain and then finishes this activity. The Handler and the
 * CountdownTimer are both torn down in onDestroy, so the delayed switch is dropped and the
 * countdown is cancelled when the screen goes away.
 */
package com.qd.eic.kaopei.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.h.e_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.helper.CountdownTimer;
import com.qd.eic.kaopei.present.WelcomePresenter;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class WelcomeActivity extends e_2<WelcomePresenter> {


    @BindView(R.id.iv_wel)
    ImageView iv_wel;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.iv_ad)
    ImageView iv_ad;
    @BindView(R.id.rl_ad)
    RelativeLayout rl_ad;
    @BindView(R.id.tv_time)
    TextView tv_time;
    private CountdownTimer countdownTimer;
    /**
     * Seconds shown on the skip label; passed to start() and lowered by one on each tick.
     */
    private int countdownSeconds = 5;

    /**
     * Created along with the activity, so it posts to the thread that constructs it; its one task
     * here is the one-second delayed switch in q().
     */
    private Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.act_welcome;
    }

    @Override
    public boolean x() {
        return true;
    }

    @Override
    public WelcomePresenter h() {
        return new WelcomePresenter();
    }

    @Override
    public void k() {
        // skip button, clicks throttled to one per second
        RxView.clicks(tv_time).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> onSkip(click));
    }

    private void onSkip(Unit click) {
        jumpToMain();
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending delayed switch, so startCountdown cannot run after destroy.
        handler.removeCallbacksAndMessages(null);
        if (countdownTimer != null)
            countdownTimer.cancel();
    }

    @Override
    public void q(Bundle savedInstanceState) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iv_wel.setVisibility(View.GONE);
                rl_ad.setVisibility(View.VISIBLE);

                startCountdown();

            }
        }, 1000);

    }

    private void startCountdown(){
        countdownTimer = new CountdownTimer();

        countdownTimer.tickOnMainThread = true;
        countdownTimer.stopOnMainThread = true;
        countdownTimer.start(countdownSeconds, 1, new CountdownTimer.CountdownListener() {
            @Override
            public void onTick() {
                // Post-decrement: onStart shows 5, the first tick also shows 5 and leaves 4, the
                // next tick shows 4 and leaves 3.
                tv_time.setText("跳过 " + countdownSeconds--);
            }

            @Override
            public void onStart() {
                tv_time.setText("跳过 " + countdownSeconds);
            }

            @Override
            public void onStop() {
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                // Calls jumpToMain before finish(), the same order onSkip uses.
                jumpToMain();
                finish();
            }
        });
    }

    public void jumpToMain() {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
        navigator.g(MainActivity.class);
        navigator.b();
    }
}
