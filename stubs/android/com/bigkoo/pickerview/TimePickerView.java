// Stand-in for Android-PickerView's TimePickerView: the app only declares a field of this type.
package com.bigkoo.pickerview;

public class TimePickerView {
}
