/*
 * Tests the IELTS and TOEFL prediction tools from the tool list through to their papers and the
 * "my practice" history, against an ApiServer loaded from a per-test JSON file. Every test starts
 * with predict(), which builds the server, makes each MediaPlayer report a 60-second clip while
 * recording what it was asked to play, logs in, and opens the tool. paper() then taps one skill of
 * the first period and opens the screen it starts, and firstRowButton finds a button in the first
 * row of a list. The tests cover a written answer, a recorded speaking answer, a listening theme
 * tag, a TOEFL listening paper, and the practice calendar with its answer picker.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.qd.eic.kaopei.dialog.InputDialog;
import com.qd.eic.kaopei.ui.activity.tools.ielts.PredictDetails3Activity;
import com.qd.eic.kaopei.ui.activity.tools.ielts.PredictDetailsActivity;
import com.qd.eic.kaopei.ui.activity.tools.ielts.PredictDetailsTActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import server.ApiServer;

/** J11: IELTS / TOEFL prediction banks (time list and skill themes), their papers, my practice. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Microphone.class)
public class J11PredictionTest {
    /**
     * predict() compares its argument with this path to choose between the IELTS tool and the
     * TOEFL tool.
     */
    static final String IELTS = "src/test/resources/J11PredictionTest/ielts.json";
    /**
     * Assigned only inside predict(), so every test must call predict() before stop() runs, or
     * stop() fails on a null server.
     */
    private ApiServer server;
    /**
     * Collects every data source MediaPlayer was prepared with, so tests can check which audio a
     * paper loaded.
     */
    private final List<DataSource> played = new ArrayList<>();

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The media provider is set before the tool opens, because papers may prepare audio as soon as
     * they load. Each source is recorded and given a 60000 ms duration with no preparation delay,
     * which is why the TOEFL paper shows "00:00/01:00". Any path other than IELTS opens the tool
     * at index 4 of rv_tools_5.
     */
    Activity predict(String data) throws Exception {
        server = StandIn.server(data);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
        StandIn.logIn();
        return data.equals(IELTS) ? StandIn.openTool(server, 0, R.id.rv_tools, "雅思预测")
                : StandIn.openTool(server, 4, R.id.rv_tools_5, "托福预测");
    }

    /** Taps one skill (ll_1 listening ... ll_4 writing) of the first prediction period. */
    Activity paper(Activity predict, int skill) throws Exception {
        // The next activity is opened with the same server, so the paper's own requests are
        // recorded too.
        firstRowButton(predict, skill).performClick();
        return StandIn.open(server, StandIn.next(predict));
    }

    /**
     * Reads getChildAt(0), the first laid-out row of recycler_view; it serves both the prediction
     * list and the paper screens.
     */
    static View firstRowButton(Activity paper, int button) {
        return ((RecyclerView) paper.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(button);
    }

    @Test
    public void writingTaskOfAPeriodTakesAWrittenPractice() throws Exception {
        Activity predict = predict(IELTS);
        String shown = StandIn.texts(predict);
        assertTrue(shown, shown.contains("2024年5月") && shown.contains("租房"));
        Activity paper = paper(predict, R.id.ll_4);
        assertTrue(paper instanceof PredictDetails3Activity);
        // The writing paper is asked for by labels_id 34 and the period's forecast_time.
        ApiServer.Recorded asked = StandIn.last(server, "/ieltsmachineinterface/TestAssembly/getTestAssemblyInfo1/");
        assertEquals("34", asked.param("labels_id"));
        assertEquals("2024年5月", asked.param("forecast_time"));
        shown = StandIn.texts(paper);
        assertTrue(shown, shown.contains("2024年5月写作第一周") && shown.contains("Task 2") && shown.contains("教育类"));

        // tv_btn_3 on an item without a model essay only shows a toast.
        firstRowButton(paper, R.id.tv_btn_3).performClick();
        assertEquals("暂无范文&解析", ShadowToast.getTextOfLatestToast());
        firstRowButton(paper, R.id.tv_btn_2).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input instanceof InputDialog);
        // Submitting with an empty field is refused with a toast and sends nothing.
        input.findViewById(R.id.submit).performClick();
        assertEquals("请输入练习内容", ShadowToast.getTextOfLatestToast());
        // Waits before the second tap on submit, as these tests do before every repeated tap on
        // the same control.
        StandIn.waitOutThrottle();
        ((EditText) input.findViewById(R.id.et)).setText("Online courses suit working adults.");
        input.findViewById(R.id.submit).performClick();
        StandIn.settle(server);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        ApiServer.Recorded sent = StandIn.last(server, "/ieltsmachineinterface/TestAssembly/submitUserExercisesByid/");
        assertEquals("Online courses suit working adults.", sent.param("content"));
        // Both the submission and the follow-up report name paper 81; the report also carries the
        // period as time.
        assertEquals("81", sent.param("test_assembly_id"));
        ApiServer.Recorded report = StandIn.last(server, "/ieltsmachineinterface/YsjjSetup/submitInfoByUserId/");
        assertEquals("2024年5月", report.param("time"));
        assertEquals("81", report.param("test_assembly_id"));
    }

    @Test
    public void speakingAnswerIsRecordedTooShortRefusedThenUploaded() throws Exception {
        Activity paper = paper(predict(IELTS), R.id.ll_3);
        // The record permission is granted before tapping, and the looper is idled so the recorder
        // dialog is showing before it is looked up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        firstRowButton(paper, R.id.tv_btn_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog recorder = ShadowDialog.getLatestDialog();
        // Starting and stopping at once must be refused with the "too short" message.
        recorder.findViewById(R.id.iv_record).performClick();
        StandIn.waitOutThrottle();
        recorder.findViewById(R.id.iv_record).performClick();
        assertTrue(StandIn.texts(recorder).contains("录音时间太短，请重新录制"));

        StandIn.waitOutThrottle();
        recorder.findViewById(R.id.iv_record).performClick();
        // The main looper is advanced 5 seconds between start and stop, so the shown length is
        // "5″" and the upload sends times "5".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        StandIn.waitOutThrottle();
        recorder.findViewById(R.id.iv_record).performClick();
        assertTrue(StandIn.texts(recorder).contains("5″"));
        recorder.findViewById(R.id.tv_submit).performClick();
        StandIn.settle(server);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        ApiServer.Recorded sent = StandIn.last(server, "/ieltsmachineinterface/Ueditor/uploadVideos/");
        assertEquals("5", sent.param("times"));
        assertEquals("81", sent.param("test_assembly_id"));
        // The upload is a multipart body with a part named "video" that is 4 bytes long.
        assertTrue(sent.body.contains("name=\"video\"") && sent.body.contains("Content-Length: 4"));
    }

    @Test
    public void listeningThemeTagOpensThePaperByItsLabels() throws Exception {
        Activity predict = predict(IELTS);
        ((RecyclerView) predict.findViewById(R.id.rv_tab)).getChildAt(1).performClick();
        // Idles the looper so the theme list for the second tab is bound before its rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Each theme row holds its own nested recycler_view of tags; this takes the first row's
        // tag list.
        RecyclerView group = ((RecyclerView) predict.findViewById(R.id.rv_theme)).getChildAt(0).findViewById(R.id.recycler_view);
        group.getChildAt(0).performClick();
        Intent intent = StandIn.next(predict);
        // The tag passes sx 1, and the paper is then asked for by parent label 12 and label 411.
        assertEquals(1, intent.getIntExtra("sx", 0));
        Activity paper = StandIn.open(server, intent);
        assertTrue(paper instanceof PredictDetailsActivity);
        ApiServer.Recorded asked = StandIn.last(server, "/ieltsmachineinterface/TestAssembly/getTestAssemblyInfoByLabelsId1/");
        assertEquals("12", asked.param("labels_best_pid"));
        assertEquals("411", asked.param("labels_id"));
        String shown = StandIn.texts(paper);
        assertTrue(shown, shown.contains("听力租房") && shown.contains("Section 1") && shown.contains("租房 Section 1"));
        // Shows the listening paper handed its audio URL to MediaPlayer, through the provider set
        // in predict().
        assertTrue(played.contains(DataSource.toDataSource(paper, Uri.parse("https://media.example/p4111.mp3"))));
    }

    @Test
    public void toeflPeriodOpensTheToeflPaperWithItsAudioOnTheAudioHost() throws Exception {
        Activity paper = paper(predict("src/test/resources/J11PredictionTest/toefl.json"), R.id.ll_1);
        assertTrue(paper instanceof PredictDetailsTActivity);
        ApiServer.Recorded asked = StandIn.last(server, "/toeflcomputerinterface/TestAssembly/getTestAssemblyInfo/");
        assertEquals("51", asked.param("labels_id"));
        // For the TOEFL listening skill (ll_1) the paper is requested with labels_id 51 and type
        // "2".
        assertEquals("2", asked.param("type"));
        assertTrue(played.contains(DataSource.toDataSource(paper, Uri.parse("https://audio.example/t/a.mp3"))));
        assertTrue(StandIn.texts(paper).contains("00:00/01:00"));
    }

    @Test
    public void myPracticeListsDaysAndShowsAnotherAnswerPickedOnTheDay() throws Exception {
        Activity predict = predict(IELTS);
        predict.findViewById(R.id.iv_my_test).performClick();
        Activity mine = StandIn.open(server, StandIn.next(predict));
        String shown = StandIn.texts(mine);
        // The first screen lists the practice days of the current month and a tab for the earlier
        // month.
        assertTrue(shown, shown.contains("2024-05-12") && shown.contains("当日练习2篇") && shown.contains("2024-04"));
        ((RecyclerView) mine.findViewById(R.id.rv_tab)).getChildAt(1).performClick();
        StandIn.settle(server);
        // Choosing the second month tab asks for counts by that year_month.
        assertEquals("2024-04", StandIn.last(server, "/ieltsmachineinterface/UserExercises/getMyExercisesCountByYearMonth").param("year_month"));
        ((RecyclerView) mine.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Intent intent = StandIn.next(mine);
        // Tapping a day passes that day's date as year_month_day.
        assertEquals("2024-04-03", intent.getStringExtra("year_month_day"));

        Activity day = StandIn.open(server, intent);
        assertTrue(StandIn.texts(day).contains("Describe a teacher"));
        // rl_select opens a picker sheet: the first child of the content view is the sheet, its
        // second child holds the NumberPicker, and the third view of its first child is the 完成
        // button.
        day.findViewById(R.id.rl_select).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup sheet = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) ((ViewGroup) sheet.getChildAt(1)).getChildAt(0)).setValue(1);
        ((ViewGroup) sheet.getChildAt(0)).getChildAt(2).performClick(); // 完成
        StandIn.settle(server);
        // Picking value 1 and confirming loads answer 702, whose question and text replace the
        // first one.
        assertEquals("702", StandIn.last(server, "/ieltsmachineinterface/UserExercises/getMyExercisesById").param("id"));
        shown = StandIn.texts(day);
        assertTrue(shown, shown.contains("Describe a park") && shown.contains("My answer text"));
    }
}
