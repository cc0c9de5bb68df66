/*
 * Keeps the picked year, month and day as numbers and rebuilds the three wheels from them on every
 * change, clamping them between the start and end dates. Each wheel value is an index counted from
 * the first allowed value, and the listeners turn it back into a number. Changing the year or
 * month rebuilds the lower wheels, since their first and last values depend on it. Confirm hands
 * the numbers to the listener.
 */
package com.baijiayun.basic.widget.picker;

import android.content.Context;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Year / month / day wheels within a range. The picked parts are handed on as two-digit strings
 * for month and day ("2000", "01", "09"). Days follow the picked year and month.
 */
public class BJYDatePicker extends WheelDialog {

    private final NumberPicker mYearWheel;
    private final NumberPicker mMonthWheel;
    private final NumberPicker mDayWheel;
    private final TextView mYearLabel;
    private final TextView mMonthLabel;
    private final TextView mDayLabel;
    private String mYearSuffix = "";
    private String mMonthSuffix = "";
    private String mDaySuffix = "";

    /**
     * Range bounds are kept as {year, month, day}, with months counted from 1; the default end is
     * the last day of the current year.
     */
    private int[] mStart = {1970, 1, 1};
    private int[] mEnd = {Calendar.getInstance().get(Calendar.YEAR), 12, 31};
    private int mYear;
    private int mMonth;
    private int mDay;
    private OnYearMonthDayPickListener mListener;

    public BJYDatePicker(Context context) {
        super(context);
        mYearWheel = addWheel();
        mYearLabel = addLabel();
        mMonthWheel = addWheel();
        mMonthLabel = addLabel();
        mDayWheel = addWheel();
        mDayLabel = addLabel();
        mYear = mStart[0];
        mMonth = 1;
        mDay = 1;
        // Index 0 is the start year, so with start 1970, index 30 means 2000.
        mYearWheel.setOnValueChangedListener((picker, oldIndex, newIndex) -> {
            mYear = mStart[0] + newIndex;
            refresh();
        });
        mMonthWheel.setOnValueChangedListener((picker, oldIndex, newIndex) -> {
            mMonth = firstMonth() + newIndex;
            refresh();
        });
        // Nothing depends on the day, so the wheels are not rebuilt here.
        mDayWheel.setOnValueChangedListener((picker, oldIndex, newIndex) -> mDay = firstDay() + newIndex);
        refresh();
    }

    /** Suffixes shown in each wheel's values, e.g. "2000年". */
    public void setSuffix(String year, String month, String day) {
        mYearSuffix = year;
        mMonthSuffix = month;
        mDaySuffix = day;
        refresh();
    }

    /** Labels shown beside the wheels. */
    public void setLabel(String year, String month, String day) {
        mYearLabel.setText(year);
        mMonthLabel.setText(month);
        mDayLabel.setText(day);
    }

    public void setRangeStart(int year, int month, int day) {
        mStart = new int[]{year, month, day};
        refresh();
    }

    public void setRangeEnd(int year, int month, int day) {
        mEnd = new int[]{year, month, day};
        refresh();
    }

    public void setSelectedItem(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
        refresh();
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        mListener = listener;
    }

    /**
     * Only the start year is cut short: with start 2000-03-15 and year 2000 the months run 3 to
     * 12; any other year runs 1 to 12.
     */
    private int firstMonth() {
        return mYear == mStart[0] ? mStart[1] : 1;
    }

    private int lastMonth() {
        return mYear == mEnd[0] ? mEnd[1] : 12;
    }

    private int firstDay() {
        return mYear == mStart[0] && mMonth == mStart[1] ? mStart[2] : 1;
    }

    /**
     * clear() resets all fields before set(), whose month is zero-based, so getActualMaximum gives
     * the length of that month, e.g. 28 for February 2001 or 29 for February 2000.
     */
    private int lastDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear, mMonth - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return mYear == mEnd[0] && mMonth == mEnd[1] ? Math.min(max, mEnd[2]) : max;
    }

    /** Clamps the selection into the range and rebuilds the three wheels. */
    private void refresh() {
        // The order is year, then month, then day, because each bound depends on the values
        // clamped before it: a pick of 31 March that moves to February 2001 ends on 28.
        mYear = clamp(mYear, mStart[0], mEnd[0]);
        mMonth = clamp(mMonth, firstMonth(), lastMonth());
        mDay = clamp(mDay, firstDay(), lastDay());
        setValues(mYearWheel, range(mStart[0], mEnd[0], mYearSuffix, false), mYear - mStart[0]);
        setValues(mMonthWheel, range(firstMonth(), lastMonth(), mMonthSuffix, true), mMonth - firstMonth());
        setValues(mDayWheel, range(firstDay(), lastDay(), mDaySuffix, true), mDay - firstDay());
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    private static String[] range(int from, int to, String suffix, boolean pad) {
        // An end before the start gives no values, and setValues then shows one empty row.
        String[] values = new String[Math.max(0, to - from + 1)];
        for (int i = 0; i < values.length; i++) {
            values[i] = (pad ? fill(from + i) : String.valueOf(from + i)) + suffix;
        }
        return values;
    }

    private static String fill(int value) {
        // Pads to two digits: 9 becomes "09", while 12 stays "12".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    @Override
    protected void onConfirm() {
        if (mListener != null) {
            mListener.onDatePicked(String.valueOf(mYear), fill(mMonth), fill(mDay));
        }
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }
}
