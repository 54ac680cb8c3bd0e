/*
 * Shows the session user's display name and lists that user's roles through a TandSAdapter on a
 * page titled 选择身份, a choice of identity.
 */
package com.qd.eic.kaopei.ui.activity.sami.superadmin;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.TandSAdapter;
import com.qd.eic.kaopei.helper.SamiSession;
import com.qd.eic.kaopei.model.UserSamiBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

public class SuperAdminTandSActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    UserSamiBean user;
    TandSAdapter tandSAdapter;

    @Override
    public void onDone() {
        pageTitle = "选择身份";
        user = SamiSession.getInstance().getUser();
        // The user from SamiSession must be present, since display_name and roles are read without
        // a null check.
        tv_title.setText(user.display_name);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        tandSAdapter = new TandSAdapter(context);
        recycler_view.setAdapter(tandSAdapter);
        // The adapter is handed the roles list straight from the user object.
        tandSAdapter.i(user.roles);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_super_admin_t_and_s;
    }
}
