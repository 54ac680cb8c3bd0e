/*
 * Counts how often each option value is picked, grouped by an int type and a title such as
 * "Country", and reports the most-picked value. Counts live in the shared cashList. It is filled
 * from the JSON stored under "cashData" through a.c(context) whenever it is found empty, and
 * written back in full after every record call. record and recordFilters add counts and getTopSize
 * reads them. The three find-or-create helpers build any missing level of the type, title and
 * value tree.
 */
package com.qd.eic.kaopei.helper;

import android.content.Context;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.c.a;

import com.qd.eic.kaopei.model.PushListCashData;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class PushListCache {
    private static PushListCache instance;

    /**
     * Lazily creates the single shared instance; synchronized so concurrent first calls cannot
     * create two.
     */
    public static synchronized PushListCache getInstance() {
        if (instance == null) {
            instance = new PushListCache();
        }
        return instance;
    }

    /**
     * In-memory copy of the stored counts; it is reloaded only while empty, so once filled it is
     * used instead of storage.
     */
    public List<PushListCashData> cashList= new ArrayList<>();
    public Gson gson = new Gson();

    /*
    获取首选项
     */
    public String getTopSize(Context context, int type, String title) {
        // Loading happens only when nothing is in memory; if the stored string is empty the list
        // stays empty and "" is returned below.
        if (cashList.size() == 0) {
            String cashData = a.c(context).f("cashData", "");
            if (!TextUtils.isEmpty(cashData)) {
                cashList = gson.fromJson(cashData, new TypeToken<List<PushListCashData>>() {
                }.getType());
            }
        }
        if (cashList.size() == 0) {
            return "";
        }
        String title2 = "";
        // maxSize starts at 0 and the comparison is strict, so a value needs a count above zero,
        // and on a tie the first value reached is kept. E.g. UK=2, US=2, DE=1 under type 1 and
        // "Country" give "UK" if UK was added first.
        int maxSize = 0;
        for (int i = 0; i < cashList.size(); i++) {
            if (cashList.get(i).type == type) {
                for (int j = 0; j < cashList.get(i).list.size(); j++) {
                    // Title matching ignores case, and every matching child is scanned, not only
                    // the first.
                    if (cashList.get(i).list.get(j).title.equalsIgnoreCase(title)) {
                        for (PushListCashData.PushListCashDataChild.PushListCashDataChildSize size : cashList.get(i).list.get(j).list) {
                            if (size.size > maxSize) {
                                maxSize = size.size;
                                title2 = size.title;
                            }
                        }
                    }
                }
            }
        }
        return title2;
    }

    /*
    记录一次选择
     */
    public void record(Context context, int type, String title, String size) {
        if (cashList.size() == 0) {
            String cashData = a.c(context).f("cashData", "");
            if (!TextUtils.isEmpty(cashData)) {
                cashList = gson.fromJson(cashData, new TypeToken<List<PushListCashData>>() {
                }.getType());
            }
        }
        // The next steps fill in the type, title and value levels, creating any that are missing,
        // then add one to each value's count.
        PushListCashData pushListCashData = findOrCreateType(type);

        pushListCashData.type = type;
        if (pushListCashData.list == null) {
            pushListCashData.list = new ArrayList<>();
        }
        PushListCashData.PushListCashDataChild pushListCashDataChild = findOrCreateChild(pushListCashData.list, title);
        pushListCashDataChild.title = title;
        if (pushListCashDataChild.list == null) {
            pushListCashDataChild.list = new ArrayList<>();
        }
        // A comma-separated size counts each part separately: "UK,US" adds one to UK and one to US
        // rather than storing "UK,US". A null size throws NullPointerException here.
        if (size.contains(",")) {
            String[] sizelist = size.split(",");
            for (String s : sizelist) {
                PushListCashData.PushListCashDataChild.PushListCashDataChildSize pushListCashDataChildSize = findOrCreateSize(pushListCashDataChild.list, s);
                pushListCashDataChildSize.title = s;
                pushListCashDataChildSize.size++;
            }
        } else {
            PushListCashData.PushListCashDataChild.PushListCashDataChildSize pushListCashDataChildSize = findOrCreateSize(pushListCashDataChild.list, size);
            pushListCashDataChildSize.title = size;
            pushListCashDataChildSize.size++;
        }
        // The whole list is serialised and written on every call, so recordFilters writes three
        // times.
        a.c(context).j("cashData", gson.toJson(cashList));
    }

    /*
      筛选保存
       */
    public void recordFilters(Context context, int type, String country, String stage, String typeName) {
        // Stores the three filters under the fixed titles "Country", "Stage" and "Type" for the
        // same type, each as its own record call, so each value may itself be comma-separated.
        record(context, type, "Country", country);
        record(context, type, "Stage", stage);
        record(context, type, "Type", typeName);
    }

    /**
     * The loop does not stop at a match, so with duplicates the last case-insensitive match is
     * returned. A new entry is appended without a title; callers set the title and add to the
     * count.
     */
    private PushListCashData.PushListCashDataChild.PushListCashDataChildSize findOrCreateSize(List<PushListCashData.PushListCashDataChild.PushListCashDataChildSize> list, String title) {
        PushListCashData.PushListCashDataChild.PushListCashDataChildSize view = null;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).title.equalsIgnoreCase(title)) {
                view = list.get(i);
            }
        }
        if (view == null) {
            view = new PushListCashData.PushListCashDataChild.PushListCashDataChildSize();
            list.add(view);
        }
        return view;
    }

    private PushListCashData.PushListCashDataChild findOrCreateChild(List<PushListCashData.PushListCashDataChild> list, String title) {
        PushListCashData.PushListCashDataChild view = null;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).title.equalsIgnoreCase(title)) {
                view = list.get(i);
            }
        }
        if (view == null) {
            view = new PushListCashData.PushListCashDataChild();
            list.add(view);
        }
        return view;
    }

    /**
     * Matches type exactly. A new entry is appended to cashList itself, so it is saved on the next
     * write.
     */
    private PushListCashData findOrCreateType(int type) {
        PushListCashData view = null;
        for (int i = 0; i < cashList.size(); i++) {
            if (cashList.get(i).type == type) {
                view = cashList.get(i);
            }
        }
        if (view == null) {
            view = new PushListCashData();
            cashList.add(view);
        }
        return view;
    }
}
