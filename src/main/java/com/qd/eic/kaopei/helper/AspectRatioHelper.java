/*
 * Sets a view's height from its width and a width-to-height ratio after layout. A global layout
 * listener waits until the width is non-zero, removes itself so it runs only once, then sets the
 * height and requests a new layout.
 */
package com.qd.eic.kaopei.helper;

import android.view.View;
import android.view.ViewTreeObserver;

public class AspectRatioHelper {

    private static AspectRatioHelper instance;

    public static AspectRatioHelper getInstance() {
        if (instance == null) {
            instance = new AspectRatioHelper();
        }

        return instance;
    }

    public synchronized void setAspectRatio(View view, int aspectRatioWidth, int aspectRatioHeight) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (view.getWidth() != 0) {
                    ViewTreeObserver obs = view.getViewTreeObserver();
                    obs.removeOnGlobalLayoutListener(this);
                    // Integer math with the multiplication first. For example, width 1080 at ratio
                    // 16:9 gives 1080 * 9 / 16 = 607.
                    view.getLayoutParams().height = view.getWidth() * aspectRatioHeight / aspectRatioWidth;
                    view.requestLayout();
                }
            }
        });
    }
}
