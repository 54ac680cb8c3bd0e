package com.qd.eic.kaopei.model;

import com.luck.picture.lib.v0.a;

/**
 * @des 本地或第三方推荐
 */

public class SuggestSelectBean extends a {
    public int type;
    public String url;

    public SuggestSelectBean(int type) {
        this.type = type;
    }
}
