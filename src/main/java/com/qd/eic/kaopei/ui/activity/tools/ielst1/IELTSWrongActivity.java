/*
 * Lists the questions the server returns for a result JSON taken from the "result" extra, and
 * plays an item's audio from onItemClick of the RecyclerItemCallback given to the adapter. onDone
 * builds the adapter, attaches it, then sends the request; only a response with status 0 reaches
 * the adapter, and the d override is empty, so a failure leaves the list empty with no message.
 * The player is created on the first playback, reused through reset, and released in onDestroy.
 * tv_btn passes IELTSTextActivity.class through the helper chain and then finishes this screen.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielst1;

import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.IeltsWrongAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.IELTSWrongBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class IELTSWrongActivity extends BaseActivity {
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    IeltsWrongAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    String resultJson;
    @Override
    public int getLayoutId() {
        return 2131558487;
    }

    @Override
    public void onDone() {
        pageTitle="雅思能力测评";
        // Null if the extra is absent; it is passed to getWrongQuestions unchanged.
        resultJson=getIntent().getStringExtra("result");
        adapter=new IeltsWrongAdapter(context);
        adapter.k(new RecyclerItemCallback<IELTSWrongBean.ListBean, IeltsWrongAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, IELTSWrongBean.ListBean listBean, int action, IeltsWrongAdapter.ViewHolder viewHolder) {
                super.onItemClick(position, listBean, action, viewHolder);

              // Uses the same fixed prefix as the quiz screen plus the item's relative audio path.
              playAudio("https://media.example"+listBean.audio);
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(adapter);
        loadWrongQuestions();
    }

    /**
     * Null until the first playAudio call, which is why onDestroy checks it before releasing.
     */
    MediaPlayer mediaPlayer;

    public void loadWrongQuestions(){
              ApiClient.getApi().getWrongQuestions("hello",resultJson)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new a<IELTSWrongBean>() {
                    @Override
                    protected void d(e_2 ex) {

                    }

                    @Override
                    public void onNext(IELTSWrongBean ieltsWrongBean) {
                        // Any other status is ignored, so the list stays as it was.
                        if (ieltsWrongBean.status==0){
                          adapter.i(ieltsWrongBean.list);
                        }

                    }
                });
    }
    @Override
    public void k() {
        super.k();
        RxView.clicks(tv_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onBackClick(aVoid));
    }

    private void onBackClick(Unit aVoid) {
        cn.droidlover.xdroidmvp.j.a.c(context)
                .g(IELTSTextActivity.class)
                .b();
        // finish also closes this list screen.
        finish();
    }
    public void playAudio(String ss) {
        try {
            // Created lazily, so a visit where nothing is played never allocates a player.
            if (mediaPlayer==null){
                mediaPlayer=new MediaPlayer();
            }
            // reset lets the reused player accept a new source even when the previous clip is
            // still playing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, Uri.parse(ss));
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // 播放完成时无操作
                }
            });
            mediaPlayer.prepareAsync(); // 异步准备播放，不会阻塞UI线程
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer=null;
        }
    }
}
