/*
 * Picker row pairing an AreaCode with a Name; getPickerViewText returns Name as the shown text.
 */
package com.qd.eic.kaopei.model;

import com.contrarywind.interfaces.IPickerViewData;

public class CountryCodeBean implements IPickerViewData {
    public String AreaCode;
    public String Name;

    @Override
    public String getPickerViewText() {
        return Name;
    }


}
