package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.qd.eic.kaopei.dialog.SaveImageDialog;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.tools.ALevelServeActivity;
import com.qd.eic.kaopei.ui.activity.tools.ALevelServeDetailsActivity;
import com.qd.eic.kaopei.ui.activity.tools.ExamTrainingCenterActivity;
import com.qd.eic.kaopei.ui.activity.tools.ExamTrainingDetailsActivity;
import com.qd.eic.kaopei.ui.activity.tools.ExamTrainingListActivity;
import com.qd.eic.kaopei.ui.activity.tools.MinorityLanguageActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** J41: the A Level tool, the training centre and its course pages, the minority-language centre. */
@RunWith(RobolectricTestRunner.class)
public class J41TrainingTest {
    /**
     * Replaced before every test and stopped after it; StandIn.stop also destroys the screens that
     * StandIn.launch/open started while this server ran.
     */
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J41TrainingTest/data.json");
        // The eicPassId must not be null, because the app sends it as a header; the token saved is
        // "t".
        StandIn.logIn("{\"id\":\"7\",\"nickName\":\"小明\",\"eicPassId\":\"p7\",\"filialeName\":\"北京\"}");
    }

    @After
    public void stop() {
        StandIn.stop(server);
        // the stand-in images must not outlive this test: Glide is built again on its next use
        Glide.tearDown();
    }

    /**
     * The image hosts can't be had here: Glide gets one small PNG for every URL, so the screens
     * that wait for a picture's size go on.
     */
    static void images() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4×2 bitmap is enough to give the screens a size. PNG is lossless, so the quality
        // argument of 100 has no effect.
        Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Context app = RuntimeEnvironment.getApplication();
        // Glide.get returns the process-wide instance, so this replacement of every
        // GlideUrl-to-InputStream loader lasts until Glide.tearDown in stop.
        Glide.get(app).getRegistry().replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factories) {
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
                        // Keying on the URL keeps each picture's cache entry separate even though
                        // all of them decode to the same bytes.
                        return new LoadData<>(new ObjectKey(url), new DataFetcher<InputStream>() {
                            @Override
                            public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
                                // A new stream over a fresh copy of the bytes on each load, so
                                // every load reads from the start.
                                callback.onDataReady(new ByteArrayInputStream(png.toByteArray()));
                            }

                            @Override
                            public void cleanup() {
                            }

                            @Override
                            public void cancel() {
                            }

                            @Override
                            public Class<InputStream> getDataClass() {
                                return InputStream.class;
                            }

                            @Override
                            public DataSource getDataSource() {
                                return DataSource.REMOTE;
                            }
                        });
                    }

                    @Override
                    public boolean handles(GlideUrl url) {
                        // Claims every URL, so no request for a picture leaves the process.
                        return true;
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }

    @Test
    public void aLevelToolOpensTheCourseBannerAndACourseDetail() throws Exception {
        // Opens MainActivity on its first tab and waits until the tab's requests have been
        // answered.
        MainActivity main = StandIn.tab(server, 0);
        StandIn.tapText(main.findViewById(R.id.rv_tools), "A Level");
        Intent toServe = StandIn.next(main);
        Activity serve = StandIn.open(server, ALevelServeActivity.class, toServe);
        String shown = StandIn.texts(serve);
        assertTrue(shown, shown.contains("示例书院") && shown.contains("G5文书与面试辅导") && shown.contains("国际竞赛和牛剑笔试辅导"));

        StandIn.tapText(serve, "G5文书与面试辅导");
        Intent toDetails = StandIn.next(serve);
        // The details screen receives the course's id as the "id" extra.
        assertEquals("13907989693e4d71944243f7e6018016", toDetails.getStringExtra("id"));
        assertTrue(StandIn.texts(StandIn.open(server, ALevelServeDetailsActivity.class, toDetails)).contains("详情"));
    }

    @Test
    public void trainingCentreFillsItsThreeGroupsAndOpensACourse() throws Exception {
        images();
        Activity centre = StandIn.open(server, ExamTrainingCenterActivity.class, null);
        String shown = StandIn.texts(centre);
        // "四周\n提分" is a single TextView whose text contains a line break, so the collected texts
        // keep the newline.
        assertTrue(shown, shown.contains("雅思冲刺营") && shown.contains("四周\n提分") && shown.contains("星光学苑")
                && shown.contains("名师公开课"));

        // Switching the tab sends a new request; settle loops until no new request has appeared
        // for half a second.
        StandIn.tapText(centre.findViewById(R.id.rv_tab_1), "托福");
        StandIn.settle(server);
        assertTrue(StandIn.texts(centre).contains("托福精讲班"));
        centre.findViewById(R.id.tv_btn_2).performClick();
        assertEquals("301", StandIn.next(centre).getStringExtra("id"));

        // Overrides the data file's answer for this exact GET. The next 托福 tap then lists one
        // course whose JumpUrl carries a details id.
        server.answer("GET /api/PageInfo?pageTypeId=1462&platform=3", StandIn.ok(
                "[{\"Id\":\"5\",\"ContentType\":151,\"Title\":\"托福冲刺\",\"Remark\":\"\",\"JumpUrl\":"
                + "\"/pagesC/examTraining/detail/detail?details=60fc9a87719a453ab841364e5369caf4\"}]"));
        // Clicks go through a one-second throttle, so the same tab takes this second tap only
        // after about 1.1 s.
        StandIn.waitOutThrottle();
        StandIn.tapText(centre.findViewById(R.id.rv_tab_1), "托福");
        StandIn.settle(server);
        StandIn.tapText(centre.findViewById(R.id.rv_h_1), "托福冲刺");
        Intent toCourse = StandIn.next(centre);
        // The JumpUrl path has to be routed to the course details screen, not to a web page.
        assertEquals(ExamTrainingDetailsActivity.class.getName(), toCourse.getComponent().getClassName());
        Activity course = StandIn.open(server, ExamTrainingDetailsActivity.class, toCourse);
        assertEquals(7, ((RecyclerView) course.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void trainingListOpensACourseWithItsTeacherVideos() throws Exception {
        images();
        Activity list = StandIn.open(server, ExamTrainingListActivity.class, null);
        assertEquals(9, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // Lays the list out 1080 px wide at full height, so row 2 exists even if it lies below the
        // window.
        StandIn.unfoldedRow(list, R.id.recycler_view, 2).performClick();
        Intent toCourse = StandIn.next(list);
        assertEquals("b89ad83943e14e958fc2bf6f1e9a8811", toCourse.getStringExtra("id"));
        Activity course = StandIn.open(server, ExamTrainingDetailsActivity.class, toCourse);
        assertEquals(2, ((RecyclerView) course.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // Without an Intent the details screen has no id and closes itself. StandIn.stop tolerates
        // a RuntimeException from destroying such a screen.
        assertTrue(StandIn.open(server, ExamTrainingDetailsActivity.class, null).isFinishing());
    }

    @Test
    public void minorityLanguageTabsSwitchTheCourseTitle() throws Exception {
        Activity centre = StandIn.open(server, MinorityLanguageActivity.class, null);
        // Texts are joined with " | " in layout order, so this checks the header and the tab
        // labels in sequence.
        assertTrue(StandIn.texts(centre).contains("小语种中心 | 日语 | 德语 | 韩语 | 法语 | i乐学日本动漫课"));
        StandIn.tapText(centre.findViewById(R.id.rv_tab_2), "德语");
        assertTrue(StandIn.texts(centre).contains("i乐学德国狂欢节"));
        centre.findViewById(R.id.iv_2).performClick();
        // The image tap should bring up the save-image dialog rather than start a screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SaveImageDialog);
    }
}
