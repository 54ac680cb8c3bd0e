// Stand-in for Android-PickerView / wheelview 4.1.9 (com.contrarywind.interfaces.IPickerViewData),
// which is not served here. The mangled twin e.b.b.a is folded into this name (majority rule).
package com.contrarywind.interfaces;

/** An item that a picker wheel shows by the text this returns. */
public interface IPickerViewData {
    String getPickerViewText();
}
