/*
 * Shows one word's details and lets the user set or clear two marks on it and play audio. onDone
 * reads the unit, book and vocabulary ids from the intent, creates one MediaPlayer and calls
 * loadWordDetail. A successful reply is stored in detail and rendered by showDetail. Mark requests
 * change the flags in detail only after the server reports success, then redraw both icons, so the
 * icons follow the last confirmed state. All audio, from the word itself or from an example, goes
 * through playAudio and the shared player, which plays one clip at a time.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.EsInfoAdapter;
import com.qd.eic.kaopei.adapter.StringAdapter;
import com.qd.eic.kaopei.adapter.WfsAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.OptionBean;
import com.qd.eic.kaopei.model.VocabularyDetailsBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import kotlin.Unit;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;

public class WordDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_us_phonetic)
    TextView tv_us_phonetic;
    @BindView(R.id.tv_paraphrase)
    TextView tv_paraphrase;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.iv_collection)
    ImageView iv_collection;
    @BindView(R.id.iv_audio)
    ImageView iv_audio;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.rv_1)
    RecyclerView rv_1;
    @BindView(R.id.rv_2)
    RecyclerView rv_2;
    @BindView(R.id.rv_3)
    RecyclerView rv_3;

    /**
     * Null until the detail request succeeds; the click handlers return early while it is null.
     */
    VocabularyDetailsBean detail;
    MediaPlayer player;
    /**
     * Set when a clip starts loading and cleared only when it finishes, so taps during playback
     * are ignored.
     */
    boolean isPlaying;
    /**
     * These ids come from the intent and default to 0 when absent; every request sends them.
     */
    int vocabularyId;
    int bookId;
    int unitId;

    @Override
    public int getLayoutId() {

        return 2131558609;
    }

    /**
     * Sends a cancel when the flag is 1 and a mark when it is 0; any other value does nothing. The
     * second check does not undo the first, because detail changes only when the reply arrives.
     */
    private void onCollectClick(Unit event) {
        if (detail == null) {
            return;
        }
        if (detail.isCollect == 1) {
            cancelMark(1);
        }
        if (detail.isCollect == 0) {
            markWord(1);
        }
    }

    /**
     * Same toggle as onCollectClick, applied to isMemorize with type 2.
     */
    private void onMemorizeClick(Unit event) {
        if (detail == null) {
            return;
        }
        if (detail.isMemorize == 1) {
            cancelMark(2);
        }
        if (detail.isMemorize == 0) {
            markWord(2);
        }
    }

    /**
     * Unlike loadWordDetail, both mark requests also send activityId and type. On success the
     * matching flag is set to 0 and both icons are redrawn from the flags.
     */
    public void cancelMark(int type) {
        HashMap<String, Object> mapParam = new HashMap<>();
        mapParam.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 72));
        mapParam.put("unitId", unitId);
        mapParam.put("bookId", bookId);
        mapParam.put("type", type);
        mapParam.put("vocabularyId", vocabularyId);
        mapParam.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().cancelMark(RequestSigner.sign(mapParam))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse>() {
                    @Override
                    protected void d(e_2 e) {
                    }

                    @Override
                    public void onNext(OKResponse okResponse) {
                        // A reply with succ false leaves detail and the icons unchanged.
                        if (okResponse.succ) {
                            //1是收藏，2是记住
                            if (type == 1) {
                                detail.isCollect = 0;
                            } else {
                                detail.isMemorize = 0;
                            }
                            iv_collection.setImageResource(detail.isCollect == 1 ? 2131689983 : 2131689991);
                            iv_del.setImageResource(detail.isMemorize == 1 ? 2131689963 : 2131689964);
                        }
                    }
                });
    }

    public void loadWordDetail() {
        HashMap<String, Object> mapParam = new HashMap<>();
        mapParam.put("unitId", unitId);
        mapParam.put("bookId", bookId);
        mapParam.put("vocabularyId", vocabularyId);
        mapParam.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getVocabularyDetails(RequestSigner.sign(mapParam))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<VocabularyDetailsBean>>() {
                    @Override
                    protected void d(e_2 e) {
                    }

                    @Override
                    public void onNext(OKResponse<VocabularyDetailsBean> okResponse) {
                        if (okResponse.succ) {
                            // The whole result replaces detail, so the mark flags on screen come
                            // from this response.
                            detail = okResponse.results;
                            showDetail();
                        }
                    }
                });
    }

    /**
     * Counterpart of cancelMark: it sends the same parameters to addVocabularyMark, and on success
     * the matching flag becomes 1.
     */
    public void markWord(int type) {
        HashMap<String, Object> mapParam = new HashMap<>();
        mapParam.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 72));
        mapParam.put("unitId", unitId);
        mapParam.put("bookId", bookId);
        mapParam.put("type", type);
        mapParam.put("vocabularyId", vocabularyId);
        mapParam.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().addVocabularyMark(RequestSigner.sign(mapParam))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse>() {
                    @Override
                    protected void d(e_2 e) {
                    }

                    @Override
                    public void onNext(OKResponse okResponse) {
                        if (okResponse.succ) {
                            //1是收藏，2是记住
                            if (type == 1) {
                                detail.isCollect = 1;
                            } else {
                                detail.isMemorize = 1;
                            }
                            iv_collection.setImageResource(detail.isCollect == 1 ? 2131689983 : 2131689991);
                            iv_del.setImageResource(detail.isMemorize == 1 ? 2131689963 : 2131689964);
                        }
                    }
                });
    }

    /**
     * Loads a clip only when none is playing. Playback begins in the prepared callback, because
     * prepareAsync returns before the source is ready.
     */
    public void playAudio(String url) {
        if (!isPlaying) {
            try {
                // Set before the player is touched, so a second call made before completion is
                // ignored.
                isPlaying = true;
                // back to idle so a finished player can take a new source
                player.reset();
                player.setDataSource(context, Uri.parse(url));
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        player.start();
                    }
                });
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        isPlaying = false;
                    }
                });
                player.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Expects detail to be set; loadWordDetail calls it only after assigning a successful result.
     */
    public void showDetail() {
        tv_title.setText(detail.name);
        iv_collection.setImageResource(detail.isCollect == 1 ? 2131689983 : 2131689991);
        iv_del.setImageResource(detail.isMemorize == 1 ? 2131689963 : 2131689964);
        // The first block is hidden only when phonetic, paraphrase and explains are all empty. If
        // any one of them is present, the block stays and each part is filled on its own.
        if (TextUtils.isEmpty(detail.usPhonetic)
                && TextUtils.isEmpty(detail.paraphrase)
                && TextUtils.isEmpty(detail.explains)) {
            ll_1.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(detail.usPhonetic)) {
                // The phonetic is wrapped in slashes, so ab becomes /ab/.
                tv_us_phonetic.setText("/" + detail.usPhonetic + "/");
            } else {
                tv_us_phonetic.setVisibility(View.GONE);
            }
            tv_paraphrase.setText(detail.paraphrase);
            Gson gson = new Gson();
            // explains holds a JSON array of strings, and each string becomes one row in rv_1.
            List<String> list = gson.fromJson(detail.explains, new TypeToken<List<String>>() {}.getType());
            cn.droidlover.xdroidmvp.b.a<String, StringAdapter.ViewHolder> adapter1 = new StringAdapter(context);
            rv_1.setLayoutManager(new LinearLayoutManager(context));
            rv_1.setAdapter(adapter1);
            adapter1.i(list);
        }

        List<VocabularyDetailsBean.EsINfoBean> esINfoList = detail.esINfo;
        // The second block is shown only when there is at least one example entry.
        if (esINfoList != null && esINfoList.size() > 0) {
            ll_2.setVisibility(View.VISIBLE);
            cn.droidlover.xdroidmvp.b.a<VocabularyDetailsBean.EsINfoBean, EsInfoAdapter.ViewHolder> adapter2 = new EsInfoAdapter(context);
            rv_2.setLayoutManager(new LinearLayoutManager(context));
            rv_2.setAdapter(adapter2);
            adapter2.i(detail.esINfo);
            adapter2.k(new cn.droidlover.xrecyclerview.b<VocabularyDetailsBean.EsINfoBean, EsInfoAdapter.ViewHolder>() {
                @Override
                public void a(int position, VocabularyDetailsBean.EsINfoBean data, int viewType, EsInfoAdapter.ViewHolder holder) {
                    super.a(position, data, viewType, holder);
                    // Tapping an entry plays that entry's own audio through the shared player,
                    // under the same one-clip rule.
                    playAudio(data.audio);
                }
            });
        }

        Gson gson2 = new Gson();
        // wfs is parsed the same way as explains, but into OptionBean rows. This list is set up
        // whether or not the earlier blocks were shown.
        List<OptionBean> list3 = gson2.fromJson(detail.wfs, new TypeToken<List<OptionBean>>() {}.getType());
        cn.droidlover.xdroidmvp.b.a<OptionBean, WfsAdapter.ViewHolder> adapter3 = new WfsAdapter(context);
        rv_3.setLayoutManager(new LinearLayoutManager(context));
        rv_3.setAdapter(adapter3);
        adapter3.i(list3);
    }

    @Override
    public void onDone() {
        pageTitle = "单词详情";
        unitId = getIntent().getIntExtra("unitId", 0);
        bookId = getIntent().getIntExtra("bookId", 0);
        vocabularyId = getIntent().getIntExtra("vocabularyId", 0);
        // Created before loadWordDetail, so any audio tap after the reply finds a player.
        player = new MediaPlayer();
        loadWordDetail();
    }

    @Override
    public void k() {
        super.k();
        // The audio icon calls onBackClick, which plays the word's own audio.
        RxView.clicks(iv_audio).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(iv_collection).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCollectClick);
        // iv_del toggles the memorize mark.
        RxView.clicks(iv_del).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onMemorizeClick);
    }

    private void onBackClick(Unit e) {
        if (detail == null) {
            return;
        }
        playAudio(detail.audio);
    }

    @Override
    protected void onDestroy() {
        // stop throws IllegalStateException when the player is in a state that cannot stop, such
        // as never having been prepared. Catching it lets release still run, and setting player to
        // null drops the reference afterwards.
        super.onDestroy();
        try {
            player.stop();
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
        player.release();
        player = null;
    }
}
