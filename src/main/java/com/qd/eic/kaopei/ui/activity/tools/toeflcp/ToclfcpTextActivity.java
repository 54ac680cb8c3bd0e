/*
 * Runs a timed vocabulary quiz. It loads the question list, then shows one question at a time with
 * four options, optional audio and a countdown, and records each question id as correct or wrong.
 * An option click, a skip and the countdown reaching zero all follow one path: record the outcome,
 * lock the options and mark the right one, then one second later a handler message advances
 * questionIndex and shows the next question. The answerable, questionIndex and correctOption
 * fields tie the click handlers, the timer listener and the handler together. After index 33, the
 * answers and the elapsed seconds go to Result1Activity if all 34 were right, otherwise to
 * Result1aActivity.
 */
package com.qd.eic.kaopei.ui.activity.tools.toeflcp;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.CountdownTimer;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.GetQuestionBean;
import com.qd.eic.kaopei.model.IELTSAnsBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;
import com.google.gson.Gson;

public class ToclfcpTextActivity extends BaseActivity {

    @BindView(R.id.tv_true)
    TextView tv_true;
    @BindView(R.id.tv_false)
    TextView tv_false;
    @BindView(R.id.tv_index)
    TextView tv_index;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_question_1)
    TextView tv_question_1;
    @BindView(R.id.tv_question_2)
    TextView tv_question_2;
    @BindView(R.id.tv_question_3)
    TextView tv_question_3;
    @BindView(R.id.tv_question_4)
    TextView tv_question_4;
    @BindView(R.id.iv_time)
    ImageView iv_time;
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.iv_4)
    ImageView iv_4;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_listen)
    TextView tv_listen;
    @BindView(R.id.rl_1)
    RelativeLayout rl_1;
    @BindView(R.id.rl_2)
    RelativeLayout rl_2;
    @BindView(R.id.rl_3)
    RelativeLayout rl_3;
    @BindView(R.id.rl_4)
    RelativeLayout rl_4;
    @BindView(R.id.tv_no)
    TextView tv_no;

    /**
     * Filled from the server reply. showNextQuestion reads indexes 0 to 33, so the list must hold
     * at least 34 entries.
     */
    List<GetQuestionBean.ListBean> questions;


    /**
     * Question on screen; recordCorrect and recordWrong store its id.
     */
    GetQuestionBean.ListBean currentQuestion;
    /**
     * Running tallies that are shown on tv_false and tv_true. They are kept apart from the id
     * lists in answers, which may still be null.
     */
    int wrongCount;
    int correctCount;
    /**
     * Serialised to JSON for the result screen. ansowr starts as an empty list, and this class
     * never adds to it.
     */
    IELTSAnsBean answers;
    /**
     * Zero-based index of the right option: 0 means rl_1 and iv_1, and 3 means rl_4 and iv_4.
     */
    int correctOption;
    /**
     * Zero-based. The value 34 is the end marker, which makes showNextQuestion leave the quiz.
     */
    int questionIndex = 0;
    MediaPlayer mediaPlayer;
    long startTime;
    boolean audioOn = true;
    /**
     * False from the moment an answer is recorded until the next question shows, so a second
     * click, a skip or the timeout cannot record the same question twice. It also stays false
     * after a failed load.
     */
    boolean answerable = true;


    @Override
    public int getLayoutId() {
        return 2131558592;
    }

    private CountdownTimer countdownTimer;
    /**
     * On message 1, answering is reopened and the index steps on. For example, answering at index
     * 33 makes it 34, and showNextQuestion then leaves the quiz. The check against 34 stops the
     * index from ever passing the end marker.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                answerable = true;
                if (questionIndex < 34) {
                    questionIndex++;
                    showNextQuestion();
                }
            }
        }
    };


    /**
     * Stops the timer, drops pending advance messages and releases the player, so none of them
     * touch this screen after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // A null token removes every pending message and callback of this handler.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();//释放资源
            mediaPlayer = null;
        }
    }

    @Override
    public void onDone() {
        pageTitle = "托福能力测评";
        // Taken before the questions load, so the elapsed time also counts loading.
        startTime = System.currentTimeMillis();
        answers = new IELTSAnsBean();
        answers.ansowr = new ArrayList<>();
        loadQuestions();
    }

    /**
     * Wires each option row, the skip label and the audio toggle, each keeping only the first
     * click per second.
     */
    @Override
    public void k() {
        super.k();
        RxView.clicks(rl_4).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> onOption4Click(event));
        RxView.clicks(rl_3).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> onOption3Click(event));
        RxView.clicks(rl_2).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> onOption2Click(event));
        RxView.clicks(rl_1).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> onOption1Click(event));
        RxView.clicks(tv_no).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> onSkipClick(event));
        RxView.clicks(tv_listen).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> toggleAudio(event));
    }

    /**
     * Option 4 is right when correctOption is 3. A wrong pick marks iv_4 with the wrong-answer
     * image before lockOptions marks the right one. Either way, the next question follows after
     * 1000 ms.
     */
    private void onOption4Click(Unit event) {
        if (!answerable) {
            w().c("您已选择");
        } else {
            if (correctOption == 3) {
                correctCount++;
                recordCorrect();
            } else {
                iv_4.setImageResource(2131690024);
                wrongCount++;
                recordWrong();
            }
            lockOptions();
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * Same as option 4, with option 3 right when correctOption is 2.
     */
    private void onOption3Click(Unit event) {
        if (!answerable) {
            w().c("您已选择");
        } else {
            if (correctOption == 2) {
                correctCount++;
                recordCorrect();
            } else {
                iv_3.setImageResource(2131690024);
                wrongCount++;
                recordWrong();
            }
            lockOptions();
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * Same as option 4, with option 2 right when correctOption is 1.
     */
    private void onOption2Click(Unit event) {
        if (!answerable) {
            w().c("您已选择");
        } else {
            if (correctOption == 1) {
                correctCount++;
                recordCorrect();
            } else {
                iv_2.setImageResource(2131690024);
                wrongCount++;
                recordWrong();
            }
            lockOptions();
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * Same as option 4, with option 1 right when correctOption is 0.
     */
    private void onOption1Click(Unit event) {
        if (!answerable) {
            w().c("您已选择");
        } else {
            if (correctOption == 0) {
                correctCount++;
                recordCorrect();
            } else {
                iv_1.setImageResource(2131690024);
                wrongCount++;
                recordWrong();
            }
            lockOptions();
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * Skipping counts as wrong; it is ignored once the question has been answered.
     */
    private void onSkipClick(Unit event) {
        if (!answerable) {
            w().c("您已选择");
            return;
        }
        wrongCount++;
        recordWrong();
        lockOptions();
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Marks the right option's icon with the same image lockOptions uses, but leaves answerable as
     * it is.
     */
    public void showCorrectOption() {
        if (correctOption == 0) {
            iv_1.setImageResource(2131690023);
        }
        if (correctOption == 1) {
            iv_2.setImageResource(2131690023);
        }
        if (correctOption == 2) {
            iv_3.setImageResource(2131690023);
        }
        if (correctOption == 3) {
            iv_4.setImageResource(2131690023);
        }
    }

    /**
     * Answering closes before the right option is marked. Callers record the outcome first, so
     * locking never changes what was recorded.
     */
    public void lockOptions() {
        answerable = false;
        if (correctOption == 0) {
            iv_1.setImageResource(2131690023);
        }
        if (correctOption == 1) {
            iv_2.setImageResource(2131690023);
        }
        if (correctOption == 2) {
            iv_3.setImageResource(2131690023);
        }
        if (correctOption == 3) {
            iv_4.setImageResource(2131690023);
        }
    }


    /**
     * Shown one-based: index 0 displays "1".
     */
    public void updateIndexText() {
        tv_index.setText("" + (questionIndex + 1));
    }

    /**
     * The list is created only on the first correct answer. correct therefore stays null when
     * nothing was right, a case showNextQuestion checks for.
     */
    public void recordCorrect() {
        if (answers.correct == null) {
            answers.correct = new ArrayList<>();
        }
        answers.correct.add("" + currentQuestion.id);
    }

    /**
     * Same lazy creation for error. Ids are stored as strings.
     */
    public void recordWrong() {
        if (answers.error == null) {
            answers.error = new ArrayList<>();
        }
        answers.error.add("" + currentQuestion.id);
    }

    /**
     * Either shows the question at questionIndex, or at index 34 sends the answers on and finishes
     * the quiz.
     */
    public void showNextQuestion() {
        if (questionIndex == 34) {
            // More than 33 correct means all 34; correct is null when no answer was correct.
            if (answers.correct != null && answers.correct.size() > 33) {
                cn.droidlover.xdroidmvp.j.a activityNavigator = cn.droidlover.xdroidmvp.j.a.c(context);
                activityNavigator.g(Result1Activity.class);
                activityNavigator.f("result", new Gson().toJson(answers));
                // Elapsed seconds by integer division: 95,400 ms becomes "95".
                activityNavigator.f("time", (System.currentTimeMillis() - startTime) / 1000 + "");
                activityNavigator.b();
            } else {
                cn.droidlover.xdroidmvp.j.a activityNavigator = cn.droidlover.xdroidmvp.j.a.c(context);
                activityNavigator.g(Result1aActivity.class);
                activityNavigator.f("result", new Gson().toJson(answers));
                activityNavigator.f("time", (System.currentTimeMillis() - startTime) / 1000 + "");
                activityNavigator.b();
            }
            finish();
        } else {
            // Each question's option.options must hold at least four entries, one for each row.
            currentQuestion = questions.get(questionIndex);
            tv_name.setText(currentQuestion.vcode);
            correctOption = currentQuestion.option.correct;
            tv_question_1.setText(currentQuestion.option.options.get(0));
            tv_question_2.setText(currentQuestion.option.options.get(1));
            tv_question_3.setText(currentQuestion.option.options.get(2));
            tv_question_4.setText(currentQuestion.option.options.get(3));
            // Each icon is reset to its own starting image, which clears the marks left by the
            // previous question.
            iv_1.setImageResource(2131690019);
            iv_2.setImageResource(2131690020);
            iv_3.setImageResource(2131690021);
            iv_4.setImageResource(2131690022);
            // Audio follows audioOn only when a question is shown. Toggling it partway through
            // does not stop a clip that is already playing.
            if (audioOn) {
                playAudio("https://exam-service.example" + currentQuestion.audio);
            }
            // Reset before the timer restarts, so the first tick shows 10.
            countdownSeconds = 10;
            startCountdown();
            tv_false.setText("错误: " + wrongCount);
            tv_true.setText("正确: " + correctCount);
            updateIndexText();
            answerable = true;
        }
    }

    private int countdownSeconds = 10;

    /**
     * Cancels the previous timer so that only one countdown drives the timeout at a time.
     */
    private void startCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new CountdownTimer();
        countdownTimer.tickOnMainThread = true;
        countdownTimer.stopOnMainThread = true;
        countdownTimer.start(11L, 1L, new TimerListener());
    }

    /**
     * Flips the flag and swaps the icon and label. Only questions shown after this are affected.
     */
    private void toggleAudio(Unit event) {
        audioOn = !audioOn;
        iv_icon.setImageResource(audioOn ? 2131689472 : 2131689536);
        tv_listen.setText(audioOn ? "不听音频" : "听音频");
    }

    /**
     * Reuses one MediaPlayer. reset returns it to the idle state so that a new source can be set
     * even while an earlier clip plays. Playback starts in onPrepared after prepareAsync. If
     * setting up throws, the exception is printed and the quiz goes on without audio.
     */
    public void playAudio(String url) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            //重置音频文件
            mediaPlayer.reset();
            //设置路径这个方法既可以设置本地也可以设置网络的音频
            mediaPlayer.setDataSource(context, Uri.parse(url));
            //设置准备就绪时的监听
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    //当异步加载完成后，进行start。
                    mediaPlayer.start();//播放
                }
            });
            //设置播放完毕的监听
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                }
            });
            //异步加载音频
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * On success, the question at index 0 is shown and the countdown starts. On failure, answering
     * is closed and no countdown starts, so the screen stays as it is.
     */
    private void loadQuestions() {
        ApiClient.getApi()
                .getToeflVocabularyQuestion()
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new cn.droidlover.xdroidmvp.i.a<GetQuestionBean>() {
                    @Override
                    public void onNext(GetQuestionBean resultBen) {
                        questions = resultBen.list;
                        // Shows the first question once the list arrives.
                        showNextQuestion();
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
                        // 请求失败时提示并禁止作答
                        answerable = false;
                        w().c("题目加载失败");
                    }
                });
    }


    /**
     * Counts the current question down. When the count reaches zero, an unanswered question is
     * treated like a skip.
     */
    private class TimerListener implements CountdownTimer.CountdownListener {
        @Override
        public void onStart() {
        }

        @Override
        public void onTick() {
            // The value is shown and then decremented. The tick that shows "10" leaves 9 and sets
            // the image for 9, and the tick that shows "1" leaves 0, which is the timeout.
            tv_time.setText("" + countdownSeconds--);
            if (countdownSeconds == 10) {
                iv_time.setImageResource(2131689893);
            }
            if (countdownSeconds == 9) {
                iv_time.setImageResource(2131689901);
            }
            if (countdownSeconds == 8) {
                iv_time.setImageResource(2131689900);
            }
            if (countdownSeconds == 7) {
                iv_time.setImageResource(2131689899);
            }
            if (countdownSeconds == 6) {
                iv_time.setImageResource(2131689898);
            }
            if (countdownSeconds == 5) {
                iv_time.setImageResource(2131689897);
            }
            if (countdownSeconds == 4) {
                iv_time.setImageResource(2131689896);
            }
            if (countdownSeconds == 3) {
                iv_time.setImageResource(2131689895);
            }
            if (countdownSeconds == 2) {
                iv_time.setImageResource(2131689894);
            }
            if (countdownSeconds == 1) {
                iv_time.setImageResource(2131689892);
            }
            if (countdownSeconds == 0) {
                iv_time.setImageResource(2131689891);
                // The timeout counts as wrong only if no click or skip has already recorded this
                // question.
                if (answerable) {
                    wrongCount++;
                    recordWrong();
                    lockOptions();
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }

        @Override
        public void onStop() {
            // Cancels this timer when it stops on its own.
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
        }
    }
}
