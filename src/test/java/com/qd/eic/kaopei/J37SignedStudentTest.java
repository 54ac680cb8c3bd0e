/*
 * Exercises a signed student's screens: contract materials opened from a push intent, and the
 * student-file form loaded from JiaoWu/GetStudentInfo, completed and saved. studentFile() builds
 * the GetStudentInfo answer from a last-sent time, a status and the Is_TX flag, and daysAgo()
 * formats times relative to now. student() logs in, sets the student number and sets an account
 * time 33 days back. The channel test replays four answers on one MainActivity and checks whether
 * the tap opens the form or shows a tip. Each test starts its own server, and stop() shuts it.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qd.eic.kaopei.dialog.ImageConfirmDialog;
import com.qd.eic.kaopei.dialog.ScorePointsDialog;
import com.qd.eic.kaopei.dialog.TagPickerDialog;
import com.qd.eic.kaopei.dialog.TitleMessageDialog;
import com.qd.eic.kaopei.model.UserInfo;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.details.PerfectStudentFileActivity;
import com.qd.eic.kaopei.ui.activity.user.ContractActivity;
import com.qd.eic.kaopei.ui.activity.user.ContractDetailsActivity;
import com.qd.eic.kaopei.ui.activity.user.VideoTypeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import server.ApiServer;

/** J37: a signed student's service materials (contract push contents) and student file. */
@RunWith(RobolectricTestRunner.class)
public class J37SignedStudentTest {
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** The student file as JiaoWu/GetStudentInfo answers it: a JSON text inside the envelope. */
    static String studentFile(String lastSent, int status, boolean closed) {
        // Sex 0 is shown as 男. Apply_Foreign_Status "0" is expected to be sent back as "1" once
        // the form is saved.
        String file = "{\"Name\":\"李雷\",\"Sex\":0,\"Phone\":\"13800000000\",\"Student_School_Name\":\"一中\","
                + "\"Student_Grade_Name\":\"高二\",\"Major\":\"\",\"Parent_Name\":\"李父\",\"Parent_Phone\":\"13700000000\","
                + "\"Address\":\"\",\"Foreign_Country\":\"\",\"Plan_Foreign_Date\":\"2027-09\",\"Plan_Foreign_Education\":\"本科\","
                + "\"Aim_School\":\"\",\"Apply_Foreign_Status\":\"0\",\"Form_Type\":1,\"Is_TX\":" + closed + ","
                + "\"Last_Send_Time\":\"" + lastSent + "\",\"Last_Send_Status\":" + status + ",\"Learn_Aim_Experience\":["
                + "{\"Teaching_Item_Code\":\"01\",\"Type_Name\":\"真实成绩\",\"Total_Score\":\"6.5\","
                + "\"History_Subject_Score\":\"听力,7;阅读,6;写作,6;口语,6;\",\"Total_Score_Dest\":\"7\","
                + "\"Plan_Exam_Month\":\"2027-03\",\"Is_Need_Dai_Register\":\"true\"}]}";
        // Gson turns the file text into a quoted JSON string, so the envelope's data is a string
        // that holds JSON, not an object.
        return StandIn.ok(new Gson().toJson(file));
    }

    /** "yyyy-MM-dd HH:mm", the form the file's times take. */
    static String daysAgo(int days) {
        // The L suffix keeps the product a long. For 30 days it is 2,592,000,000 ms, which is
        // above the int maximum of 2,147,483,647.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() - days * 86_400_000L));
    }

    static UserInfo student() {
        UserInfo user = J38SamiSignInTest.logIn(false);
        user.studentNo = "S100";
        // addTime uses the ISO form: the "yyyy-MM-dd HH:mm" text from daysAgo(33), with the space
        // turned into T and ":00" seconds added.
        user.addTime = daysAgo(33).replace(' ', 'T') + ":00";
        return user;
    }

