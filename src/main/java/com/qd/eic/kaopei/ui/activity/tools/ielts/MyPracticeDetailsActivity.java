/*
 * Shows the exercises recorded for the day in the "year_month_day" extra. After checkStatus
 * returns status 0, loadExercise fetches that day: data1 supplies the title and the picker rows,
 * and the first entry of data2 becomes currentItem. Choosing a picker row updates currentIndex and
 * the title, then loadItem fetches that exercise by id and replaces currentItem. showCurrentItem
 * renders a type 2 item as playable audio through ll_1 and any other type as text, with the
 * problem as HTML in a WebView. The MediaPlayer is created on first play and released in
 * onDestroy.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielts;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.GetMyExercisesBean;
import com.qd.eic.kaopei.model.OKMessageResponse;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.util.RequestSigner;

import kotlin.Unit;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;
import com.bumptech.glide.Glide;

/**
 * 我的练习详情
 */
public class MyPracticeDetailsActivity extends BaseActivity {
    @BindView(R.id.rl_select)
    RelativeLayout rl_select;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_question)
    WebView tv_question;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;

    /**
     * Stays null until the day's response arrives. showPicker returns early while it is null.
     */
    GetMyExercisesBean exercises;
    String yearMonthDay;
    /**
     * The entry that showCurrentItem renders. It is set from data2 on the first load and from
     * loadItem after a picker choice.
     */
    GetMyExercisesBean.DataBean currentItem;
    /**
     * Starts at 0, so the first load titles the page with data1's first entry. After that the
     * picker sets it.
     */
    int currentIndex;
    /**
     * Set only when a type 2 item is shown. Before that it is null when playAudio receives it.
     */
    String audioUrl;
    MediaPlayer mediaPlayer;
    /**
     * Set true when playback starts and cleared on completion. While it is true, further taps do
     * not reset the player.
     */
    boolean isPlaying;

    @Override
    public int getLayoutId() {
        return 2131558517;
    }

    @Override
    public void onDone() {
        yearMonthDay = getIntent().getStringExtra("year_month_day");
        pageTitle = "我的练习";
        checkStatus();
    }

    @Override
    public void k() {
        super.k();
        // A click on rl_select opens the picker, because onBackClick only calls showPicker.
        RxView.clicks(rl_select).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(ll_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onPlayClick);
    }

    private void onPlayClick(Unit ev) {
        playAudio(audioUrl);
    }

    private void onBackClick(Unit ev) {
        showPicker();
    }

    public void checkStatus() {
        ApiClient.getApi().checkExercises(UserManager.getInstance().getUserId(), "").
                compose(h_2.b()).compose(h_2.h()).compose(r()).
                compose(LoadingTransformer.applyLoading(context)).
                subscribe(new cn.droidlover.xdroidmvp.i.a<OKMessageResponse>() {
                    @Override
                    protected void d(e_2 message) {

                    }

                    @Override
                    public void onNext(OKMessageResponse model) {
                        // Only a status of 0 goes on to loading the day's exercises.
                        if (model.status == 0) {
                            loadExercise();
                        }
                    }
                });
    }


    /**
     * Fetches one exercise by id and shows the first entry of data. It expects at least one entry
     * whenever the status is 0.
     */
    public void loadItem(int id) {
        ApiClient.getApi().getExerciseDetail(UserManager.getInstance().getUserId(), "", id).
                compose(h_2.b()).compose(h_2.h()).compose(r()).compose(LoadingTransformer.applyLoading(context)).subscribe(new cn.droidlover.xdroidmvp.i.a<GetMyExercisesBean>() {
            @Override
            protected void d(e_2 message) {

            }

            @Override
            public void onNext(GetMyExercisesBean model) {
                if (model.status == 0) {
                    currentItem = model.data.get(0);
                    showCurrentItem();
                }
            }
        });
    }


    public void loadExercise() {
        ApiClient.getApi().getExercisesByDay(UserManager.getInstance().getUserId(), "", yearMonthDay).
                compose(h_2.b()).compose(h_2.h()).compose(r()).compose(LoadingTransformer.applyLoading(context)).subscribe(new cn.droidlover.xdroidmvp.i.a<GetMyExercisesBean>() {
            @Override
            protected void d(e_2 message) {

            }

            @Override
            public void onNext(GetMyExercisesBean model) {
                if (model.status == 0) {
                    exercises = model;
                    // Indexes data1 with currentIndex, so data1 needs more than currentIndex
                    // entries and data2 at least one.
                    tv_title.setText(exercises.data1.get(currentIndex).title);
                    currentItem = exercises.data2.get(0);
                    showCurrentItem();
                }
            }


        });
    }

    public void playAudio(String url) {
        // The animated image loads on every tap, even when the isPlaying check below skips
        // playback.
        Glide.with(context).
                asGif().load("https://media.example/img/b3ce4a1a10094203b973fad6cf4e01b0").into(iv_icon);
        // Created once and reused for every later play until onDestroy releases it.
        if (mediaPlayer == null)
            mediaPlayer = new MediaPlayer();
        if (!isPlaying) {
            try {
                isPlaying = true;
                // reset returns a reused player to the idle state. setDataSource may only be
                // called in that state, otherwise it throws IllegalStateException.
                mediaPlayer.reset();//重置MediaPlayer
                mediaPlayer.setDataSource(context, Uri.parse(url));//设置数据源
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Playback starts only once asynchronous preparation has finished, because
                        // calling start on an unprepared player is invalid.
                        mediaPlayer.start();
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Clearing the flag lets the next tap play the audio again from the start.
                        isPlaying = false;
                        cn.droidlover.xdroidmvp.e.b.a().c(iv_icon,
                                "https://media.example/img/2f1d7b6bd3714dceb59b711edff513ce", null);
                    }
                });
                // Returns at once. Preparation continues in the background and ends in onPrepared.
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Needs exercises to be loaded. Tapping before that does nothing. The chosen row
     * index updates currentIndex and the title, then loads that exercise by id.
     */
    public void showPicker() {
        if (exercises == null) {
            return;
        }
        com.bigkoo.pickerview.b.a pvOptions = new com.bigkoo.pickerview.b.a(context, new com.bigkoo.pickerview.d.e_2() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                currentIndex = options1;
                // loadItem answers asynchronously, so the new title appears straight away while
                // the content changes only when the response arrives.
                loadItem(exercises.data1.get(options1).id);
                tv_title.setText(exercises.data1.get(options1).title);
            }
        });
        pvOptions.c(context.getResources().getColor(2131099684));
        pvOptions.e(context.getResources().getColor(2131099682));
        pvOptions.f(Color.WHITE);
        pvOptions.b(15);
        pvOptions.d("完成");
        com.bigkoo.pickerview.f.b pickerView = pvOptions.a();
        pickerView.z(exercises.data1);
        pickerView.u();
    }

    public void showCurrentItem() {
        if (null != currentItem) {
            // Type 2 shows the audio row with its times count and keeps content as the audio URL.
            // Every other type shows content as text.
            if (currentItem.type == 2) {
                ll_1.setVisibility(View.VISIBLE);
                tv_count.setText(currentItem.times + "");
                audioUrl = currentItem.content;
            } else {
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText(currentItem.content);
            }
            tv_type.setText(currentItem.labels_name);
            // A background colour of 0 is fully transparent, so whatever lies behind the WebView
            // shows through.
            tv_question.setBackgroundColor(0);
            // The problem is converted by RequestSigner.toHtml and loaded as UTF-8 HTML with no
            // base URL.
            tv_question.loadDataWithBaseURL(null,
                    RequestSigner.toHtml(currentItem.problem), "text/html", "utf-8", null);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and then releases the player. Setting the field to null means later code sees no
        // player rather than a released one.
        if (null != mediaPlayer) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
