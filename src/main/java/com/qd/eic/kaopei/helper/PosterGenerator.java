/*
 * Builds shareable poster bitmaps. Each create method first gathers image URLs: fixed backgrounds,
 * the user's head image (or a default URL when it is empty) and content images. It passes them to
 * loadBitmaps, which downloads them in list order through Glide on a new thread. The callback then
 * draws a fixed-size ARGB_8888 canvas using the shared helpers for circular or rounded crops,
 * rounded rectangles and text, and hands the result to PosterCallback. createPosterByType picks a
 * layout from a numeric type and a model object, and createPosterForKind picks one from a kind and
 * Gson-parsed JSON. Every layout draws the caller's userBitmap as a circle, and all drawing and
 * the final callback run on the download thread.
 */
package com.qd.eic.kaopei.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import cn.droidlover.xdroidmvp.f.d_2;

import com.bumptech.glide.Glide;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.BookBean;
import com.qd.eic.kaopei.model.CaseBean;
import com.qd.eic.kaopei.model.ClockInBean;
import com.qd.eic.kaopei.model.CourseDetailsBean;
import com.qd.eic.kaopei.model.GiveCoinBean;
import com.qd.eic.kaopei.model.GoodBean;
import com.qd.eic.kaopei.model.LiveDetailsBean;
import com.qd.eic.kaopei.model.NewsBean;
import com.qd.eic.kaopei.model.ProductPackageBean;
import com.qd.eic.kaopei.model.SchoolDetailsBean;
import com.qd.eic.kaopei.model.StrategyBean;
import com.qd.eic.kaopei.model.TestMarketingBean;
import com.qd.eic.kaopei.model.XYPVideoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

/**
 * Holds no instance state besides the static singleton. Every drawing helper creates its own
 * Paint, so concurrent poster builds share nothing in this class.
 */
public class PosterGenerator {
    /**
     * Lazily created by getInstance and never reset afterwards.
     */
    private static PosterGenerator singleton = null;

    /**
     * Synchronized, so two threads calling at the same time cannot each see null and create
     * separate instances.
     */
    public synchronized static PosterGenerator getInstance() {
        if (singleton == null) {
            singleton = new PosterGenerator();
        }

        return singleton;
    }

    /**
     * Returns "" for null or whitespace-only input. Non-blank input is not trimmed, so its leading
     * and trailing spaces survive in the result.
     */
    public static String stripHtml(String content) {
        if (content == null || content.trim().equals("")) {
            return "";
        }
        // 剔除HTML标签
        String textStr = "";
        // Steps run in order: entity references of 1–10 letters such as &nbsp; are removed first,
        // then whole tags, then any leftover (, ), /, <, > characters, including those in normal
        // text. Example: "<p>a&nbsp;(b)</p>" becomes "ab".
        textStr = content.replaceAll("\\&[a-zA-Z]{1," + 10 + "};", "");
        textStr = textStr.replaceAll("<[^>]*>", "");
        textStr = textStr.replaceAll("[(/>)<]", "");
        int length = textStr.length();
        return textStr;
    }

