/*
 * Supplies the app's tool menus as lists of ToolBean entries and opens a tool when one is picked.
 * Each get method builds a fresh list from fixed entries, so callers get their own copy. The one
 * exception is getCommonTools, which can instead return a JSON-saved list. openTool reads bean.url
 * and runs it through a chain of separate string checks, each of which can start a screen or show
 * a message. The only shared state is the lazily created singleton.
 */
package com.qd.eic.kaopei.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.c.a;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qd.eic.kaopei.model.ToolBean;
import com.qd.eic.kaopei.model.UserInfo;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.WebViewActivity;
import com.qd.eic.kaopei.ui.activity.WebViewLijingActivity;
import com.qd.eic.kaopei.ui.activity.WebViewTokenActivity;
import com.qd.eic.kaopei.ui.activity.details.ReportListActivity;
import com.qd.eic.kaopei.ui.activity.sami.IndexActivity;
import com.qd.eic.kaopei.ui.activity.tools.ReportEditActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-list state; every list below is rebuilt on each call from constants.
 */
public class ToolRepository {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ToolRepository instance;

    /**
     * Synchronized so two threads calling at once cannot each create an instance; after the first
     * call every caller gets the same object.
     */
    public static synchronized ToolRepository getInstance() {
        if (null == instance) {
            instance = new ToolRepository();
        }
        return instance;
    }

    /**
     * Returns the saved list when one exists, otherwise the nine built-in defaults in the order
     * given below.
     */
    public List<ToolBean> getCommonTools(Context context) {
        List<ToolBean> testItems = new ArrayList<>();
        Gson gson = new Gson();
        // The saved JSON comes from a.c(context).f with key "tool-test" and "" as the second
        // argument; a null or empty result selects the built-in list.
        String json = a.c(context).f("tool-test", "");
        // With no saved JSON, the nine defaults are built, serialized with Gson and passed to j
        // under the key "commonTool" before being returned.
        if (TextUtils.isEmpty(json)) {
            testItems.add(new ToolBean("我的课表", "9ee2e7c0d38e42e7aef60182fdbf8710", "/sami/pages/index?moduleType=s_schedule"));//1
            testItems.add(new ToolBean("课程评价", "034f0719c9cc41e78777e35e05e0d05f", "/sami/pages/index?moduleType=s_research"));//2
            testItems.add(new ToolBean("积分换礼", "0cbf7e0e291046e39b5aefa72a13aa03", ".ui.activity.mall.ShoppingActivity"));//3
            testItems.add(new ToolBean("A Level", "d3595bdced664dc3a516c31b505344c9", ".ui.activity.tools.ALevelServeActivity"));//4
            testItems.add(new ToolBean("探考点", "980c8aa7d39a402e8b26e854784e722b", ".ui.activity.tools.TestMarketActivity"));//5
            testItems.add(new ToolBean("雅思口语题库", "570a98d33f4e42cc826b28d3544cd2fe", ".ui.activity.tools.speaking.SpeakingListActivity"));//6
            testItems.add(new ToolBean("雅思预测", "16e78f975723482e8fe3546d5597ccb4", ".ui.activity.tools.ielts.PredictActivity"));//7
            testItems.add(new ToolBean("托福机经", "0bd5ab2ce3164e4eab5b14318223e158", "look,托福机经回顾"));//8
            testItems.add(new ToolBean("牛剑夏令营", "704a9ed51fcf474aaf85543f96bc317a", "njxly"));//9
            a.c(context).j("commonTool", gson.toJson(testItems));
        } else {
            // The TypeToken keeps the element type, so Gson yields ToolBean objects; a raw
            // List.class would give map objects instead.
            testItems = gson.fromJson(json, new TypeToken<List<ToolBean>>() {
            }.getType());
        }
        return testItems;
    }

