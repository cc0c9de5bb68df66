// Stand-in for the unserved com.haibin.calendarview library: a simple month calendar. A week bar
// on top (a plain one, or the class named by the layout attribute week_bar_view, made with its
// (Context) constructor), under it the days of one month. Tapping a day selects it; the shown
// month moves with scrollToPre/scrollToNext/scrollToCurrent inside the range set by setRange.
// Marked ("scheme") days get a dot. Weeks start on Sunday. A date listener is told the selected
// day when it is set.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    /**
     * Weeks always start on Sunday in this stub, unlike the library's CalendarView, where a layout
     * attribute can choose another first day of the week.
     */
    private static final int WEEK_START = 1;

    private final WeekBar mWeekBar;
    private final MonthView mMonthView;
    private final Set<Calendar> mSchemes = new HashSet<>();
    private int mMinYear = 1971;
    private int mMinMonth = 1;
    private int mMaxYear = 2100;
    private int mMaxMonth = 12;
    private int mShownYear;
    private int mShownMonth;
    private Calendar mSelected;
    private OnMonthChangeListener mMonthChangeListener;
    private OnDateSelectedListener mDateSelectedListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mWeekBar = makeWeekBar(context, attrs);
        addView(mWeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The day grid is always this built-in MonthView, and week_bar_view is the only layout
        // attribute this stub reads. The library's CalendarView can instead use a month view class
        // named in the layout.
        mMonthView = new MonthView(context);
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Calendar today = today();
        mShownYear = today.getYear();
        mShownMonth = today.getMonth();
        mSelected = today;
    }

    private static WeekBar makeWeekBar(Context context, AttributeSet attrs) {
        String className = null;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("week_bar_view".equals(attrs.getAttributeName(i))) {
                    className = attrs.getAttributeValue(i);
                }
            }
        }
        if (className != null && !className.isEmpty()) {
            try {
                WeekBar bar = (WeekBar) Class.forName(className).getConstructor(Context.class).newInstance(context);
                bar.onWeekStartChange(WEEK_START);
                return bar;
            } catch (Exception e) {
                Log.e("CalendarView", "cannot make week bar " + className, e);
            }
        }
        return WeekBar.createDefault(context, WEEK_START);
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mDateSelectedListener = listener;
        if (listener != null) {
            listener.onDateSelected(mSelected, false);
        }
    }

    /** Months before minYear/minMonth and after maxYear/maxMonth cannot be shown. */
    public void setRange(int minYear, int minMonth, int maxYear, int maxMonth) {
        mMinYear = minYear;
        mMinMonth = minMonth;
        mMaxYear = maxYear;
        mMaxMonth = maxMonth;
        int index = monthIndex(mShownYear, mShownMonth);
        if (index < monthIndex(minYear, minMonth)) {
            show(minYear, minMonth, false);
        } else if (index > monthIndex(maxYear, maxMonth)) {
            show(maxYear, maxMonth, false);
        }
    }

    public int getCurYear() {
        return today().getYear();
    }

    public int getCurMonth() {
        return today().getMonth();
    }

    /** Shows the current month with today selected. */
    public void scrollToCurrent(boolean smoothScroll) {
        // smoothScroll is ignored in this stub, so the month changes at once. In the library's
        // CalendarView, a smooth scroll moves to the month with an animation.
        Calendar today = today();
        if (inRange(today.getYear(), today.getMonth())) {
            show(today.getYear(), today.getMonth(), true);
        }
    }

    public void scrollToPre() {
        int index = monthIndex(mShownYear, mShownMonth) - 1;
        if (inRange(index / 12, index % 12 + 1)) {
            show(index / 12, index % 12 + 1, true);
        }
    }

    public void scrollToNext() {
        int index = monthIndex(mShownYear, mShownMonth) + 1;
        if (inRange(index / 12, index % 12 + 1)) {
            show(index / 12, index % 12 + 1, true);
        }
    }

    /** Marks these days with a dot, replacing the earlier marks. */
    public void setSchemeDate(List<Calendar> schemes) {
        mSchemes.clear();
        if (schemes != null) {
            mSchemes.addAll(schemes);
        }
        mMonthView.invalidate();
    }

    private static int monthIndex(int year, int month) {
        return year * 12 + month - 1;
    }

    private boolean inRange(int year, int month) {
        int index = monthIndex(year, month);
        return index >= monthIndex(mMinYear, mMinMonth) && index <= monthIndex(mMaxYear, mMaxMonth);
    }

    /**
     * Shows the month and selects today in it, or else its first day; tells the listeners when
     * notify is set.
     */
    private void show(int year, int month, boolean notify) {
        boolean monthChanged = year != mShownYear || month != mShownMonth;
        mShownYear = year;
        mShownMonth = month;
        Calendar today = today();
        Calendar selected = today.getYear() == year && today.getMonth() == month ? today : new Calendar(year, month, 1);
        mMonthView.requestLayout();
        mMonthView.invalidate();
        if (notify && monthChanged && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
        select(selected, false, notify);
    }

    private void select(Calendar day, boolean isClick, boolean notify) {
        mSelected = day;
        mMonthView.invalidate();
        mWeekBar.onDateSelected(day, WEEK_START, isClick);
        if (notify && mDateSelectedListener != null) {
            mDateSelectedListener.onDateSelected(day, isClick);
        }
    }

    private int daysInShownMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShownYear, mShownMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Column of the shown month's first day. */
    private int firstColumn() {
        return (new Calendar(mShownYear, mShownMonth, 1).getWeek() - (WEEK_START - 1) + 7) % 7;
    }

    /** The day grid of the shown month. */
    private class MonthView extends View {

        private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float mDensity;

        MonthView(Context context) {
            super(context);
            mDensity = context.getResources().getDisplayMetrics().density;
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                    context.getResources().getDisplayMetrics()));
        }

        private int rows() {
            return (firstColumn() + daysInShownMonth() + 6) / 7;
        }

        private int cellHeight() {
            return (int) (44 * mDensity);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, resolveSize(rows() * cellHeight(), heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cellWidth = getWidth() / 7f;
            int cellHeight = cellHeight();
            int first = firstColumn();
            Calendar today = today();
            float radius = Math.min(cellWidth, cellHeight) * 0.4f;
            for (int day = 1; day <= daysInShownMonth(); day++) {
                int cell = first + day - 1;
                float cx = (cell % 7 + 0.5f) * cellWidth;
                float cy = (cell / 7 + 0.5f) * cellHeight;
                Calendar date = new Calendar(mShownYear, mShownMonth, day);
                boolean selected = date.equals(mSelected);
                if (selected) {
                    mFillPaint.setColor(0xFF3F7BF5);
                    canvas.drawCircle(cx, cy, radius, mFillPaint);
                }
                mTextPaint.setColor(selected ? 0xFFFFFFFF : date.equals(today) ? 0xFF3F7BF5 : 0xFF333333);
                canvas.drawText(String.valueOf(day), cx, cy - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
                if (mSchemes.contains(date)) {
                    mFillPaint.setColor(selected ? 0xFFFFFFFF : 0xFFFF5A5F);
                    canvas.drawCircle(cx, cy + radius * 0.65f, 2.5f * mDensity, mFillPaint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only a tap is handled in this stub, so the shown month cannot be changed by swiping.
            // The library's CalendarView lets the user swipe between month pages.
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                int column = (int) (event.getX() / (getWidth() / 7f));
                int row = (int) (event.getY() / cellHeight());
                int day = row * 7 + column - firstColumn() + 1;
                if (column >= 0 && column < 7 && day >= 1 && day <= daysInShownMonth()) {
                    select(new Calendar(mShownYear, mShownMonth, day), true, true);
                    performClick();
                }
            }
            return true;
        }
    }
}
