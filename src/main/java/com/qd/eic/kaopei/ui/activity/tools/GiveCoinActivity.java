/*
 * Lets a signed-in user pick one of four fixed bean bundles, write a gift message and post a gift,
 * then share the new gift record. It also lists past gift records, filtered by a start and an end
 * date. onDone builds the bundle list and the record list, and k wires the clicks. A submit goes
 * through a preview dialog (mode 0), then a confirm dialog, then submitGift, then a result dialog
 * (mode 1), and finally reloads the records. selectedBean, recordId and the two date strings are
 * the shared state that these steps read and write.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.bigkoo.pickerview.d.f_2;
import com.bigkoo.pickerview.d.g_2;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.EicBeanAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.ToastUtils;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.helper.WxShareHelper;
import com.qd.eic.kaopei.model.EicBean;
import com.qd.eic.kaopei.model.GiveCoinBean;
import com.qd.eic.kaopei.model.KeyBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.dialog.ImageShareDialog;
import com.qd.eic.kaopei.dialog.MessageDialog2;

import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class GiveCoinActivity extends BaseActivity {


    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.et_info)
    EditText et_info;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_end)
    TextView tv_end;


    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;

    /**
     * Both dates start empty and are sent to queryRecords as they are. Each one changes only when
     * a date is picked in showDatePicker.
     */
    String startDate = "";
    String endDate = "";


    @Override
    public int getLayoutId() {
        return 2131558479;
    }


    /**
     * Filled with four bundles at the end of onDone. A bundle's index here is the option index
     * that the bundle picker returns.
     */
    List<GiveCoinBean> beanList = new ArrayList<>();
    /**
     * Set to element 0 at the end of onDone. onSubmitClick writes the typed message into its
     * defaultValue, so picking the same bundle again shows the edited text rather than the
     * original one.
     */
    GiveCoinBean selectedBean;
    /**
     * Set after a successful submit and when a past record is tapped. It is appended to the
     * "/pagesC/giveBean/field-edit?id=" path in every dialog and share call.
     */
    String recordId;
    EicBeanAdapter adapter;

    /**
     * Copies five values into a new GiveCoinBean, in the order title, remark, defaultValue, count,
     * value. For example, the first bundle gets count 10, which is the number submitGift posts,
     * and value 0.
     */
    private GiveCoinBean newBean(String title, String remark, String defaultValue, int count, int value) {
        GiveCoinBean bean = new GiveCoinBean();
        bean.title = title;
        bean.remark = remark;
        bean.defaultValue = defaultValue;
        bean.count = count;
        bean.value = value;
        return bean;
    }


    /**
     * Asks for page 1 with a page size of 999999, so one request returns every record between
     * startDate and endDate for the current token. The override for the error callback is empty.
     */
    private void loadRecords() {
        ApiClient.getApi()
                .queryRecords(UserManager.getInstance().getToken(), startDate, endDate, 1, 999999)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new a<OKDataResponse<List<EicBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<EicBean>> data) {
                        adapter.i(data.data);

                    }

                    @Override
                    protected void d(e_2 error) {

                    }
                });
    }

    /**
     * type 1 writes the start date and any other value writes the end date. Both are formatted as
     * yyyy-MM-dd. Every pick reloads the records at once, so picking only a start date queries
     * with the end date still empty.
     */
    private void showDatePicker(int type) {

        com.bigkoo.pickerview.b.b pvTime = new com.bigkoo.pickerview.b.b(GiveCoinActivity.this, new g_2() {
            @Override
            public void a(Date date, View v) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = formatter.format(date);
                if (type == 1) {
                    tv_start.setText(dateString);
                    startDate = dateString;
                } else {
                    tv_end.setText(dateString);
                    endDate = dateString;
                }
                loadRecords();
            }
        });
        pvTime.h(new f_2() {
            @Override
            public void a(Date date) {

            }
        });
        pvTime.j(new boolean[]{true, true, true, false, false, false});//分别对应年月日时分秒
        pvTime.a(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        pvTime.d(getResources().getColor(2131099684));
        pvTime.i(Color.WHITE);
        pvTime.g(getResources().getColor(2131099682));
        pvTime.c(20);
        pvTime.f("完成");
        pvTime.b().u();
    }

    /**
     * Bound to tv_start in k, and passes type 1 to the date picker.
     */
    private void onStartDateClick(Unit event) {

        showDatePicker(1);
    }

    /**
     * Bound to tv_end in k. Type 2 falls into the end-date branch of showDatePicker.
     */
    private void onEndDateClick(Unit event) {

        showDatePicker(2);
    }


    MessageDialog2 confirmDialog;
    ImageShareDialog editDialog;

    /**
     * An empty message shows a toast asking for the gift message and posts nothing. The message is
     * stored in selectedBean before the login check, so it is kept even when the user is sent to
     * LoginActivity. Signed-in users get a preview, and its share callback opens the confirm
     * dialog. The type argument of onShare is ignored.
     */
    private void onSubmitClick(Unit event) {
        if (TextUtils.isEmpty(et_info.getText().toString())) {
            ToastUtils.showToast(context, "请填写转赠寄语");
            return;
        }
        selectedBean.defaultValue = et_info.getText().toString();
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(context, LoginActivity.class);
        } else {

            editDialog = new ImageShareDialog(context, 0);
            editDialog.loadImage("/pagesC/giveBean/field-edit?id=" + recordId, selectedBean, 16);
            editDialog.setListener(new ImageShareDialog.OnShareListener() {
                @Override
                public void onShare(int type) {
                    // The prompt warns that the beans are deducted as soon as the poster is made
                    // and that the message can no longer be changed. Only onConfirm leads to the
                    // request.
                    confirmDialog = new MessageDialog2(context, "生成海报后星辰豆将立即从账户扣除且转赠寄语不可更改。是否确定立即生成海报？");
                    confirmDialog.setListener(new MessageDialog2.MessageListener() {
                        @Override
                        public void onConfirm() {

                            submitGift(selectedBean.count, selectedBean.defaultValue, selectedBean.remark);
                        }
                    });
                    confirmDialog.show();
                }
            });
            editDialog.show();
        }

    }

    /**
     * The names of the wire keys differ from the parameter names: info is sent as "desc" and name
     * is sent as "remark". The map is passed through RequestSigner.sign before it is posted with
     * the user token.
     */
    private void submitGift(int count, String info, String name) {
        Map<String, Object> params = new HashMap<>();

        params.put("count", count);
        params.put("desc", info);
        params.put("remark", name);

        ApiClient.getApi()
                .postGiveBean(UserManager.getInstance().getToken(), RequestSigner.sign(params))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new a<OKDataResponse<KeyBean>>() {
                    @Override
                    public void onNext(OKDataResponse<KeyBean> data) {
                        // On success, the preview and confirm dialogs are closed. They are
                        // null-checked because they exist only after onSubmitClick has run. The
                        // returned Key becomes recordId, a result dialog in mode 1 is shown, and
                        // the records are reloaded so the new gift appears. On failure, the
                        // response msg is handed on instead.
                        if (data.succ) {
                            if (editDialog != null) {
                                editDialog.dismiss();
                            }
                            if (confirmDialog != null) {
                                confirmDialog.dismiss();
                            }
                            recordId = data.data.Key;
                            ImageShareDialog dialog = new ImageShareDialog(context, 1);
                            dialog.loadImage("/pagesC/giveBean/field-edit?id=" + recordId, selectedBean, 16);
                            dialog.setListener(new ImageShareDialog.OnShareListener() {
                                @Override
                                public void onShare(int type) {

                                    // recordId is read when share is tapped, not when the dialog
                                    // is built. A record tapped in between would therefore change
                                    // the shared path.
                                    WxShareHelper.getInstance().shareMiniProgram(context, "/pagesC/giveBean/field-edit?id=" + recordId, "赠送星辰豆");


                                }
                            });
                            dialog.show();
                            loadRecords();
                        } else {

                            w().c(data.msg);
                        }
                    }

                    @Override
                    protected void d(e_2 error) {

                    }
                });

    }


    /**
     * Only the first-level index is used. A pick replaces selectedBean and the title in tv_size,
     * and overwrites et_info with that bundle's defaultValue, which drops any unsaved text.
     * Picking index 2 makes the next submit post a count of 50.
     */
    private void showBeanPicker() {
        com.bigkoo.pickerview.b.a pvOptions = new com.bigkoo.pickerview.b.a(context, new com.bigkoo.pickerview.d.e_2() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectedBean = beanList.get(options1);
                tv_size.setText(beanList.get(options1).title);
                et_info.setText(beanList.get(options1).defaultValue);
            }
        });

        pvOptions.c(context.getResources().getColor(2131099684));
        pvOptions.e(context.getResources().getColor(2131099682));
        pvOptions.f(Color.WHITE);
        pvOptions.b(20);
        pvOptions.d("确定");

        com.bigkoo.pickerview.f.b pvOptions1 = pvOptions.a();
        pvOptions1.z(this.beanList);
        pvOptions1.u();
    }

    /**
     * Bound to tv_size in k, and opens the bundle picker.
     */
    private void onBackClick(Unit event) {
        showBeanPicker();
    }

    /**
     * The initial message and title match the defaults of bundle 0, which is made the selection on
     * the last line. Record taps read selectedBean, which is set by the time the user can tap.
     */
    @Override
    public void onDone() {
        pageTitle = "赠送星辰豆";
        et_info.setText("倾我所有只为你十全十美！");
        tv_size.setText("10个（BOB银卡）");
        loadRecords();

        adapter = new EicBeanAdapter(context);
        rv_tab.setLayoutManager(new LinearLayoutManager(context));
        rv_tab.setAdapter(adapter);

        // Tapping a past record builds a separate holder for that record's data, leaving the
        // chosen bundle's message, title and count untouched.
        adapter.k(new cn.droidlover.xrecyclerview.b<EicBean, EicBeanAdapter.ViewHolder>() {
            @Override
            public void a(int position, EicBean model, int action, EicBeanAdapter.ViewHolder h) {
                super.a(position, model, action, h);

                recordId = model.id;
                // The title, message and count come from the tapped record, but the remark and
                // value come from the current bundle. A record with count 20, tapped while bundle
                // 0 is selected, is drawn with count 20 and value 0.
                GiveCoinBean recordBean = newBean(model.remark, selectedBean.remark, model.desc, model.count, selectedBean.value);
                ImageShareDialog dialog = new ImageShareDialog(context, 1);
                dialog.loadImage("/pagesC/giveBean/field-edit?id=" + recordId, recordBean, 16);
                dialog.setListener(new ImageShareDialog.OnShareListener() {
                    @Override
                    public void onShare(int type) {

                        WxShareHelper.getInstance().shareMiniProgram(context, "/pagesC/giveBean/field-edit?id=" + recordId, "赠送星辰豆");

                    }
                });
                dialog.show();
            }
        });

        beanList.add(newBean("10个（BOB银卡）", "BOB银卡", "倾我所有只为你十全十美！", 10, 0));
        beanList.add(newBean("20个（BOB金卡）", "BOB金卡", "云朵变成一双翅膀带你上天翱翔", 20, 1));
        beanList.add(newBean("50个（MACKY银卡", "MACKY银卡", "这份麦奇（琪）的礼物不仅走心 还实用！", 50, 2));
        beanList.add(newBean("100个（MACKY金卡）", "MACKY金卡", "收下这张MACKY金卡你也会成为“有钱人”", 100, 3));

        selectedBean = beanList.get(0);
    }

    @Override
    public void k() {
        super.k();
        // Clicks are throttled to one per second
        RxView.clicks(tv_size)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onBackClick);


        // Only this click can start a gift, through onSubmitClick.
        RxView.clicks(tv_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onSubmitClick);

        RxView.clicks(tv_start)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onStartDateClick);
        RxView.clicks(tv_end)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onEndDateClick);
    }
}