    /**
     * The third ToolBean argument in these lists takes the forms that openTool tests on bean.url:
     * ".ui.activity" class suffixes, http links, "/sami" module paths, comma-joined pairs,
     * keywords or "".
     */
    public List<ToolBean> getOfficeTools() {
        List<ToolBean> officeTools = new ArrayList<>();
        officeTools.add(new ToolBean("我的名片", "f4a229342902414fa1f2eb6b7b4948e3", "business_card"));
        officeTools.add(new ToolBean("查询渠道", "91b8600760e342939299e2fc6f9ba804", "channel"));
        officeTools.add(new ToolBean("案例库", "d0b4fc5dbf6e4294a08315793b1ffd14", ".ui.activity.tools.CaseIndexActivity"));
        officeTools.add(new ToolBean("我邀请的用户", "43fbed7eafc843cc83eda7f164604ab4", ".ui.activity.user.SharedListActivity"));
        officeTools.add(new ToolBean("操作指南", "2b4e7aa3f30b481784408ecd9e4b8e0e", ".ui.activity.user.GuideListActivity"));
        officeTools.add(new ToolBean("已反馈意见", "c86e58066b464b4ea03061de607db244", ".ui.activity.user.MyFeedBackActivity"));

        // Entries with an empty third argument, like this one and the three at the end, reach only
        // the final empty-url check in openTool and show the not-yet-developed toast.
        officeTools.add(new ToolBean("咨询工具包", "a11e016b3de14f758950160e9ea48cdd", ""));
        officeTools.add(new ToolBean("调查问卷", "a5d9bb4c0a604449af188d47e5b4f914", ".ui.activity.user.QuestionnaireActivity"));
        officeTools.add(new ToolBean("案例完善", "86954832001046a9b71996c24e2ea470", ".ui.activity.tools.PerfectCaseListActivity"));
        officeTools.add(new ToolBean("打卡营列表", "68d82f58a78349f0a61b8e5fe2321496", "打卡营列表"));
        officeTools.add(new ToolBean("网课产品", "ebaa2c208b4543a082aa26dba186e479", "网课产品"));

        officeTools.add(new ToolBean("个人二维码", "df5b519a8f334c5ca64edba9676bb5b7", "erweima"));
        officeTools.add(new ToolBean("签约进度", "be9834c80e2d4f19a0ff21643bfe1713", ""));

        officeTools.add(new ToolBean("推送学员档案", "c26e7fe46c4440de88e2861c3f893689", ""));
        officeTools.add(new ToolBean("规划方案", "51c2ed4dc1244a528008ba62cc37e190", ""));
        officeTools.add(new ToolBean("本地活动", "6ad4dfa5bfc54f1dab0495fc862f8f0a", ""));

        return officeTools;
    }

    /**
     * Returns a single-entry list, so a caller can show the QR tool on its own.
     */
    public List<ToolBean> getQrCodeTools() {
        List<ToolBean> toolList = new ArrayList<>();
        toolList.add(new ToolBean("个人二维码", "ac56db3b543743329337809e54ac6f37", "erweima"));
        return toolList;
    }

    public List<ToolBean> getUserCenterTools() {
        List<ToolBean> toolList = new ArrayList<>();
        toolList.add(new ToolBean("我的预约", "d8d57a4e7e714876852111ae2160b2f1", ".ui.activity.user.AppointActivity"));
        toolList.add(new ToolBean("我的收藏", "6f0ba9ec0010462e8686f94a800bbae7", ".ui.activity.user.CollectionActivity"));
        toolList.add(new ToolBean("浏览记录", "75c0b055577d457394e59ac19c4e1039", ".ui.activity.user.HistoryActivity"));
        toolList.add(new ToolBean("我的奖品", "25efbd1f4f4e4822b2fc8d23038f099a", ".ui.activity.user.MyPrizeActivity"));
        toolList.add(new ToolBean("我的订单", "e07e24648a2647c9a7ce647392168278", ".ui.activity.mall.OrderListActivity"));
        toolList.add(new ToolBean("地址管理", "7449041f725d422f9f0dde83390ea978", ".ui.activity.user.AddressActivity"));
        toolList.add(new ToolBean("意见反馈", "53fcbf9ae0b849f0adb0a87c1b4d6cdb", ".ui.activity.user.SuggestActivity"));
        toolList.add(new ToolBean("优惠券", "8782100cec5a4e27b3fd97b3b7bd7b12", ".ui.activity.user.MyCouponActivity"));
        return toolList;
    }

