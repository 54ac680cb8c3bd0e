/*
 * Shows a confirmation screen for one goods item and submits an order for it. onDone reads the
 * item, the exchange mode and the chosen spec from the intent, fills the product views, and shows
 * either a region row (mode 1) or an address row (mode 2). Address choices made on another screen
 * come back as IndexEvent and reload the address block. Submit checks the mode's requirement,
 * posts a JSON body, and on success opens CreateResultActivity and closes this screen. The fields
 * addressId and region are shared state: pickers and address loading write them, and submitOrder
 * reads them.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.blankj.rxbus.RxBus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.event.IndexEvent;
import com.qd.eic.kaopei.helper.OfficeLocationPicker;
import com.qd.eic.kaopei.helper.SchoolPickerHelper;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.listener.ResultCallback;
import com.qd.eic.kaopei.model.AddressBean;
import com.qd.eic.kaopei.model.GoodBean;
import com.qd.eic.kaopei.model.GoodSelectBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.user.AddressActivity;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class CreateOrderActivity extends BaseActivity {
    /**
     * Item read from the "details" extra. bindGoodInfo, showRegionPicker and submitOrder all
     * dereference it, so it must be present before onDone binds the views.
     */
    GoodBean goodBean;
    /**
     * Read from the "online" extra with default 0. With 0, showModeViews shows neither row and
     * submitOrder skips both checks.
     */
    int payMode;//1 线下 2 线上
    /**
     * 0 means no address chosen. loadDefaultAddress then picks the default entry, while a nonzero
     * value makes it look up that exact id.
     */
    int addressId=0;
    /**
     * Written only by the picker callbacks. It must be non-empty to submit in mode 1, and it is
     * sent as getCityName.
     */
    String region="";
    /**
     * Not assigned in this class, so its empty value is what gets forwarded with the order result.
     */
    String ticketId="";
    /**
     * Holds "·"-separated values, one per sku property in property order. It is null when the
     * extra is absent, and then the spec line is left untouched.
     */
    String goodsSpec="";
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_spec)
    TextView tv_spec;
    @BindView(R.id.ll_need_mail)
    LinearLayout ll_need_mail;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_card)
    EditText et_card;
    @BindView(R.id.ll_offline)
    RelativeLayout ll_offline;
    @BindView(R.id.tv_select_title_offline)
    TextView tv_select_title_offline;
    @BindView(R.id.iv_select_tips)
    ImageView iv_select_tips;
    @BindView(R.id.ll_online)
    RelativeLayout ll_online;
    @BindView(R.id.tv_address_name)
    TextView tv_address_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.ll_no_address)
    LinearLayout ll_no_address;
    @BindView(R.id.ll_card)
    LinearLayout ll_card;
    @Override
    public int getLayoutId() {
        return 2131558470;
    }
    @Override
    public boolean x() {
        return true;
    }
    @Override
    public void k() {
        super.k();
        RxView.clicks(ll_coupon).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click->{
        });
        RxView.clicks(ll_offline).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click->{
            showRegionPicker(click);
        });
        RxView.clicks(ll_online).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click->{
            openAddressList(click);
        });
        RxView.clicks(tv_btn).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click->{
            onSubmitClick(click);
        });
    }
    @Override
    public void onDone() {
        pageTitle="创建订单";
        goodBean = (GoodBean) getIntent().getSerializableExtra("details");
        payMode = getIntent().getIntExtra("online",0);
        goodsSpec=getIntent().getStringExtra("goodsSpec");
        bindGoodInfo();
        showModeViews();
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<IndexEvent>() {
            @Override
            public void onEvent(IndexEvent indexEvent) {
                // An index of -1 is ignored. Any other value is taken as the chosen address id and
                // the list is refetched so that entry is displayed.
                if(indexEvent.getIndex()!=-1){
                    addressId=indexEvent.getIndex();
                    loadDefaultAddress();
                }
            }
        });
    }

    /**
     * Stores the id so submitOrder sends it, and swaps the empty-address placeholder for the
     * filled block. The parts are joined with single spaces, for example "P C D 12 Road".
     */
    public void fillAddressInfo(AddressBean addressBean) {
        addressId=addressBean.id;
        ll_no_address.setVisibility(View.GONE);
        ll_address.setVisibility(View.VISIBLE);
        tv_address_name.setText(addressBean.name);
        tv_phone.setText(addressBean.phone);
        tv_address.setText(addressBean.province + " " + addressBean.city + " " + addressBean.county + " " + addressBean.detailedAddress);
    }

    /**
     * 获取默认地址
     */
    private void loadDefaultAddress() {
        // Fetch errors are ignored, so the address block keeps whatever it showed before.
        ApiClient.getApi()
                .getAddressList(UserManager.getInstance().getToken())
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<AddressBean>>>() {
                    @Override
                    protected void d(e_2 ex) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<AddressBean>> data) {
                        // break makes the first match win. If nothing matches, no view changes and
                        // addressId keeps its current value.
                        if(data.succ && data.data!=null && data.data.size()!=0){
                            for (int i = 0; i < data.data.size(); i++) {
                                if(addressId!=0){
                                    if(data.data.get(i).id==addressId){
                                        fillAddressInfo(data.data.get(i));
                                        break;
                                    }
                                }else {
                                    if(data.data.get(i).isDefault){
                                        fillAddressInfo(data.data.get(i));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // Each mode needs its own input before any request goes out: a region for mode 1 and an
        // address for mode 2.
        if (payMode == 1 && TextUtils.isEmpty(region)) {
            w().c("请先选择区域");
            return;
        }
        if (payMode == 2 && addressId==0) {
            w().c("请先填写地址");
            return;
        }
        // Goods type 13 passes "OrderVirtual" as the first createOrder argument; every other type
        // passes "OrderEntity".
        String type="OrderEntity";
        if(goodBean.type==13){
            type="OrderVirtual";
        }
        HashMap<String, Object> params = new HashMap<>();
        // With no address this is the number 0; otherwise the id is sent as a string, so id 57
        // becomes "57".
        params.put("addressBooksId", addressId == 0 ? 0 : addressId + "");
        params.put("count", 1);
        params.put("desc", et_remark.getText().toString());
        params.put("getCityName", region);
        params.put("goodId", goodBean.id);
        String json = new Gson().toJson(params);
        // Produces a body such as
        // {"addressBooksId":"57","count":1,"desc":"","getCityName":"","goodId":8}, though HashMap
        // does not fix the key order.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        ApiClient.getApi().createOrder(type, UserManager.getInstance().getToken(), requestBody).compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<String>>() {
                    @Override
                    protected void d(e_2 ex) {
                    }

                    @Override
                    public void onNext(OKDataResponse<String> data) {
                        if (data.succ) {
                            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
                            navigator.g(CreateResultActivity.class);
                            navigator.e("details", goodBean);
                            navigator.f("order", data.data);
                            navigator.d("online", payMode);
                            navigator.f("ticketId",ticketId);
                            navigator.f("goodsSpec",goodsSpec);
                            navigator.b();
                            // Closing here means going back from the result screen does not return
                            // to this already-submitted form.
                            finish();
                        } else {
                            w().c(data.msg);
                        }
                    }
                });
    }

    private void showRegionPicker(Unit click) {
        // payType 11 uses the office-location picker; every other payType uses the school picker.
        // Both update the same title and tip views, and both store the picked value into region,
        // cast to String.
        if(goodBean.payType!=11){
            SchoolPickerHelper.getInstance().loadAndShow(tv_select_title_offline, iv_select_tips, new ResultCallback() {
                @Override
                public void onResult(Object target) {
                    region = (String) target;
                }
            });
        }else {
            OfficeLocationPicker.getInstance().showOfficeLocation(tv_select_title_offline, iv_select_tips, new ResultCallback() {
                @Override
                public void onResult(Object target) {
                    region = (String) target;
                }
            });
        }

    }
    /**
     * The address screen is opened with type 1. A selection made there comes back through the
     * IndexEvent callback registered in onDone.
     */
    private void openAddressList(Unit click) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
        navigator.g(AddressActivity.class);
        navigator.d("type", 1);
        navigator.b();
    }

    private void onSubmitClick(Unit click) {
        submitOrder();
    }

    private void bindGoodInfo() {
        tv_size.setText("" + goodBean.conversionPrice );
        tv_title.setText(goodBean.title);
        cn.droidlover.xdroidmvp.e.b.a().b(goodBean.image, iv_icon, 10, null);
        // Only goods type 14 shows the mailing row; every other type hides it.
        if (goodBean.type == 14) {
            ll_need_mail.setVisibility(View.VISIBLE);
        } else {
            ll_need_mail.setVisibility(View.GONE);
        }
        // payType picks the currency label. For example, conversionPrice 200 with payType 164
        // shows the 启德豆 labels and a price of "200启德豆". Any payType other than 11 or 164 falls
        // back to the points labels.
        if(goodBean.payType==11){
            tv_pay_type.setText("启德币兑换");
            tv_type.setText("启德币");
            tv_price.setText(goodBean.conversionPrice+"启德币");
        }else if(goodBean.payType==164){
            tv_pay_type.setText("启德豆兑换");
            tv_type.setText("启德豆");
            tv_price.setText(goodBean.conversionPrice+"启德豆");
        }else {
            tv_pay_type.setText("积分兑换");
            tv_price.setText(goodBean.conversionPrice+"积分");
            tv_type.setText("积分");
        }

        // The card row is only ever made visible here, for titles containing that text. Otherwise
        // it keeps the visibility set by the layout.
        if(goodBean.title.contains("京东购物卡")){
            ll_card.setVisibility(View.VISIBLE);
        }
        // Pairs the i-th property title from skuProperty with the i-th spec part. Properties
        // [Color, Size] with goodsSpec "Red·L" give "Color:Red; Size:L; ". This needs at least as
        // many parts as there are properties.
        if(!TextUtils.isEmpty(goodsSpec)){
            Gson gson=new Gson();
            Type type=new TypeToken<List<GoodSelectBean>>(){}.getType();
            List<GoodSelectBean> list= gson.fromJson(goodBean.skuProperty, type);
            String[] sps=goodsSpec.split("·");
            String sp="";
            for (int i = 0; i < list.size(); i++) {
                sp+=list.get(i).title+":"+sps[i]+"; ";
            }
            tv_spec.setText(sp);
        }

    }

    /**
     * 根据兑换位置，显示布局内容
     */
    private void showModeViews() {
        switch (payMode) {
            case 1:
                //线下模式
                ll_offline.setVisibility(View.VISIBLE);
                break;
            case 2:
                //线上模式
                ll_online.setVisibility(View.VISIBLE);
                // Mode 2 loads the address right away while addressId is still 0, so the user's
                // default address is shown first.
                loadDefaultAddress();
                break;
        }
    }

}
