/*
 * Robolectric tests that drive the study-plan questionnaire one step at a time, then open the
 * product-package screen with the intent the questionnaire produced. Each test opens the
 * questionnaire, taps the start button, picks options through choose() and moves on through
 * next(). It then checks the answers that reach the package screen, the product query sent, and
 * the JSON body posted when the package is saved. Both helpers settle the recorded server after
 * each tap, so later assertions can read the requests that tap caused.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.qd.eic.kaopei.ui.activity.ProductPackageActivity;
import com.qd.eic.kaopei.ui.activity.SelectInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J26: the five-step study-plan questionnaire and the product package it recommends. */
@RunWith(RobolectricTestRunner.class)
public class J26SelectInfoTest {
    /**
     * Recorded API server built from this class's data file in start() and released in stop();
     * each test reads its recorded requests.
     */
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // The data file supplies the option lists and product answers that the expected texts
        // below rely on.
        server = StandIn.server("src/test/resources/J26SelectInfoTest/data.json");
        // The logged-in user's id and pass id are the ones the app's requests and saved package
        // use.
        StandIn.logIn("{\"id\":\"7\",\"nickName\":\"小明\",\"eicPassId\":\"p7\",\"filialeName\":\"北京\"}");
    }

    @After
    public void stop() {
        StandIn.stop(server);
    }

    /** Taps an option of the step on screen (the list of the fragment tagged with the step). */
    private void choose(SelectInfoActivity questionnaire, int step, int list, int position) throws Exception {
        // Each step's fragment is tagged with its step number as a string, so step 3 is found
        // under the tag "3".
        View page = questionnaire.getSupportFragmentManager().findFragmentByTag("" + step).getView();
        // Positions count from 0 in the unfolded list, so position 1 is the second option shown.
        StandIn.unfoldedRow(page, list, position).performClick();
        StandIn.settle(server);
    }

    private void next(SelectInfoActivity questionnaire) throws Exception {
        // Wait out the throttle before tapping, because next() taps the same ll_next button
        // several times in a row.
        StandIn.waitOutThrottle();
        questionnaire.findViewById(R.id.ll_next).performClick();
        StandIn.settle(server);
    }

    @Test
    public void answersLeadToARecommendedPackageThatIsSaved() throws Exception {
        // A null intent opens the questionnaire with no extras.
        SelectInfoActivity questionnaire = StandIn.open(server, SelectInfoActivity.class, null);
        questionnaire.findViewById(R.id.tv_go).performClick();
        choose(questionnaire, 1, R.id.recycler_view, 1);
        choose(questionnaire, 1, R.id.recycler_view_sex, 1);
        next(questionnaire);
        choose(questionnaire, 2, R.id.recycler_view, 1);
        next(questionnaire);
        // Step 3's options follow the grade chosen in step 1; with these options, position 1 picks
        // 硕士, which later appears as grade=硕士.
        assertTrue(StandIn.texts(questionnaire).startsWith("本科 | 硕士 | 博士 | 语言课程 | 你想出国读？"));
        choose(questionnaire, 3, R.id.recycler_view, 1);
        next(questionnaire);
        // Position 1 of this school list is 院校7, which later reaches the query as autoschool=院校7.
        assertTrue(StandIn.texts(questionnaire).startsWith("院校6 | 院校7 | 院校8 | 院校9 | 院校19 | 录取院校是？"));
        choose(questionnaire, 4, R.id.recycler_view, 1);
        next(questionnaire);
        choose(questionnaire, 5, R.id.recycler_view, 1);
        next(questionnaire);

        // After step 5, the questionnaire starts the package screen instead of showing another
        // step.
        Intent toPackage = StandIn.next(questionnaire);
        assertEquals(4, toPackage.getIntExtra("imageType", 0));
        Activity recommended = StandIn.open(server, ProductPackageActivity.class, toPackage);
        // Trace of the answers: step 2 position 1 gave 英国, step 1 gave 高中, step 5 gave 计算机, and
        // the list asks for page 1 with 30 rows.
        assertEquals("country=英国&grade=硕士&autolevel=高中&automajor=计算机&autoschool=院校7&page=1&limit=30",
                StandIn.sent(server, "/api/Product").get(0).query);
        String shown = StandIn.texts(recommended);
        assertTrue(shown, shown.contains("牛剑面试辅导 | 高端申请 | 留学申请 | 境外服务") && shown.contains("高中 | 英国 | 硕士 | 院校7 | 计算机"));

        recommended.findViewById(R.id.tv_btn).performClick();
        // Saving with no product ticked is refused with a toast, and no POST is recorded at this
        // point.
        assertEquals("请至少选择一项产品/服务", ShadowToast.getTextOfLatestToast());
        StandIn.unfoldedRow(recommended, R.id.recycler_view, 0).performClick();
        // The throttle must pass before tv_btn is tapped a second time, or the second tap could be
        // ignored.
        StandIn.waitOutThrottle();
        recommended.findViewById(R.id.tv_btn).performClick();
        StandIn.settle(server);
        JsonObject saved = StandIn.json(server.requests().stream()
                .filter(r -> r.method.equals("POST")).findFirst().get().body);
        // The group name joins level, country, grade, the ticked product, school and major with
        // commas, and the product sits after the grade.
        assertEquals("高中,英国,硕士,牛剑面试辅导,院校7,计算机", saved.get("GroupName").getAsString());
        // Row 0 of the product list carries id P2, so ticking only that row sends "P2".
        assertEquals("P2", saved.get("ProductIds").getAsString());
        assertEquals(1, saved.get("Type").getAsInt());
        assertTrue(saved.get("StrJson").getAsString().contains("\"val\":\"院校7\""));
        // The header shows the user's package with a count of one ticked product.
        assertTrue(StandIn.texts(recommended).contains("小明的留学产品包 | 内含 1 项产品/服务"));
    }

    /** The grade limits the levels on offer, and a language course ends the questionnaire early. */
    @Test
    public void aLanguageCourseAfterUniversityEndsAtStepThreeWithoutSchoolAndMajor() throws Exception {
        SelectInfoActivity questionnaire = StandIn.open(server, SelectInfoActivity.class, null);
        questionnaire.findViewById(R.id.tv_go).performClick();
        // Position 2 of the level list is 本科, the first word of the group name saved at the end.
        choose(questionnaire, 1, R.id.recycler_view, 2);
        next(questionnaire);
        // Step 2 is passed with no tap, so the country stays at its preselected value, 美国.
        next(questionnaire);
        // With 本科 as the level, step 3 offers only 博士 and 语言课程.
        assertTrue(StandIn.texts(questionnaire).startsWith("博士 | 语言课程 | 你想出国读？"));
        choose(questionnaire, 3, R.id.recycler_view, 1);
        // Picking 语言课程 turns the next button into 完成, because the questionnaire ends after step 3.
        assertTrue(StandIn.texts(questionnaire).contains("完成"));
        next(questionnaire);

        Intent toPackage = StandIn.next(questionnaire);
        assertEquals("美国", toPackage.getStringExtra("info2"));
        // With no school step, info4 is sent as an empty string and not left out.
        assertEquals("", toPackage.getStringExtra("info4"));
        Activity recommended = StandIn.open(server, ProductPackageActivity.class, toPackage);
        // With no major or school answer, the package screen hides the ll_product_4 row.
        assertEquals(View.GONE, recommended.findViewById(R.id.ll_product_4).getVisibility());
        StandIn.unfoldedRow(recommended, R.id.recycler_view, 0).performClick();
        recommended.findViewById(R.id.tv_btn).performClick();
        StandIn.settle(server);
        JsonObject saved = StandIn.json(server.requests().stream()
                .filter(r -> r.method.equals("POST")).findFirst().get().body);
        // The group name keeps only the answers given: level, country, grade and the ticked
        // product.
        assertEquals("本科,美国,语言课程,牛剑面试辅导", saved.get("GroupName").getAsString());
    }
}
