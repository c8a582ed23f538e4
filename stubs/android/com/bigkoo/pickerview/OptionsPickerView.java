// Stand-in for Android-PickerView's OptionsPickerView: a dialog with one wheel, or two linked wheels, built in code
// from NumberPickers; "确定" reports the chosen indexes. Items are labelled with getPickerViewText() where the item
// has it, else with toString().
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {

    private final Context context;
    private ArrayList<?> options1;
    private ArrayList<ArrayList<String>> options2;
    private boolean linkage;
    private String title;
    private boolean cyclic1;
    private boolean cyclic2;
    private int select1;
    private int select2;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    public void setPicker(ArrayList<?> options1) {
        setPicker(options1, null, false);
    }

    public void setPicker(ArrayList<?> options1, ArrayList<ArrayList<String>> options2, boolean linkage) {
        this.options1 = options1;
        this.options2 = options2;
        this.linkage = linkage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCyclic(boolean cyclic) {
        cyclic1 = cyclic;
        cyclic2 = cyclic;
    }

    // There is no third wheel, so the third flag has nothing to apply to.
    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        this.cyclic1 = cyclic1;
        this.cyclic2 = cyclic2;
    }

    public void setSelectOptions(int option1) {
        select1 = option1;
    }

    public void setSelectOptions(int option1, int option2) {
        select1 = option1;
        select2 = option2;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker wheel1 = new NumberPicker(context);
        fill(wheel1, options1, select1, cyclic1);
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        final NumberPicker wheel2;
        if (options2 != null) {
            wheel2 = new NumberPicker(context);
            fill(wheel2, secondOptions(wheel1.getValue()), select2, cyclic2);
            wheels.addView(wheel2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fill(wheel2, secondOptions(newVal), 0, cyclic2);
                }
            });
        } else {
            wheel2 = null;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(wheels)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        select1 = wheel1.getValue();
                        select2 = wheel2 == null ? 0 : wheel2.getValue();
                        if (listener != null) {
                            // The third index is always 0 here because this stub builds no third
                            // wheel, whereas the library's OptionsPickerView can show a third
                            // wheel and reports its position in this argument.
                            listener.onOptionsSelect(select1, select2, 0);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    // The second wheel follows the first when linked; unlinked, it always offers the first list.
    private List<String> secondOptions(int option1) {
        return options2.isEmpty() ? new ArrayList<String>() : options2.get(linkage ? option1 : 0);
    }

    private static void fill(NumberPicker wheel, List<?> items, int select, boolean cyclic) {
        String[] labels = new String[Math.max(items.size(), 1)];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = label(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(0, Math.min(select, labels.length - 1)));
        wheel.setWrapSelectorWheel(cyclic);
    }

    private static String label(Object item) {
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(item);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
