/*
 * Bundles a title, an image string and a list of Tencent location search result entries, all
 * filled by its constructor.
 */
package com.qd.eic.kaopei.model;

import com.tencent.lbssearch.object.result.SearchResultObject;

import java.util.List;

public class MapListMapBean {

    public String title;
    public String img;
    public List<SearchResultObject.SearchResultData> list;

    public MapListMapBean(String title, String img, List<SearchResultObject.SearchResultData> list) {
        this.title = title;
        this.img = img;
        this.list = list;
    }
}
