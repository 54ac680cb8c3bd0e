/*
 * Shows one predicted question set. It fetches the set named by the intent extras and lists the
 * set's groups as tabs. It plays the current item's audio with a seek bar and an elapsed/total
 * time, and lists the item's questions. onDone starts one of two requests, and each response fills
 * titles and then runs bindTabs, bindInfo and bindQuestions in that order. Tapping a tab stores
 * its id in paperId and calls loadPredictInfo2, which rebinds only the audio and the questions.
 * The playing flag, currentSecond and totalSeconds are shared by the play button, the seek bar,
 * the timer callback and the tab handler.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielts;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.f.d_2;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.PredictTab2Adapter;
import com.qd.eic.kaopei.adapter.QuestionAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.CountdownTimer;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.MediaPlayerHelper;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.listener.ResultCallback;
import com.qd.eic.kaopei.model.Data1Bean;
import com.qd.eic.kaopei.model.Data1TitleBean;
import com.qd.eic.kaopei.model.Data4Bean;
import com.qd.eic.kaopei.model.IeltsPredictInfo2Bean;
import com.qd.eic.kaopei.model.IeltsPredictInfosBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.dialog.TipDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;
import kotlin.Unit;
import com.google.gson.reflect.TypeToken;

public class PredictDetailsActivity extends BaseActivity {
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
    @BindView(R.id.iv_tips)
    ImageView iv_tips;
    @BindView(R.id.seek_bar)
    SeekBar seek_bar;
    /**
     * Sent as a request parameter by loadPredictInfo, and set only when the "sx" extra is 0.
     */
    String playTime;
    /**
     * Id of the item whose details are fetched. The tab handler overwrites it with the tapped id
     * before loadPredictInfo2 reads it.
     */
    int paperId;
    int paperType;
    QuestionAdapter questionAdapter;
    /**
     * Groups parsed from the response's data2. parseTitles replaces this list instead of appending
     * to it, and bindTabs and toggleTips both read it.
     */
    List<Data1TitleBean> titles = new ArrayList<>();
    PredictTab2Adapter tabAdapter;
    /**
     * False means the tab list shows at most the first two groups, and true means it shows all of
     * them.
     */
    boolean tipsExpanded;
    /**
     * Kept in whole seconds, the same unit as the seek bar's progress and max, so a position of
     * 61500 ms becomes 61.
     */
    int currentSecond = 0;
    int totalSeconds = 0;
    /**
     * The last item passed to bindInfo. The dialog opened from tv_answer_intro reads its
     * paradigm_analysis.
     */
    Data1Bean currentInfo;
    MediaPlayerHelper player;
    /**
     * Replaced on each press of play, so at most one timer is tracked at a time.
     */
    private CountdownTimer countDownTimer;
    @Override
    public int getLayoutId() {
        return 2131558528;
    }

    @Override
    public void onDone() {
        rv_question.setLayoutManager(new LinearLayoutManager(g));
        rv_tab.setLayoutManager(new LinearLayoutManager(g));
        // Created before either request starts, so bindInfo always finds a player to hand the URL
        // to.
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
                // Seeking only happens while playing, so a drag while paused moves the bar but not
                // the audio. Progress is in seconds, so a progress of 75 seeks to 75000 ms.
                if(playing){

                    player.seekTo(seekBar.getProgress()*1000);
                }
            }
        });
        // An "sx" value of 0 loads by time, id and type. Any other value loads by the id and the
        // "labels_best_pid" extra.
        int showType = getIntent().getIntExtra("sx", 0);
        if (showType == 0) {
            paperId = getIntent().getIntExtra("id", 0);
            paperType = getIntent().getIntExtra("type", 0);
            playTime = getIntent().getStringExtra("time");
            pageTitle = getIntent().getStringExtra("datitle");
            loadPredictInfo();
        } else {
            int paperId = getIntent().getIntExtra("id", 0);
            int bestId = getIntent().getIntExtra("labels_best_pid", 0);
            paperType = getIntent().getIntExtra("type", 0);
            pageTitle = getIntent().getStringExtra("datitle");
            loadPredictInfoByBest(paperId, bestId);
        }
    }

    @Override
    public void k() {
        super.k();
        // Each click stream keeps only the first click in any one-second window, so a double tap
        // does not toggle playback or open the dialog twice.
        RxView.clicks(tv_answer_intro).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(iv_tips).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::toggleTips);
        RxView.clicks(tv_answer).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::showAnswer);
        RxView.clicks(iv_play).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::togglePlay);
    }

    private void showAnswer(Unit q) {
        // Acts on the adapter created by the latest bindQuestions call.
        questionAdapter.showAnswers();
    }

    // mode 1 keeps each group's key as its title, otherwise titles stay empty
    private void parseTitles(JsonObject data, int mode) {
        // A fresh list, so a later response replaces the earlier groups instead of adding to them.
        titles = new ArrayList<>();
        for (Map.Entry item : data.entrySet()) {
            // Each group's value is turned back into a JSON string and read as a list of
            // Data1Bean. Groups are added in the object's entry order.
            List<Data1Bean> arr = new Gson().fromJson(item.getValue().toString(), new TypeToken
                    <List<Data1Bean>>() {
            }.getType());
            titles.add(new Data1TitleBean(mode == 1 ? (String) item.getKey() : "", arr));
        }
    }

    private void toggleTips(Unit q) {
        tipsExpanded = !tipsExpanded;
        if (tipsExpanded) {
            tabAdapter.i(titles);
            iv_tips.setImageResource(2131689691);
        } else {
            // Collapsing keeps only the first two groups, so five groups shrink to two. With two
            // or fewer groups, nothing is hidden.
            if (titles.size() > 2) {
                tabAdapter.i(titles.subList(0, 2));
            } else {
                tabAdapter.i(titles);
            }
            iv_tips.setImageResource(2131689690);
        }
    }

    private boolean playing = false;

    private void togglePlay(Unit q) {
        // The flag flips first, so the branch and the icon choice below both read the new state.
        playing=!playing;
        if (playing) {
            player.start();
            startTimer();
        } else {
            player.pause();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
        iv_play.setImageResource(playing ? 2131689516 : 2131689518);
    }

    private void startTimer() {
        // Cancelling the old timer first stops two timers from updating the time text at once.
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
            // Cancelling the timer too means no later tick reads the released player.
            player.release();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    private void onBackClick(Unit q) {
        // Needs an earlier bindInfo call, because the text comes from currentInfo.
        new TipDialog(g, currentInfo.paradigm_analysis).show();
    }

    public void loadPredictInfo() {
        // Sends the token, an empty string, playTime, paperId and paperType.
        ApiClient.getApi().getPredictInfos(UserManager.getInstance().getToken(),
                "", playTime, paperId, paperType).compose(h_2
                .b()).compose(h_2
                .h()).compose(r()).compose(LoadingTransformer.applyLoading(g)).subscribe(new cn.droidlover.xdroidmvp.i.a<IeltsPredictInfosBean>() {
            @Override
            public void onNext(IeltsPredictInfosBean result) {
                // Must run before bindTabs, which reads the titles that parseTitles builds.
                parseTitles(result.data2, 0);
                bindTabs();
                // data3 is the item bound first, and data4 holds its questions.
                bindInfo(result.data3);
                bindQuestions(result.data4);

            }

            @Override
            protected void d(cn.droidlover.xdroidmvp.i.e_2 event) {

            }

        });
    }
    public void loadPredictInfoByBest(int id,int bestId) {
        // bestId is sent before id, the reverse of this method's argument order.
        ApiClient.getApi().getPredictInfosByBest(UserManager.getInstance().getToken(),
                "",bestId, id).compose(h_2
                .b()).compose(h_2
                .h()).compose(r()).compose(LoadingTransformer.applyLoading(g)).subscribe(new cn.droidlover.xdroidmvp.i.a<IeltsPredictInfosBean>() {
            @Override
            public void onNext(IeltsPredictInfosBean result) {
                // Differs from loadPredictInfo only in passing mode 1 here. The binding steps
                // after it are the same.
                parseTitles(result.data2, 1);
                bindTabs();
                bindInfo(result.data3);
                bindQuestions(result.data4);
            }

            @Override
            protected void d(cn.droidlover.xdroidmvp.i.e_2 event) {

            }

        });
    }
    public void loadPredictInfo2() {
        // Fetches one item's detail using the paperId the tab handler just stored.
        ApiClient.getApi().getPredictDetail(UserManager.getInstance().getToken(),
                "", paperId, paperType).compose(h_2
                .b()).compose(h_2
                .h()).compose(r()).compose(LoadingTransformer.applyLoading(g)).subscribe(new cn.droidlover.xdroidmvp.i.a<IeltsPredictInfo2Bean>() {
            @Override
            public void onNext(IeltsPredictInfo2Bean result) {
                // Tabs are not rebuilt here, so the group list and the selected tab stay as they
                // were.
                bindInfo(result.data1);
                bindQuestions(result.data2);
            }

            @Override
            protected void d(cn.droidlover.xdroidmvp.i.e_2 event) {

            }

        });
    }

    public void bindInfo(Data1Bean data) {
        currentInfo = data;
        tv_title.setText(data.labels_name);
        // Each call hands the new URL to the player, so a tab change switches the audio.
        player.play(g, Uri.parse(data.url));
        player.setListener(new ResultCallback() {
            @Override
            public void onResult(Object o) {
                // Only result 0 is handled. The duration in ms is cut to seconds, so 185400
                // becomes 185, and that value becomes the seek bar's max.
                switch ((int) o) {
                    case 0:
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
        questionAdapter = new QuestionAdapter(g);
        rv_question.setAdapter(questionAdapter);
        questionAdapter.i(data);
    }

    /**
     * Calls titles.get(0).list.get(0), so an empty response with no groups, or an empty first
     * group, is skipped. The tips icon is hidden when there are two or fewer groups, since there is
     * nothing to expand.
     */
    public void bindTabs() {
        tabAdapter = new PredictTab2Adapter(g);
        rv_tab.setAdapter(tabAdapter);
        // With more than two groups the list starts collapsed and the tips icon stays visible for
        // expanding it.
        if (titles.size() > 2) {
            tabAdapter.i(titles.subList(0, 2));
        } else {
            tabAdapter.i(titles);
            iv_tips.setVisibility(View.GONE);
        }
        if (!titles.isEmpty() && !titles.get(0).list.isEmpty()) {
            tabAdapter.selectedId = "" + titles.get(0).list.get(0).id;
        }
        tabAdapter.k(new b<Data1TitleBean, PredictTab2Adapter.ViewHolder>() {

            @Override
            public void a(int i, Data1TitleBean uiData, int id, PredictTab2Adapter.ViewHolder holder) {
                super.a(i, uiData, id, holder);
                // The handler's id becomes the item to fetch. selectedId holds it as a string, and
                // the refresh redraws the highlight.
                paperId = id;
                tabAdapter.selectedId = "" + id;
                tabAdapter.notifyDataSetChanged();
                // Elapsed time restarts at zero for the new item.
                currentSecond=0;
                if (playing) {
                    player.pause();
                    // playing is cleared before the icon call, so the ternary on the next line
                    // always picks the second icon.
                    playing = false;
                    iv_play.setImageResource(playing ? 2131689516 : 2131689518);
                }
                loadPredictInfo2();

            }
        });
    }

    /**
     * On each tick it reads the player's real position instead of counting ticks, so the display
     * also follows seeks.
     */
    private class PlayTimerCallback implements CountdownTimer.CountdownListener {
        @Override
        public void onStart() {

        }

        @Override
        public void onTick() {
            currentSecond = player.getCurrentPosition() / 1000;
            tv_time.setText(d_2.n(currentSecond) + "/" + d_2.n(totalSeconds));
            seek_bar.setProgress(currentSecond);
        }

        @Override
        public void onStop() {
            // Cancels the shared timer once it reports that it has stopped.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }
}