    /**
     * 个人信息的海报
     */
    private void createProfilePoster(Context context, Bitmap userBitmap, PosterCallback callback) {
        // Index 0 is the background and index 1 is the avatar. The callback reads bitmaps by these
        // positions, so the order of the adds must match.
        List<String> urls = new ArrayList<>();
        urls.add("https://cdn.example/img/10c9ee037a5743a7a62e616cafed0807");
        //用户头像
        String url = "https://cdn.example/img/d40f726c1d2849bd853e7931857169f0";
        // headImage is used only when non-empty; otherwise the default avatar URL above stays in
        // the list.
        if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage)) {
            url = UserManager.getInstance().getUserInfo().headImage;
        }
        urls.add(url);

        // The callback below runs on the worker thread started by loadBitmaps, so the poster is
        // drawn and delivered off the caller's thread.
        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(750, 1150, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);
                //头像
                canvas.drawBitmap(circleCrop(bitmaps.get(1), 134), 308, 181, null);
                //昵称
                Paint p = new Paint();
                // CENTER alignment makes x the middle of the text, so x 375 centres the nickname
                // on the 750-wide poster; 420 is the text baseline.
                p.setTextSize(40);
                p.setFakeBoldText(true);
                p.setAntiAlias(true);
                p.setColor(Color.parseColor("#1a1a1a"));
                p.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(UserManager.getInstance().getUserInfo().nickName, 375, 420, p);
                //账号
                Paint p1 = new Paint();
                p1.setTextSize(28);
                p1.setFakeBoldText(true);
                p1.setAntiAlias(true);
                p1.setColor(Color.parseColor("#eea369"));
                p1.setTextAlign(Paint.Align.CENTER);
                // The mobile number is centred on x 482 rather than the poster middle, to sit
                // beside the background artwork.
                canvas.drawText(UserManager.getInstance().getUserInfo().mobile, 482, 948, p1);
                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 158), 295, 718, null);
                canvas.save();
                canvas.restore();
                // Fires only once all downloads succeeded; a failed download in loadBitmaps means
                // this code is never reached.
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * 二维码的海报
     */
    private void createQrPoster(Context context, Bitmap userBitmap, PosterCallback callback) {
        // Same two-image order as the profile poster (background, then avatar), although this
        // layout draws only the background and userBitmap.
        List<String> urls = new ArrayList<>();
        urls.add("https://cdn.example/img/c834c0ea40bf49c99177b945a013024f");
        //用户头像
        String url = "https://cdn.example/img/d40f726c1d2849bd853e7931857169f0";
        if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage)) {
            url = UserManager.getInstance().getUserInfo().headImage;
        }
        urls.add(url);

        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(750, 1333, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);
                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 124), 570 + 3, 917 + 3, null);
                canvas.save();
                canvas.restore();
                // The circle above is 124 px wide, drawn at (573, 920) on a 750×1333 canvas.
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * 画一个圆角的矩形
     *
     */
    public void fillRoundRect(Canvas canvas, String color, int x, int y, int w, int h, int r) {
        // r is used as both corner radii. A radius at least half the shorter side turns the shape
        // into a pill or circle; createClockInPoster uses this to draw a 164 px circle with r 164.
        // An unparsable color string makes Color.parseColor throw.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor(color));
        canvas.drawRoundRect(x, y, x + w, y + h, r, r, paint);
    }

    /**
     * 给海报画一个多行（超出省略号）的左对齐文字
     *
     */
    public void drawEllipsizedLeftText(Canvas canvas, String str, String color, boolean bold, float size, int x, int y, int w, int line) {
        // Draws up to line lines of wrapped text inside a box of width w whose top-left corner is
        // (x, y). Text over an estimated capacity is cut and gets "...".
        TextPaint paint = new TextPaint();
        paint.setColor(Color.parseColor(color));
        paint.setTextSize(size);
        paint.setFakeBoldText(bold);
        paint.setTextAlign(Paint.Align.LEFT);
        int count = str.length();
        int items = (int) (line * w / size);
        // When cut, the text becomes the first items characters plus "...". For example, 40
        // characters with capacity 33 become 36 characters. StaticLayout then wraps the result and
        // does not clip it to line lines.
        if (count > items) {
            str = str.substring(0, items);
            str = str + "...";
        }
        // Wraps at width w with normal spacing (multiplier 1.0, extra 0). The last argument
        // includes font padding in line heights.
        StaticLayout textFeed = new StaticLayout(str, paint, w, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, true);
        canvas.save();
        // The layout draws relative to the origin, so translating makes (x, y) the top-left of the
        // block. This differs from drawSingleLineText, where y is the baseline. restore() undoes
        // the translation for later draws.
        canvas.translate(x, y);
        textFeed.draw(canvas);
        canvas.restore();
    }

    /**
     * 给海报画一个多行（超出省略号）的居中文字
     *
     */
    public void drawEllipsizedCenteredText(Canvas canvas, String str, String color, boolean bold, float size, int x, int y, int w, int line) {
        // Same capacity estimate and truncation as drawEllipsizedLeftText, but the paint is set to
        // CENTER. Callers pass x as the centre line, for example 375 on a 750-wide poster.
        TextPaint paint = new TextPaint();
        paint.setColor(Color.parseColor(color));
        paint.setTextSize(size);
        paint.setFakeBoldText(bold);
        paint.setTextAlign(Paint.Align.CENTER);
        int count = str.length();
        int items = (int) (line * w / size);
        if (count > items) {
            str = str.substring(0, items);
            str = str + "...";
        }
        StaticLayout textFeed = new StaticLayout(str, paint, w, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, true);
        canvas.save();
        canvas.translate(x, y);
        textFeed.draw(canvas);
        canvas.restore();
    }

    /**
     * 给海报画一个单行的文字
     *
     */
    public void drawSingleLineText(Canvas canvas, String str, String color, boolean bold, float size, int x, int y) {
        // Draws one line with left alignment, so x is where the text starts and y is its baseline.
        // The text is neither wrapped nor shortened, so long strings run past the canvas edge.
        Paint p = new Paint();
        p.setTextSize(size);
        p.setFakeBoldText(bold);
        p.setAntiAlias(true);
        p.setColor(Color.parseColor(color));
        p.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(str, x, y, p);
    }

    /**
     * 同步下载图片
     *
     */
    public synchronized void loadBitmaps(Context context, List<String> urls, BitmapsCallback callback) {
        // Each call starts its own thread, and the synchronized modifier covers only creating and
        // starting it, not the downloads. Two calls can therefore download at the same time.
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    List<Bitmap> ss = new ArrayList<>();
                    // Downloads run one after another in list order, so bitmaps.get(i) is the
                    // image for urls.get(i). Callers depend on this to index backgrounds, avatars
                    // and covers.
                    for (String url : urls) {
                        Log.e("aa",url);
                        RequestBuilder<Bitmap> thumbnail = Glide.with(context)
                                .asBitmap();
                        thumbnail.load(url);
                        // submit().get() blocks this worker thread until Glide decodes the image.
                        // That is why the whole loop runs off the caller's thread.
                        Bitmap bitmap = thumbnail.submit().get();
                        ss.add(bitmap);
                    }
                    // A null callback is allowed: the images are still downloaded and then
                    // dropped.
                    if (callback != null) {
                        callback.onBitmapsLoaded(ss);
                    }
                } catch (ExecutionException e) {
                    // If any download fails or the thread is interrupted, the stack trace is
                    // printed and the method returns without calling the callback, so no poster is
                    // delivered.
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        // The method returns right after start(), before any image has arrived.
        thread.start();
    }

    /**
     * 获取新闻的种类
     *
     */
    public int getNewsTypeCode(String type) {
        // Maps a news category name to a code, ignoring case. Each check runs, but the names are
        // distinct, so at most one matches. Unknown names give 0, which createNewsTypePoster
        // treats with its default branches.
        int code = 0;
        // Both "热门资讯" and "报告" map to 1, so they share one background and layout.
        if (type.equalsIgnoreCase("热门资讯")) {
            code = 1;
        }
        if (type.equalsIgnoreCase("报告")) {
            code = 1;
        }
        if (type.equalsIgnoreCase("排名解读")) {
            code = 4;
        }
        if (type.equalsIgnoreCase("专业")) {
            code = 166;
        }
        if (type.equalsIgnoreCase("小白")) {
            code = 6;
        }
        if (type.equalsIgnoreCase("离境指南")) {
            code = 7;
        }
        return code;
    }

    /*
     * 为图片设置圆角
     */
    public Bitmap roundCorners(Bitmap bitmap, int width, int height, int roundPx) {
        // Produces a new width × height bitmap. The source is stretched to fill it whatever its
        // aspect ratio, and the corners are then rounded by roundPx. With roundPx 0 this is a
        // plain scaled copy, which the course cover uses at 585×370.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, width, height);
        // The rounded rectangle is painted first as an opaque mask on the transparent output.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // SRC_IN keeps source pixels only where the mask is opaque. The bitmap drawn next
        // therefore shows only inside the rounded shape, and the corners stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, null, rectF, paint);
        return output;
    }

    /*
     * 为图片设置圆形
     */
    public Bitmap circleCrop(Bitmap bitmap, int diameter) {
        // Stretches the source into a diameter × diameter square and keeps only a centred circle
        // using the same mask and SRC_IN steps as roundCorners. A non-square source is distorted,
        // not cropped.
        Bitmap output = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, diameter, diameter);
        // A corner radius of half the side turns the square into a circle. The halving is integer
        // division, so diameter 135 would give radius 67.
        canvas.drawRoundRect(rectF, diameter / 2, diameter / 2, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, null, rectF, paint);
        return output;
    }

    /**
     * 创建海报通过公共的类别
     */
    public void createPosterForKind(Context context, int kind, int position, String json, Bitmap userBitmap, PosterCallback callback) {
        // Entry point for posters built from a JSON string. Kinds other than 2, 3 and 4 fall
        // through without a case, so no poster is made and the callback never runs.
        switch (kind) {
            case 2://新闻
                createNewsPoster(context, position, json, userBitmap, callback);
                break;
            case 3://新闻产品
                createProductNewsPoster(context, position, json, userBitmap, callback);
                break;
            case 4://打卡
                // Passes type 2, so clock-in posters from this path use the score field and the
                // "Ai口语" label, never the word-recitation values.
                createClockInPoster(context, position, json, userBitmap, callback, 2);
                break;
        }
    }

    /**
     * 创建海报通过类别
     */
    public void createPosterByType(Context context, int type, Object objectData, Bitmap userBitmap, PosterCallback callback) {
        // Dispatches on type to one layout per case. Types with no case (9, 10, 11, 14 and any
        // above 24) do nothing and the callback never runs. objectData must be the model class the
        // chosen layout casts to.
        switch (type) {
            case 0://用户的名片之类的信息
                // Types 0 and 13 ignore objectData and use only the current user info and
                // userBitmap.
                createProfilePoster(context, userBitmap, callback);
                break;
            case 1://产品包
                createPackagePoster(context, objectData, userBitmap, callback);
                break;
            case 2://新闻
                createNewsTypePoster(context, objectData, userBitmap, callback);
                break;
            case 3://课堂
                createCoursePoster(context, objectData, userBitmap, callback);
                break;
            case 4://直播
                createLivePoster(context, objectData, userBitmap, callback);
                break;
            case 5://书籍
                createBookPoster(context, objectData, userBitmap, callback);
                break;
            case 6://择校攻略
                createStrategyPoster(context, objectData, userBitmap, callback);
                break;
            case 7://录取案例
                createCasePoster(context, objectData, userBitmap, callback);
                break;
            case 8://学校
                createSchoolPoster(context, objectData, userBitmap, callback);
                break;
            case 12://录取案例分享
                createCaseMarketPoster(context, objectData, userBitmap, callback);
                break;
            case 13://扫码海报
                createQrPoster(context, userBitmap, callback);
                break;
            case 15://视频
                createVideoPoster(context, objectData, userBitmap, callback);
                break;
            case 16://赠送积分
                createCoinGiftPoster(context, objectData, userBitmap, callback);
                break;
            case 17://考点
                createExamPointPoster(context, objectData, userBitmap, callback);
                break;
            // Types 18, 19 and 20 cast objectData to int, so the caller must pass a boxed Integer
            // holding a position.
            case 18:
                createPromotionPoster(context, objectData, userBitmap, callback);
                break;
            case 19://全屏的海报
                createFullScreenPoster(context, objectData, userBitmap, callback);
                break;
            case 20:
                createIntentPoster(context, objectData, userBitmap, callback);
                break;
            case 21://头像
                createAvatarPoster(context, objectData, userBitmap, callback);
                break;
            case 22:
                createBannerPosterB(context, objectData, userBitmap, callback);
                break;
            case 23:
                createBannerPoster(context, objectData, userBitmap, callback);
                break;
            case 24://公共的奖品海报
                createGoodsPoster(context, objectData, userBitmap, callback);
                break;
        }
    }

    /**
     * 录取案例的海报
     */
    public void createCasePoster(Context context, Object objectData, Bitmap userBitmap, PosterCallback callback) {
        // A wrong object type fails here with ClassCastException on the caller's thread, before
        // any download starts.
        CaseBean casePoster = (CaseBean) objectData;
        List<String> urls = new ArrayList<>();
        urls.add("https://cdn.example/img/a23491e6971f4a49a8b48ad161a2a406");
        //用户头像
        String url = "https://cdn.example/img/d40f726c1d2849bd853e7931857169f0";
        if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage)) {
            url = UserManager.getInstance().getUserInfo().headImage;
        }
        urls.add(url);

        // Bitmap 0 is the background and bitmap 1 the avatar; every other field comes from
        // casePoster and the current user info.
        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(750, 1330, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);
                //头像
                canvas.drawBitmap(circleCrop(bitmaps.get(1), 82), 35, 130, null);
                //昵称
                drawSingleLineText(canvas, UserManager.getInstance().getUserInfo().nickName, "#ffffff", true, 24, 157, 185);
                // 标题
                drawEllipsizedLeftText(canvas, casePoster.title, "#ff9100", true, 34, 167, 545, 563, 2);
                // 学校名称
                drawSingleLineText(canvas, casePoster.schoolName, "#000000", false, 30, 238, 710);
                // 录取专业
                drawSingleLineText(canvas, "录取专业：" + (TextUtils.isEmpty(casePoster.enrollMajor) ? "暂无数据" : casePoster.enrollMajor), "#757d84", false, 22, 256, 760);
                // 在读/毕业学校
                drawSingleLineText(canvas, "在读/毕业院校：" + (TextUtils.isEmpty(casePoster.oldSchoolName) ? "暂无数据" : casePoster.oldSchoolName), "#757d84", false, 22, 256, 792);
                // GPA
                String gpaStringText = TextUtils.isEmpty(casePoster.averageType) && TextUtils.isEmpty(casePoster.averageScore) ? "暂无数据" : (TextUtils.isEmpty(casePoster.averageType) || TextUtils.isEmpty(casePoster.averageScore)) ? casePoster.averageScore + casePoster.averageType : casePoster.averageScore + " / " + casePoster.averageType;
                // The GPA text has three cases: "暂无数据" when both parts are empty, plain
                // concatenation when one is empty, and "score / type" when both are present.
                // Example: score "3.6" with an empty type gives "GPA：3.6".
                drawSingleLineText(canvas, "GPA：" + gpaStringText, "#757d84", false, 22, 256, 819);
                // 语言成绩
                String languageString = TextUtils.isEmpty(casePoster.languageType1) && TextUtils.isEmpty(casePoster.languageValue1) ? "暂无数据" : (TextUtils.isEmpty(casePoster.languageType1) || TextUtils.isEmpty(casePoster.languageValue1)) ? casePoster.languageType1 + casePoster.languageValue1 : casePoster.languageType1 + " / " + casePoster.languageValue1;
                // Same three-case rule as GPA, but the type comes first. Example: type "A" with
                // value "7" gives "语言成绩：A / 7".
                drawSingleLineText(canvas, "语言成绩：" + languageString, "#757d84", false, 22, 256, 846);
                // 顾问点评
                String consultantEvaluationText = TextUtils.isEmpty(casePoster.consultantEvaluationText) ? "顾问老师正在赶来点评中~" : stripHtml(casePoster.consultantEvaluationText);
                // The evaluation is stripped of HTML, with a placeholder when empty, and prefixed
                // with its label. The capacity of 4 × 560 / 26 = 86.1 gives 86 characters,
                // counting the label, before "..." is added.
                drawEllipsizedLeftText(canvas, "顾问点评：" + consultantEvaluationText, "#000000", false, 26, 160, 906, 560, 4);
                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 110), 587 + 13, 1152 + 13, null);
                canvas.save();
                canvas.restore();
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * 录取案例分享的海报
     */
    public void createCaseMarketPoster(Context context, Object objectData, Bitmap userBitmap, PosterCallback callback) {
        // Uses the same background, image order, layout and coordinates as createCasePoster, field
        // for field.
        CaseBean casePoster = (CaseBean) objectData;
        List<String> urls = new ArrayList<>();
        urls.add("https://cdn.example/img/a23491e6971f4a49a8b48ad161a2a406");
        //用户头像
        String url = "https://cdn.example/img/d40f726c1d2849bd853e7931857169f0";
        if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage)) {
            url = UserManager.getInstance().getUserInfo().headImage;
        }
        urls.add(url);

        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(750, 1330, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);
                //头像
                canvas.drawBitmap(circleCrop(bitmaps.get(1), 82), 35, 130, null);
                //昵称
                drawSingleLineText(canvas, UserManager.getInstance().getUserInfo().nickName, "#ffffff", true, 24, 157, 185);
                // 标题
                drawEllipsizedLeftText(canvas, casePoster.title, "#ff9100", true, 34, 167, 545, 563, 2);
                // 学校名称
                drawSingleLineText(canvas, casePoster.schoolName, "#000000", false, 30, 238, 710);
                // 录取专业
                drawSingleLineText(canvas, "录取专业：" + (TextUtils.isEmpty(casePoster.enrollMajor) ? "暂无数据" : casePoster.enrollMajor), "#757d84", false, 22, 256, 760);
                // 在读/毕业学校
                drawSingleLineText(canvas, "在读/毕业院校：" + (TextUtils.isEmpty(casePoster.oldSchoolName) ? "暂无数据" : casePoster.oldSchoolName), "#757d84", false, 22, 256, 792);
                // GPA
                String gpaStringText = TextUtils.isEmpty(casePoster.averageType) && TextUtils.isEmpty(casePoster.averageScore) ? "暂无数据" : (TextUtils.isEmpty(casePoster.averageType) || TextUtils.isEmpty(casePoster.averageScore)) ? casePoster.averageScore + casePoster.averageType : casePoster.averageScore + " / " + casePoster.averageType;
                drawSingleLineText(canvas, "GPA：" + gpaStringText, "#757d84", false, 22, 256, 819);
                // 语言成绩
                String languageString = TextUtils.isEmpty(casePoster.languageType1) && TextUtils.isEmpty(casePoster.languageValue1) ? "暂无数据" : (TextUtils.isEmpty(casePoster.languageType1) || TextUtils.isEmpty(casePoster.languageValue1)) ? casePoster.languageType1 + casePoster.languageValue1 : casePoster.languageType1 + " / " + casePoster.languageValue1;
                drawSingleLineText(canvas, "语言成绩：" + languageString, "#757d84", false, 22, 256, 846);
                // 顾问点评
                String consultantEvaluationText = TextUtils.isEmpty(casePoster.consultantEvaluationText) ? "顾问老师正在赶来点评中~" : stripHtml(casePoster.consultantEvaluationText);
                drawEllipsizedLeftText(canvas, "顾问点评：" + consultantEvaluationText, "#000000", false, 26, 160, 906, 560, 4);
                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 110), 587 + 13, 1152 + 13, null);
                canvas.save();
                canvas.restore();
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * 课程课堂的海报
     */
    public void createCoursePoster(Context context, Object objectData, Bitmap userBitmap, PosterCallback callback) {
        // Expects detail to be filled in, since both the cover URL and the name are read from it.
        CourseDetailsBean coursePoster = (CourseDetailsBean) objectData;
        List<String> urls = new ArrayList<>();
        urls.add("https://cdn.example/img/012a652c53654393a41eabd30bab6151");
        //用户头像
        String url = "https://cdn.example/img/d40f726c1d2849bd853e7931857169f0";
        if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage)) {
            url = UserManager.getInstance().getUserInfo().headImage;
        }
        urls.add(url);
        // Third URL, so the course cover arrives as bitmaps.get(2) after the background and
        // avatar.
        urls.add(coursePoster.detail.coverPhoto);

        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(750, 1330, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);
                //头像
                canvas.drawBitmap(circleCrop(bitmaps.get(1), 60), 53, 143, null);
                //昵称
                drawSingleLineText(canvas, UserManager.getInstance().getUserInfo().nickName, "#000000", true, 24, 130, 168);
                //封面图片
                Bitmap coverBitmap = bitmaps.get(2);
                // Radius 0 here only rescales the cover to 585×370; the live poster uses the same
                // size with radius 20.
                coverBitmap = roundCorners(coverBitmap, 585, 370, 0);
                canvas.drawBitmap(coverBitmap, 115, 480, null);
                //默认的图片
                Bitmap cursorBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.course_cursor)).getBitmap();
                // The bundled course_cursor drawable must be a BitmapDrawable for this cast. It is
                // scaled to 120×120 with radius 2 and drawn over the cover.
                cursorBitmap = roundCorners(cursorBitmap, 120, 120, 2);
                canvas.drawBitmap(cursorBitmap, 331, 607, null);
                // 课程的名称
                drawEllipsizedLeftText(canvas, coursePoster.detail.name, "#000000", true, 34, 121, 906, 532, 2);
                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 124), 592, 1122 + 12, null);
                canvas.save();
                canvas.restore();
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * 新闻的海报
     */
    public void createNewsPoster(Context context, int position, String json, Bitmap userBitmap, PosterCallback callback) {
        // Gson builds the bean from json here on the caller's thread, before the download starts.
        NewsBean newsBean = new Gson().fromJson(json, NewsBean.class);
        List<String> urls = new ArrayList<>();
        //背景图片
        switch (position) {
            // Only positions 0 and 1 add a background. The callback always reads the background at
            // index 0 and the avatar at index 1.
            case 0:
                urls.add("https://cdn.example/img/a6b9e1bdcfe241cdacc8825a1c7cc3e7");
                break;
            case 1:
                urls.add("https://cdn.example/img/1b13fa6cd1954127a68e06d5ea872beb");
                break;
            default:
                break;
        }
        //用户头像
        String url = "https://cdn.example/img/d40f726c1d2849bd853e7931857169f0";
        if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage)) {
            url = UserManager.getInstance().getUserInfo().headImage;
        }
        // The avatar goes after the background, at index 1.
        urls.add(url);

        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(750, 1330, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);

                // Position 0 uses a 100 px avatar and a black title. Any other position uses a 90
                // px avatar and a white title, with slightly shifted coordinates.
                if (position == 0) {
                    //头像
                    canvas.drawBitmap(circleCrop(bitmaps.get(1), 100), 70, 247, null);
                    //昵称
                    drawSingleLineText(canvas, UserManager.getInstance().getUserInfo().nickName, "#000000", true, 24, 180, 290);
                    // 新闻的名称
                    drawEllipsizedLeftText(canvas, newsBean.title, "#000000", true, 38, 66, 404, 642, 2);
                } else {
                    //头像
                    canvas.drawBitmap(circleCrop(bitmaps.get(1), 90), 87, 283, null);
                    //昵称
                    drawSingleLineText(canvas, UserManager.getInstance().getUserInfo().nickName, "#000000", true, 24, 194, 320);
                    // 新闻的名称
                    drawEllipsizedLeftText(canvas, newsBean.title, "#ffffff", true, 38, 70, 430, 642, 2);
                }
                // Removes entity references and tags but, unlike stripHtml, keeps parentheses and
                // stray angle brackets. The block below fits 6 × 610 / 29 = 126.2, or 126
                // characters, before "...".
                String noTagContent = newsBean.contents.replaceAll("\\&[a-zA-Z]{1,10};", "").replaceAll("<[^>]*>", "");
                // 新闻的内容
                drawEllipsizedLeftText(canvas, noTagContent, "#333333", false, 29, 68, 620, 610, 6);
                //二维码
                if (position == 0) {
                    // Both positions use a 140 px circle at y 1112; only x differs, 26 for
                    // position 0 and 50 otherwise.
                    canvas.drawBitmap(circleCrop(userBitmap, 140), 26, 1112, null);
                } else {
                    canvas.drawBitmap(circleCrop(userBitmap, 140), 50, 1112, null);
                }
                canvas.save();
                canvas.restore();
                callback.onPosterReady(newBitmap);
            }
        });
    }


    /**
     * 新闻产品的海报
     */
    public void createProductNewsPoster(Context context, int position, String json, Bitmap userBitmap, PosterCallback callback) {
        // The background depends on both position (0 or 1) and productLineType (11 to 14), eight
        // images in all. Other combinations add no background.
        NewsBean newsBean = new Gson().fromJson(json, NewsBean.class);
        List<String> urls = new ArrayList<>();
        //背景图片
        switch (position) {
            case 0:
                // These checks test distinct values, so at most one background URL is added for a
                // given bean.
                if (newsBean.productLineType == 11) {
                    urls.add("https://cdn.example/img/80902a4623e14487924528b04500232f");
                }
                if (newsBean.productLineType == 12) {
                    urls.add("https://cdn.example/img/27357d7472d642ffb88f2ce134bf2084");
                }
                if (newsBean.productLineType == 13) {
                    urls.add("https://cdn.example/img/4f5001ae3bcf42e1bda7bafb156cb54b");
                }
                if (newsBean.productLineType == 14) {
                    urls.add("https://cdn.example/img/2e61c75a61f54a818273cfc40fcd74a6");
                }
                break;
            case 1:
                if (newsBean.productLineType == 11) {
                    urls.add("https://cdn.example/img/44a16ac1996e4c9481ed8ba026148b03");
                }
                if (newsBean.productLineType == 12) {
                    urls.add("https://cdn.example/img/1291f73677ea4003aad722a842eab807");
                }
                if (newsBean.productLineType == 13) {
                    urls.add("https://cdn.example/img/42cdb30a5ea649bdb6affe6811741dd8");
                }
                if (newsBean.productLineType == 14) {
                    urls.add("https://cdn.example/img/b4d295c95541439aa85adbd032ed6236");
                }
                break;
            default:
                break;
        }
        //用户头像
        String url = "https://cdn.example/img/d40f726c1d2849bd853e7931857169f0";
        if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage)) {
            url = UserManager.getInstance().getUserInfo().headImage;
        }
        urls.add(url);

        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(750, 1330, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);

                // Only position 0 draws the reading pill, the title and the content. Other
                // positions show just the background and userBitmap.
                if (position == 0) {
                    String readString = UserManager.getInstance().getUserInfo().nickName + " 正在阅读";
                    // The pill width grows with the text: readString.length() × 30 + 100. Example:
                    // nickname "Ann" gives "Ann 正在阅读", 8 characters, so 8 × 30 + 100 = 340 px. The
                    // title bar below is a fixed 640 × 100 in the line's color.
                    if (newsBean.productLineType == 11) {
                        //画圆角矩形
                        fillRoundRect(canvas, "#FFEEEE", 100, 420, readString.length() * 30 + 100, 68, 50);
                        //画圆角矩形
                        fillRoundRect(canvas, "#FF6264", 48, 518, 640, 100, 20);

                    }
                    if (newsBean.productLineType == 12) {
                        //画圆角矩形
                        fillRoundRect(canvas, "#EEF9FF", 100, 420, readString.length() * 30 + 100, 68, 50);
                        //画圆角矩形
                        fillRoundRect(canvas, "#14A2FC", 48, 518, 640, 100, 20);
                    }
                    if (newsBean.productLineType == 13) {
                        //画圆角矩形
                        fillRoundRect(canvas, "#F8F2FF", 100, 420, readString.length() * 30 + 100, 68, 50);
                        //画圆角矩形
                        fillRoundRect(canvas, "#AF72F4", 48, 518, 640, 100, 20);
                    }
                    if (newsBean.productLineType == 14) {
                        //画圆角矩形
                        fillRoundRect(canvas, "#EEFFF9", 100, 420, readString.length() * 30 + 100, 68, 50);
                        //画圆角矩形
                        fillRoundRect(canvas, "#17B27D", 48, 518, 640, 100, 20);
                    }
                    // Drawn after the pills so the text lies on top of them. x 180 starts to the
                    // right of the 100 px avatar drawn at x 50.
                    drawSingleLineText(canvas, readString, "#000000", true, 30, 180, 466);
                    //头像
                    canvas.drawBitmap(circleCrop(bitmaps.get(1), 100), 50, 400, null);
                    // 新闻的名称
                    drawSingleLineText(canvas, newsBean.title, "#ffffff", true, 40, 80, 584);
                    // Same cleaning as the other news poster. Here 6 × 600 / 30 = 120 characters
                    // fit before "..." is added.
                    String noTagContent = newsBean.contents.replaceAll("\\&[a-zA-Z]{1,10};", "").replaceAll("<[^>]*>", "");
                    // 新闻的内容
                    drawEllipsizedLeftText(canvas, noTagContent, "#333333", false, 30, 68, 700, 600, 6);
                }
                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 140), 30, 1082, null);
                canvas.save();
                canvas.restore();
                // userBitmap was drawn at (30, 1082) for every position, so even a non-zero
                // position yields a poster.
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * 新闻类别的海报
     */
    public void createNewsTypePoster(Context context, Object objectData, Bitmap userBitmap, PosterCallback callback) {
        // The category name decides the background, avatar style, title position, country line and
        // content block through getNewsTypeCode.
        NewsBean newsBean = (NewsBean) objectData;
        // typeCode is effectively final, which lets the anonymous callback below read it.
        int typeCode = getNewsTypeCode(newsBean.newsTypeName);
        List<String> urls = new ArrayList<>();
        //背景图片
        switch (typeCode) {
            case 1:
                urls.add("https://cdn.example/img/e62f9de21bba4da0abeb818c00427e75");
                break;
            case 166:
                urls.add("https://cdn.example/img/dcda0d7d0fff4a058408a8d409a7a892");
                break;
            case 4:
                urls.add("https://cdn.example/img/4979b4b723d84e32bf3b21ec8b948ecb");
                break;
            case 6:
                urls.add("https://cdn.example/img/55316d8d725d4153a00c3eaa098b8a94");
                break;
            case 7:
                urls.add("https://cdn.example/img/219d0ca208b64854920f658b83030827");
                break;
            default:
                // Code 0 for unknown names and any unlisted code reuse the background for code 1.
                urls.add("https://cdn.example/img/e62f9de21bba4da0abeb818c00427e75");
                break;
        }
        //用户头像
        String url = "https://cdn.example/img/d40f726c1d2849bd853e7931857169f0";
        if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage)) {
            url = UserManager.getInstance().getUserInfo().headImage;
        }
        urls.add(url);

        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(750, 1330, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);
                //头像
                if (typeCode == 7) {
                    // Code 7 uses an 80 px avatar with a white nickname. Every other code uses a
                    // 60 px avatar with a black nickname further left.
                    canvas.drawBitmap(circleCrop(bitmaps.get(1), 80), 35, 130, null);
                    //昵称
                    drawSingleLineText(canvas, UserManager.getInstance().getUserInfo().nickName, "#ffffff", true, 24, 157, 185);
                } else {
                    canvas.drawBitmap(circleCrop(bitmaps.get(1), 60), 30, 137, null);
                    //昵称
                    drawSingleLineText(canvas, UserManager.getInstance().getUserInfo().nickName, "#000000", true, 24, 104, 162);
                }
                // 新闻的名称
                switch (typeCode) {
                    // Codes 1 and 6 share an orange title. Code 0 and 166 reach the default branch
                    // at x 145 with width 575.
                    case 1:
                    case 6:
                        drawEllipsizedLeftText(canvas, newsBean.title, "#ff9100", true, 34, 167, 504, 554, 2);
                        break;
                    case 4:
                        drawEllipsizedLeftText(canvas, newsBean.title, "#000000", true, 34, 167, 545, 554, 2);
                        break;
                    case 7:
                        drawEllipsizedLeftText(canvas, newsBean.title, "#000000", true, 34, 145, 640, 575, 2);
                        break;
                    default:
                        drawEllipsizedLeftText(canvas, newsBean.title, "#000000", true, 34, 145, 504, 575, 2);
                        break;
                }
                //国家的名称
                switch (typeCode) {
                    // Only codes 166, 6 and 7 draw countryNames, at different sizes or positions.
                    // Codes 1, 4 and 0 leave it out.
                    case 1:
                        break;
                    case 166:
                        drawSingleLineText(canvas, newsBean.countryNames, "#ffffff", true, 36, 142, 660);
                        break;
                    case 4:
                        break;
                    case 6:
                        drawSingleLineText(canvas, newsBean.countryNames, "#ffffff", true, 30, 142, 660);
                        break;
                    case 7:
                        drawSingleLineText(canvas, newsBean.countryNames, "#ffffff", true, 36, 56, 575);
                        break;
                    default:
                        break;
                }
                // This pattern removes anything from "<" to the next ">" that contains no other
                // "<". Unlike the other news posters, entity references such as &nbsp; are left in
                // the text.
                String noTagContent = newsBean.contents.replaceAll("<[.[^<]]*>", "");
                // 新闻的内容
                switch (typeCode) {
                    // Each listed code puts the content at its own top edge with 6 to 8 lines.
                    // Code 0 has no case, so its poster shows no content text.
                    case 1:
                        drawEllipsizedLeftText(canvas, noTagContent, "#9f9f9f", false, 26, 167, 710, 554, 8);
                        break;
                    case 4:
                        drawEllipsizedLeftText(canvas, noTagContent, "#9f9f9f", false, 26, 167, 750, 554, 7);
                        break;
                    case 6:
                        drawEllipsizedLeftText(canvas, noTagContent, "#9f9f9f", false, 26, 167, 720, 554, 8);
                        break;
                    case 7:
                        drawEllipsizedLeftText(canvas, noTagContent, "#9f9f9f", false, 26, 167, 790, 554, 6);
                        break;
                    case 166:
                        drawEllipsizedLeftText(canvas, noTagContent, "#9f9f9f", false, 26, 167, 720, 554, 8);
                        break;
                }
                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 126), 582 + 13, 1117 + 13, null);
                canvas.save();
                canvas.restore();
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * 赠送的海报
     */
    public void createCoinGiftPoster(Context context, Object objectData, Bitmap userBitmap, PosterCallback callback) {
        GiveCoinBean giveCoinBean = (GiveCoinBean) objectData;
        List<String> urls = new ArrayList<>();
        //背景图片
        switch (giveCoinBean.value) {
            // value selects one of four backgrounds. Other values add no URL, and the callback
            // still reads bitmaps.get(0).
            case 0:
                urls.add("https://cdn.example/img/59650e98ae0d4a08993a8c14c09d481c");
                break;
            case 1:
                urls.add("https://cdn.example/img/3c5f80a31d8046089b2c60ee19fab6b8");
                break;
            case 2:
                urls.add("https://cdn.example/img/11118f6d5220415cb27fa477eab02388");
                break;
            case 3:
                urls.add("https://cdn.example/img/046d219eac094ba48b836ebb72fc3257");
                break;
            default:
                break;
        }

        // Only one image is downloaded; the nickname comes from the current user info and no
        // avatar is drawn.
        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(750, 1330, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //背景海报的圆角
                Bitmap bitmap = roundCorners(bitmaps.get(0), 750, 1330, 5);
                //海报背景
                canvas.drawBitmap(bitmap, 0, 0, null);
                //说明的话
                drawSingleLineText(canvas, giveCoinBean.remark, "#ffffff", false, 26, 560, 75);
                //昵称
                drawEllipsizedCenteredText(canvas, UserManager.getInstance().getUserInfo().nickName + "赠送给您金豆", "#ffffff", true, 30, 375, 140, 500, 2);
                // 赠送的个数
                drawEllipsizedCenteredText(canvas, giveCoinBean.count + "个", "#ffffff", true, 50, 375, 190, 500, 2);
                //说明的信息
                drawEllipsizedCenteredText(canvas, giveCoinBean.defaultValue, "#ffffff", true, 50, 375, 420, 563, 2);
                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 260 + 10), 230 + 10, 790 + 10, null);
                // The circle above is 270 px wide at x 240, so its centre is 240 + 135 = 375, the
                // middle of the 750-wide poster. Just before that, the background was scaled to
                // 750×1330 with 5 px corners, and the count was drawn as, for example, 20 giving
                // "20个".
                canvas.save();
                canvas.restore();
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * 背景图加二维码的海报
     */
    public void createBannerPoster(Context context, Object objectData, Bitmap userBitmap, PosterCallback callback) {
        // objectData is ignored; the poster is one background plus userBitmap. It matches
        // createBannerPosterB except for the background URL.
        List<String> urls = new ArrayList<>();
        //背景图片
        urls.add("https://cdn.example/img/9dccd0421f6e402bba1de10751354e8f");

        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(750, 1334, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);
                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 150), 20 + 2, 1086 + 2, null);
                // The circle above is 150 px wide, drawn at (22, 1088).
                canvas.save();
                canvas.restore();
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * 视频的海报
     */
    public void createVideoPoster(Context context, Object objectData, Bitmap userBitmap, PosterCallback callback) {
        // type chooses the background URL (2 versus anything else) and, separately, the label (1
        // versus anything else). Type 3, for example, gets the first background and the "视频"
        // label.
        XYPVideoBean xypVideoBean = (XYPVideoBean) objectData;
        List<String> urls = new ArrayList<>();
        //背景图片
        if (xypVideoBean.type == 2) {
            // The cover URL is added second, so it arrives at index 1.
            urls.add("https://cdn.example/img/c977f117fbda47b6b8bc7c110d78d5da");
        } else {
            urls.add("https://cdn.example/img/095eac9f03e843058914a54a36d0a2e0");
        }
        //视频封面的图片
        urls.add(xypVideoBean.coverImg);

        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(600, 850, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //封面的bitmap
                Bitmap coverBitmap = bitmaps.get(1);
                //圆角
                coverBitmap = roundCorners(coverBitmap, 510, 286, 10);
                //封面图片
                canvas.drawBitmap(coverBitmap, 45, 365, null);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);
                // 视频的类型
                if (xypVideoBean.type == 1) {
                    // The cover was drawn before the background, so the background lies on top.
                    // The cover shows only where the background image is transparent, and swapping
                    // those two draws would hide the artwork behind the cover.
                    drawSingleLineText(canvas, "VLOG", "#ffffff", true, 12, 78, 344);
                } else {
                    drawSingleLineText(canvas, "视频", "#ffffff", true, 12, 82, 344);
                }
                // 视频的名称
                drawEllipsizedLeftText(canvas, xypVideoBean.title, "#000000", true, 24, 140, 324, 402, 2);
                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 110 + 4), 443 + 4, 637 + 4, null);
                canvas.save();
                canvas.restore();
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * 直播的海报分享
     */
    public void createLivePoster(Context context, Object objectData, Bitmap userBitmap, PosterCallback callback) {
        // Same image order and layout as createCoursePoster (background, avatar, cover), read from
        // liveDetailsBean.detail.
        LiveDetailsBean liveDetailsBean = (LiveDetailsBean) objectData;
        List<String> urls = new ArrayList<>();
        //背景图片
        urls.add("https://cdn.example/img/ece7f20ff46243ad8e54d50b29e55318");
        //用户头像
        String url = "https://cdn.example/img/d40f726c1d2849bd853e7931857169f0";
        if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage)) {
            url = UserManager.getInstance().getUserInfo().headImage;
        }
        urls.add(url);
        urls.add(liveDetailsBean.detail.coverPhoto);

        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(750, 1330, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);
                //头像
                canvas.drawBitmap(circleCrop(bitmaps.get(1), 60), 53, 143, null);
                //昵称
                drawSingleLineText(canvas, UserManager.getInstance().getUserInfo().nickName, "#000000", true, 24, 130, 168);
                //封面图片
                Bitmap coverBitmap = bitmaps.get(2);
                // Unlike the course poster, the 585×370 cover gets 20 px rounded corners here.
                coverBitmap = roundCorners(coverBitmap, 585, 370, 20);
                canvas.drawBitmap(coverBitmap, 115, 480, null);
                //默认的图片
                Bitmap cursorBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.course_cursor)).getBitmap();
                cursorBitmap = roundCorners(cursorBitmap, 120, 120, 2);
                canvas.drawBitmap(cursorBitmap, 331, 607, null);
                // 课程的名称
                drawEllipsizedLeftText(canvas, liveDetailsBean.detail.name, "#000000", true, 34, 121, 906, 532, 2);
                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 140), 580, 1128, null);
                canvas.save();
                canvas.restore();
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * 按位置选背景图的海报
     */
    public void createIntentPoster(Context context, Object objectData, Bitmap userBitmap, PosterCallback callback) {
        // Unboxing fails on a null or non-Integer objectData. Position 1 picks one background and
        // any other value picks the second.
        int position = (int) objectData;
        List<String> urls = new ArrayList<>();
        //背景图片
        if (position == 1) {
            urls.add("https://cdn.example/img/32a8373ef36d4ba985d432848ea31b22");
        } else {
            urls.add("https://cdn.example/img/9bbe49568f7145ed8a2cbd33db57d7b2");
        }

        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(750, 1336, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);
                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 150), 85, 962, null);
                canvas.save();
                canvas.restore();
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * 按位置选背景图的海报
     */
    public void createPromotionPoster(Context context, Object objectData, Bitmap userBitmap, PosterCallback callback) {
        // Same structure as createIntentPoster, with its own two backgrounds. The 150 px circle
        // sits at (39, 1086) instead of (85, 962).
        int position = (int) objectData;
        List<String> urls = new ArrayList<>();
        //背景图片
        if (position == 1) {
            urls.add("https://cdn.example/img/4db966e806d64c6d8d9cd5cd8dd28d81");
        } else {
            urls.add("https://cdn.example/img/faf8887446bc44acae8e9cf65ac753c1");
        }

        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(750, 1336, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);
                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 150), 39, 1086, null);
                canvas.save();
                canvas.restore();
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * 产品包的海报
     */
    public void createPackagePoster(Context context, Object objectData, Bitmap userBitmap, PosterCallback callback) {
        // Three images in order: background, avatar (default when headImage is empty) and the
        // package cover at index 2.
        ProductPackageBean productPackageBean = (ProductPackageBean) objectData;
        List<String> urls = new ArrayList<>();
        urls.add("https://cdn.example/img/5c566c582d9b4199a2996ccf5cc8b269");
        String url = "https://cdn.example/img/d40f726c1d2849bd853e7931857169f0";
        if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage)) {
            url = UserManager.getInstance().getUserInfo().headImage;
        }
        urls.add(url);
        urls.add(productPackageBean.coverImg);

        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(750, 1330, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);
                //头像
                canvas.drawBitmap(circleCrop(bitmaps.get(1), 82), 35, 135, null);
                //昵称
                drawSingleLineText(canvas, UserManager.getInstance().getUserInfo().nickName, "#ffffff", true, 24, 157, 185);
                //封面
                Bitmap bitmap = bitmaps.get(2);
                // The cover is stretched to 258×280 with 20 px corners and drawn at (135, 650).
                // The title starts at x 443, to its right. With a width of 280 at size 36, 2 × 280
                // / 36 = 15.5, so 15 characters fit.
                bitmap = roundCorners(bitmap, 258, 280, 20);
                canvas.drawBitmap(bitmap, 135, 650, null);

                // 标题
                drawEllipsizedLeftText(canvas, productPackageBean.title, "#000000", true, 36, 443, 650, 280, 2);
                // 适合国家
                drawSingleLineText(canvas, productPackageBean.suitedCountry, "#333333", false, 28, 445, 850);
                // 适合年级
                drawSingleLineText(canvas, productPackageBean.suitedRead, "#333333", false, 28, 445, 928);
                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 140), 580, 1128, null);
                canvas.save();
                canvas.restore();
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * 个人头像和昵称的海报
     */
    public void createAvatarPoster(Context context, Object objectData, Bitmap userBitmap, PosterCallback callback) {
        // objectData is unused; the layout needs only the current user's avatar and userBitmap.
        List<String> urls = new ArrayList<>();
        urls.add("https://cdn.example/img/f6df3294dc71455e9c24c44b7a0447b1");
        String url = "https://cdn.example/img/d40f726c1d2849bd853e7931857169f0";
        if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage)) {
            url = UserManager.getInstance().getUserInfo().headImage;
        }
        urls.add(url);

        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(750, 1333, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);
                //头像
                canvas.drawBitmap(circleCrop(bitmaps.get(1), 64), 88, 100, null);
                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 102), 606, 960, null);
                canvas.save();
                canvas.restore();
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * 书籍的海报
     */
    public void createBookPoster(Context context, Object objectData, Bitmap userBitmap, PosterCallback callback) {
        // Bitmap 0 is the background and bitmap 1 the book cover, scaled to 236×329 with square
        // corners.
        BookBean bookBean = (BookBean) objectData;
        List<String> urls = new ArrayList<>();
        urls.add("https://cdn.example/img/4a4f655fb0b343b59643c491472b3f1b");
        urls.add(bookBean.ImageUrl);

        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(750, 1334, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);
                //封面图片
                canvas.drawBitmap(roundCorners(bitmaps.get(1), 236, 329, 0), 150, 520, null);
                //标题
                drawEllipsizedCenteredText(canvas, bookBean.Title, "#000000", true, 60, 375, 140, 600, 2);
                //字数
                drawEllipsizedCenteredText(canvas, bookBean.WordCount, "#333333", true, 42, 532, 426, 156, 2);
                //描述
                String describe = bookBean.Describe.replaceAll("\\s*", "");
                // The replaceAll above removes every whitespace character, so "a b\nc" becomes
                // "abc". That text is then fitted to 4 × 620 / 24 = 103 characters. The title
                // above fits 2 × 600 / 60 = 20 characters, centred on 375.
                drawEllipsizedLeftText(canvas, describe, "#333333", true, 24, 66, 934, 620, 4);
                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 150), 168, 1123, null);
                canvas.save();
                canvas.restore();
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * 学校的海报
     */
    public void createSchoolPoster(Context context, Object objectData, Bitmap userBitmap, PosterCallback callback) {
        // Draws cName twice: a small white copy in the header near the nickname and a large black
        // copy in the body.
        SchoolDetailsBean.RowsBean schoolBean = (SchoolDetailsBean.RowsBean) objectData;
        List<String> urls = new ArrayList<>();
        urls.add("https://cdn.example/img/80a69208510342b2b163fc70c99442c5");
        String url = "https://cdn.example/img/d40f726c1d2849bd853e7931857169f0";
        if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage)) {
            url = UserManager.getInstance().getUserInfo().headImage;
        }
        urls.add(url);

        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(750, 1330, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);
                //头像
                canvas.drawBitmap(circleCrop(bitmaps.get(1), 82), 35, 158, null);
                //昵称
                drawSingleLineText(canvas, UserManager.getInstance().getUserInfo().nickName, "#ffffff", true, 24, 157, 210);

                // 学校的名称
                drawSingleLineText(canvas, schoolBean.cName, "#ffffff", true, 30, 275, 284);
                //学校的名称
                drawSingleLineText(canvas, schoolBean.cName, "#000000", true, 40, 199, 790);
                //学校的国家
                drawSingleLineText(canvas, schoolBean.countryName, "#ffffff", true, 26, 245, 726);
                //学校的英文名称
                drawSingleLineText(canvas, schoolBean.eName, "#757d84", true, 22, 199, 828);
                //qs排名
                String qsSortString = schoolBean.qs_Sort == 0 ? "暂无" : schoolBean.qs_Sort + "";
                // The three rankings are ints where 0 is shown as "暂无"; any other value is printed
                // as a number. Their x positions (255, 440, 615) form three columns on the
                // baseline at 954.
                drawSingleLineText(canvas, qsSortString, "#757d84", true, 33, 255, 954);
                //U.S.Newes排名
                String usNewsSortString = schoolBean.usNews_Sort == 0 ? "暂无" : schoolBean.usNews_Sort + "";
                drawSingleLineText(canvas, usNewsSortString, "#757d84", true, 33, 440, 954);
                //THE排名
                String theSortString = schoolBean.the_Sort == 0 ? "暂无" : schoolBean.the_Sort + "";
                drawSingleLineText(canvas, theSortString, "#757d84", true, 33, 615, 954);
                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 126), 593, 1115, null);
                canvas.save();
                canvas.restore();
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * 商品物品的海报
     */
    public void createGoodsPoster(Context context, Object objectData, Bitmap userBitmap, PosterCallback callback) {
        // Bitmap 0 is the background and bitmap 1 the goods image, scaled to 500×500 with 20 px
        // corners.
        GoodBean goodBean = (GoodBean) objectData;
        List<String> urls = new ArrayList<>();
        //背景图片
        urls.add("https://cdn.example/img/fcab9797667a4fa98e4bdb7b087d8a8e");
        //商品的图片
        urls.add(goodBean.image);

        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(750, 1334, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);
                //商品的封面
                Bitmap bitmap = bitmaps.get(1);
                bitmap = roundCorners(bitmap, 500, 500, 20);
                canvas.drawBitmap(bitmap, 125, 464, null);

                // 商品的名称
                drawEllipsizedLeftText(canvas, goodBean.title, "#ffffff", true, 38, 72, 1025, 410, 2);
                // 商品的积分
                int exchangeCodePx;
                int exchangeImagePx;
                // The price start moves left as it gets wider: 520 for under 100, 510 for 100–999,
                // and 500 for 1000 and up. The badge x moves with it. Example: 1500 puts the price
                // at x 500, the badge at 610 and the label at 622.
                if (goodBean.conversionPrice > 999) {
                    drawSingleLineText(canvas, goodBean.conversionPrice + "", "#333333", true, 47, 500, 1035);
                    exchangeCodePx = 610;
                    exchangeImagePx = 622;
                } else {
                    if (goodBean.conversionPrice < 100) {
                        drawSingleLineText(canvas, goodBean.conversionPrice + "", "#333333", true, 47, 520, 1035);
                        exchangeCodePx = 595;
                        exchangeImagePx = 607;
                    } else {
                        drawSingleLineText(canvas, goodBean.conversionPrice + "", "#333333", true, 47, 510, 1035);
                        exchangeCodePx = 605;
                        exchangeImagePx = 617;
                    }
                }
                //画圆角矩形的背景
                fillRoundRect(canvas, "#333333", (exchangeCodePx - 2), 999, 65, 35, 5);
                fillRoundRect(canvas, "#FEFB00", exchangeCodePx, 1001, 60, 30, 5);

                // The label starts 12 px into the badge, on the baseline at 1024.
                drawSingleLineText(canvas, "积分", "#333333", false, 20, exchangeImagePx, 1024);

                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 140), 50 + 17, 1131 + 17, null);
                canvas.save();
                canvas.restore();
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * 全屏的海报
     */
    public void createFullScreenPoster(Context context, Object objectData, Bitmap userBitmap, PosterCallback callback) {
        // The only layout at 1080×1920. Position 1 selects one background and any other value the
        // second, and a 260 px circle is placed at (180, 1542).
        int position = (int) objectData;
        List<String> urls = new ArrayList<>();
        //背景图片
        if (position == 1) {
            urls.add("https://cdn.example/img/38891151d6b74c0eb03fe7dae577d48f");
        } else {
            urls.add("https://cdn.example/img/81a092acfc1440ceb48d5157074b8e1b");
        }

        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);
                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 260), 180, 1542, null);
                canvas.save();
                canvas.restore();
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * 择校攻略的海报
     */
    public void createStrategyPoster(Context context, Object objectData, Bitmap userBitmap, PosterCallback callback) {
        // Three images: background, the user's avatar at index 1 and the strategy author's avatar
        // at index 2.
        StrategyBean strategyBean = (StrategyBean) objectData;
        List<String> urls = new ArrayList<>();
        urls.add("https://cdn.example/img/1b15d8c1bac14ae093a17e5a0396a3cd");
        //用户头像
        String url = "https://cdn.example/img/d40f726c1d2849bd853e7931857169f0";
        if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage)) {
            url = UserManager.getInstance().getUserInfo().headImage;
        }
        urls.add(url);
        // authorHeadUrl is added with no empty check, unlike the user's head image.
        urls.add(strategyBean.authorHeadUrl);

        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(750, 1330, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);
                //头像
                canvas.drawBitmap(circleCrop(bitmaps.get(1), 60), 30, 137, null);
                //昵称
                drawSingleLineText(canvas, UserManager.getInstance().getUserInfo().nickName, "#000000", true, 24, 104, 162);

                //作者头像
                canvas.drawBitmap(circleCrop(bitmaps.get(2), 58), 148, 690, null);
                //作者
                drawSingleLineText(canvas, strategyBean.author, "#000000", false, 24, 210, 714);
                // 学校的名称
                drawSingleLineText(canvas, strategyBean.authorSchoolName, "#999999", false, 20, 210, 742);
                // 攻略的标题
                drawEllipsizedLeftText(canvas, strategyBean.title, "#000000", true, 34, 167, 543, 554, 2);
                // 攻略的内容
                drawEllipsizedLeftText(canvas, stripHtml(strategyBean.content), "#9f9f9f", false, 26, 167, 822, 554, 6);
                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 124), 582 + 14, 1115 + 14, null);
                canvas.save();
                canvas.restore();
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * 考点的海报
     */
    public void createExamPointPoster(Context context, Object objectData, Bitmap userBitmap, PosterCallback callback) {
        // Downloads the background, the first image from imageUrl and a fixed title-bar image, in
        // that order.
        TestMarketingBean testMarketingBean = (TestMarketingBean) objectData;
        List<String> urls = new ArrayList<>();
        urls.add("https://cdn.example/img/0a2a6585caf6482e84877183229b5c89");
        //多张图片时只取第一张
        if (testMarketingBean.imageUrl.contains(",")) {
            // Keeps only the text before the first comma. This rewrites the field on the passed
            // bean, so the caller's object keeps the shortened URL afterwards.
            testMarketingBean.imageUrl = testMarketingBean.imageUrl.substring(0, testMarketingBean.imageUrl.indexOf(","));
        }
        urls.add(testMarketingBean.imageUrl);

        // Third image, read as bitmaps.get(2) and drawn as a 687×244 strip over the lower part of
        // the school image.
        urls.add("https://cdn.example/img/df7836c0e6ef431cb279851fbd3b2429");

        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(750, 1336, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);

                // Both images get a 1 px corner radius, so the step mostly rescales them to their
                // slots.
                Bitmap schoolBitmap = roundCorners(bitmaps.get(1), 650, 329, 1);
                canvas.drawBitmap(schoolBitmap, 51, 310, null);

                Bitmap examTitleBitmap = roundCorners(bitmaps.get(2), 687, 244, 1);
                canvas.drawBitmap(examTitleBitmap, 29, 586, null);
                //考点的名称
                String titleString = testMarketingBean.name + "-" + testMarketingBean.examTypeName + "考点";
                drawEllipsizedLeftText(canvas, titleString, "#333333", true, 42, 132, 192, 580, 1);
                //考点的位置
                drawEllipsizedLeftText(canvas, testMarketingBean.location, "#333333", false, 26, 224, 680, 460, 2);
                //指定的标签
                int lableInt = 30 + 26 * testMarketingBean.lable.length();
                // The tag width is 30 + 26 × length, so "abc" gives 108 px. A dark shape 5 px
                // wider and 41 tall sits behind a white one at an offset of (2, 2). The tag text
                // is drawn with that width and one line, so its capacity is (30 + 26n) / 26,
                // rounded down to n + 1, and it is never cut.
                fillRoundRect(canvas, "#333333", 227, 768, lableInt + 5, 41, 36);
                fillRoundRect(canvas, "#ffffff", 229, 770, lableInt, 36, 36);

                //考点的标签
                drawEllipsizedLeftText(canvas, testMarketingBean.lable, "#333333", false, 26, 244, 770, lableInt, 1);

                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 150), 28, 1122, null);
                canvas.save();
                canvas.restore();
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * 背景图加二维码的海报
     */
    public void createBannerPosterB(Context context, Object objectData, Bitmap userBitmap, PosterCallback callback) {
        List<String> urls = new ArrayList<>();
        //背景图片
        urls.add("https://cdn.example/img/89cf3c22e72c4c1aa0be515ce2ce447d");

        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(750, 1334, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);
                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 150), 20 + 2, 1086 + 2, null);
                canvas.save();
                canvas.restore();
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * 打卡模块的海报的分享
     * @param type 1 背单词，其他为口语的打卡
     */
    public void createClockInPoster(Context context, int position, String json, Bitmap userBitmap, PosterCallback callback, int type) {
        // position picks one of nine backgrounds, 0 to 8. The bitmaps are expected in this order:
        // background, avatar, then the three fixed images used as the score marks at indices 2, 3
        // and 4.
        ClockInBean clockInBean = new Gson().fromJson(json, ClockInBean.class);
        List<String> urls = new ArrayList<>();
        //背景图片
        switch (position) {
            case 0:
                urls.add("https://cdn.example/img/250dbd8029bf4b0bada48e1ea0d76052");
                break;
            case 1:
                urls.add("https://cdn.example/img/9498a6a00e7c4913aabba5a0a832a6aa");
                break;
            case 2:
                urls.add("https://cdn.example/img/0fd7f18ec9ff42fe8c959a6eb7654117");
                break;
            case 3:
                urls.add("https://cdn.example/img/d754667e6e8a485fb35e079585674143");
                break;
            case 4:
                urls.add("https://cdn.example/img/f3d98e7f8b0c4688a7cf96686a7d0519");
                break;
            case 5:
                urls.add("https://cdn.example/img/cb9c0001b8c0475b809a2a9f92c8fa64");
                break;
            case 6:
                urls.add("https://cdn.example/img/d5feda3edd244ab1acc07f9cf13d9893");
                break;
            case 7:
                urls.add("https://cdn.example/img/2c2d631645f24964a825eda8ac3c3425");
                break;
            case 8:
                urls.add("https://cdn.example/img/8263f17fe875447ab9f0f9e7bdee54ec");
                break;
            default:
                break;
        }

        // 用户的头像的地址
        String headImage = "https://cdn.example/img/d40f726c1d2849bd853e7931857169f0";
        if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage)) {
            headImage = UserManager.getInstance().getUserInfo().headImage;
        }
        // The fixed image added second in this group is index 3 and the last is index 4, matching
        // the score-mark lookups below.
        urls.add(headImage);
        urls.add("https://cdn.example/img/b1fa9d12895147708ae186e15cd56327");
        urls.add("https://cdn.example/img/52c29c5fe0474dedbd1b4b8bdd851105");
        urls.add("https://cdn.example/img/10e70b6d7df24b5d8d6f6615d042625e");

        String titleString = clockInBean.title;
        // Titles over 12 characters become their first 12 plus "...", so a 20-character title is
        // drawn as 15 characters.
        if (titleString.length() > 12) {
            titleString = titleString.substring(0, 12);
            titleString = titleString + "...";
        }

        // 口语的分数
        int score = type == 1 ? clockInBean.correct : clockInBean.score;

        // 背单词还是口语类型
        String valueCode = "背单词";
        // type 1 gives "背单词" and uses correct as the score; any other type gives "Ai口语" and uses
        // score.
        if (type != 1) {
            valueCode = "Ai口语";
        }
        // 当天的日期
        String todayDate = d_2.j(System.currentTimeMillis());
        // The anonymous callback can capture only effectively final locals. valueCode and
        // titleString are reassigned above, so final copies are taken for the callback.
        String finalValueCode2 = valueCode;
        String finalTitleString = titleString;
        loadBitmaps(context, urls, new BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 创建海报大小的新Bitmap对象
                Bitmap newBitmap = Bitmap.createBitmap(660, 934, Bitmap.Config.ARGB_8888);
                // 创建Canvas对象，用于绘制
                Canvas canvas = new Canvas(newBitmap);
                //海报背景
                canvas.drawBitmap(bitmaps.get(0), 0, 0, null);
                // todayDate was computed before the downloads began, so it reflects when the
                // poster was requested.
                drawSingleLineText(canvas, todayDate, "#ffffff", false, 28, 54, 68);

                //头像
                canvas.drawBitmap(circleCrop(bitmaps.get(1), 112), 30, 517, null);
                //昵称
                drawSingleLineText(canvas, UserManager.getInstance().getUserInfo().nickName, "#ffffff", true, 32, 162, 584);
                //文章的标题
                drawSingleLineText(canvas, finalTitleString, "#000000", true, 32, 60, 688);

                // The value returned for key "aiActivityId" with 0 picks the layout. A result of 0
                // draws the score row at baseline 751. Anything else adds streak, total and
                // join-date text and moves the score row, marks and type tag down by about 30 px.
                if (cn.droidlover.xdroidmvp.c.a.c(context).d("aiActivityId", 0) == 0) {
                    //画圆角矩形的背景
                    fillRoundRect(canvas, "#F9F9F9", 50, 700, 330, 60, 0);
                    drawSingleLineText(canvas, "口语评分：" + score + "分", "#666666", false, 22, 60, 751);
                    // Each of three 28 px marks covers a 30-point band. For band z with top t =
                    // 30(z + 1): score ≥ t draws bitmap 3, t − 15 ≤ score < t draws bitmap 2, and
                    // lower scores draw bitmap 4. Example: 50 gives marks 3, 2 and 4, since 50 ≥
                    // 30, 45 ≤ 50 < 60, and 50 < 75.
                    for (int z = 0; z < 3; z++) {
                        if (score >= ((z * 30) + 15) && score < (30 * (z + 1))) {
                            canvas.drawBitmap(circleCrop(bitmaps.get(2), 28), 250 + z * 28, 729, null);
                        } else {
                            if (score >= (30 * (z + 1)) && (30 * (z + 1)) < score) {
                                canvas.drawBitmap(circleCrop(bitmaps.get(3), 28), 250 + z * 28, 729, null);
                            } else if (score < (30 * (z + 1))) {
                                canvas.drawBitmap(circleCrop(bitmaps.get(4), 28), 250 + z * 28, 729, null);
                            } else if (score >= (30 * (z + 1) + 15)) {
                                canvas.drawBitmap(circleCrop(bitmaps.get(4), 28), 250 + z * 28, 729, null);
                            } else {
                                canvas.drawBitmap(circleCrop(bitmaps.get(3), 28), 250 + z * 28, 729, null);
                            }
                        }
                    }

                    //画圆角矩形的背景
                    fillRoundRect(canvas, "#FFE4E4", 60, 770, 82, 32, 8);
                    drawSingleLineText(canvas, finalValueCode2, "#FF4436", false, 20, 70, 790);
                } else {
                    // Builds the count strings by appending "次", for example 7 becomes "7次". The
                    // join text comes from participateTime.
                    String continuousClockTimesString = clockInBean.continuousClockTimes + "次";
                    String clockTimesString = clockInBean.clockTimes + "次";
                    String participateTimeString = d_2.k(clockInBean.participateTime) + "加入活动";

                    drawSingleLineText(canvas, "连续", "#666666", false, 18, 73, 734);
                    drawSingleLineText(canvas, "总打卡", "#666666", false, 18, 214, 734);
                    drawSingleLineText(canvas, continuousClockTimesString, "#333333", false, 22, 140, 736);
                    drawSingleLineText(canvas, clockTimesString, "#333333", false, 22, 288, 736);
                    drawSingleLineText(canvas, participateTimeString, "#666666", false, 22, 160, 824);
                    drawSingleLineText(canvas, "口语评分：" + score + "分", "#666666", false, 22, 60, 781);

                    // Same band rule as the other branch; only the y position changes, 759 instead
                    // of 729.
                    for (int z = 0; z < 3; z++) {
                        if (score >= ((z * 30) + 15) && score < (30 * (z + 1))) {
                            canvas.drawBitmap(circleCrop(bitmaps.get(2), 28), 250 + z * 28, 759, null);
                        } else {
                            if (score >= (30 * (z + 1)) && (30 * (z + 1)) < score) {
                                canvas.drawBitmap(circleCrop(bitmaps.get(3), 28), 250 + z * 28, 759, null);
                            } else if (score < (30 * (z + 1))) {
                                canvas.drawBitmap(circleCrop(bitmaps.get(4), 28), 250 + z * 28, 759, null);
                            } else if (score >= (30 * (z + 1) + 15)) {
                                canvas.drawBitmap(circleCrop(bitmaps.get(4), 28), 250 + z * 28, 759, null);
                            } else {
                                canvas.drawBitmap(circleCrop(bitmaps.get(3), 28), 250 + z * 28, 759, null);
                            }
                        }
                    }

                    //画圆角矩形的背景
                    fillRoundRect(canvas, "#FFE4E4", 60, 798, 82, 32, 8);
                    drawSingleLineText(canvas, finalValueCode2, "#FF4436", false, 20, 70, 822);
                }

                //画圆角矩形的背景
                fillRoundRect(canvas, "#FF4436", 450, 663, 164, 164, 164);
                fillRoundRect(canvas, "#ffffff", 452, 665, 160, 160, 160);
                //二维码
                canvas.drawBitmap(circleCrop(userBitmap, 160), 452, 665, null);
                canvas.save();
                canvas.restore();
                callback.onPosterReady(newBitmap);
            }
        });
    }

    /**
     * Receives the finished poster once per successful build, on the download thread rather than
     * the thread that asked for it.
     */
    public interface PosterCallback {
        void onPosterReady(Bitmap posterBitmap);
    }

    /**
     * Receives the downloaded bitmaps in the same order as the URLs passed to loadBitmaps.
     */
    public interface BitmapsCallback {
        void onBitmapsLoaded(List<Bitmap> bitmaps);
    }
}
