/*
 * Shows a floating action menu in its own window above an activity: a main button that fans out
 * three action buttons, one opening a SaveImageDialog, one passing WebViewActivity and a page
 * address to a navigation helper, and one placing a phone call after a CALL_PHONE permission
 * check. The constructor inflates the layout into this view and adds it to the activity's
 * WindowManager at the bottom-end corner as a 56dp square. The view starts GONE until show2 is
 * called. Main-button clicks go through toggle to animateToggle, which resizes the window through
 * the shared layoutParams and flips the expanded flag. dismiss hides the view and removes it from
 * the window.
 */
package com.qd.eic.kaopei.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.dialog.SaveImageDialog;
import com.qd.eic.kaopei.helper.ToastUtils;
import com.qd.eic.kaopei.ui.activity.WebViewActivity;

import e.i.a.b;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class FloatingMenuView extends RelativeLayout {
    private WindowManager windowManager;

    private WindowManager.LayoutParams layoutParams;
    /**
     * True while the three buttons sit at rest; animateToggle spreads them out when it is true and
     * sets it false, and the reverse on the next click.
     */
    private boolean expanded = true;
    private int animDuration = 200;
    private Activity activity;

    public FloatingMenuView(Activity context) {
        super(context);
        activity = context;
        initView(context);
    }


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 56dp at density 3.0 gives
     * 168.5, which becomes 168.
     */
    private int dpToPx(float dp) {
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void initView(Activity activity) {
        // Setup runs only while windowManager is unset, so the view is never added to the window
        // twice.
        if (this.windowManager == null) {
            windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            // With this view as the root, View.inflate attaches the layout to it and returns it,
            // so rootView is this view; that is why dismiss can remove this.
            View rootView = View.inflate(activity, R.layout.group_fab_menu, this);

            final FloatingActionButton fabMenu = rootView.findViewById(R.id.fabmenu);
            final FloatingActionButton fab1 = rootView.findViewById(R.id.fab1);
            final FloatingActionButton fab2 = rootView.findViewById(R.id.fab2);
            final FloatingActionButton fab3 = rootView.findViewById(R.id.fab3);

            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The view has not been laid out yet, so getHeight returns 0 and height is just 50dp
            // in pixels. At density 2 it is 100, and sqrt2 is 141. fab2 moves 100 on each axis, a
            // diagonal of about 141, so all three buttons land on the same arc.
            int height = rootView.getHeight() + dpToPx(50);
            int sqrt2 = (int) (height * 1.41);

            layoutParams = new WindowManager.LayoutParams();
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            layoutParams.format = PixelFormat.RGBA_8888;
            layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
            // Touches outside this small window reach the windows behind it, and the window never
            // takes key focus, so the activity keeps its input.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;


            layoutParams.width = dpToPx(56);
            layoutParams.height = dpToPx(56);
            // With BOTTOM|END gravity, x and y are offsets in from the right and bottom edges.
            layoutParams.x = dpToPx(15); //设置初始位置
            layoutParams.y = dpToPx(50); //设置初始位置

            windowManager.addView(rootView, layoutParams);


            hide();

            // throttleFirst lets the first click in each second through and drops the rest, so a
            // second toggle cannot start while the 200 ms animation runs.
            RxView.clicks(fabMenu)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(clickEvent -> toggle(rootView, fabMenu, fab1, sqrt2, fab2, height, fab3, clickEvent));

            RxView.clicks(fab3)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(clickEvent -> new SaveImageDialog(activity).show());


            RxView.clicks(fab2)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(v -> {
                        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(activity);
                        navigator.g(WebViewActivity.class);
                        navigator.f("id", "https://chat.example/live800/chatClient/chatbox.jsp?companyID=COMPANY_ID&configID=CONFIG_ID&enterurl=demoapp%26medium%3Ddemo_app_chat");
                        navigator.b();
                    });

            //拨打电话
            RxView.clicks(fab1)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(v -> new b(activity).l("android.permission.CALL_PHONE").subscribe(granted -> {
                        if (granted) {
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:4000000000"));
                            activity.startActivity(intent);
                        } else {
                            ToastUtils.showToast(activity, "请开启权限！");
                        }
                    }));

        }

    }


    /**
     * rootView is this view, so this removes the window added in initView; removing a view that is
     * not attached to the WindowManager throws IllegalArgumentException.
     */
    public void dismiss() {
        hide();
        windowManager.removeViewImmediate(this);
    }

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        return super.onInterceptHoverEvent(event);
    }

    /**
     * isShown is false when this view or any ancestor is not visible or the view is detached, and
     * only then is the visibility changed.
     */
    public void show2() {
        if (!isShown()) setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * Toggle the expanded state of the menu. If the menu is already expaned,
     * calling this method will collapse the menu.
     */
    public void toggle(final View rootView, final FloatingActionButton fabMenu, final FloatingActionButton fab1, final int sqrt2, final FloatingActionButton fab2, final int height, final FloatingActionButton fab3, Unit clickEvent) {
        // The sizes passed in must be the height and sqrt2 computed in initView, because closing
        // animates from exactly those offsets back to 0.
        animateToggle(rootView, fabMenu, fab1, sqrt2, fab2, height, fab3, clickEvent);
    }

    private void animateToggle(final View rootView, final FloatingActionButton fabMenu, final FloatingActionButton fab1, final int sqrt2, final FloatingActionButton fab2, final int height, final FloatingActionButton fab3, Unit clickEvent) {
        // The window is enlarged to 156dp before the buttons move. Because it is anchored
        // bottom-end, it grows up and to the left, where the buttons travel, so they stay inside
        // the window's bounds.
        if (expanded) {
            layoutParams.width = dpToPx(156);
            layoutParams.height = dpToPx(156);
            windowManager.updateViewLayout(rootView, layoutParams);

            expanded = false;
            fabMenu.setImageResource(2131689780);

            // Translate up the first action fab
            ObjectAnimator.ofFloat(fab1, "translationY", 0, -sqrt2)
                    .setDuration(animDuration).start();

            // Translate up and to the left second action fab
            ObjectAnimator.ofPropertyValuesHolder(fab2,
                    PropertyValuesHolder.ofFloat("translationY", 0, -height),
                    PropertyValuesHolder.ofFloat("translationX", 0, -height)).
                    setDuration(animDuration).start();

            // Translate left the third action fab
            ObjectAnimator.ofFloat(fab3, "translationX", 0, -sqrt2)
                    .setDuration(animDuration).start();

        } else {
            // Collapsing restores the 56dp window and animates each button from its open offset
            // back to 0.
            layoutParams.width = dpToPx(56);
            layoutParams.height = dpToPx(56);
            windowManager.updateViewLayout(rootView, layoutParams);

            expanded = true;
            fabMenu.setImageResource(2131689776);

            // Reset the first action fab to it's orginal position
            ObjectAnimator.ofFloat(fab1, "translationY", -sqrt2, 0)
                    .setDuration(animDuration).start();

            // Reset the second action fab to its original position
            ObjectAnimator.ofPropertyValuesHolder(fab2,
                    PropertyValuesHolder.ofFloat("translationY", -height, 0),
                    PropertyValuesHolder.ofFloat("translationX", -height, 0))
                    .setDuration(animDuration).start();

            ObjectAnimator.ofFloat(fab3, "translationX", -sqrt2, 0)
                    .setDuration(animDuration).start();
        }
    }


}
