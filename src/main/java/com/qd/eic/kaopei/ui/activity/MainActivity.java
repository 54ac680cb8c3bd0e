/*
 * Hosts the app's five bottom tabs and runs its startup work. q builds a TabHost whose tabs are
 * backed by fragments through the nested FragmentTabManager. It then routes the launch intent's
 * value extra through ActivityRouter, starts a token login and a version check, and shows a
 * loading dialog and a privacy dialog. The login callback closes the loading dialog and, on
 * success, stores the new token and user info in UserManager. onNewIntent handles later intents
 * the same way and can also switch tabs by key, and back must be pressed twice within two seconds
 * to leave.
 */
package com.qd.eic.kaopei.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.h.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.App;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.dialog.PrivacyPolicyDialog;
import com.qd.eic.kaopei.helper.ActivityRouter;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.helper.VersionUpdater;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.TokenBean;
import com.qd.eic.kaopei.model.VersionBean;
import com.qd.eic.kaopei.ui.fragment.HomeFragment;
import com.qd.eic.kaopei.ui.fragment.LocalFragment;
import com.qd.eic.kaopei.ui.fragment.LookFragment;
import com.qd.eic.kaopei.ui.fragment.MineFragment;
import com.qd.eic.kaopei.ui.fragment.VideoFragment;
import com.qd.eic.kaopei.helper.LoadingDialog;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.Date;
import java.util.HashMap;
import com.google.gson.Gson;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public class MainActivity extends e_2 {

    /**
     * Set in q before any tab is added, because createTabIndicator inflates every indicator with
     * it.
     */
    private LayoutInflater inflater;

    @BindView(R.id.tab_host)
    TabHost mTabHost;

    LoadingDialog loadingDialog;

    private FragmentTabManager tabManager;

    /**
     * Time in ms of the last back press that only showed the toast; 0 means none yet, so the first
     * press always shows the toast.
     */
    private long lastBackPressTime = 0;

    /**
     * Exchanges the stored token for a new one. The token's bytes go through
     * cn.droidlover.xdroidmvp.f.b.a and are sent with paaSPort 4 as a JSON body. A succ response
     * saves the login time, the new access token and the user info; any other response only closes
     * the loading dialog.
     */
    private void login() {
        String token = UserManager.getInstance().getToken();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", cn.droidlover.xdroidmvp.f.b.a(token.getBytes()));
        map.put("paaSPort", 4);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        ApiClient.getApi().loginByToken(body)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<TokenBean>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {
                        // Both this override and onNext close the loading dialog, so it is closed
                        // on either path.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onNext(OKDataResponse<TokenBean> response) {
                        loadingDialog.dismiss();
                        if (response.succ) {
                            Date loginTime = new Date(System.currentTimeMillis());
                            // The login time is stored as Date.toString() text under the key
                            // loginTime, before the new token replaces the old one.
                            cn.droidlover.xdroidmvp.c.a.c(App.getAppContext()).j("loginTime", loginTime.toString());
                            UserManager.getInstance().saveToken(response.data.authorization.access_token);
                            UserManager.getInstance().saveUserInfo(response.data.userInfo);
                        }
                    }
                });
    }

    /**
     * Sends the installed version code and lets VersionUpdater decide whether to offer an update,
     * passing false as its last argument. The d override is empty, so only a succ response that
     * carries data has any effect.
     */
    private void checkVersion() {
        int currentCode = VersionUpdater.getVersionCode(g);
        ApiClient.getApi().getAppVersion(2, currentCode)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<VersionBean>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {

                    }

                    @Override
                    public void onNext(OKDataResponse<VersionBean> response) {
                        if (response.succ && response.data != null) {
                            VersionUpdater.getInstance().checkVersion(MainActivity.this.g, response.data, false);
                        }
                    }
                });
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not applied here; TabHost
     * gives the view its place in the tab widget.
     */
    private View createTabIndicator(int id) {
        View v = inflater.inflate(id, null);
        return v;
    }

    /**
     * Shows one fragment per tab inside containerId, keyed by the tab's tag. Each fragment is
     * created on its first selection and after that only hidden and shown, so it keeps its state
     * while other tabs are in front.
     */
    public static class FragmentTabManager implements TabHost.OnTabChangeListener {

        private final FragmentActivity activity;
        private final HashMap<String, FragmentInfo> tabs = new HashMap<>();
        private final TabHost tabHost;
        private final int containerId;
        /**
         * Record of the tab whose fragment is showing; null until the first tab change.
         */
        FragmentInfo currentTab;

        public FragmentTabManager(FragmentActivity activity, TabHost tabHost, int containerId) {
            this.activity = activity;
            this.tabHost = tabHost;
            this.containerId = containerId;
            // Registered before any tab is added, so TabHost's automatic selection of the first
            // added tab reaches onTabChanged and its fragment is shown.
            tabHost.setOnTabChangedListener(this);
        }

        public void addTab(TabHost.TabSpec tabSpec, Class<?> clazz, Bundle args) {
            // TabHost needs content for every spec, so it gets a zero-sized placeholder; the real
            // content is the fragment in containerId.
            tabSpec.setContent(new DummyTabContentFactory(activity));
            String tag = tabSpec.getTag();
            FragmentInfo info = new FragmentInfo(tag, clazz, args);
            // A fragment with this tag may already be in the FragmentManager, for example after
            // state is restored. It is reused and hidden, so that only the selected tab's fragment
            // ends up visible.
            info.fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (info.fragment != null && !info.fragment.isDetached()) {
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                ft.hide(info.fragment);
                ft.commit();
            }
            tabs.put(tag, info);
            tabHost.addTab(tabSpec);
        }

        @Override
        public void onTabChanged(String tabId) {
            FragmentInfo curentInfo = tabs.get(tabId);
            if (currentTab != curentInfo) {
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                if (currentTab != null && currentTab.fragment != null) {
                    ft.hide(currentTab.fragment);
                }
                if (curentInfo != null) {
                    if (curentInfo.fragment == null) {
                        curentInfo.fragment = Fragment.instantiate(activity,
                                curentInfo.clazz.getName(), curentInfo.args);
                        ft.add(containerId, curentInfo.fragment, curentInfo.tag);
                    } else {
                        ft.show(curentInfo.fragment);
                    }
                }
                currentTab = curentInfo;
                ft.commit();
                // Runs the transaction at once, so the new fragment is in place before the tab
                // change returns.
                activity.getSupportFragmentManager().executePendingTransactions();
            }
        }


        static class DummyTabContentFactory implements TabHost.TabContentFactory {
            private final Context context;

            public DummyTabContentFactory(Context context) {
                this.context = context;
            }

            @Override
            public View createTabContent(String tag) {
                View v = new View(context);
                v.setMinimumWidth(0);
                v.setMinimumHeight(0);
                return v;
            }
        }

        /**
         * Per-tab record: the class and arguments used to build the fragment, and the fragment
         * once it is created or found by tag.
         */
        static final class FragmentInfo {
            private final String tag;
            private final Class<?> clazz;
            private final Bundle args;
            private Fragment fragment;

            FragmentInfo(String tag, Class<?> clazz, Bundle args) {
                this.tag = tag;
                this.clazz = clazz;
                this.args = args;
            }
        }
    }

    @Override
    public void onBackPressed() {
        long curTime = System.currentTimeMillis(); // 获得系统时间（以毫秒为单位，1秒=1000毫秒）
        if (curTime - lastBackPressTime < 2000) { // 如果时间间隔小于指定时间
            super.onBackPressed();
        } else {
            lastBackPressTime = curTime;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingDialog.dismiss();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            String id = intent.getStringExtra("id");
            String value = intent.getStringExtra("value");
            if (!TextUtils.isEmpty(id)) {
                String[] ids = id.split(",");
                cn.droidlover.xdroidmvp.c.a.c(g).j(ids[0], ids[1]);
                // These indices follow the addTab order in q: main 0, look 1, video 2, serve 3,
                // mine 4. Any other key keeps the current tab.
                if (ids[0].equalsIgnoreCase("look")) {
                    // 选中看
                    mTabHost.setCurrentTab(1);
                } else if (ids[0].equalsIgnoreCase("video")) {
                    // 选中课
                    mTabHost.setCurrentTab(2);
                } else if (ids[0].equalsIgnoreCase("serve")) {
                    // 选中办
                    mTabHost.setCurrentTab(3);
                }
            }
            if (!TextUtils.isEmpty(value)) {
                String[] values = value.split(",");
                // The value extra must read "number,text": for example "5,abc" calls route with 5
                // and "abc". A first part that is not numeric makes parseInt throw
                // NumberFormatException.
                ActivityRouter.getInstance().route(g, Integer.parseInt(values[0]), values[1]);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public void q(Bundle savedInstanceState) {
        inflater = LayoutInflater.from(this);
        // setup() must run before tabs are added to a TabHost that is not inside a TabActivity.
        mTabHost.setup();
        TabWidget widget = mTabHost.getTabWidget();
        widget.setDividerDrawable(null);

        // The order of the addTab calls below fixes the tab indices that onNewIntent uses.
        tabManager = new FragmentTabManager(this, mTabHost, R.id.real_tab_content);
        tabManager.addTab(mTabHost.newTabSpec("main").setIndicator(createTabIndicator(R.layout.menu_indicator_home)),
                HomeFragment.class, null);
        tabManager.addTab(mTabHost.newTabSpec("look").setIndicator(createTabIndicator(R.layout.menu_indicator_kan)),
                LookFragment.class, null);
        tabManager.addTab(mTabHost.newTabSpec("video").setIndicator(createTabIndicator(R.layout.menu_indicator_ke)),
                VideoFragment.class, null);
        tabManager.addTab(mTabHost.newTabSpec("serve").setIndicator(createTabIndicator(R.layout.menu_indicator_ban)),
                LocalFragment.class, null);
        tabManager.addTab(mTabHost.newTabSpec("mine").setIndicator(createTabIndicator(R.layout.menu_indicator_me)),
                MineFragment.class, null);

        // Only the value extra is read at launch; the id extra is handled only in onNewIntent.
        if (getIntent() != null) {
            String value = getIntent().getStringExtra("value");
            if (!TextUtils.isEmpty(value)) {
                String[] values = value.split(",");
                ActivityRouter.getInstance().route(g, Integer.parseInt(values[0]), values[1]);
            }
        }


        login();
        checkVersion();
        // The loading dialog shown here is dismissed when the token login finishes, or in onDestroy.
        loadingDialog = new LoadingDialog(g);
        loadingDialog.show();

        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(g);
        dialog.setListener(new PrivacyPolicyDialog.AgreeListener() {
            @Override
            public void onAgree() {

            }
        });
        dialog.show();

    }

    @Override
    public void k() {

    }
}
