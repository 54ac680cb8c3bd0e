/*
 * Landing page for one of three word-practice modes, chosen by the urlType extra. onDone sets the
 * title and a mode-specific image on iv_icon. A tap on the image hands on to that mode's activity
 * and finishes this screen: mode 1 goes to MemorizingWordsActivity, and modes 2 and 3 go to
 * DetailActivity with urlType passed through. Any other urlType, including the default 0, sets no
 * title and ignores taps.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword.brushword;

import android.widget.ImageView;

import butterknife.BindView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.MemorizingWordsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

//【背单词】刷单词的主页,需要支持三种模式,背单词/刷次速记/听写对答案
public class IndexActivity extends BaseActivity {

    /**
     * 1, 2 or 3 selects a mode; it is read once in onDone with 0 as the default.
     */
    int urlType;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    /**
     * Forwarded unchanged as startVocabularyId in every branch; it is 0 when the extra is absent.
     */
    int vocabularyId;

    @Override
    public int getLayoutId() {
        return 2131558489;
    }

    /**
     * Handles taps on iv_icon bound in k. Only the DetailActivity branches also forward urlType,
     * which DetailActivity reads as its mode.
     */
    private void onBackClick(Unit v) {
        // 背单词
        if (urlType == 1) {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
            router.g(MemorizingWordsActivity.class);
            router.d("startVocabularyId", vocabularyId);
            router.b();
            finish();
        }
        // 刷次速记
        else if (urlType == 2) {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
            router.g(DetailActivity.class);
            router.d("urlType", urlType);
            router.d("startVocabularyId", vocabularyId);
            router.b();
            finish();
        }
        // 听写对答案
        else if (urlType == 3) {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
            router.g(DetailActivity.class);
            router.d("urlType", urlType);
            router.d("startVocabularyId", vocabularyId);
            router.b();
            finish();
        }
    }

    @Override
    public void onDone() {
        // Closes the loading dialog at once, since this screen sends no request of its own.
        loadingDialog.dismiss();
        urlType = getIntent().getIntExtra("urlType", 0);
        vocabularyId = getIntent().getIntExtra("startVocabularyId", 0);
        // 背单词
        if (urlType == 1) {
            pageTitle = "背单词";
            cn.droidlover.xdroidmvp.e.b.a()
                    .c(iv_icon, "https://images.example/img/6ce42c6280054b16b0912d337f7c779c", null);
        }
        // 刷次速记
        else if (urlType == 2) {
            pageTitle = "刷词速记";
            cn.droidlover.xdroidmvp.e.b.a()
                    .c(iv_icon, "https://images.example/img/b799ca69faee4fd6b1fb5fc85bccf7fd", null);
        }
        // 听写对答案
        else if (urlType == 3) {
            pageTitle = "听写对答案";
            cn.droidlover.xdroidmvp.e.b.a()
                    .c(iv_icon, "https://images.example/img/c6b838e5831d4575b6a9539dda687751", null);
        }
    }

    @Override
    public void k() {
        super.k();
        // Only the image is tappable; repeated taps within a second are dropped.
        RxView.clicks(iv_icon)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onBackClick);
    }
}
