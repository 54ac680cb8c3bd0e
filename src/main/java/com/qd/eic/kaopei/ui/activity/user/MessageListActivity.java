/*
 * Shows the user's messages as a list kept in a local store per user and grown by each server
 * fetch. loadMessages asks the server for messages with the user's token, and mergeAndShow appends
 * them to the cached list, saves the result and hands it to the adapter. Only when the server
 * returns at least one message does reportReadTime send the current time in seconds. If that
 * report succeeds, the user is refreshed through UserManager. The cache key is the user id
 * followed by "message".
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.h.e_2;
import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.App;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.MessageListAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.BaseModel;
import com.qd.eic.kaopei.model.MessageBean;
import com.qd.eic.kaopei.model.OKDataResponse;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.gson.Gson;
import com.jakewharton.rxbinding4.view.RxView;
import com.google.gson.reflect.TypeToken;

public class MessageListActivity extends e_2 {
    MessageListAdapter adapter;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private void onBackClick(Unit clickEvent) {
        finish();
    }

    /**
     * One Gson instance serves both reading and writing the cache.
     */
    Gson gson = new Gson();

    @Override
    public void k() {
        // Back clicks pass only once per second, so repeated taps call finish a single time.
        RxView.clicks(iv_back)
                .throttleFirst(1L, TimeUnit.SECONDS) //过滤1s
                .subscribe(this::onBackClick);
    }

    @Override
    public void q(Bundle state) {
        tv_header_title.setText("我的消息");

        loadMessages();
        adapter = new MessageListAdapter(g);
        
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(adapter);
    }

    /*
     * 自己的方法起始
     * */
    private void loadMessages() {
        ApiClient.getApi().getMessageList(UserManager.getInstance().getToken())
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new a<OKDataResponse<List<MessageBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<MessageBean>> response) {
                        // A failed, null or empty response still calls mergeAndShow with null, so
                        // the cached messages are shown, and no read time is reported.
                        if (!response.succ || response.data == null || response.data.size() == 0) {
                            mergeAndShow(null);
                            return;
                        }

                        mergeAndShow(response.data);

                        // Reported after the merge, and only on the path where new messages
                        // arrived.
                        reportReadTime();

                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }
                });
    }

    private void reportReadTime() {
        // Milliseconds since the epoch are divided by 1000 and cast to int, so the server receives
        // whole seconds.
        int seconds = (int) (System.currentTimeMillis() / 1000);
        ApiClient.getApi().updateMessageReadTime(UserManager.getInstance().getToken(), seconds)
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new a<BaseModel>() {
                    @Override
                    public void onNext(BaseModel response) {
                        // The user data is refreshed only when the server reports success;
                        // failures in either branch are ignored.
                        if (response.succ) {
                            //刷新用户数据
                            UserManager.getInstance().refreshUser();
                        }
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }
                });
    }

    public List<MessageBean> loadCachedMessages() {
        // Needs a signed-in user, because getUserInfo's id forms part of the cache key.
        String id = UserManager.getInstance().getUserInfo().id;
        String cache = cn.droidlover.xdroidmvp.c.a.c(App.getAppContext()).f(id + "message", "");
        // With nothing stored, the default "" makes Gson return null, so callers must handle a
        // null list.
        List<MessageBean> results = gson.fromJson(cache, new TypeToken<List<MessageBean>>() {
        }.getType());
        return results;
    }

    public void saveMessagesCache(List<MessageBean> messages) {
        // Gson writes a null list as the text "null", which reads back as null on the next load.
        String content = gson.toJson(messages);

        String id = UserManager.getInstance().getUserInfo().id;
        cn.droidlover.xdroidmvp.c.a.c(App.getAppContext()).j(id + "message", content);
    }

    /**
     * Example: with 3 cached messages and 2 from the server, the 2 are appended after the 3 and
     * all 5 are saved and shown. Nothing removes duplicates, so a message returned again is stored
     * twice.
     */
    public void mergeAndShow(List<MessageBean> messages) {
        List<MessageBean> cachedMessages = loadCachedMessages();

        if (messages != null) {
            // A missing cache becomes an empty list only when there are new messages to add; with
            // a null argument and no cache, null is saved and passed to the adapter.
            if (cachedMessages == null) cachedMessages = new ArrayList<>();
            cachedMessages.addAll(messages);
        }

        saveMessagesCache(cachedMessages);

        adapter.i(cachedMessages);

    }

    /*
     * 自己的方法终止
     * */

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public Object h() {
        return null;
    }
}
