package com.qd.eic.kaopei.ui.activity.user;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

/**
 * Recommend rules of the invite-friends page (ShareActivity's "<点击查看推荐规则>"). Static rules
 * page like RuleCoinActivity; the rules are the ones RuleCoinDialog states for the same
 * "/pagesB/share/shared" poster.
 */
public class RuleShareActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rule_share;
    }

    @Override
    public void onDone() {
        pageTitle = "推荐规则";
        // The two point amounts, 50 and 100, are coloured by the font tags. The text must
        // therefore pass through Html.fromHtml, because setText on the raw string would show the
        // tags.
        tv_title.setText(Html.fromHtml("您可以通过【生成推荐海报】的海报图片请好友注册i远航，您推荐的好友注册后，远航留学会有专人与其联系，核实留学意向，如您推荐的客户确认有留学意向，您可以在积分页面领取<font color=\"#ffa000\"> 50积分</font>奖励，如果您的好友成功办理远航留学服务，您还可以获取<font color=\"#ffa000\"> 100积分</font>奖励。"));
    }
}
