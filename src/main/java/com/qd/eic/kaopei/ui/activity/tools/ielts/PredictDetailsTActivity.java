/*
 * Shows one predicted item with its audio, a seek bar, an elapsed/total time and its questions.
 * The selectable items appear as tabs in a four-column grid. onDone starts one of two requests,
 * and each response appends its data1 and data2 items to one flat tab list. It then runs bindTabs,
 * bindInfo and bindQuestions in that order. Tapping a tab stores the item's id in paperId and
 * calls loadPredictInfo2, which rebinds only the audio and the questions. The playing flag,
 * currentSecond and totalSeconds are shared by the play button, the seek bar, the timer and the
 * tab handler.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielts;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.f.d_2;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.PredictTabAdapter;
import com.qd.eic.kaopei.adapter.QuestionAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.CountdownTimer;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.MediaPlayerHelper;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.listener.ResultCallback;
import com.qd.eic.kaopei.model.Data1Bean;
import com.qd.eic.kaopei.model.Data4Bean;
import com.qd.eic.kaopei.model.IeltsPredictInfo2Bean;
import com.qd.eic.kaopei.model.IeltsPredictInfoBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;
import kotlin.Unit;

public class PredictDetailsTActivity extends BaseActivity {

    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;

    @BindView(R.id.rv_question)
    RecyclerView rv_question;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_answer)
    TextView tv_answer;

    @BindView(R.id.tv_answer_intro)
    TextView tv_answer_intro;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.seek_bar)
    SeekBar seek_bar;
    String playTime;
    int paperId;
    int paperType;
    QuestionAdapter questionAdapter;
    /**
     * Tab items: addAll appends, so all data1 items come first and the data2 items follow.
     */
    List<Data1Bean> items = new ArrayList<>();

    /**
     * Kept in whole seconds, the unit the seek bar uses for both progress and max.
     */
    int currentSecond = 0;
    int totalSeconds = 0;
    Data1Bean currentInfo;
    MediaPlayerHelper player;
    private CountdownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return 2131558533;
    }

    @Override
    public void onDone() {
        // Lays out four tabs per row.
        rv_tab.setLayoutManager(new GridLayoutManager(g, 4));
        rv_question.setLayoutManager(new LinearLayoutManager(g));
        player = new MediaPlayerHelper();
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking only happens while playing. Progress is in seconds, so a progress of 75
                // seeks to 75000 ms.
                if (playing) {

                    player.seekTo(seekBar.getProgress() * 1000);
                }
            }
        });
        int showType = getIntent().getIntExtra("sx", 0);
        // Read before the branch, so both requests use this id.
        paperId = getIntent().getIntExtra("id", 0);
        if (showType == 0) {
            paperType = getIntent().getIntExtra("type", 0);
            playTime = getIntent().getStringExtra("time");
            pageTitle = getIntent().getStringExtra("datitle");
            loadPredictInfo();
        } else {
            int bestId = getIntent().getIntExtra("labels_best_pid", 0);
            paperType = getIntent().getIntExtra("type", 0);
            pageTitle = getIntent().getStringExtra("datitle");
            loadPredictInfoByBest(bestId);
        }
    }

    @Override
    public void k() {
        super.k();
        // Keeps only the first click per second on each view, so a double tap counts once.
        RxView.clicks(tv_answer_intro).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(tv_answer).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::showAnswer);
        RxView.clicks(iv_play).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::togglePlay);
    }

    private void showAnswer(Unit q) {
        questionAdapter.showAnswers();
    }

    private boolean playing = false;

    private void togglePlay(Unit q) {
        // Flipped first, so the branch and the icon below both see the new state.
        playing = !playing;
        if (playing) {
            player.start();
            startTimer();
        } else {
            player.pause();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
        iv_play.setImageResource(playing ? 2131689847 : 2131689848);
    }

    private void startTimer() {
        // Cancelling the old timer keeps a single timer updating the time text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountdownTimer();
        countDownTimer.tickOnMainThread = true;
        countDownTimer.stopOnMainThread = true;
        countDownTimer.start(1000L, 1L, new PlayTimerCallback());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            if (countDownTimer != null) {
                // Stops the timer so no tick reads the released player.
                countDownTimer.cancel();
            }
        }
    }

    private void onBackClick(Unit q) {
        // Needs an earlier bindInfo call, because the text comes from currentInfo.
        new TipDialog(g, currentInfo.paradigm_analysis, 1).show();
    }

    public void loadPredictInfo() {
        // Sends the token, an empty string, playTime, paperId and paperType.
        ApiClient.getApi().getPredictInfo(UserManager.getInstance().getToken(),
                "", playTime, paperId, paperType).compose(h_2
                .b()).compose(h_2
                .h()).compose(r()).compose(LoadingTransformer.applyLoading(g)).subscribe(new cn.droidlover.xdroidmvp.i.a<IeltsPredictInfoBean>() {
            @Override
            public void onNext(IeltsPredictInfoBean result) {
                // Both lists are appended before bindTabs reads items, so this order is required.
                items.addAll(result.data1);
                items.addAll(result.data2);
                bindTabs();
                bindInfo(result.data3);
                bindQuestions(result.data4);
            }

            @Override
            protected void d(e_2 event) {

            }

        });
    }

    public void loadPredictInfoByBest(int bestId) {
        // bestId is sent before paperId.
        ApiClient.getApi().getPredictInfoByLabel(UserManager.getInstance().getToken(),
                "", bestId, paperId).compose(h_2
                .b()).compose(h_2
                .h()).compose(r()).compose(LoadingTransformer.applyLoading(g)).subscribe(new cn.droidlover.xdroidmvp.i.a<IeltsPredictInfoBean>() {
            @Override
            public void onNext(IeltsPredictInfoBean result) {
                items.addAll(result.data1);
                items.addAll(result.data2);
                bindTabs();
                bindInfo(result.data3);
                bindQuestions(result.data4);
            }

            @Override
            protected void d(e_2 event) {

            }

        });
    }

    public void loadPredictInfo2() {
        // Fetches one item's detail using the paperId the tab handler just stored.
        ApiClient.getApi().getPredictDetailT(UserManager.getInstance().getToken(),
                "", paperId, paperType).compose(h_2
                .b()).compose(h_2
                .h()).compose(r()).compose(LoadingTransformer.applyLoading(g)).subscribe(new cn.droidlover.xdroidmvp.i.a<IeltsPredictInfo2Bean>() {
            @Override
            public void onNext(IeltsPredictInfo2Bean result) {
                bindInfo(result.data1);
                // Tabs are left as they are, so only the audio and the questions change.
                bindQuestions(result.data2);
            }

            @Override
            protected void d(e_2 event) {

            }

        });
    }

    public void bindInfo(Data1Bean data) {
        currentInfo = data;
        tv_title.setText(data.labels_name);
        // relative audio paths are resolved against the server host
        if (!data.url.startsWith("http")) {
            data.url = "https://audio.example" + data.url;

        }
        player.play(g, Uri.parse(data.url));
        player.setListener(new ResultCallback() {
            @Override
            public void onResult(Object o) {
                switch ((int) o) {
                    case 0:
                        // The duration in ms is cut to seconds, so 185400 becomes 185, and that
                        // value becomes the seek bar's max.
                        totalSeconds = player.getDuration() / 1000;
                        seek_bar.setMax(totalSeconds);
                        //初始化时间显示
                        tv_time.setText(d_2.n(currentSecond) + "/" + d_2.n(totalSeconds));
                        break;
                }
            }
        });
    }

    public void bindQuestions(List<Data4Bean> data) {
        // Unlike PredictDetailsActivity, the adapter is built with an extra argument of 1.
        questionAdapter = new QuestionAdapter(g, 1);
        rv_question.setAdapter(questionAdapter);
        questionAdapter.i(data);
    }

    public void bindTabs() {
        PredictTabAdapter tabAdapter = new PredictTabAdapter(g, 2131558771);

        rv_tab.setAdapter(tabAdapter);
        tabAdapter.i(items);
        // Left unset if data1 and data2 were both empty.
        if (!items.isEmpty()) {
            // The first item starts out selected.
            tabAdapter.selectedId = "" + items.get(0).id;
        }
        tabAdapter.k(new b<Data1Bean, PredictTabAdapter.ViewHolder>() {

            @Override
            public void a(int i, Data1Bean uiData, int id, PredictTabAdapter.ViewHolder holder) {
                super.a(i, uiData, id, holder);

                // Takes the tapped item's own id, not the handler's id argument. selectedId is not
                // updated here.
                paperId = uiData.id;

                currentSecond = 0;
                if (PredictDetailsTActivity.this.playing) {
                    player.pause();
                    PredictDetailsTActivity.this.playing = false;
                    // playing is already false at this point, so this always shows the second
                    // icon.
                    iv_play.setImageResource(playing ? 2131689847 : 2131689848);
                }

                loadPredictInfo2();

            }
        });
    }

    private class PlayTimerCallback implements CountdownTimer.CountdownListener {
        @Override
        public void onStart() {

        }

        @Override
        public void onTick() {
            // Reads the player's real position on each tick, so the time and the bar follow seeks.
            currentSecond = player.getCurrentPosition() / 1000;
            tv_time.setText(d_2.n(currentSecond) + "/" + d_2.n(totalSeconds));
            seek_bar.setProgress(currentSecond);
        }

        @Override
        public void onStop() {
            if (countDownTimer != null) {
                // Cancels the shared timer once it reports that it has stopped.
                countDownTimer.cancel();
            }
        }
    }
}
