/*
 * Maps a numeric jump type plus an id string to one of many Activity screens. The single route
 * method switches on jump. Most cases hand the id unchanged to a fixed target class. Cases 23 and
 * 151 instead read id as a page path, strip a known prefix and pick the target from the path.
 * Every non-default branch casts the Context to Activity and builds the same a.c(...).g(...).b()
 * chain. The class keeps no state, and getInstance only shares one object.
 */
package com.qd.eic.kaopei.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.j.a;

import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.ShareActivity;
import com.qd.eic.kaopei.ui.activity.UpLoadImgActivity;
import com.qd.eic.kaopei.ui.activity.WebViewLijingActivity;
import com.qd.eic.kaopei.ui.activity.WebViewTokenActivity;
import com.qd.eic.kaopei.ui.activity.details.AbilityEvaluationActivity;
import com.qd.eic.kaopei.ui.activity.details.AnswerListActivity;
import com.qd.eic.kaopei.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.CommonDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.LXVideoDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.LiveDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.ProductDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.ProductNewDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.ReportListActivity;
import com.qd.eic.kaopei.ui.activity.details.StrategyDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.TalentEvaluationActivity;
import com.qd.eic.kaopei.ui.activity.details.TeacherDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.TopicDetailsActivity;
import com.qd.eic.kaopei.ui.activity.mall.ShopDetailsActivity;
import com.qd.eic.kaopei.ui.activity.mall.ShoppingActivity;
import com.qd.eic.kaopei.ui.activity.tools.ExamTrainingDetailsActivity;
import com.qd.eic.kaopei.ui.activity.tools.RankingActivity;
import com.qd.eic.kaopei.ui.activity.tools.RankingListActivity;
import com.qd.eic.kaopei.ui.activity.tools.ReportEditActivity;
import com.qd.eic.kaopei.ui.activity.user.ContractActivity;

public class ActivityRouter {
    private static ActivityRouter instance;

    /**
     * Lazily creates the single instance; synchronized so two threads calling it for the first
     * time at once cannot each create one.
     */
    public static synchronized ActivityRouter getInstance() {
        if (instance == null) {
            instance = new ActivityRouter();
        }
        return instance;
    }

