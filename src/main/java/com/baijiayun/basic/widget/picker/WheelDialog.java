package com.baijiayun.basic.widget.picker;

import android.content.Context;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.baijiayun.basic.R;
import com.baijiayun.basic.widget.dialog.BaseBottomDialog;

/**
 * Bottom dialog with cancel/confirm and a row of wheels (NumberPicker), shared by the pickers of
 * this library. Confirm calls {@link #onConfirm()} and closes the dialog.
 */
public abstract class WheelDialog extends BaseBottomDialog {

    protected final LinearLayout mWheels;

    protected WheelDialog(Context context) {
        super(context);
        setContentView(R.layout.basic_dialog_picker);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        mWheels = findViewById(R.id.basic_picker_wheels);
        findViewById(R.id.basic_picker_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.basic_picker_confirm).setOnClickListener(v -> {
            onConfirm();
            dismiss();
        });
    }

    protected abstract void onConfirm();

    protected NumberPicker addWheel() {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        mWheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    protected TextView addLabel() {
        TextView label = new TextView(getContext());
        mWheels.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return label;
    }

    /** Gives the wheel the names (at least one; an empty list shows one empty row) and selects index. */
    protected static void setValues(NumberPicker wheel, String[] names, int index) {
        if (names.length == 0) {
            names = new String[]{""};
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(Math.max(0, Math.min(index, names.length - 1)));
    }
}
