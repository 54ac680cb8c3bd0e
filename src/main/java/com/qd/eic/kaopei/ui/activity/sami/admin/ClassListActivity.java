/*
 * Screen on the activity_list_1 layout whose two type labels and recycler view are assigned by
 * ClassListActivity_ViewBinding; onDone leaves them untouched.
 */
package com.qd.eic.kaopei.ui.activity.sami.admin;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

public class ClassListActivity extends BaseActivity {

    /**
     * The bound fields are package-private so the binding class in this package can assign them
     * directly.
     */
    @BindView(R.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R.id.tv_type_2)
    TextView tv_type_2;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_1;
    }

    @Override
    public void onDone() {
    }
}