    /**
     * Opens the page that belongs to the given jump type, passing the id along.
     */
    public void route(Context act, int jump, String id) {
        // Cases grouped together share one target, and values not listed go to default. Every
        // non-default branch casts act to Activity, so passing a non-Activity Context, such as an
        // application context, throws ClassCastException there.
        switch (jump) {
            case 5:
            case 61:
            case 253:
                a.c((Activity) act)
                        .g(CommonDetailsActivity.class)
                        .f("id", id)
                        .b();
                break;
            case 67:
            case 42:
                a.c((Activity) act)
                        .g(ReportListActivity.class)
                        .f("id", id)
                        .b();
                break;
            case 65://申报攻略
                a.c((Activity) act)
                        .g(StrategyDetailsActivity.class)
                        .f("id", id)
                        .b();
                break;
            case 70://讲师
                // A null or empty id returns here without opening anything, unlike the other
                // single-target cases, which forward an empty id as it is.
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                a.c((Activity) act)
                        .g(TeacherDetailsActivity.class)
                        .f("id", id)
                        .b();
                break;
            case 71://新的商品
                a.c((Activity) act)
                        .g(ProductNewDetailsActivity.class)
                        .f("id", id)
                        .b();
                break;
            case 21://直播回放
            case 80://直播间
                a.c((Activity) act)
                        .g(LiveDetailsActivity.class)
                        .f("id", id)
                        .b();
                break;
            case 74://商品详情
                a.c((Activity) act)
                        .g(ProductDetailsActivity.class)
                        .f("id", id)
                        .b();
                break;
            case 20://课程
            case 78://课程详情
                a.c((Activity) act)
                        .g(ClassDetailsActivity.class)
                        .f("id", id)
                        .b();
                break;
            case 81:
                a.c((Activity) act)
                        .g(WebViewTokenActivity.class)
                        .f("id", id)
                        .b();
                break;
            // These two types carry a page path in id rather than a plain id. The checks below run
            // in order and the first match returns, so an earlier contains test wins over a later
            // one. If none matches, including a null or empty id, the case reaches break without
            // opening anything.
            case 23:
            case 151:
                // replace removes every occurrence of the prefix and passes the rest; e.g.
                // "/pages/commonPage/web-viewC/web-viewC?url=abc" passes "abc".
                if (!TextUtils.isEmpty(id) && id.startsWith("/pages/commonPage/web-viewC/web-viewC?url=")) {
                    String u = id.replace("/pages/commonPage/web-viewC/web-viewC?url=", "");
                    a.c((Activity) act)
                            .g(WebViewTokenActivity.class)
                            .f("id", u)
                            .b();
                    return;
                }

                // Matched by contains, so both page prefixes qualify; the two replace calls strip
                // whichever one is present, e.g. "/pagesC/examTraining/detail/detail?details=7"
                // gives "7". Any other prefix would stay in the passed value.
                if (!TextUtils.isEmpty(id) && id.contains("examTraining/detail/detail?details=")) {
                    String u1 = id.replace("/pages/serve/examTraining/detail/detail?details=", "").replace("/pagesC/examTraining/detail/detail?details=", "");
                    a.c((Activity) act)
                            .g(ExamTrainingDetailsActivity.class)
                            .f("id", u1)
                            .b();
                    return;
                }

                // Exact, case-insensitive matches like this one allow no query string, so a path
                // with extra parameters falls through to the later checks.
                if (!TextUtils.isEmpty(id) && id.equalsIgnoreCase("/pagesB/h5/eic_lijing_xcx")) {
                    a.c((Activity) act)
                            .g(WebViewLijingActivity.class)
                            .f("id", "https://m.study-portal.example/Special/portal_h5/")
                            .b();
                    return;
                }

                // "xzgl" is a bare key rather than a path; MainActivity receives a fixed
                // comma-joined value in place of the id.
                if (!TextUtils.isEmpty(id) && id.equalsIgnoreCase("xzgl")) {
                    a.c((Activity) act)
                            .g(MainActivity.class)
                            .f("id", "look,学长攻略")
                            .b();
                    return;
                }

                if (!TextUtils.isEmpty(id) && id.equalsIgnoreCase("/pagesB/tools/childPage/ranking/ranking")) {
                    a.c((Activity) act)
                            .g(RankingActivity.class)
                            .b();
                    return;
                }

                // The test uses contains, but the replace strips the path together with "?id=".
                // For "/pagesB/data-push/childPage/contract/contract?id=9" the value is "9", while
                // a path with a different query keeps its full text. id is reassigned here, but
                // this branch returns before any later check reads it.
                if (!TextUtils.isEmpty(id) && id.contains("/pagesB/data-push/childPage/contract/contract")) {
                    id = id.replace("/pagesB/data-push/childPage/contract/contract?id=","");
                    a.c((Activity) act)
                            .g(ContractActivity.class)
                            .f("id", id)
                            .b();
                    return;
                }

                if (!TextUtils.isEmpty(id) && id.contains("/pages/class/class-detail")) {
                    id = id.replace("/pages/class/class-detail?id=","");
                    a.c((Activity) act)
                            .g(ClassDetailsActivity.class)
                            .f("id", id)
                            .b();
                    return;
                }

                // Unlike the other branches, the stripped value goes under the key "type"; e.g.
                // "...ranking-list?type=2" passes "2".
                if (!TextUtils.isEmpty(id) && id.contains("/pagesB/tools/childPage/ranking-list/ranking-list")) {
                    id = id.replace("/pagesB/tools/childPage/ranking-list/ranking-list?type=","");
                    a.c((Activity) act)
                            .g(RankingListActivity.class)
                            .f("type", id)
                            .b();
                    return;
                }

                // The text after "?index=" is parsed to an int and passed with d instead of f;
                // e.g. "...report-edit?index=3" gives 3. A non-numeric or missing index leaves t
                // at 0 because the parse failure is swallowed.
                if (!TextUtils.isEmpty(id) && id.contains("/pages/look/childPage/report-edit/report-edit")) {
                    id = id.replace("/pages/look/childPage/report-edit/report-edit?index=","");
                    int t=0;
                    try {
                        t=Integer.parseInt(id);
                    }catch (Exception e){}
                    a.c((Activity) act)
                            .g(ReportEditActivity.class)
                            .d("type", t)
                            .b();
                    return;
                }
                if (!TextUtils.isEmpty(id) && id.equalsIgnoreCase("/pagesB/share/share")) {
                    a.c((Activity) act)
                            .g(ShareActivity.class)
                            .b();
                    return;
                }

                if (!TextUtils.isEmpty(id) && id.equalsIgnoreCase("/pagesB/share/share")) {
                    a.c((Activity) act)
                            .g(ShareActivity.class)
                            .b();
                    return;
                }
                if (!TextUtils.isEmpty(id) && id.equalsIgnoreCase("/pagesB/tools/childPage/uploadimg/uploadimg")) {
                    a.c((Activity) act)
                            .g(UpLoadImgActivity.class)
                            .b();
                    return;
                }
                if (!TextUtils.isEmpty(id) && id.equalsIgnoreCase("/pagesB/shop/shop")) {
                    a.c((Activity) act)
                            .g(ShoppingActivity.class)
                            .b();
                    return;
                }

                if (!TextUtils.isEmpty(id) && id.equalsIgnoreCase("/pagesB/talent-evaluation/talent-evaluation")) {
                    a.c((Activity) act)
                            .g(TalentEvaluationActivity.class)
                            .b();
                    return;
                }

                if (!TextUtils.isEmpty(id) && id.equalsIgnoreCase("/pagesB/talent-evaluation/Ability-evaluation")) {
                    a.c((Activity) act)
                            .g(AbilityEvaluationActivity.class)
                            .b();
                    return;
                }
                // Reached when id is empty or matches none of the paths above; no screen opens
                // and, unlike default, no message is passed.
                break;
            case 22://教辅资料
            case 69:
            case 165:
                a.c((Activity) act)
                        .g(ShopDetailsActivity.class)
                        .f("id", id)
                        .b();
                break;
            case 250://话题问答
                a.c((Activity) act)
                        .g(AnswerListActivity.class)
                        .f("id", id)
                        .b();
                break;
            case 251://话题详情
                a.c((Activity) act)
                        .g(TopicDetailsActivity.class)
                        .f("id", id)
                        .b();
                break;
            case 252://录播
                a.c((Activity) act)
                        .g(LXVideoDetailsActivity.class)
                        .f("id", id)
                        .b();
                break;
            // Any jump value without a case lands here and no screen opens; the message passed
            // ends with the unrecognised number. This branch uses act only as a Context, so it
            // does not cast to Activity.
            default:
                com.luck.picture.lib.tools.ToastUtils.s(act, "无法识别" + jump);
                break;
        }
    }
}