    /**
     * The signing entry holds the placeholders "%@" and "%#", which openTool fills with the token
     * and the union id.
     */
    public List<ToolBean> getConsultTools() {
        List<ToolBean> toolList = new ArrayList<>();
        toolList.add(new ToolBean("备考咨询", "8882f1027eea47a6b3a2a77e58bff654", "service"));
        // This same string also appears in getSignTools, so changing the link means editing both
        // places.
        toolList.add(new ToolBean("在线签约", "bcd0e8c427e749a9bf0a682bf0c9ac6c", "https://customer.edu-group.example/Lxsami/Home?token=%@&unionid=%#"));
        toolList.add(new ToolBean("Macky Café", "b2b7e68df3d74bf6baf84b0c875457fb", "https://m.prep.example/mspecial/MackyCafe/"));
        return toolList;
    }

    /**
     * The "look," entries contain a comma, so openTool sends them to MainActivity with the whole
     * string as "id".
     */
    public List<ToolBean> getExamTools() {
        List<ToolBean> toolList = new ArrayList<>();
        toolList.add(new ToolBean("雅思考试通", "e4731bef1b45410784afc434fa21a58d", "look,雅思考试通"));
        toolList.add(new ToolBean("北美考试通", "092b632763464f68b6ae1f9cc7e592e5", "look,北美考试通"));
        toolList.add(new ToolBean("探考点", "184f95f1b7a24277839cff00144fbc25", ".ui.activity.tools.TestMarketActivity"));
        toolList.add(new ToolBean("雅思预测", "8bfd2491cc9747009c74f2d6d753c459", ".ui.activity.tools.ielts.PredictActivity"));
        toolList.add(new ToolBean("托福预测", "26c8cf4546124200b0b09d57945847e2", ".ui.activity.tools.ielts.PredictToeflActivity"));
        toolList.add(new ToolBean("考试书籍", "c95c8127e19b41af9b811702157b8a05", "kszl"));
        toolList.add(new ToolBean("大学排名", "ea54c20125834d01af18acac565c9015", ".ui.activity.tools.RankingActivity"));
        toolList.add(new ToolBean("雅思口语题库", "69c6234938344a2d863c30c88e554e2e", ".ui.activity.tools.speaking.SpeakingListActivity"));
        toolList.add(new ToolBean("雅思写作题库", "6ab988b8ab5543b99ca6a0bf0651e5d3", ".ui.activity.tools.write.WriteListActivity"));
        toolList.add(new ToolBean("更多", "3fa7ccbe62434527b8bdef22092afd35", ".ui.activity.ToolsActivity"));
        return toolList;
    }

    /**
     * Entries of the form "/sami/pages/index?moduleType=X" open IndexActivity with X as the module
     * type; for example "t_backlog" for the first entry.
     */
    public List<ToolBean> getTeacherTools() {
        List<ToolBean> toolList = new ArrayList<>();
        toolList.add(new ToolBean("待办", "ab91b677cc194ab3a2e0b1140966e849", "/sami/pages/index?moduleType=t_backlog"));
        toolList.add(new ToolBean("我的课表", "cf61a8e88bf64d7b9887363f3faa654a", "/sami/pages/index?moduleType=t_schedule"));
        toolList.add(new ToolBean("我的班级", "79ddc7fde5c44e80938966050e14e3c1", "/sami/pages/index?moduleType=t_class"));
        toolList.add(new ToolBean("背单词", "9b0fe05e0a8b411c89f0b2dbcb140503", ".ui.activity.tools.backword.SelectBookIndexActivity"));
        toolList.add(new ToolBean("Ai口语", "3b4f77191f7a4780aa4aa8e178dca0d4", ".ui.activity.tools.ai.AiSpokenActivity"));
        toolList.add(new ToolBean("我的打卡营", "d56c957edaa2439f9e490e21f4a7a139", ".ui.activity.tools.ai.MyClockListActivity"));
        toolList.add(new ToolBean("我的荣誉", "f54bda9b7cd94245944beacc08fd1072", "/sami/pages/index?moduleType=g_badge"));
        return toolList;
    }

