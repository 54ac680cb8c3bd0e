package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.PlaybackParams;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qd.eic.kaopei.helper.EnumBeanRepository;
import com.qd.eic.kaopei.helper.EnumRepository;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.UserInfo;
import com.qd.eic.kaopei.ui.activity.MainActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;

import server.ApiServer;
import server.LoopbackInterceptor;

/** The servers' stand-in for one run, the user's ways through the screens, and what they show and send. */
public final class StandIn {
    /** The screens started through launch/open since the stand-in started; stop(server) destroys them. */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    private StandIn() {
    }

    /** The device's microphone: what it "heard" is in the file when the recorder stops. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        @Implementation
        protected void stop() {
            super.stop();
            try {
                Files.write(Paths.get(getOutputPath()), new byte[] {1, 2, 3, 4});
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** MediaPlayer's playback parameters are native: the host has none, a device always has. */
    @Implements(MediaPlayer.class)
    public static class Player extends ShadowMediaPlayer {
        PlaybackParams params = new PlaybackParams();

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams p) {
            params = p;
        }
    }

    /** Starts the stand-in with a data file or JSON text and points the app's HTTP client at it. */
    public static ApiServer server(String data) throws Exception {
        SCREENS.clear(); // screens of an earlier test that were not stopped stay as they are
        ApiServer server = ApiServer.start(data);
        System.setProperty(LoopbackInterceptor.PROPERTY, server.address());
        return server;
    }

    /** Stops the stand-in and destroys the screens started since it started (so their bus callbacks go). */
    public static void stop(ApiServer server) {
        server.stop();
        for (ActivityController<?> screen : SCREENS) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException finishedAlready) {
                // the screen closed itself
            }
        }
        SCREENS.clear();
    }

    /** Runs the main looper until the condition holds (the IO thread answers in between). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Runs the main looper until the app has sent no new request for half a second. */
    public static void settle(ApiServer server) throws InterruptedException {
        int seen = -1;
        while (seen != server.requests().size()) {
            seen = server.requests().size();
            for (int i = 0; i < 25; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        }
    }

    /** Lets a frame pass on the looper's clock, so lists and windows shown since lay out. */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits out the one-second throttle of RxView's clicks, so the same view takes a second tap. */
    public static void waitOutThrottle() throws InterruptedException {
        Thread.sleep(1100);
    }

    // ---- the app's state ----

    /** User 7 with what the 我 tab shows of a user (points, unread messages, introduction) and a phone. */
    public static final String USER = "{\"id\":\"7\",\"nickName\":\"小明\",\"eicPassId\":\"p7\",\"mobile\":\"13800000000\","
            + "\"areaCode\":\"86\",\"integralCount\":120,\"introduction\":\"备考雅思\",\"noReadMessageCount\":3}";

    /** Logs in user 7 (USER) with token "t". */
    public static UserInfo logIn() {
        return logIn(USER);
    }

    /** Logs in a user given as JSON (token "t"); its eicPassId must not be null (App sends it as a header). */
    public static UserInfo logIn(String user) {
        UserInfo info = new Gson().fromJson(user, UserInfo.class);
        UserManager.getInstance().saveToken("t");
        UserManager.getInstance().saveUserInfo(info);
        return info;
    }

    /** The app's stored preferences (XDroidMvp's SharedPref). */
    public static cn.droidlover.xdroidmvp.c.a prefs() {
        return cn.droidlover.xdroidmvp.c.a.c(RuntimeEnvironment.getApplication());
    }

    /** Drops the enum lists the app caches for the life of the process, so they come from this stand-in. */
    public static void clearEnumCache() throws Exception {
        for (Class<?> repository : new Class<?>[] {EnumRepository.class, EnumBeanRepository.class}) {
            Field cache = repository.getDeclaredField("instance");
            cache.setAccessible(true);
            cache.set(null, null);
        }
    }

    /** An answer as the app's services send it: succ, code 200, an empty msg and the data. */
    public static String ok(String data) {
        return "{\"succ\":true,\"code\":200,\"msg\":\"\",\"data\":" + data + "}";
    }

    // ---- screens ----

    /** Starts a screen as far as onResume with the Intent the app built (null: a bare one), which must name it if it names one. */
    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        if (intent != null && intent.getComponent() != null) {
            assertEquals(screen.getName(), intent.getComponent().getClassName());
        }
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        SCREENS.add(controller);
        return controller.get();
    }

    /** Starts a screen (see launch) and lets the stand-in answer what it asks for. */
    public static <T extends Activity> T open(ApiServer server, Class<T> screen, Intent intent) throws Exception {
        T activity = launch(screen, intent);
        settle(server);
        return activity;
    }

    /** Opens the screen the Intent names (see open). */
    public static Activity open(ApiServer server, Intent intent) throws Exception {
        assertNotNull("no screen started", intent);
        return open(server, Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Opens the screen that from started last, which must be the given one (see open). */
    public static <T extends Activity> T openNext(ApiServer server, Activity from, Class<T> screen) throws Exception {
        Intent intent = next(from);
        assertNotNull(screen.getSimpleName() + " not started", intent);
        return open(server, screen, intent);
    }

    /** The controller of a screen started through launch/open (for newIntent and the like). */
    public static ActivityController<?> controller(Activity screen) {
        return SCREENS.stream().filter(c -> c.get() == screen).findFirst().get();
    }

    /** The screens of a type started since the stand-in started. */
    public static <T extends Activity> List<T> screens(Class<T> type) {
        return SCREENS.stream().map(ActivityController::get).filter(type::isInstance).map(type::cast)
                .collect(Collectors.toList());
    }

    /** MainActivity on one of its tabs (Robolectric's TabHost shows none until one is set), with the tab's data. */
    public static MainActivity tab(ApiServer server, int index) throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        ((TabHost) main.findViewById(R.id.tab_host)).setCurrentTab(index);
        settle(server);
        return main;
    }

    /** The Intent the screen started last, or null. */
    public static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** The short class name of the screen that from started last (".ui.activity.LoginActivity"). */
    public static String opened(Activity from) {
        return next(from).getComponent().getShortClassName();
    }

    /** Taps a view, lets the stand-in answer, and returns the Intent the screen started (or null). */
    public static Intent tap(ApiServer server, Activity from, View view) throws Exception {
        view.performClick();
        settle(server);
        return next(from);
    }

    /** Taps the row at a position of a list of the screen (see row and tap). */
    public static Intent tapRow(ApiServer server, Activity from, int list, int position) throws Exception {
        return tap(server, from, row(from, list, position));
    }

    /** Taps the tool showing name in a tool grid of MainActivity's tab and returns the Intent it started. */
    public static Intent tapTool(ApiServer server, int tab, int grid, String name) throws Exception {
        return tapTool(tab(server, tab), grid, name);
    }

    /** Taps the tool showing name in a tool grid of MainActivity and returns the Intent it started (or null). */
    public static Intent tapTool(MainActivity main, int grid, String name) {
        rowShowing(main.findViewById(grid), name).performClick();
        return next(main);
    }

    /** Opens the screen of the tool showing name in a tool grid of MainActivity's tab. */
    public static Activity openTool(ApiServer server, int tab, int grid, String name) throws Exception {
        return open(server, tapTool(server, tab, grid, name));
    }

    // ---- what the screens show ----

    /** The texts of the visible TextViews under a window's view, in layout order. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString().trim();
    }

    public static String texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    public static String texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Asserts that each part appears among the texts. */
    public static void shows(String texts, String... parts) {
        for (String part : parts) {
            assertTrue(part + " not in: " + texts, texts.contains(part));
        }
    }

    /** The dialog shown last, once a frame has passed; it must be showing. */
    public static Dialog dialog() {
        frame();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The content of the popup window shown last (select boxes and pickers in popups). */
    public static View popup() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The first view of a type under root, depth first. */
    public static <V extends View> V first(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            V found = first(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row at a position of a list under root, once a layout pass has placed it. */
    public static View row(View root, int list, int position) throws InterruptedException {
        RecyclerView rows = root.findViewById(list);
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return rows.getChildCount() > position;
        });
        return rows.getChildAt(position);
    }

    public static View row(Activity screen, int list, int position) throws InterruptedException {
        return row(screen.getWindow().getDecorView(), list, position);
    }

    /** The row at a position after laying the whole list out 1080 px wide at its full height (rows below the window too). */
    public static View unfoldedRow(View root, int list, int position) {
        RecyclerView rv = root.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getLayoutManager().findViewByPosition(position);
    }

    public static View unfoldedRow(Activity screen, int list, int position) {
        return unfoldedRow(screen.getWindow().getDecorView(), list, position);
    }

    /** Once a frame has passed, the first row of a list (a RecyclerView's item view) whose texts contain text. */
    public static View rowShowing(View list, String text) {
        frame();
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + ": " + texts(list));
    }

    /**
     * Once a frame has passed, taps the view that shows exactly text, or the list row it stands in: a visible one,
     * else a hidden one (a list behind another tab still takes the tap).
     */
    public static void tapText(View root, String text) {
        frame();
        View found = find(root, text, true);
        found = found != null ? found : find(root, text, false);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        View item = found;
        while (item.getParent() instanceof View && !(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        (item.getParent() instanceof RecyclerView ? item : found).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tapText(Activity screen, String text) {
        tapText(screen.getWindow().getDecorView(), text);
    }

    public static void tapText(Dialog dialog, String text) {
        tapText(dialog.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text, boolean visible) {
        if (visible && view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text, visible);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Turns the first wheel of the picker dialog shown last to the option and confirms (确定 or 完成); returns its index. */
    public static int pick(String option) {
        shadowOf(Looper.getMainLooper()).idle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = first(picker, NumberPicker.class);
        int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(option);
        assertTrue(option + " not offered", index >= 0);
        wheel.setValue(index);
        tapText(picker, find(picker, "确定", true) != null ? "确定" : "完成");
        return index;
    }

    /** Waits until a picker dialog (one with a NumberPicker) shows, e.g. once its list has come; returns its window's view. */
    public static View awaitPicker() throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog() != null
                && first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** A new photo file of three bytes, as the gallery has them. */
    public static File photo(String prefix) throws IOException {
        File photo = File.createTempFile(prefix, ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        return photo;
    }

    /** Hands the media back to the picker (PictureSelector) the screen started for a result. */
    public static void pickMedia(Activity screen, LocalMedia... media) {
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media))));
    }

    // ---- what the app sends ----

    /** The requests the app sent to a path, oldest first. */
    public static List<ApiServer.Recorded> sent(ApiServer server, String path) {
        return server.requests().stream().filter(r -> r.path.equals(path)).collect(Collectors.toList());
    }

    /** The request the app sent last. */
    public static ApiServer.Recorded last(ApiServer server) {
        List<ApiServer.Recorded> all = server.requests();
        assertFalse("nothing sent", all.isEmpty());
        return all.get(all.size() - 1);
    }

    /** The request the app sent last to a path. */
    public static ApiServer.Recorded last(ApiServer server, String path) {
        return server.requests().stream().filter(r -> r.path.equals(path)).reduce((a, b) -> b)
                .orElseThrow(() -> new AssertionError(path + " not sent"));
    }

    /** The request the app sent last with a method to a path. */
    public static ApiServer.Recorded last(ApiServer server, String method, String path) {
        return server.requests().stream().filter(r -> r.method.equals(method) && r.path.equals(path))
                .reduce((a, b) -> b).orElseThrow(() -> new AssertionError(method + " " + path + " not sent"));
    }

    /** The JSON body of the request the app sent last to a path. */
    public static JsonObject body(ApiServer server, String path) {
        return json(last(server, path).body);
    }

    public static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
