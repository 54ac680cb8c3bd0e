/*
 * Fetches a list for the result id passed in the launching intent, shows it, and plays an item's
 * audio when the adapter reports a click on that item. onDone reads the "result" extra, wires the
 * adapter to the list view, then calls loadWrongList; the response fills the adapter only when its
 * status is 0. One MediaPlayer is created on first use, reused for every clip, and released in
 * onDestroy. The tv_btn button hands ToclfcpTextActivity to the navigator and then finishes this
 * screen.
 */
package com.qd.eic.kaopei.ui.activity.tools.toeflcp;

import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ToeWrongAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.IELTSWrongBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ToeflcpWrongActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Set from the "result" extra in onDone and sent with every list request; getStringExtra
     * yields null when the extra is absent.
     */
    String resultId;
    @BindView(R.id.tv_btn)
    TextView tv_btn;

    ToeWrongAdapter wrongAdapter;

    /**
     * Reached through the throttled tv_btn click stream; finish() runs after the navigator calls,
     * so this screen is removed once the next one is requested.
     */
    private void onBackClick(Unit event) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
        navigator.g(ToclfcpTextActivity.class);
        navigator.b();
        finish();
    }

    public void loadWrongList() {
        ApiClient.getApi().getToeflWrongList("hello", resultId).compose(h_2.b()).compose(h_2.h()).compose(r()).compose(LoadingTransformer.applyLoading(context)).subscribe(new cn.droidlover.xdroidmvp.i.a<IELTSWrongBean>() {
            @Override
            protected void d(e_2 e) {

            }

            @Override
            public void onNext(IELTSWrongBean response) {
                // Any non-zero status leaves the adapter's current rows unchanged, and request
                // errors reach the empty d override, so a failed load simply shows nothing new.
                if (response.status == 0) {
                    wrongAdapter.i(response.list);
                }
            }
        });
    }

    MediaPlayer mediaPlayer;

    public void playAudio(String url) {
        try {
            // Created lazily so every clip shares one player; reset() returns it to the idle
            // state, which lets a new data source be set even while an earlier clip is still
            // playing or preparing.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, Uri.parse(url));
            // Playback can only start once asynchronous preparation has finished, so start() is
            // deferred to this callback rather than called after prepareAsync().
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDone() {
        pageTitle = "托福能力测评";
        resultId = getIntent().getStringExtra("result");
        wrongAdapter = new ToeWrongAdapter(context);
        // The item's audio field is a path that is appended to a fixed host before being handed to
        // playAudio.
        wrongAdapter.k(new cn.droidlover.xrecyclerview.b<IELTSWrongBean.ListBean, ToeWrongAdapter.ViewHolder>() {
            @Override
            public void a(int position, IELTSWrongBean.ListBean listBean, int viewType, ToeWrongAdapter.ViewHolder holder) {
                super.a(position, listBean, viewType, holder);
                playAudio("https://api.example" + listBean.audio);
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(wrongAdapter);
        loadWrongList();
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap navigates only once.
        RxView.clicks(tv_btn).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> onBackClick(event));
    }

    @Override
    public int getLayoutId() {
        return 2131558600;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping and releasing frees the player's native resources; clearing the field keeps the
        // released instance from being reused.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
