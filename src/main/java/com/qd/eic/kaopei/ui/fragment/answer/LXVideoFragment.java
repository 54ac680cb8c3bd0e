/*
 * Declares two RecyclerView fields on the look BaseFragment, which LXVideoFragment_ViewBinding
 * fills by id.
 */
package com.qd.eic.kaopei.ui.fragment.answer;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.fragment.look.BaseFragment;

public class LXVideoFragment extends BaseFragment {


    @BindView(R.id.rv_tab_1)
    RecyclerView rv_tab_1;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
}
