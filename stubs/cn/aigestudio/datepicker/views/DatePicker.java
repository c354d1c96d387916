// Stand-in for DatePicker (cn.aigestudio.datepicker:DatePicker 2.2.0), which no registry here
// serves: a month calendar with buttons for the month before and after. In SINGLE mode a tapped
// day is reported as "yyyy-M-d". It holds no holiday or festival data, so those displays show
// nothing.
package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import cn.aigestudio.datepicker.cons.DPMode;

public class DatePicker extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final TextView title;
    private final GridLayout days;
    private int year;
    private int month;
    private DPMode mode = DPMode.SINGLE;
    private boolean todayDisplay = true;
    private OnDatePickedListener listener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout head = new LinearLayout(context);
        head.setGravity(Gravity.CENTER_VERTICAL);
        Button previous = new Button(context);
        previous.setText("<");
        previous.setOnClickListener(v -> setDate(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1));
        Button next = new Button(context);
        next.setText(">");
        next.setOnClickListener(v -> setDate(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        head.addView(previous);
        head.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        head.addView(next);
        addView(head);
        days = new GridLayout(context);
        days.setColumnCount(7);
        addView(days);
        Calendar now = Calendar.getInstance();
        setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    /** Shows the given month (1..12). */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        title.setText(year + "年" + month + "月");
        days.removeAllViews();
        for (String name : WEEK) days.addView(cell(name));
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        for (int i = 1; i < c.get(Calendar.DAY_OF_WEEK); i++) days.addView(cell(""));
        Calendar today = Calendar.getInstance();
        for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            TextView cell = cell(String.valueOf(d));
            final String date = year + "-" + month + "-" + d;
            if (todayDisplay && today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) == month - 1
                    && today.get(Calendar.DAY_OF_MONTH) == d) {
                cell.setTextColor(Color.RED);
            }
            cell.setOnClickListener(v -> {
                // Only SINGLE mode reports a tap here. In MULTIPLE mode the library collects the
                // tapped days for its own selected-dates listener, which this stub lacks, so taps
                // in that mode do nothing.
                if (mode == DPMode.SINGLE && listener != null) listener.onDatePicked(date);
            });
            days.addView(cell);
        }
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.width = size;
        lp.height = size;
        cell.setLayoutParams(lp);
        return cell;
    }

    public void setMode(DPMode mode) {
        this.mode = mode;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    public void setHolidayDisplay(boolean display) {
    }

    /**
     * The body is empty, so the setting is ignored in this stub; the library shows or hides its
     * marks for deferred days with it.
     */
    public void setDeferredDisplay(boolean display) {
    }

    public void setFestivalDisplay(boolean display) {
    }

    public void setTodayDisplay(boolean display) {
        todayDisplay = display;
        setDate(year, month);
    }

    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }
}
