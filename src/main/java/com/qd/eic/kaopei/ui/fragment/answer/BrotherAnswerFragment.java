/*
 * Declares two RecyclerView fields and a LinearLayout on top of the look BaseFragment; its
 * companion binding class fills them by id.
 */
package com.qd.eic.kaopei.ui.fragment.answer;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.fragment.look.BaseFragment;

public class BrotherAnswerFragment extends BaseFragment {


    @BindView(R.id.rv_tab_1)
    RecyclerView rv_tab_1;
    @BindView(R.id.rv_tab_2)
    RecyclerView rv_tab_2;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
}
