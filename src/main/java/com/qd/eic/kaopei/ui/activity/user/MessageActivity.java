/*
 * Shows one message taken from the launching Intent's "message" extra: its title, its time and its
 * content, under a fixed header. The back icon finishes the activity, and its clicks are throttled
 * to one per second.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.h.e_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.MessageBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MessageActivity extends e_2 {
    MessageBean message;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;
    private void onBackClick(Unit clickEvent) {
        finish();
    }

    @Override
    public void k() {
        // throttleFirst lets the first click in each one-second window through and drops the rest,
        // so a double tap calls finish only once.
        RxView.clicks(iv_back)
                .throttleFirst(1L, TimeUnit.SECONDS) //过滤1s
                .subscribe(this::onBackClick);
    }

    @Override
    public void q(Bundle state) {
        tv_header_title.setText("消息详情");
        // The extra must hold a MessageBean; if it is missing, message is null and the next line
        // throws.
        message = (MessageBean) getIntent().getSerializableExtra("message");

        tv_title.setText(message.title);

        // The T separator is replaced by a space and the text is cut to 19 characters, so
        // yyyy-MM-ddTHH:mm:ss.fff becomes yyyy-MM-dd HH:mm:ss; any addTime shorter than 19
        // characters throws.
        String time = message.addTime.replace("T"," ").substring(0,19);
        tv_time.setText(time);

        tv_content.setText(message.content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public Object h() {
        return null;
    }
}
