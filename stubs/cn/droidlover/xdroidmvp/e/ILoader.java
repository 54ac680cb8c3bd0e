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

/**
 * The last argument of each method is upstream's ILoader.Options (placeholder and error images);
 * every caller passes null, so it is taken as an Object and not read.
 */
public final class ILoader {

    ILoader() {
    }

    /** loadCircle. */
    public void a(String url, ImageView target, Object options) {
        Glide.with(target).load(url).apply(RequestOptions.circleCropTransform()).into(target);
    }

    /** loadCorner: radius in pixels. */
    @SuppressWarnings("unchecked")
    public void b(String url, ImageView target, int radius, Object options) {
        RequestBuilder<Drawable> request = Glide.with(target).load(url);
        if (radius > 0) {
            request = request.transform(new CenterCrop(), new RoundedCorners(radius));
        }
        request.into(target);
    }

    /** loadNet. */
    public void c(ImageView target, String url, Object options) {
        Glide.with(target).load(url).into(target);
    }
}
