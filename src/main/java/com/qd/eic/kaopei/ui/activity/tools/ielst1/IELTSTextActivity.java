/*
 * Runs a timed 34-question quiz: loadQuestions fetches the list, and showNextQuestion shows the
 * item text and four options, plays audio if enabled and restarts a countdown from 10. An answer
 * comes from an option tap, the tv_no tap or the countdown reaching zero; each path updates a
 * counter and the matching answers list, marks options, then posts message 1 with a one-second
 * delay. While that message is pending every answer path returns early. Once message 1 has moved
 * the index to 34, the answers JSON and the elapsed seconds are passed along with Result1Activity
 * or Result1aActivity, and the activity finishes.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielst1;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.CountdownTimer;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.GetQuestionBean;
import com.qd.eic.kaopei.model.IELTSAnsBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

//答题界面1
public class IELTSTextActivity extends BaseActivity {
    @BindView(R.id.tv_time)
    TextView tv_time;// 定义一个 TextView 用于显示倒计时时间（例如：剩余10秒）

    /**
     * Holds no state of its own: it reads and writes the activity's secondsLeft, counters and
     * handler, and startCountdown gives each new question a fresh instance.
     */
    private class TimerListener implements CountdownTimer.CountdownListener { // 定义一个内部类，实现了倒计时器的回调接口

        @Override
        public void onStart() {
            // 倒计时开始时无操作
        }

        @Override
        public void onTick() {// 每次倒计时滴答时执行的操作
            // Shows the value before decrementing it: starting from 10, the first tick displays 10
            // and leaves 9, so the tick that displays 1 leaves 0 and takes the timeout branch
            // below.
            tv_time.setText(""+(secondsLeft--));// 更新界面上的倒计时显示

            // The hasMessages(1) check skips the timeout when an answer is already waiting to
            // advance; because secondsLeft keeps dropping below zero on later ticks, this branch
            // runs at most once before showNextQuestion resets it to 10.
            if (secondsLeft == 0 && !handler.hasMessages(1)) { // 当倒计时结束时
                // 记录当前题目的用户答案为错误

                wrongCount++; // 错误答案数加一
                recordWrongAnswer();
                highlightSelectedOption(); // 突出显示正确选项
                // 加载下一个问题
                handler.sendEmptyMessageDelayed(1, 1000);
            }

        }

        @Override
        public void onStop() {
            // 当倒计时停止时执行的操作
            if (timer!=null){
                timer.cancel(); // 取消倒计时器，停止倒计时操作
            }


        }
    }
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_listen)
    TextView tv_listen;
    @BindView(R.id.tv_question_1)
    TextView tv_question_1;
    @BindView(R.id.tv_question_2)
    TextView tv_question_2;
    @BindView(R.id.tv_question_3)
    TextView tv_question_3;
    @BindView(R.id.tv_question_4)
    TextView tv_question_4;
    @BindView(R.id.tv_no)
    TextView tv_no;// 定义一个 TextView 用于显示“不知道”选项或按钮



    /**
     * Kept in step with answers.correct and answers.error: every path that increments one of these
     * counters also appends the question id to the matching list.
     */
    int correctCount;//正确答案数
    int wrongCount;//错误答案数
    @BindView(R.id.tv_true)
    TextView tv_true;// 定义一个 TextView 用于显示正确答案数
    @BindView(R.id.tv_false)
    TextView tv_false;// 定义一个 TextView 用于显示错误答案数
    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;// 定义一个 LinearLayout 用于显示答题进度
    @BindView(R.id.tv_1)
    TextView tv_1;// 其宽度用作答题进度条的参照
    /**
     * Set from the response in loadQuestions; showNextQuestion reads indices 0 to 33 from it, so
     * it needs at least 34 entries.
     */
    List<GetQuestionBean.ListBean> questions;
    GetQuestionBean.ListBean currentQuestion;// 定义一个 ListBean 对象用于存储当前的问题
    /**
     * Ranges from 0 to 3 and pairs by position with rl_1 to rl_4, iv_1 to iv_4, tv_question_1 to
     * tv_question_4 and option.options.get(0) to get(3).
     */
    int correctOption = 0;// 定义一个整数变量用于存储正确选项的索引
    /**
     * Changed only by message 1 in handler, which stops at 34, the value that ends the quiz.
     */
    int questionIndex = 0;// 定义一个整数变量用于存储当前问题的索引
    // 定义一个自定义的 CountdownTimer 类的实例，该类用于处理倒计时的相关功能

    private CountdownTimer timer;

    /**
     * Reset to 10 by showNextQuestion before each countdown and decremented by onTick.
     */
    private int secondsLeft = 10; // 计时器的秒数，默认为10秒
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.iv_4)
    ImageView iv_4;
    @BindView(R.id.rl_1)
    RelativeLayout rl_1;
    @BindView(R.id.rl_2)
    RelativeLayout rl_2;
    @BindView(R.id.rl_3)
    RelativeLayout rl_3;
    @BindView(R.id.rl_4)
    RelativeLayout rl_4;
    /**
     * Read only when a question is shown, so toggling it does not stop audio that is already
     * playing.
     */
    boolean audioOn=true;
    /**
     * Set once in onDone; the gap to the end of the quiz, in whole seconds, becomes the time
     * value.
     */
    long startTime;
    /**
     * Collects question ids as strings; correct and error are created on first use by the record
     * methods, and ansowr is set to an empty list in onDone.
     */
    IELTSAnsBean answers;
    /**
     * Created once in onDone, reused for every question through reset in playAudio, and released
     * in onDestroy.
     */
    MediaPlayer mediaPlayer;
    @Override
    public int getLayoutId() {
        return 2131558486;
    }

    @Override
    public void onDone() {
        pageTitle="雅思能力测评";
startTime=System.currentTimeMillis();
        mediaPlayer=new MediaPlayer();
        answers=new IELTSAnsBean();
        answers.ansowr=new ArrayList<>();

        // Nothing is shown until the response arrives; until then currentQuestion stays null and
        // every tap handler returns early.
        loadQuestions();
    }


    @Override
    public void k() {
        // Maps rl_1 to rl_4 onto option indices 0 to 3 (rl_4 goes to onBackClick, which checks
        // index 3), tv_no to onNoClick and tv_listen to the audio toggle.
        super.k();
        // The same one-second throttle is applied to each option separately, so two different
        // options could be tapped in the wait; the pending-message check ignores the later one.
        RxView.clicks(rl_4)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onBackClick(aVoid));
        RxView.clicks(rl_3)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onOption3Click(aVoid));
        RxView.clicks(rl_2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onOption2Click(aVoid));
        RxView.clicks(rl_1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onOption1Click(aVoid));
        RxView.clicks(tv_no)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onNoClick(aVoid));
        RxView.clicks(tv_listen)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onAudioToggleClick(aVoid));
    }

    private void onAudioToggleClick(Unit aVoid) {
        audioOn=!audioOn;
        iv_icon.setImageResource(audioOn?2131689472:2131689536);
        tv_listen.setText(audioOn?"不听音频":"听音频");
    }

    private void onNoClick(Unit aVoid) {
        // Same guard as the option handlers: no question loaded yet, or an answer already waiting
        // on message 1.
        if (currentQuestion == null || handler.hasMessages(1)) return;
        wrongCount++; // 错误答案数加一
        recordWrongAnswer();
      // The options are never checked here: the tap always counts as wrong, and the correct option
      // gets the highlightSelectedOption image rather than the one the option handlers use.
      handler.sendEmptyMessageDelayed(1, 1000);
        highlightSelectedOption(); // 突出显示正确选项
    }

    private void onOption1Click(Unit aVoid) {
        // currentQuestion is null only before the first question arrives from loadQuestions, so
        // taps made during loading are ignored.
        if (currentQuestion == null || handler.hasMessages(1)) return;
        // 如果用户选择的不是正确选项
        if (correctOption != 0) {
            // 显示用户所选的选项为错误
            iv_1.setImageResource(2131689885);
            // 记录当前题目的用户答案为错误
            wrongCount++; // 错误答案数加一
            // On a wrong pick both the chosen option and, through resetOptionImages below, the
            // correct one are marked, so both stay visible during the one-second pause.
            recordWrongAnswer();
        } else {
            // 如果用户选择的是正确选项
            // 记录当前题目的用户答案为正确
            correctCount++; // 正确答案数加一
            recordCorrectAnswer();
        }

        // 加载下一个问题
        handler.sendEmptyMessageDelayed(1, 1000);
        // 标出正确选项
        resetOptionImages();
    }

    /**
     * Same flow as onOption1Click, scored against index 1.
     */
    private void onOption2Click(Unit aVoid) {
        if (currentQuestion == null || handler.hasMessages(1)) return;
        // 如果用户选择的不是正确选项
        if (correctOption != 1) {
            // 显示用户所选的选项为错误
            iv_2.setImageResource(2131689885);
            // 记录当前题目的用户答案为错误
            wrongCount++; // 错误答案数加一
            recordWrongAnswer();
        } else {
            // 如果用户选择的是正确选项
            // 记录当前题目的用户答案为正确
            correctCount++; // 正确答案数加一
            recordCorrectAnswer();
        }

        // 加载下一个问题
        handler.sendEmptyMessageDelayed(1, 1000);
        // 标出正确选项
        resetOptionImages();
    }

    /**
     * Same flow as onOption1Click, scored against index 2.
     */
    private void onOption3Click(Unit aVoid) {
        if (currentQuestion == null || handler.hasMessages(1)) return;
        // 如果用户选择的不是正确选项
        if (correctOption != 2) {
            // 显示用户所选的选项为错误
            iv_3.setImageResource(2131689885);
            // 记录当前题目的用户答案为错误
            wrongCount++; // 错误答案数加一
            recordWrongAnswer();
        } else {
            // 如果用户选择的是正确选项
            // 记录当前题目的用户答案为正确
            correctCount++; // 正确答案数加一
            recordCorrectAnswer();
        }

        // 加载下一个问题
        handler.sendEmptyMessageDelayed(1, 1000);
        // 标出正确选项
        resetOptionImages();
    }

    /**
     * Bound to rl_4; scores against index 3 in the same way as the other option handlers.
     */
    private void onBackClick(Unit aVoid) {
        if (currentQuestion == null || handler.hasMessages(1)) return;
        // 如果用户选择的不是正确选项
        if (correctOption != 3) {
            // 显示用户所选的选项为错误
            iv_4.setImageResource(2131689885);
            // 记录当前题目的用户答案为错误
            wrongCount++; // 错误答案数加一
            recordWrongAnswer();
        } else {
            // 如果用户选择的是正确选项
            // 记录当前题目的用户答案为正确
            correctCount++; // 正确答案数加一
            recordCorrectAnswer();
        }

        // 加载下一个问题
        handler.sendEmptyMessageDelayed(1, 1000);
        // 标出正确选项
        resetOptionImages();
    }
    // 消息 1：进入下一题
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Delayed message 1 is the only way the quiz moves forward: at index 33 it steps to 34
            // and showNextQuestion takes the result branch instead of reading another question,
            // and messages arriving at 34 do nothing.
            if(msg.what==1){
                if (questionIndex<34){
                    questionIndex++;
                    showNextQuestion();
                }

            }
        }
    };
    /**
     * One request for the whole list; on success the first question, index 0, is shown directly
     * without going through message 1.
     */
    private void loadQuestions(){
        ApiClient.getApi().getQuestions()
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new a<GetQuestionBean>() {
                    @Override
                    protected void d(e_2 ex) {
                        w().c("题目加载失败，请检查网络");
                    }

                    @Override
                    public void onNext(GetQuestionBean getQuestionBean) {
                        questions=getQuestionBean.list;
                        showNextQuestion();

                    }
                });
    }
    public void showNextQuestion() {
        // Reached after the 34th answer. Since every answered question adds one id to either
        // correct or error, more than 33 correct ids out of 34 means every answer was correct.
        if(questionIndex==34){

            // 全部答对进入结果页1，否则进入结果页1a
            if(answers.correct!=null&&answers.correct.size()>33){
                // The "result" and "time" keys are the ones Result1Activity reads with
                // getStringExtra; time counts from onDone, so it includes loading, and integer
                // division turns 95400 ms into "95".
                cn.droidlover.xdroidmvp.j.a.c(context)
                        .g(Result1Activity.class)
                        .f("result",new Gson().toJson(answers))
                        .f("time",""+(System.currentTimeMillis()-startTime)/1000)
                        .b();
            }else{
                cn.droidlover.xdroidmvp.j.a.c(context)
                        .g(Result1aActivity.class)
                        .f("result",new Gson().toJson(answers))
                        .f("time",""+(System.currentTimeMillis()-startTime)/1000)
                        .b();
            }

            // finish closes the quiz, and the return keeps the code below from reading
            // questions.get(34).
            finish();
            return;
        }
        // 从问题列表中获取当前题目
        currentQuestion = questions.get(questionIndex);
        // 设置界面上的单词
        tv_name.setText(currentQuestion.vcode);
        // 获取当前题目的正确选项索引
        correctOption = currentQuestion.option.correct;
        // 将四个选项显示在界面上
        tv_question_1.setText(currentQuestion.option.options.get(0));
        tv_question_2.setText(currentQuestion.option.options.get(1));
        tv_question_3.setText(currentQuestion.option.options.get(2));
        tv_question_4.setText(currentQuestion.option.options.get(3));
        // All four marks return to the same image so the marks from the previous answer do not
        // carry over.
        iv_1.setImageResource(2131689883);
        iv_2.setImageResource(2131689883);
        iv_3.setImageResource(2131689883);
        iv_4.setImageResource(2131689883);
        // 播放当前题目的音频
        if(audioOn){
            // The fixed prefix is joined with the relative path held in currentQuestion.audio.
            playAudio("https://media.example"+currentQuestion.audio);
        }
        // 初始化倒计时秒数并开始倒计时
        secondsLeft = 10;
        // secondsLeft has to be reset before this call so the first tick shows 10; startCountdown
        // replaces any running timer, so every question starts its own count.
        startCountdown();
        // 显示错误答案数
        tv_false.setText("错误: " + wrongCount);
        // 显示正确答案数
        tv_true.setText("正确: " + correctCount);
        // 显示答题提示，告诉用户当前是第几题
        showTips();
    }

    public void playAudio(String s) {
        try {
            // reset returns the shared player to its idle state, which setDataSource requires,
            // whatever state the previous question left it in.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, Uri.parse(s));
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // 播放完成时无操作
                }
            });
            mediaPlayer.prepareAsync(); // 异步准备播放，不会阻塞UI线程
        } catch (Exception e) {
            // Errors such as a source that cannot be set are only printed, and the question
            // carries on without sound.
            e.printStackTrace();
        }
    }

    /**
     * The old timer is cancelled before the field is overwritten, because after that nothing
     * references it anymore.
     */
    private void startCountdown() {
        if (timer!=null){
            timer.cancel();
        }
        timer = new CountdownTimer();
        timer.tickOnMainThread = true;
        timer.stopOnMainThread = true;
        timer.start(10L, 1L, new TimerListener());
    }

    public void showTips() {
        // Rebuilt from scratch for each question: a bar whose width grows with questionIndex, then
        // the question number in a 20 dp badge pulled left over the end of the bar.
        ll_tips.removeAllViews();
        TextView tv_background = new TextView(context);
        tv_background.setBackground(getDrawable(2131690052));
        TextView tv_num = new TextView(context);
        tv_num.setBackground(getDrawable(2131231000));
        tv_num.setText((questionIndex + 1) + "");
        tv_num.setTextSize(13);
        tv_num.setTextColor(Color.parseColor("#c71042"));
        tv_num.setGravity(Gravity.CENTER);
        ll_tips.addView(tv_background, buildTipBackgroundParams());
        ll_tips.addView(tv_num, buildTipNumberParams());
    }

    public ViewGroup.LayoutParams buildTipNumberParams() {
        int defaultMargin = (int) dpToPx(10);
        // 编号向左偏移一格进度的宽度
        int w = tv_1.getWidth() != 0 ? tv_1.getWidth() / 34 : defaultMargin;
        LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams((int) dpToPx(20), (int) dpToPx(20));
        linearLayout.gravity=Gravity.CENTER;
        linearLayout.leftMargin=-w;
        return linearLayout;
    }
    /**
     * Scales by the display density: at density 3, 10 dp gives 30 px.
     */
    private float dpToPx(int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }
    public ViewGroup.LayoutParams buildTipBackgroundParams() {
        int defaultWidth = (int) dpToPx(10); // 比如默认宽度为10 dp
        int defaultHeight = (int) dpToPx(10); // 比如默认高度为10 dp

        // Fallback used while tv_1 has no width yet: 10 dp for each question up to and including
        // the current one.
        int totalWidth = (questionIndex + 1) * defaultWidth;
        if (tv_1.getWidth() != 0) {
            int tvWidth = (int) (tv_1.getWidth() - dpToPx(10)); // tv_1的宽度减去一些padding
            // Bar length is proportional to progress: with tv_1 at 350 px and 10 dp equal to 30
            // px, index 16 gives 320 * 17 / 34 = 160 px, and integer division rounds down.
            totalWidth = tvWidth * (questionIndex+1) / 34;
        }
        LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(totalWidth,defaultHeight);
        linearLayout.gravity = Gravity.CENTER;
        return linearLayout;
    }
    /**
     * 记录错误答案
     *
     */
    public void recordWrongAnswer() {
        // The list is created only on the first wrong answer, so answers.error stays null if every
        // answer is correct.
        if (answers.error==null){
            answers.error=new ArrayList<>();
        }
        // Needs currentQuestion to be set; the null guards in the tap handlers ensure it, and the
        // timer exists only after a question has been shown.
        answers.error.add(currentQuestion.id+"");
    }
    /**
     * 突出显示正确选项
     *
     */
    public void highlightSelectedOption() {
        // The four checks are separate ifs, but correctOption can match only one of them, and a
        // value outside 0 to 3 marks nothing.
        if (correctOption==0){
            iv_1.setImageResource(2131689886);
        }
        if (correctOption==1){
            iv_2.setImageResource(2131689886);
        }
        if (correctOption==2){
            iv_3.setImageResource(2131689886);
        }
        if (correctOption==3){
            iv_4.setImageResource(2131689886);
        }
    }
    /**
     * 记录正确答案
     */
    public void recordCorrectAnswer() {
        // Likewise, answers.correct stays null until the first correct answer, which is why
        // showNextQuestion checks it for null.
        if (answers.correct==null){
            answers.correct=new ArrayList<>();
        }
        answers.correct.add(currentQuestion.id+"");
    }
    /**
     * 在正确选项上显示标记
     */
    public void resetOptionImages() {
        // Marks the correct option with a different image from highlightSelectedOption; the option
        // handlers call it after any wrong mark, so both marks appear together.
        if (correctOption==0){
            iv_1.setImageResource(2131689884);
        }
        if (correctOption==1){
            iv_2.setImageResource(2131689884);
        }
        if (correctOption==2){
            iv_3.setImageResource(2131689884);
        }
        if (correctOption==3){
            iv_4.setImageResource(2131689884);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping a pending message 1 keeps a delayed advance from running showNextQuestion, and
        // possibly reaching its result branch, after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (timer!=null){
            timer.cancel();
        }
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer=null;
    }
}