    /**
     * Shares several ids and targets with getTeacherTools, but uses student module types such as
     * "s_schedule" and "m_badge".
     */
    public List<ToolBean> getStudentTools() {
        List<ToolBean> toolList = new ArrayList<>();
        toolList.add(new ToolBean("我的课表", "cf61a8e88bf64d7b9887363f3faa654a", "/sami/pages/index?moduleType=s_schedule"));
        toolList.add(new ToolBean("我的作业", "6725378fa6da4dd085cc9df9d5b3d241", "/sami/pages/index?moduleType=s_homework"));
        toolList.add(new ToolBean("课程评价", "a5d9bb4c0a604449af188d47e5b4f914", "/sami/pages/index?moduleType=s_research"));
        toolList.add(new ToolBean("背单词", "9b0fe05e0a8b411c89f0b2dbcb140503", ".ui.activity.tools.backword.SelectBookIndexActivity"));
        toolList.add(new ToolBean("Ai口语", "3b4f77191f7a4780aa4aa8e178dca0d4", ".ui.activity.tools.ai.AiSpokenActivity"));
        toolList.add(new ToolBean("我的打卡营", "d56c957edaa2439f9e490e21f4a7a139", ".ui.activity.tools.ai.MyClockListActivity"));
        toolList.add(new ToolBean("我的荣誉", "b5cd63ea3d35453093f1392c67b00aa6", "/sami/pages/index?moduleType=m_badge"));
        toolList.add(new ToolBean("完善学员档案", "6f0cac0b4a9547f7a3b99833e0376514", "perfect"));
        return toolList;
    }

    /**
     * The http entry opens in WebViewActivity through openTool's http branch, with no placeholders
     * to fill.
     */
    public List<ToolBean> getSchoolTools() {
        List<ToolBean> toolList = new ArrayList<>();
        toolList.add(new ToolBean("院校库", "45b5536869c648dda64aa9b70677b902", ".ui.activity.tools.SchoolActivity"));
        toolList.add(new ToolBean("世界大学排名", "a0b6ebe29ad54b1e87c198fa644eaca7", ".ui.activity.tools.RankingActivity"));
        toolList.add(new ToolBean("案例库", "5a683dda92c64b0c9fd90440bcb23dba", ".ui.activity.tools.CaseIndexActivity"));
        toolList.add(new ToolBean("留学费用预估", "9eeb855e3c3648b3b1ea5f746ce3da8c", "https://m.edu-org.example/special/HtmlWxApp/#/FyWxApp"));
        return toolList;
    }

    /**
     * "video,热门直播" has a comma, so like the "look," entries it goes to MainActivity.
     */
    public List<ToolBean> getExamPrepTools() {
        List<ToolBean> toolList = new ArrayList<>();
        toolList.add(new ToolBean("雅思考试通", "1f4be166b085427989f04aa3347941ab", "look,雅思考试通"));
        toolList.add(new ToolBean("北美考试通", "5934b107222d46239a552646013e8873", "look,北美考试通"));
        toolList.add(new ToolBean("热门直播", "87adb5d670ae49f58ee32049a6170075", "video,热门直播"));
        toolList.add(new ToolBean("A Level", "d3595bdced664dc3a516c31b505344c9", ".ui.activity.tools.ALevelServeActivity"));
        return toolList;
    }

    /**
     * Only the "test" entry triggers openTool's branch that builds an assessment URL from the user
     * profile; "kszl" opens ReportEditActivity with type 1.
     */
    public List<ToolBean> getTestPrepTools() {
        List<ToolBean> toolList = new ArrayList<>();
        toolList.add(new ToolBean("雅思预测", "16e78f975723482e8fe3546d5597ccb4", ".ui.activity.tools.ielts.PredictActivity"));
        toolList.add(new ToolBean("托福预测", "0e63482ca62c4f1db78ba01e41fa73b2", ".ui.activity.tools.ielts.PredictToeflActivity"));
        toolList.add(new ToolBean("雅思能力测评", "1f4be166b085427989f04aa3347941ab", ".ui.activity.tools.ielst1.IELTSIndexActivity"));
        toolList.add(new ToolBean("托福能力测评", "5934b107222d46239a552646013e8873", ".ui.activity.tools.toeflcp.ToelfcpPIndexActivity"));
        toolList.add(new ToolBean("考试书籍", "7500f395333145d190e9d1cc1927124a", "kszl"));
        toolList.add(new ToolBean("教师库", "acad377981b0480185dbf7865e8d77fb", ".ui.activity.tools.TeacherListActivity"));
        toolList.add(new ToolBean("探考点", "980c8aa7d39a402e8b26e854784e722b", ".ui.activity.tools.TestMarketActivity"));
        toolList.add(new ToolBean("雅思口语题库", "570a98d33f4e42cc826b28d3544cd2fe", ".ui.activity.tools.speaking.SpeakingListActivity"));
        toolList.add(new ToolBean("雅思写作题库", "6ab988b8ab5543b99ca6a0bf0651e5d3", ".ui.activity.tools.write.WriteListActivity"));
        // The keyword "test" is matched case-insensitively in openTool.
        toolList.add(new ToolBean("人才能力测评", "e1c8deed9d144475b9b8ef4cb6c890e5", "test"));
        return toolList;
    }