    @Test
    public void pushedContractOpensItsMaterialsAndVideo() throws Exception {
        server = StandIn.server("stubs/server/start.json");
        server.answer("GET /api/PushData?nodeType=C1", "{\"succ\":true,\"code\":200,\"data\":[{\"Id\":\"D1\",\"Type\":1,"
                + "\"Title\":\"服务合同\"},{\"Id\":\"V1\",\"Type\":5,\"Title\":\"签约说明视频\"}]}");
        server.answer("GET /api/PushData/D1", "{\"succ\":true,\"code\":200,\"data\":{\"Id\":\"D1\",\"Title\":\"服务合同\","
                + "\"Content\":\"<p>第一条</p>\"}}");
        server.answer("GET /api/PushData/V1", "{\"succ\":true,\"code\":200,\"data\":{\"Id\":\"V1\",\"Title\":\"签约说明视频\","
                + "\"Content\":\"<p>请观看</p>\",\"JumpUrl\":\"http://127.0.0.1:9/v.mp4\"}}");
        J38SamiSignInTest.logIn(false);

        // The push value names a contract path whose id, C1, matches the stubbed nodeType=C1
        // query.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("value", "151,/pagesB/data-push/childPage/contract/contract?id=C1");
        MainActivity main = StandIn.launch(MainActivity.class, push);
        // MainActivity is expected to forward the push straight to ContractActivity.
        Intent contract = StandIn.next(main);
        assertEquals(ContractActivity.class.getName(), contract.getComponent().getClassName());
        ContractActivity list = StandIn.open(server, ContractActivity.class, contract);
        assertTrue(StandIn.texts(list), StandIn.texts(list).contains("我的签约资料 | 服务合同 | 签约说明视频"));

        // Row 0 is the Type 1 document D1, and its details page loads the Content HTML into the
        // web view.
        ContractDetailsActivity details = StandIn.open(server, ContractDetailsActivity.class,
                StandIn.tapRow(server, list, R.id.recycler_view, 0));
        assertTrue(StandIn.texts(details).contains("我的服务资料 | 服务合同"));
        assertTrue(shadowOf((WebView) details.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("<p>第一条</p>"));

        // Row 1 is Type 5, which opens VideoTypeActivity instead of the details page.
        Intent video = StandIn.tapRow(server, list, R.id.recycler_view, 1);
        assertEquals(VideoTypeActivity.class.getName(), video.getComponent().getClassName());
        VideoTypeActivity player = StandIn.open(server, VideoTypeActivity.class, video);
        assertTrue(StandIn.texts(player), StandIn.texts(player).contains("视频详情") 
                && StandIn.texts(player).contains("签约说明视频"));
    }

    @Test
    public void studentFileIsCompletedWithTheTagPickerAndSaved() throws Exception {
        server = StandIn.server("stubs/server/start.json");
        // Status 2, last sent 30 days ago, with Is_TX false: the case in which the form is
        // expected to open for editing.
        server.answer("GET /api/JiaoWu/GetStudentInfo", studentFile(daysAgo(30), 2, false));
        server.answer("POST /api/JiaoWu/UpdateStudentInfo", StandIn.ok("\"\""));
        student();

        Intent file = StandIn.tapTool(server, 4, R.id.rv_tools_student, "完善学员档案");
        StandIn.settle(server);
        // The file is fetched with the user's phone as Phone and the student number S100 as Code.
        assertEquals("13800000000|S100", StandIn.last(server).param("Phone") + "|" + StandIn.last(server).param("Code"));
        PerfectStudentFileActivity form = StandIn.open(server, PerfectStudentFileActivity.class, file);
        String texts = StandIn.texts(form);
        assertTrue(texts, texts.contains("基本信息 | * | 学生姓名 | 李雷 | * | 性别 | 男 | 请选择"));

        // The first tap on ll_right moves to the 留学意向 step. The tap after that fails, because the
        // country is still empty.
        form.findViewById(R.id.ll_right).performClick();
        StandIn.settle(server);
        assertTrue(StandIn.texts(form), StandIn.texts(form).contains("留学意向 | * | 意向国家"));
        StandIn.waitOutThrottle();
        form.findViewById(R.id.ll_right).performClick();
        assertEquals("意向国家是必填项！", ShadowToast.getTextOfLatestToast());

        RecyclerView groups = form.findViewById(R.id.recycler_view);
        // The second group's nested list holds that step's fields, and its first field is 意向国家.
        RecyclerView fields = groups.getChildAt(1).findViewById(R.id.recycler_view);
        fields.getChildAt(0).findViewById(R.id.tv_select).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof TagPickerDialog);
        StandIn.settle(server);
        ((RecyclerView) picker.findViewById(R.id.rvTag)).getChildAt(0).performClick();
        picker.findViewById(R.id.tvLeft).performClick();
        StandIn.settle(server);
        assertTrue(StandIn.texts(form), StandIn.texts(form).contains("意向国家 | 英国"));

        StandIn.waitOutThrottle();
        form.findViewById(R.id.ll_right).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ImageConfirmDialog);
        // second_option in the image dialog confirms the save.
        confirm.findViewById(R.id.second_option).performClick();
        StandIn.settle(server);
        ApiServer.Recorded save = StandIn.sent(server, "/api/JiaoWu/UpdateStudentInfo").get(0);
        JsonObject sent = StandIn.json(save.body);
        // Each chosen country is sent followed by a semicolon.
        assertEquals("英国;", sent.get("Foreign_Country").getAsString());
        assertEquals("0", sent.get("Sex").getAsString());
        assertEquals("1", sent.get("Apply_Foreign_Status").getAsString());
        JsonObject experience = sent.getAsJsonArray("Learn_Aim_Experience").get(0).getAsJsonObject();
        // The target score and item code of the study record are sent back unchanged.
        assertEquals("7|01", experience.get("Total_Score_Dest").getAsString() + "|" + experience.get("Teaching_Item_Code").getAsString());
        // After the save, a ScorePointsDialog is expected among the dialogs that are still
        // showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ScorePointsDialog && d.isShowing()));
        // The last request is GetStudentInfo again, so the file is fetched again after the save.
        assertEquals("/api/JiaoWu/GetStudentInfo", StandIn.last(server).path);
    }

    @Test
    public void theStudentFileOpensOnlyWhileItsChannelIsOpen() throws Exception {
        server = StandIn.server("stubs/server/start.json");
        student();
        MainActivity main = StandIn.tab(server, 4);
        String[][] cases = {
                // last sent, status, closed by the school (Is_TX), then what the tap shows
                {daysAgo(30), "0", "false", "由于您未签约示例正课产品，\n还未生成学员档案"},
                {daysAgo(30), "1", "false", "由于超过7*24小时未提交档案，\n此通道已关闭"},
                {"2023-09-01 10:00", "2", "false", "距离您签约示例正课产品已经超过7*24小时，\n完善学员档案通道已关闭"},
                {"2023-09-01 10:00", "2", "true", null}};
        for (String[] c : cases) {
            // Each case replaces the GetStudentInfo answer before the tap.
            server.answer("GET /api/JiaoWu/GetStudentInfo", studentFile(c[0], Integer.parseInt(c[1]), Boolean.parseBoolean(c[2])));
            StandIn.waitOutThrottle();
            Intent opened = StandIn.tapTool(main, R.id.rv_tools_student, "完善学员档案");
            StandIn.settle(server);
            // The tap may return no intent while the answer is pending, so the next started intent
            // is looked up again after settling.
            opened = opened != null ? opened : StandIn.next(main);
            Dialog tip = ShadowDialog.getLatestDialog();
            if (c[3] == null) {
                assertEquals(PerfectStudentFileActivity.class.getName(), opened.getComponent().getClassName());
            } else {
                // Closed cases must start no screen and must show a tip that holds their message.
                assertNull(c[1], opened);
                assertTrue(c[1], tip instanceof TitleMessageDialog && tip.isShowing()
                        && StandIn.texts(tip).contains(c[3]));
                // The tip is dismissed so that the next case's dialog becomes the latest one.
                tip.dismiss();
            }
        }

        // The last stub, with Is_TX true, is still in place, so the form opens in its
        // closed-for-editing state.
        PerfectStudentFileActivity form = StandIn.open(server, PerfectStudentFileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PerfectStudentFileActivity.class));
        assertTrue(StandIn.texts(form).contains("*提示：本页面已关闭编辑"));
        form.findViewById(R.id.ll_right).performClick();
        StandIn.waitOutThrottle();
        form.findViewById(R.id.ll_right).performClick();
        // Saving a submitted file is refused with this toast.
        assertEquals("已经提交的档案信息无法进行编辑哦，特殊情况请联系您的顾问进行后台操作!", ShadowToast.getTextOfLatestToast());
    }
}
