/*
 * Shows the user's own badges and certificates as two tabs that share one header, whose title,
 * caption, icon and count all switch with tabType. onDone builds a three-column badge grid and a
 * certificate list, draws the header for tab 1, then starts both loads. The badge load goes
 * through an Rx chain and the certificate load through a Retrofit callback. Each load stores its
 * count in badgeCount or certificateCount, and updateTabState reads those counts when the tab
 * changes.
 */
package com.qd.eic.kaopei.ui.activity.sami.grantbadge;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ClassCertificatesAdapter;
import com.qd.eic.kaopei.adapter.MyBadgeAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.SamiSession;
import com.qd.eic.kaopei.model.BadgesBean;
import com.qd.eic.kaopei.model.ClassCertificatesBean;
import com.qd.eic.kaopei.model.MyBadgeBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.jakewharton.rxbinding4.view.RxView;

public class MyBadgeActivity extends BaseActivity {

    @BindView(R.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R.id.tv_type_2)
    TextView tv_type_2;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.iv_type)
    ImageView iv_type;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.recycler_view_1)
    RecyclerView recycler_view_1;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;

    MyBadgeAdapter badgeAdapter;
    ClassCertificatesAdapter certificateAdapter;
    /**
     * 1 shows badges and 2 shows certificates; it selects every header value in updateTabState.
     */
    int tabType = 1;
    /**
     * Both counts stay 0 until their responses arrive, so the header first shows 0.
     */
    int certificateCount = 0;
    int badgeCount = 0;

    @Override
    public int getLayoutId() {
        return 2131558506;
    }


    @Override
    public void onDone() {

        badgeAdapter = new MyBadgeAdapter(context);
        recycler_view.setLayoutManager(new GridLayoutManager(context, 3));
        recycler_view.setAdapter(badgeAdapter);


        certificateAdapter = new ClassCertificatesAdapter(context);
        recycler_view_1.setLayoutManager(new LinearLayoutManager(context));
        recycler_view_1.setAdapter(certificateAdapter);

        // Runs before the loads start, so the header is drawn for tab 1 with a count of 0.
        updateTabState();

        loadMyBadges();
        loadCertificates();


    }

    @Override
    public void k() {
        super.k();
        RxView.clicks(tv_type_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            onBackClick(o);
        });
        RxView.clicks(tv_type_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            selectCertificateTab(o);
        });
    }


    private void selectCertificateTab(Unit o) {
        tabType = 2;
        updateTabState();
    }

    private void onBackClick(Unit o) {
        tabType = 1;
        updateTabState();
    }


    /**
     * Asks only for page 1 with a size of 10 and the fixed values student and sent, so the list
     * and certificateCount cover just this one response.
     */
    public void loadCertificates() {
        ApiClient.getApi().getCertificates(
                "Token " + SamiSession.getInstance().getToken(),
                "student",
                "sent",
                1,
                10
        ).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Gson gson = new Gson();
                List<ClassCertificatesBean> items = gson.fromJson(
                        gson.toJson(response.body()), new TypeToken<List<ClassCertificatesBean>>() {
                        }.getType()
                );

                // A null body parses to null and leaves the previous list and count unchanged. A
                // new count shows up in the header only after the next tab change.
                if (items != null) {
                    certificateCount = items.size();
                    certificateAdapter.i(items);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }


    public void loadMyBadges() {
        ApiClient.getApi().getMyBadges(
                "Token " + SamiSession.getInstance().getToken()
        ).compose(h_2.b()).compose(h_2.h()).subscribe(new a<MyBadgeBean>() {
            @Override
            protected void d(e_2 ex) {
                Log.e("aaa", ex.toString());
            }
            @Override
            public void onNext(MyBadgeBean items) {
                // The sum must be computed before the adapter is fed; sumBadgeCounts also writes
                // the total into tv_size directly.
                badgeCount = sumBadgeCounts(items.badges);
                badgeAdapter.i(items.badges);
            }

        });
    }

    /**
     * Adds each badge's count. For example, counts 2, 0 and 3 give 5, which is written to tv_size
     * and returned; an empty list gives 0.
     */
    public int sumBadgeCounts(List<BadgesBean> beans) {

        int sum = 0;
        for (BadgesBean b : beans) {
            sum += b.count;
        }
        tv_size.setText(sum + "");

        return sum;
    }

    /**
     * Redraws the whole header and list visibility from tabType alone, so calling it twice with
     * the same tab gives the same result.
     */
    public void updateTabState() {
        tv_type_1.setSelected(tabType == 1);
        tv_type_2.setSelected(tabType == 2);

        recycler_view.setVisibility(tabType == 1 ? View.VISIBLE : View.GONE);
        ll_1.setVisibility(tabType == 2 ? View.VISIBLE : View.GONE);


        tv_title.setText(tabType == 1 ? "我的徽章" : "我的证书");
        tv_info.setText(tabType == 1 ? "枚成就徽章" : "张证书");
        iv_type.setImageResource(tabType == 1 ? 2131689651 : 2131689652);
        // Uses the stored counts, so switching tabs shows the latest totals without a new request.
        tv_size.setText(tabType == 1 ? badgeCount+"" : certificateCount+"");

    }

}