    /**
     * The report entry goes through the reflection branch in openTool, loading the class named by
     * the package prefix plus this suffix.
     */
    public List<ToolBean> getStudyAbroadTools() {
        List<ToolBean> toolList = new ArrayList<>();
        toolList.add(new ToolBean("大学排名", "026d0c07e10b47cf8b115c9d89d1e36a", ".ui.activity.tools.RankingActivity"));
        toolList.add(new ToolBean("留学报告", "8acb83d3e3e3418c9cf159a2a2b99db5", ".ui.activity.tools.ReportEditActivity"));
        toolList.add(new ToolBean("院校库", "ba1595dcebb74b7390a657a19bb5061e", ".ui.activity.tools.SchoolActivity"));
        toolList.add(new ToolBean("留学费用预估", "7c45dfa6eea0498297a8702dcaa7beba", "https://m.edu-org.example/special/HtmlWxApp/#/FyWxApp"));
        return toolList;
    }

    /**
     * Holds the same placeholder link as the consult list.
     */
    public List<ToolBean> getSignTools() {
        List<ToolBean> toolList = new ArrayList<>();
        toolList.add(new ToolBean("在线签约", "bcd0e8c427e749a9bf0a682bf0c9ac6c", "https://customer.edu-group.example/Lxsami/Home?token=%@&unionid=%#"));
        return toolList;
    }

