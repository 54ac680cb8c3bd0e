// Stand-in for XDroidMvp's ILoader/GlideLoader (not served here): loads URLs into image views
// with Glide, plain, as a circle, or with rounded corners.
package cn.droidlover.xdroidmvp.e;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

public final class ILoader {

    /** Optional placeholder and error images (0 = none). */
    public static class Options {
        public int loadingResId;
        public int loadErrorResId;

        public Options(int loadingResId, int loadErrorResId) {
            this.loadingResId = loadingResId;
            this.loadErrorResId = loadErrorResId;
        }
    }

    ILoader() {
    }

    /** loadCircle. */
    public void a(String url, ImageView target, Options options) {
        load(target, url, options).apply(RequestOptions.circleCropTransform()).into(target);
    }

    /** loadCorner: radius in pixels. */
    @SuppressWarnings("unchecked")
    public void b(String url, ImageView target, int radius, Options options) {
        RequestBuilder<Drawable> request = load(target, url, options);
        if (radius > 0) {
            request = request.transform(new CenterCrop(), new RoundedCorners(radius));
        }
        request.into(target);
    }

    /** loadNet. */
    public void c(ImageView target, String url, Options options) {
        load(target, url, options).into(target);
    }

    private static RequestBuilder<Drawable> load(ImageView target, String url, Options options) {
        RequestBuilder<Drawable> request = Glide.with(target).load(url);
        if (options != null) {
            if (options.loadingResId != 0) {
                request = request.placeholder(options.loadingResId);
            }
            if (options.loadErrorResId != 0) {
                request = request.error(options.loadErrorResId);
            }
        }
        return request;
    }
}
