/*
 * A picker media entry extended with a numeric type, set at construction, and a URL.
 */
package com.qd.eic.kaopei.model;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * @des 本地或第三方推荐
 */

public class SuggestSelectBean extends LocalMedia {
    public int type;
    public String url;

    public SuggestSelectBean(int type) {
        this.type = type;
    }
}