    /**
     * The checks below are independent ifs rather than else-ifs. A url can match several of them,
     * and only the "channel" and handbook branches return early. For example, "look,托福机经回顾" fails
     * every test except the comma check and opens MainActivity.
     */
    public void openTool(Context context, ToolBean bean) {
        // A tool that needs login, opened while logged out, goes to LoginActivity and stops here.
        // A tool with needLogin false runs even when logged out.
        if (!UserManager.getInstance().isLoggedIn() && bean.needLogin) {
            Navigator.getInstance().navigateTo(context, LoginActivity.class);
            return;
        }
        // Class names are stored as suffixes such as ".ui.activity.tools.RankingActivity" and get
        // the package prefix added to them.
        if (bean.url.startsWith(".ui.activity")) {
            try {
                // Any exception from loading the class or starting the activity is caught and
                // dropped, so a bad suffix opens nothing and the remaining checks still run.
                Intent intent = new Intent(context, Class.forName("com.qd.eic.kaopei" + bean.url));
                context.startActivity(intent);
            } catch (Exception e) {
            }
        }
        // Covers both http and https links, since both start with "http".
        if (bean.url.startsWith("http")) {
            // The placeholders are filled into a local copy, so bean.url keeps "%@" and "%#" and
            // each call uses the current token and union id.
            String url = bean.url;
            if (url.contains("%@")) {
                url = url.replace("%@", UserManager.getInstance().getToken());
            }
            if (url.contains("%#")) {
                // Appending "" turns the union id into a string, so a null id is written as the
                // text "null".
                url = url.replace("%#", UserManager.getInstance().getUserInfo().unionId + "");
            }
            // This test reads bean.url, not the filled copy. A match always opens the same fixed
            // study page in WebViewLijingActivity and ignores the tool's own link.
            if (bean.url.contains("eic_lijing_h5")) {
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) context);//获取了导航操作器
                navigator.g(WebViewLijingActivity.class);
                navigator.f("id", "https://m.edu-org.example/Special/study_h5/");
                navigator.b();
            } else {
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) context);//获取了导航操作器
                navigator.g(WebViewActivity.class);
                navigator.f("id", url);
                navigator.b();
            }
        }
        // "njxly" opens a fixed summer-camp page in WebViewTokenActivity instead of the plain web
        // view.
        if (bean.url.equalsIgnoreCase("njxly")) {
            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) context);//获取了导航操作器
            navigator.g(WebViewTokenActivity.class);
            navigator.f("id", "https://m.prep.example/mspecial/uk_bachelor_summercamp_xcx/");
            navigator.b();
        }
        // This uses contains, not equals, so any url with "channel" in it shows the toast. It also
        // returns before the later checks run.
        if (bean.url.contains("channel")) {
            com.luck.picture.lib.tools.ToastUtils.s(context, "小程序查询");
            return;
        }
        // Builds an assessment link from the current profile and opens it in WebViewActivity.
        if (bean.url.equalsIgnoreCase("test")) {
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            // A null target country becomes "" so that the replace call below has a string to work
            // on.
            if(TextUtils.isEmpty(userInfo.targetCountry)){
                userInfo.targetCountry = "";
            }
            // Removes every occurrence of "中国" from the country text; for example "中国英国" becomes
            // "英国".
            String countrys = userInfo.targetCountry.replace("中国","");
            // Name falls back to the nickname when the real name is empty, userType is "2" for
            // isEicEmpe users and "1" otherwise, and the timestamp is in whole seconds. For
            // example, 12345678 ms gives 12345.
            String  url = "https://emsp.edu-group.example/assess/transfers?fromSystem=2&mobilePhone="+userInfo.mobile+"&counselorEmail="+userInfo.email+"&fromAppUserId="+userInfo.id+"&inviteId=&name="+(!TextUtils.isEmpty(userInfo.realName)?userInfo.realName:userInfo.nickName)+"&purposeCountry="+countrys
                    +"&userType="+(userInfo.isEicEmpe?"2":"1")+"&channelCode=lx_app_seo&unionId="+userInfo.unionId+"&timestamp="+(System.currentTimeMillis()/1000);

            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) context);//获取了导航操作器
            navigator.g(WebViewActivity.class);
            navigator.f("id", url);
            navigator.b();
        }

        // Matches only the exact keyword "sign", ignoring case, and shows a toast without opening
        // any screen.
        if (bean.url.equalsIgnoreCase("sign")) {
            ToastUtils.showToast(context, "请微信搜索i备考进行在线签约");
        }

        // Any url containing this text opens ReportListActivity with a fixed id and returns, so
        // the checks below are skipped.
        if (bean.url.contains("国际教育手册")) {
            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) context);//获取了导航操作器
            navigator.g(ReportListActivity.class);
            navigator.f("id", "b4f8a0b469e442559f875fd87a49283f");
            navigator.b();
            return;
        }
        // "kszl" opens ReportEditActivity with the int extra "type" set to 1.
        if (bean.url.equalsIgnoreCase("kszl")) {
            Intent intent = new Intent(context, ReportEditActivity.class);
            intent.putExtra("type", 1);
            context.startActivity(intent);
        }
        // Removing the prefix leaves the module type. For example,
        // "/sami/pages/index?moduleType=s_homework" yields "s_homework", which is passed under the
        // key "moduleType".
        if (bean.url.startsWith("/sami/pages/index?moduleType=")) {
            String moduleType = bean.url.replace("/sami/pages/index?moduleType=", "");
            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) context);//获取了导航操作器
            navigator.g(IndexActivity.class);
            navigator.f("moduleType", moduleType);
            navigator.b();
        }
        // Any comma in the url triggers this branch, so a link or keyword with a comma would open
        // MainActivity as well as whatever matched above.
        if (bean.url.contains(",")) {
            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) context);//获取了导航操作器
            navigator.g(MainActivity.class);
            navigator.f("id", bean.url);
            navigator.b();
        }
        // An empty url fails every earlier check and reaches only this toast.
        if (TextUtils.isEmpty(bean.url)) {
            com.luck.picture.lib.tools.ToastUtils.s(context, "暂未开发");
        }
    }
}
