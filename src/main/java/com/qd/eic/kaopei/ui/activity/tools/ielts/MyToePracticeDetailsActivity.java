/*
 * Shows one day's practice exercises, with the day taken from the "year_month_day" intent extra.
 * onDone starts a fixed chain of calls: submitCompletion, then loadExerciseList once the check
 * returns status 0, then showCurrentItem, which shows the first entry of data2. The list response
 * is kept in exercises, and its data1 feeds the title picker. Choosing a title calls
 * loadExerciseDetail, which replaces currentItem and shows it again. Items of type 2 are audio:
 * tapping ll_1 plays audioUrl through one shared MediaPlayer, which onDestroy stops and releases.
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

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.bigkoo.pickerview.f.b;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.GetMyExercisesBean;
import com.qd.eic.kaopei.model.OKMessageResponse;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.util.RequestSigner;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MyToePracticeDetailsActivity extends BaseActivity {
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
     * Stays null until loadExerciseList succeeds, and showTitlePicker checks it to decide whether
     * to open the picker.
     */
    GetMyExercisesBean exercises;
    /**
     * Created on the first audio tap and then reused, so each new clip must reset it before
     * setting a source.
     */
    MediaPlayer mediaPlayer;
    String yearMonthDay;
    /**
     * Set when playback is requested and cleared only by the completion listener, so taps during
     * playback do not restart the clip.
     */
    boolean isPlaying;
    /**
     * Index into data1. It starts at 0, which picks the first title on the first load, and the
     * picker updates it.
     */
    int selectedPosition;
    /**
     * Set only when the shown item has type 2.
     */
    String audioUrl;
    GetMyExercisesBean.DataBean currentItem;

    @Override
    public int getLayoutId() {
        return R.layout.tools_my_practice_details;
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst drops any further taps within one second of the first one. rl_select opens
        // the title picker, although its handler is named onBackClick.
        RxView.clicks(rl_select).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(ll_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onAudioClick);
    }

    private void onAudioClick(Unit unit) {
        playAudio(audioUrl);
    }

    private void onBackClick(Unit unit) {
        showTitlePicker();
    }

    @Override
    public void onDone() {
        yearMonthDay = getIntent().getStringExtra("year_month_day");
        pageTitle = "我的练习";
        // Starts the load chain. Nothing is shown until the check call and the list call have both
        // returned status 0.
        submitCompletion();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player exists only if audio was tapped at least once, so the null check avoids
        // releasing a player that was never created.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The check request must return status 0 before the day's list is fetched. Its error handler
     * is empty, so on failure or any other status, exercises stays null and the picker never
     * opens.
     */
    public void submitCompletion() {
        ApiClient.getApi().checkToeExercises(UserManager.getInstance().getToken(), "")
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new a<OKMessageResponse>() {
                    @Override
                    public void onNext(OKMessageResponse response) {
                        if (response.status == 0) {
                            loadExerciseList();
                        }
                    }

                    @Override
                    protected void d(e_2 error) {
                    }
                });
    }

    /**
     * Fetches one exercise by its data1 id. The first element of data is used, so the response
     * must hold at least one item.
     */
    public void loadExerciseDetail(int id) {
        ApiClient.getApi().getMyExerciseById(UserManager.getInstance().getToken(), "", id)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new a<GetMyExercisesBean>() {
                    @Override
                    public void onNext(GetMyExercisesBean response) {
                        if (response.status == 0) {
                            currentItem = response.data.get(0);
                            showCurrentItem();
                        }
                    }

                    @Override
                    protected void d(e_2 error) {
                    }
                });
    }

    public void loadExerciseList() {
        ApiClient.getApi().getToeflExercisesByDay(UserManager.getInstance().getToken(), "", yearMonthDay)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new a<GetMyExercisesBean>() {
                    @Override
                    public void onNext(GetMyExercisesBean response) {
                        if (response.status == 0) {
                            // Saved so the picker can use data1 later. The title comes from data1
                            // at selectedPosition, while the item shown comes from data2, always
                            // its first entry.
                            exercises = response;
                            tv_title.setText(response.data1.get(selectedPosition).title);
                            currentItem = exercises.data2.get(0);
                            showCurrentItem();
                        }
                    }

                    @Override
                    protected void d(e_2 error) {
                    }
                });
    }

    /**
     * The icon is switched to an animated GIF before the isPlaying check, so a tap during playback
     * reloads the GIF but leaves the audio alone.
     */
    public void playAudio(String url) {
        RequestBuilder<GifDrawable> builder = Glide.with(context).asGif();
        builder.load("https://images.example/img/b3ce4a1a10094203b973fad6cf4e01b0");
        builder.into(iv_icon);
        if (mediaPlayer == null)
            mediaPlayer = new MediaPlayer();
        if (isPlaying)
            return;
        try {
            isPlaying = true;
            // MediaPlayer accepts setDataSource only in its idle state, so the reused player must
            // be reset after an earlier clip has completed.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, Uri.parse(url));
            // prepareAsync returns before the media is ready, so start is deferred to this
            // callback.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Clears the guard so the next tap can play again, and sets the icon back to a
                    // still image.
                    isPlaying = false;
                    cn.droidlover.xdroidmvp.e.b.a().c(iv_icon, "https://images.example/img/2f1d7b6bd3714dceb59b711edff513ce", null);
                }
            });
            // Preparing asynchronously keeps the UI thread free while the stream is opened.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tapping before the list has loaded leaves exercises null, and the picker is not shown.
     */
    public void showTitlePicker() {
        if (exercises == null)
            return;
        // options1 is the row chosen in data1. The picker stores it as selectedPosition, loads
        // that exercise by id and shows its title right away, before the detail request returns.
        b pvOptions = new com.bigkoo.pickerview.b.a(context, new com.bigkoo.pickerview.d.e_2() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                selectedPosition = options1;
                loadExerciseDetail(exercises.data1.get(options1).id);
                tv_title.setText(exercises.data1.get(options1).title);
            }
        })
                .c(context.getResources().getColor(R.color.light_gray))
                .e(context.getResources().getColor(R.color.bg2))
                .f(0xFFFFFFFF)
                .b(15)
                .d("完成")
                .a();
        pvOptions.z(exercises.data1);
        pvOptions.u();
    }

    /**
     * Does nothing when no item has been loaded. For type 2, ll_1 becomes visible and content is
     * taken as the audio URL. For any other type, content is shown as text. In both cases the
     * labels and the problem are shown.
     */
    public void showCurrentItem() {
        if (currentItem != null) {
            if (currentItem.type == 2) {
                ll_1.setVisibility(View.VISIBLE);
                // Appending "" builds a String, so setText shows the value itself; for example,
                // times 3 shows "3".
                tv_count.setText((currentItem.times + ""));
                audioUrl = currentItem.content;
            } else {
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText(currentItem.content);
            }
            tv_type.setText(currentItem.labels_name);
            // A transparent WebView background lets the layout show through behind the HTML from
            // RequestSigner.toHtml.
            tv_question.setBackgroundColor(Color.TRANSPARENT);
            // A null base URL means the HTML is loaded without an origin to resolve relative links
            // against.
            tv_question.loadDataWithBaseURL(null, RequestSigner.toHtml(currentItem.problem), "text/html", "utf-8", null);
        }
    }
}
