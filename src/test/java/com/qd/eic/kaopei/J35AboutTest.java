/*
 * Covers the about screens, the version check, the agreement and privacy pages, web pages with
 * link handling, the PDF viewer's cache and the student-file tip for an unsigned user. start()
 * starts the stub server and logs in before each test, and stop() shuts the server after it.
 * Screens are opened through MainActivity or launched directly, and WebView state is read through
 * Robolectric shadows; loaded() returns the last URL a page loaded.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qd.eic.kaopei.dialog.TitleMessageDialog;
import com.qd.eic.kaopei.ui.activity.AboutUsActivity;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.PdfActivity;
import com.qd.eic.kaopei.ui.activity.VideoActivity;
import com.qd.eic.kaopei.ui.activity.WebViewActivity;
import com.qd.eic.kaopei.ui.activity.WebViewTokenActivity;
import com.qd.eic.kaopei.ui.activity.details.CommonDetailsActivity;
import com.qd.eic.kaopei.ui.activity.user.AboutActivity;
import com.qd.eic.kaopei.ui.activity.user.RuleServiceActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J35: about pages, the version check, agreements, web pages, PDF and video viewers. */
@RunWith(RobolectricTestRunner.class)
public class J35AboutTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("stubs/server/start.json");
        StandIn.logIn();
    }

    @After
    public void stop() {
        StandIn.stop(server);
    }

    private static String loaded(Activity page) {
        // WebViewActivity's view has the id R.id.webView while the other pages use R.id.webview,
        // so the id is chosen by the activity's class.
        return shadowOf((WebView) page.findViewById(page instanceof WebViewActivity ? R.id.webView : R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void aboutFromMineTabSwitchesTabsAndPlaysBrandVideo() throws Exception {
        MainActivity main = StandIn.tab(server, 4);
        main.findViewById(R.id.ll_about).performClick();
        AboutActivity about = StandIn.openNext(server, main, AboutActivity.class);
        String texts = StandIn.texts(about);
        // The about page opens on its first tab, so the intro text starts the section list.
        assertTrue(texts, texts.startsWith("关于星途语培 | 考培简介 | 核心优势 | 学术团队 | 联系我们 | 简介 | 星途语培，星途集团旗下"));
        RecyclerView sections = about.findViewById(R.id.recycler_view);
        View brand = StandIn.rowShowing(sections, "品牌IP介绍");
        // The video screen is started by the brand row's icon, not by the row itself.
        brand.findViewById(R.id.iv_icon).performClick();
        Intent video = StandIn.next(about);
        assertEquals("https://media.example/brand-intro/v.f100030.mp4", video.getStringExtra("url"));
        StandIn.launch(VideoActivity.class, video);

        StandIn.rowShowing(about.findViewById(R.id.rv_tab), "联系我们").performClick();
        // Tab switches post their list updates, so the main looper is idled to apply them before
        // the texts are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(StandIn.texts(sections).startsWith("星途语培广州 Startrail Guangzhou | 太古汇中心 | 地址：广州市示例路1号"));
        StandIn.rowShowing(about.findViewById(R.id.rv_tab), "核心优势").performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Position 1 of the 核心优势 section is expected to show its picture.
        View picture = sections.getLayoutManager().findViewByPosition(1);
        assertEquals(View.VISIBLE, picture.findViewById(R.id.iv_icon).getVisibility());
    }

    @Test
    public void aboutUsChecksVersionAndOpensAgreements() throws Exception {
        MainActivity main = StandIn.tab(server, 4);
        main.findViewById(R.id.ll_about_1).performClick();
        AboutUsActivity about = StandIn.openNext(server, main, AboutUsActivity.class);
        // The version is shown as V1.0, while the check sends version=1.
        assertEquals("For Android V1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.rl_version).performClick();
        // The check runs asynchronously, so the test waits for its toast before it reads the
        // request.
        StandIn.await(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", StandIn.last(server, "/api/GlobalConfig/Version").param("version"));

        about.findViewById(R.id.rl_user_policy).performClick();
        RuleServiceActivity rules = StandIn.openNext(server, about, RuleServiceActivity.class);
        // The agreement page loads the URL constant declared by its own class, and its header
        // reads 用户服务协议.
        assertEquals(RuleServiceActivity.AGREEMENT_URL, loaded(rules));
        assertEquals("用户服务协议", ((TextView) rules.findViewById(R.id.tv_header_title)).getText().toString());
        about.findViewById(R.id.rl_privacy_agreement).performClick();
        WebViewActivity privacy = StandIn.openNext(server, about, WebViewActivity.class);
        assertEquals("https://m.company.example/Special/privacy.html", loaded(privacy));
    }

    @Test
    public void webPagesFollowTheirLinks() throws Exception {
        MainActivity main = StandIn.tab(server, 4);
        ((TabHost) main.findViewById(R.id.tab_host)).setCurrentTab(0);
        // Switching to tab 0 loads its tools list, so the server is settled before the row is
        // looked up.
        StandIn.settle(server);
        StandIn.rowShowing(main.findViewById(R.id.rv_tools), "牛剑夏令营").performClick();
        WebViewTokenActivity camp = StandIn.openNext(server, main, WebViewTokenActivity.class);
        // The loaded URL has token=t added as a query.
        assertEquals("https://m.prep.example/mspecial/uk_bachelor_summercamp_xcx/?token=t", loaded(camp));
        WebView campView = camp.findViewById(R.id.webview);
        // A jump URL ending in 101 is expected to open CommonDetailsActivity with id 101, not to
        // load in the view.
        shadowOf(campView).getWebViewClient().shouldOverrideUrlLoading(campView, "https://jump_5_101");
        Intent article = StandIn.next(camp);
        assertEquals(CommonDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("101", article.getStringExtra("id"));

        // The page URL is passed under the id extra.
        WebViewActivity page = StandIn.launch(WebViewActivity.class, new Intent().putExtra("id", "https://m.prep.example/guide"));
        WebView view = page.findViewById(R.id.webView);
        // The title reported by the chrome client becomes the header text.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "备考指南");
        assertEquals("备考指南", ((TextView) page.findViewById(R.id.tv_header_title)).getText().toString());
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://files.example/book.pdf");
        // A .pdf link is sent to the bundled pdf.html viewer, with the original URL as its query.
        assertEquals("file:///android_asset/pdf.html?https://files.example/book.pdf", shadowOf(view).getLastLoadedUrl());
        // A console log reading minApp navigateBack closes the page.
        shadowOf(view).getWebChromeClient().onConsoleMessage(new ConsoleMessage("minApp navigateBack", "", 0, ConsoleMessage.MessageLevel.LOG));
        assertTrue(page.isFinishing());
    }

    @Test
    public void pdfIsDownloadedOnceIntoTheCache() throws Exception {
        // The answer is given as a JSON string, and the cached file is expected to hold its
        // unquoted text.
        server.answer("GET /files/guide.pdf", "\"%PDF-1.4 guide\"");
        String url = "http://" + server.address() + "/files/guide.pdf";
        PdfActivity pdf = StandIn.launch(PdfActivity.class, new Intent().putExtra("url", url).putExtra("title", "操作指南.pdf"));
        // The cache file is named after the title extra, not after the URL.
        File cached = new File(pdf.getCacheDir(), "操作指南.pdf");
        StandIn.await(() -> cached.length() > 0);
        assertEquals("%PDF-1.4 guide", new String(Files.readAllBytes(cached.toPath()), StandardCharsets.UTF_8));
        // Opening the same URL and title a second time must reuse the cached file, so exactly one
        // request for the PDF is recorded.
        StandIn.open(server, PdfActivity.class, new Intent().putExtra("url", url).putExtra("title", "操作指南.pdf"));
        assertEquals(1, StandIn.sent(server, "/files/guide.pdf").size());
    }

    @Test
    public void studentWithoutContractGetsTitleMessage() throws Exception {
        // succ false, with status 0 inside data, is expected to show the unsigned-student tip and
        // to toast the msg.
        server.answer("GET /api/JiaoWu/GetStudentInfo", "{\"succ\":false,\"code\":400,\"msg\":\"未查询到档案\",\"data\":\"{\\\"status\\\":0}\"}");
        MainActivity main = StandIn.tab(server, 4);
        StandIn.rowShowing(main.findViewById(R.id.rv_tools_student), "完善学员档案").performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof TitleMessageDialog);
        Dialog tip = ShadowDialog.getLatestDialog();
        // The tip's texts are the message, the advice and its single button.
        assertEquals("由于您未签约示例正课产品，\n还未生成学员档案 | 如需要完善档案请联系您的专属顾问~ | 我知道了 |",
                StandIn.texts(tip));
        assertEquals("未查询到档案", ShadowToast.getTextOfLatestToast());
    }
}
