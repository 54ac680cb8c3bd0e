/*
 * Caches four enum lists behind one singleton. dataList comes from OKDataResponse.data, and the
 * primary, secondary and tertiary lists come from OKResponse.results. Each load method answers
 * from its own cache or fetches it once, and hands the list to a ResultCallback. loadByCode
 * filters the tertiary list by Code. loadChildrenByCode walks dataList for parent/child pairs and
 * uses payTypeRenamed, an identity set, to remember which child beans already carry the PayType
 * suffix.
 */
package com.qd.eic.kaopei.helper;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OKResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class EnumRepository {
    private static EnumRepository instance;

    /**
     * Lazily created; synchronized so concurrent first calls share one instance and therefore one
     * set of caches.
     */
    public static synchronized EnumRepository getInstance() {
        if (instance == null) {
            instance = new EnumRepository();
        }
        return instance;
    }

    /**
     * These three count as cached only when non-empty, so an empty response makes the next call
     * fetch again. dataList counts as cached once it is non-null, even if it is empty.
     */
    private List<EnumBean> primaryList;
    private List<EnumBean> secondaryList;
    private List<EnumBean> tertiaryList;
    private List<EnumBean> dataList;
    /**
     * Membership is by object identity, not equals. A bean stays recorded even after its Name is
     * changed, and two equal-looking beans are tracked separately.
     */
    private final Set<EnumBean> payTypeRenamed = Collections.newSetFromMap(new IdentityHashMap<>());


    /**
     * A cache hit calls back synchronously. A miss calls back only from onNext, and every call
     * made before then issues its own request.
     */
    public synchronized void loadDataList(ResultCallback callback) {
        if (dataList != null) {
            callback.onResult(dataList);
        } else {
            ApiClient.getApi().getEnumDataList()
                    .compose(h_2.b())
                    .compose(h_2.h())
                    .subscribe(new a<OKDataResponse<List<EnumBean>>>() {
                        @Override
                        public void onNext(OKDataResponse<List<EnumBean>> response) {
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
     * Matching is an exact, case-sensitive equals on Code. Example: "Grade" returns every tertiary
     * bean whose Code is "Grade"; if none match, the result is empty.
     */
    public void loadByCode(String parentCode, ResultCallback callback) {
        loadTertiaryList(list -> {
            List<EnumBean> result = new ArrayList<>();
            for (EnumBean bean : list) {
                if (bean.Code.equals(parentCode)) {
                    result.add(bean);
                }
            }
            callback.onResult(result);
        });
    }

    /**
     * Only a non-null, non-empty primaryList is reused; otherwise a fresh request replaces it.
     */
    public synchronized void loadPrimaryList(ResultCallback callback) {
        if (primaryList != null && primaryList.size() != 0) {
            callback.onResult(primaryList);
        } else {
            ApiClient.getApi().getPrimaryEnumList()
                    .compose(h_2.b())
                    .compose(h_2.h())
                    .subscribe(new a<OKResponse<List<EnumBean>>>() {
                        @Override
                        public void onNext(OKResponse<List<EnumBean>> response) {
                            // Stores the response list itself, so callers and later calls share
                            // the same objects.
                            primaryList = response.results;
                            callback.onResult(response.results);
                        }

                        @Override
                        protected void d(e_2 error) {

                        }
                    });
        }
    }

    /**
     * Same cache rule as loadPrimaryList, applied to the secondary list.
     */
    public synchronized void loadSecondaryList(ResultCallback callback) {
        if (secondaryList != null && secondaryList.size() != 0) {
            callback.onResult(secondaryList);
        } else {
            ApiClient.getApi().getSecondaryEnumList()
                    .compose(h_2.b())
                    .compose(h_2.h())
                    .subscribe(new a<OKResponse<List<EnumBean>>>() {
                        @Override
                        public void onNext(OKResponse<List<EnumBean>> response) {
                            secondaryList = response.results;
                            callback.onResult(response.results);
                        }

                        @Override
                        protected void d(e_2 error) {

                        }
                    });
        }
    }

    /**
     * Same cache rule, for the tertiary list that loadByCode reads.
     */
    public synchronized void loadTertiaryList(ResultCallback callback) {
        if (tertiaryList != null && tertiaryList.size() != 0) {
            callback.onResult(tertiaryList);
        } else {
            ApiClient.getApi().getTertiaryEnumList()
                    .compose(h_2.b())
                    .compose(h_2.h())
                    .subscribe(new a<OKResponse<List<EnumBean>>>() {
                        @Override
                        public void onNext(OKResponse<List<EnumBean>> response) {
                            tertiaryList = response.results;
                            callback.onResult(response.results);
                        }

                        @Override
                        protected void d(e_2 error) {

                        }
                    });
        }
    }


    /**
     * Example: a parent {Code "PayType", Id 5} collects every bean with PId 5. If several beans
     * share the code, each one's children are appended in turn.
     */
    public void loadChildrenByCode(String parentCode, ResultCallback callback) {
        loadDataList(list -> {
            List<EnumBean> result = new ArrayList<>();
            for (EnumBean bean : list) {
                if (bean.Code.equals(parentCode)) {
                    for (EnumBean item : list) {
                        if (bean.Id == item.PId) {
                            // This renames the cached objects themselves, so the suffix is
                            // appended only once per object across calls with "PayType".
                            if (parentCode.equalsIgnoreCase("PayType") && payTypeRenamed.add(item)) {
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

    public interface ResultCallback {
        void onResult(List<EnumBean> list);
    }

}
