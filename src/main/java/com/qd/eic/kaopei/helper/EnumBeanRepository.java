/*
 * Keeps one shared copy of a flat enum list fetched from the API and hands it out through
 * callbacks. The callback gets it either straight from the cache or from the request's onNext.
 * loadChildrenByCode builds on loadDataList: it finds the beans whose Code matches a parent code,
 * then gathers every bean whose PId equals that parent's Id. Under "PayType" it also appends a 商品
 * suffix to the children's names.
 */
package com.qd.eic.kaopei.helper;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKDataResponse;

import java.util.ArrayList;
import java.util.List;

public class EnumBeanRepository {
    private static EnumBeanRepository instance;
    private List<EnumBean> dataList;

    /**
     * Created lazily on first call; synchronized so that racing first callers get the same
     * instance and share one cache.
     */
    public static synchronized EnumBeanRepository getInstance() {
        if (instance == null) {
            instance = new EnumBeanRepository();
        }
        return instance;
    }


    /**
     * With a cached list the callback runs at once on the caller's thread. Without one, it runs
     * only after onNext. dataList is set only in onNext, so every call made before a response
     * arrives starts its own request.
     */
    public synchronized void loadDataList(ListCallback callback) {
        if (dataList != null) {
            callback.onResult(dataList);
        } else {
            ApiClient.getApi().getEnumBeanList()
                    .compose(h_2.b())
                    .compose(h_2.h())
                    .subscribe(new a<OKDataResponse<List<EnumBean>>>() {
                        @Override
                        public void onNext(OKDataResponse<List<EnumBean>> response) {
                            // The response list itself is cached, so the renames done in
                            // loadChildrenByCode change the beans that later calls receive.
                            dataList = response.data;
                            callback.onResult(response.data);
                        }

                        @Override
                        protected void d(e_2 error) {

                        }
                    });
        }
    }


    /**
     * Example: a bean {Code "PayType", Id 3} yields every bean with PId 3, in list order. If
     * nothing matches, the callback still runs, with an empty list.
     */
    public void loadChildrenByCode(String parentCode, ListCallback callback) {
        loadDataList(list -> {
            List<EnumBean> result = new ArrayList<>();
            for (EnumBean bean : list) {
                if (bean.Code.equals(parentCode)) {
                    for (EnumBean item : list) {
                        if (bean.Id == item.PId) {
                            // The suffix is written into the cached beans, so it is only added
                            // when it is not already present.
                            if (parentCode.equalsIgnoreCase("PayType")
                                    && (item.Name == null || !item.Name.endsWith("商品"))) {
                                item.Name = item.Name + "商品";
                            }
                            result.add(item);
                        }
                    }
                }
            }

            callback.onResult(result);
        });
    }

    public interface ListCallback {
        void onResult(List<EnumBean> list);
    }
}
