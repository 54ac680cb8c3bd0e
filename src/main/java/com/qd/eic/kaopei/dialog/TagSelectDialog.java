/*
 * A bottom sheet with three four-column tag grids, each backed by its own Tag8Adapter whose
 * selectedId starts at the id handed to the constructor. The constructor stores the ids and lists
 * before initView runs, because setupGrid reads those fields; it then sizes and places the window.
 * Reset and confirm clicks are throttled to one per second. Reset only zeroes the three adapters'
 * selectedId and redraws them. Confirm reads the same three selectedId values, passes them to the
 * listener if one is set, and dismisses the dialog.
 */
package com.qd.eic.kaopei.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.Tag8Adapter;
import com.qd.eic.kaopei.model.EnumBean;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * Three-level filter of the AI speaking list (AiPageActivity): theme, question set and oral type,
 * one single-choice Tag8Adapter grid each, keyed by EnumBean.Id. The ids passed in are marked as
 * chosen (0 = none); confirm reports the three ids, reset clears them to 0 (no filter).
 */
public class TagSelectDialog extends Dialog {

    /**
     * Receives the three adapters' selectedId values in theme, question set, oral type order; 0 in
     * a slot means that grid has no mark.
     */
    public interface TagSelectListener {
        void onSelected(int themeId, int setQuestionsId, int oralType);
    }

    private View rootView;
    private Context context;
    private TagSelectListener listener;
    /**
     * Used only to seed the adapters in initView and never updated afterwards; the current choice
     * is read back from each adapter's selectedId.
     */
    int themeId;
    int setQuestionsId;
    int oralType;
    List<EnumBean> themes;
    List<EnumBean> questionSets;
    List<EnumBean> oralTypes;
    /**
     * Reset and confirm work only through these adapters' selectedId fields, never through the int
     * fields above.
     */
    Tag8Adapter themeAdapter;
    Tag8Adapter questionSetAdapter;
    Tag8Adapter oralTypeAdapter;

    /**
     * Everything is stored before initView(), which builds the three grids from it.
     */
    public TagSelectDialog(Context context, int themeId, int setQuestionsId, int oralType,
                           List<EnumBean> themes, List<EnumBean> questionSets, List<EnumBean> oralTypes) {
        super(context, R.style.style_7f1300c8);
        this.context = context;
        this.themeId = themeId;
        this.setQuestionsId = setQuestionsId;
        this.oralType = oralType;
        this.themes = themes;
        this.questionSets = questionSets;
        this.oralTypes = oralTypes;
        initView();
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.BottomShowAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        // A full-width sheet at the bottom of the screen.
        params.gravity = Gravity.BOTTOM;
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        // Height follows the inflated content, so the sheet is as tall as the three grids and the
        // buttons.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Looks the RecyclerView up in rootView, so rootView must already be inflated; the preset id
     * is assigned before the adapter is attached and filled, and the adapter is returned for later
     * reads.
     */
    private Tag8Adapter setupGrid(int recyclerId, List<EnumBean> items, int selectedId) {
        RecyclerView recyclerView = rootView.findViewById(recyclerId);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        Tag8Adapter adapter = new Tag8Adapter(context);
        adapter.selectedId = selectedId;
        recyclerView.setAdapter(adapter);
        adapter.i(items);
        return adapter;
    }

    private void initView() {
        // Inflated without a parent; the setContentView at the end of this method attaches it to
        // the dialog.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tag_select, null);

        themeAdapter = setupGrid(R.id.rv_1, themes, themeId);
        questionSetAdapter = setupGrid(R.id.rv_2, questionSets, setQuestionsId);
        oralTypeAdapter = setupGrid(R.id.rv_3, oralTypes, oralType);
        TextView reset = rootView.findViewById(R.id.tv_reset);
        TextView confirm = rootView.findViewById(R.id.tv_confirm);

        // throttleFirst lets the first click through and drops any others within the next second,
        // so a double tap cannot fire twice.
        RxView.clicks(reset).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onResetClicked(aVoid));
        RxView.clicks(confirm).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onConfirmClicked(aVoid));
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The platform requires feature requests to come before content is added, hence this call
        // precedes setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    /**
     * Clears the marks only; nothing is reported until confirm.
     */
    private void onResetClicked(Unit clickEvent) {
        // Zero is the no-filter id; notifyDataSetChanged rebinds every cell, so all three marks
        // disappear at once.
        themeAdapter.selectedId = 0;
        questionSetAdapter.selectedId = 0;
        oralTypeAdapter.selectedId = 0;
        themeAdapter.notifyDataSetChanged();
        questionSetAdapter.notifyDataSetChanged();
        oralTypeAdapter.notifyDataSetChanged();
    }

    private void onConfirmClicked(Unit clickEvent) {
        // Without a listener the dialog still closes, and the choice is dropped.
        if (listener != null) {
            listener.onSelected(themeAdapter.selectedId, questionSetAdapter.selectedId, oralTypeAdapter.selectedId);
        }
        this.dismiss();
    }

    /**
     * A later call replaces the earlier listener; it must be set before confirm is pressed to
     * receive the ids.
     */
    public void setOnSelectListener(TagSelectListener listener) {
        this.listener = listener;
    }
}
