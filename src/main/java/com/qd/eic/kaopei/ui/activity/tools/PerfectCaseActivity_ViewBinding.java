/*
 * Connects each field of PerfectCaseActivity to its view in the inflated layout, after the base
 * binding has bound the fields it covers. Each lookup goes through Butter Knife's
 * findRequiredViewAsType, which looks up the id under source, casts the view to the given class,
 * and throws when the view is missing or has another type. The quoted field name appears only in
 * that error message. The target's fields are filled in the order listed, and a failure stops the
 * binding at that field.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class PerfectCaseActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * The super call must come first so the inherited fields are set before this class adds the
     * case-page views. A new binding is made for each source view, so rebinding after a layout
     * change needs another instance.
     */
    public PerfectCaseActivity_ViewBinding(PerfectCaseActivity target, View source) {
        super(target, source);

        // Every id here is a compiled resource id, so renaming or removing a view in the layout
        // XML without changing this line makes construction throw.
        target.tv_update = Utils.findRequiredViewAsType(source, 2131363183, "field 'tv_update'", TextView.class);
        // From here down to T_AverageType, each view is typed as TextView. Changing one of them to
        // an EditText in the layout would still pass the cast, because EditText extends TextView.
        target.T_CustomerId = Utils.findRequiredViewAsType(source, 2131361838, "field 'T_CustomerId'", TextView.class);
        target.T_AdmissionId = Utils.findRequiredViewAsType(source, 2131361831, "field 'T_AdmissionId'", TextView.class);
        target.T_ContractNo = Utils.findRequiredViewAsType(source, 2131361836, "field 'T_ContractNo'", TextView.class);
        target.T_LableText = Utils.findRequiredViewAsType(source, 2131361845, "field 'T_LableText'", TextView.class);
        target.T_StudentName = Utils.findRequiredViewAsType(source, 2131361859, "field 'T_StudentName'", TextView.class);
        target.T_StudentNameCN = Utils.findRequiredViewAsType(source, 2131361860, "field 'T_StudentNameCN'", TextView.class);
        target.T_ProductLineName = Utils.findRequiredViewAsType(source, 2131361854, "field 'T_ProductLineName'", TextView.class);
        target.T_DeptName = Utils.findRequiredViewAsType(source, 2131361839, "field 'T_DeptName'", TextView.class);
        target.T_CountryName = Utils.findRequiredViewAsType(source, 2131361837, "field 'T_CountryName'", TextView.class);
        target.T_SchoolName = Utils.findRequiredViewAsType(source, 2131361857, "field 'T_SchoolName'", TextView.class);
        target.T_EnrollMajor = Utils.findRequiredViewAsType(source, 2131361842, "field 'T_EnrollMajor'", TextView.class);
        target.T_EnrollTime = Utils.findRequiredViewAsType(source, 2131361843, "field 'T_EnrollTime'", TextView.class);
        target.T_SubjectLargName = Utils.findRequiredViewAsType(source, 2131361862, "field 'T_SubjectLargName'", TextView.class);
        target.T_SubjectSmallName = Utils.findRequiredViewAsType(source, 2131361863, "field 'T_SubjectSmallName'", TextView.class);
        target.T_StudyStageName = Utils.findRequiredViewAsType(source, 2131361861, "field 'T_StudyStageName'", TextView.class);
        target.T_ProductName = Utils.findRequiredViewAsType(source, 2131361855, "field 'T_ProductName'", TextView.class);
        target.T_EducationCounselor = Utils.findRequiredViewAsType(source, 2131361840, "field 'T_EducationCounselor'", TextView.class);
        target.T_EducationCounselorEmail = Utils.findRequiredViewAsType(source, 2131361841, "field 'T_EducationCounselorEmail'", TextView.class);
        target.CounselorName = Utils.findRequiredViewAsType(source, 2131361813, "field 'CounselorName'", TextView.class);
        target.T_ServerCounselor = Utils.findRequiredViewAsType(source, 2131361858, "field 'T_ServerCounselor'", TextView.class);
        target.T_LanguageType3 = Utils.findRequiredViewAsType(source, 2131361848, "field 'T_LanguageType3'", TextView.class);
        target.T_LanguageType2 = Utils.findRequiredViewAsType(source, 2131361847, "field 'T_LanguageType2'", TextView.class);
        target.T_LanguageType1 = Utils.findRequiredViewAsType(source, 2131361846, "field 'T_LanguageType1'", TextView.class);
        target.T_AverageType = Utils.findRequiredViewAsType(source, 2131361833, "field 'T_AverageType'", TextView.class);
        // From this line, the fields are bound as EditText. A layout view that is only a plain
        // TextView fails the cast and throws here.
        target.T_IsScholarship = Utils.findRequiredViewAsType(source, 2131361844, "field 'T_IsScholarship'", EditText.class);
        target.T_Scholarship = Utils.findRequiredViewAsType(source, 2131361856, "field 'T_Scholarship'", EditText.class);
        target.T_OldSchoolName = Utils.findRequiredViewAsType(source, 2131361853, "field 'T_OldSchoolName'", EditText.class);
        target.T_OldMajorName = Utils.findRequiredViewAsType(source, 2131361852, "field 'T_OldMajorName'", EditText.class);
        target.T_AverageScore = Utils.findRequiredViewAsType(source, 2131361832, "field 'T_AverageScore'", EditText.class);
        target.T_LanguageValue = Utils.findRequiredViewAsType(source, 2131361849, "field 'T_LanguageValue'", EditText.class);
        target.T_LanguageValue2 = Utils.findRequiredViewAsType(source, 2131361850, "field 'T_LanguageValue2'", EditText.class);
        target.T_LanguageValue3 = Utils.findRequiredViewAsType(source, 2131361851, "field 'T_LanguageValue3'", EditText.class);
        target.T_BackgroundAnalyisText = Utils.findRequiredViewAsType(source, 2131361834, "field 'T_BackgroundAnalyisText'", EditText.class);
        target.T_ConsultantEvaluationText = Utils.findRequiredViewAsType(source, 2131361835, "field 'T_ConsultantEvaluationText'", EditText.class);
        target.T_Title = Utils.findRequiredViewAsType(source, 2131361864, "field 'T_Title'", EditText.class);
        // The row containers around the three language-type labels and the average-type label are
        // bound as RelativeLayout. The layout must use that exact class or a subclass of it.
        target.rl_T_LanguageType1 = Utils.findRequiredViewAsType(source, 2131362580, "field 'rl_T_LanguageType1'", RelativeLayout.class);
        target.rl_T_LanguageType2 = Utils.findRequiredViewAsType(source, 2131362581, "field 'rl_T_LanguageType2'", RelativeLayout.class);
        target.rl_T_LanguageType3 = Utils.findRequiredViewAsType(source, 2131362582, "field 'rl_T_LanguageType3'", RelativeLayout.class);
        target.rl_T_AverageType = Utils.findRequiredViewAsType(source, 2131362579, "field 'rl_T_AverageType'", RelativeLayout.class);
        // The image block, the two LinearLayout sections and the two ImageViews are bound last.
        // Each must exist in the layout, like every other field here.
        target.rl_img = Utils.findRequiredViewAsType(source, 2131362594, "field 'rl_img'", RelativeLayout.class);
        target.ll_up = Utils.findRequiredViewAsType(source, 2131362459, "field 'll_up'", LinearLayout.class);
        target.ll_down = Utils.findRequiredViewAsType(source, 2131362348, "field 'll_down'", LinearLayout.class);
        target.iv_del = Utils.findRequiredViewAsType(source, 2131362210, "field 'iv_del'", ImageView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, 2131362220, "field 'iv_icon'", ImageView.class);
    }
}
