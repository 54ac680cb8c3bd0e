/*
 * Shows the service-material stages the user has reached so far. reset fetches the current
 * service-node title as a string. A successful, non-empty title goes through filterNodesUpTo,
 * which returns the fixed stage list cut after the matching stage. A failed or empty reply shows
 * an empty list, and a call to d shows null.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.adapter.DataPushAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.MyUserServiceInfoBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.ui.activity.BaseListActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.reflect.TypeToken;

public class DataPushActivity extends BaseListActivity {
    @Override
    public void dispatch() {
        showEmptyText("暂无信息,先看看别处吧");

        adapter = new DataPushAdapter(g);
        setupRecyclerView();
    }

    @Override
    public void reset() {
        ApiClient.getApi().getServiceNode(UserManager.getInstance().getToken()).compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.<OKDataResponse<String>>applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<String>>() {

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {
                        showList(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<String> result) {
                        if (result.succ && !TextUtils.isEmpty(result.data)) {
                            showList(filterNodesUpTo(result.data));
                        } else {
                            showList(new ArrayList<>());
                        }
                    }
                });
    }

    @Override
    public String getKey() {
        return "我的服务资料";
    }

    /**
     * Parses a fixed seven-entry JSON array in stage order, maps the two waiting nodes to the
     * stage they belong to, and keeps the prefix up to the match. Example: "SAMI获得录取节点" is at
     * index 3, so endIndex is 4 and four entries come back; "SAMI录取等待节点" becomes "SAMI启动服务节点" at
     * index 2, giving three. An unknown title leaves endIndex at 0 and yields an empty list. A
     * null nodeTitle would throw, and the caller's isEmpty check keeps that from happening.
     */
    public List<MyUserServiceInfoBean> filterNodesUpTo(String nodeTitle) {
        String json = "[{\"Title\":\"SAMI合同签订节点\",\"Name\":\"合同签订资料\",\"nodeTypeId\":\"3\"},{\"Title\":\"SAMI确定方案节点\",\"Name\":\"确定方案资料\",\"nodeTypeId\":\"4\"},{\"Title\":\"SAMI启动服务节点\",\"Name\":\"启动服务资料\",\"nodeTypeId\":\"5\"},{\"Title\":\"SAMI获得录取节点\",\"Name\":\"获得录取资料\",\"nodeTypeId\":\"7\"},{\"Title\":\"SAMI签证准备节点\",\"Name\":\"签证准备资料\",\"nodeTypeId\":\"8\"},{\"Title\":\"SAMI签证结果节点\",\"Name\":\"签证结果资料\",\"nodeTypeId\":\"10\"},{\"Title\":\"SAMI合同结束节点\",\"Name\":\"合同结束资料\",\"nodeTypeId\":\"11\"}]";
        Gson gson = new Gson();
        List<MyUserServiceInfoBean> nodes = gson.fromJson(json, new TypeToken<List<MyUserServiceInfoBean>>() {
        }.getType());

        // 等待节点按对应的节点处理
        if (nodeTitle.equalsIgnoreCase("SAMI录取等待节点")) {
            nodeTitle = "SAMI启动服务节点";
        }
        if (nodeTitle.equalsIgnoreCase("SAMI签证等待节点")) {
            nodeTitle = "SAMI签证准备节点";
        }

        int endIndex = 0;
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i).Title.equalsIgnoreCase(nodeTitle)) {
                endIndex = i + 1; // 包含当前节点，向上截断到当前
            }
        }

        return nodes.subList(0, endIndex);
    }
}
