/*
 * Holds one coin amount choice with a numeric value, a default, a count and a remark, and gives
 * the picker its title to display.
 */
package com.qd.eic.kaopei.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * @功能:赠送金币实体类
 */

public class GiveCoinBean implements IPickerViewData {

    /**
     * defaultValue : 100
     * value : 100
     * title : 100
     * count : 1
     * remark : string
     */

    public String defaultValue;
    public int value;
    public String title;
    public int count;
    public String remark;

    @Override
    public String getPickerViewText() {
        return title;
    }
}
