/*
 * Binds the widgets of the recite-words screen to fields of ReciteWordsActivity. The constructor
 * runs the base binding, then finds each id under the root view and casts it to the declared type.
 * It assigns each of the activity's @BindView fields exactly once, so the ids and types here must
 * agree with those annotations and with the layout.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.kaopei.widget.CustomizeProgressBarView;

public class ReciteWordsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Assigns the activity's package-private fields directly, which compiles only because both
     * classes share a package; moving either class out of it would break these assignments.
     */
    public ReciteWordsActivity_ViewBinding(ReciteWordsActivity target, View source) {
        super(target, source);
        // If the layout lacks any of these ids, or holds a view of another class under one,
        // findRequiredViewAsType throws IllegalStateException naming the quoted field, so the
        // activity fails at bind time rather than later on a null field.
        target.ll_welcome_1 = Utils.findRequiredViewAsType(source, R.id.ll_welcome_1, "field 'll_welcome_1'", LinearLayout.class);
        target.ll_welcome_2 = Utils.findRequiredViewAsType(source, R.id.ll_welcome_2, "field 'll_welcome_2'", LinearLayout.class);
        target.ll_word_right = Utils.findRequiredViewAsType(source, R.id.ll_word_right, "field 'll_word_right'", LinearLayout.class);
        target.ll_search_word = Utils.findRequiredViewAsType(source, R.id.ll_search_word, "field 'll_search_word'", LinearLayout.class);
        target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
        target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
        target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_3'", LinearLayout.class);
        target.ll_4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll_4'", LinearLayout.class);

        target.tv_btn_1 = Utils.findRequiredViewAsType(source, R.id.tv_btn_1, "field 'tv_btn_1'", TextView.class);
        target.tv_memorizing_word =Utils.findRequiredViewAsType(source, R.id.tv_memorizing_word, "field 'tv_memorizing_word'", TextView.class);
        target.tv_hte_cumulative_day = Utils.findRequiredViewAsType(source, R.id.tv_hte_cumulative_day, "field 'tv_hte_cumulative_day'", TextView.class);
        target.tv_today_count = Utils.findRequiredViewAsType(source, R.id.tv_today_count, "field 'tv_today_count'", TextView.class);
        // tv_name is declared last in the activity but bound in this block; the order of
        // assignments has no effect, since each one stands alone.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_type_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
        target.tv_type_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
        target.tv_hte_cumulative_count = Utils.findRequiredViewAsType(source, R.id.tv_hte_cumulative_count, "field 'tv_hte_cumulative_count'", TextView.class);
        target.tv_memorize_number = Utils.findRequiredViewAsType(source, R.id.tv_memorize_number, "field 'tv_memorize_number'", TextView.class);

        target.tv_book_count = Utils.findRequiredViewAsType(source, R.id.tv_book_count, "field 'tv_book_count'", TextView.class);
        target.tv_today_count_this = Utils.findRequiredViewAsType(source, R.id.tv_today_count_this, "field 'tv_today_count_this'", TextView.class);
        target.tv_consolidate_count = Utils.findRequiredViewAsType(source, R.id.tv_consolidate_count, "field 'tv_consolidate_count'", TextView.class);
        target.tv_wrong_count = Utils.findRequiredViewAsType(source, R.id.tv_wrong_count, "field 'tv_wrong_count'", TextView.class);

        target.tv_collect_count = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tv_collect_count'", TextView.class);
        target.tv_memorize_count = Utils.findRequiredViewAsType(source, R.id.tv_memorize_count, "field 'tv_memorize_count'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);

        // progress is cast to CustomizeProgressBarView, whose setRingColor, setProgress and
        // setProgressTitle the activity calls, so a plain ProgressBar under this id would fail the
        // cast.
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", CustomizeProgressBarView.class);
    }
}
