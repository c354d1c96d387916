// Stand-in for CalendarList (com.example.bao.calendarlist, a demo library that was never
// published): a scrolling list of month grids. The first day tapped starts a period, the second
// ends it, and the listener gets both as yyyy/MM/dd.
package com.example.bao.calendarlist;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CalendarList extends RecyclerView {
    /** Months shown, ending with the current one. */
    private static final int MONTHS = 12;

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    private final List<Cell> cells = new ArrayList<>();
    private Calendar start;
    private Calendar end;
    private OnDateSelectedListener listener;

    public interface OnDateSelectedListener {
        void onDateSelected(String startDate, String endDate);
    }

    /** A month title (date null, title set), a blank before the first weekday, or a day. */
    private static class Cell {
        final String title;
        final Calendar date;

        Cell(String title, Calendar date) {
            this.title = title;
            this.date = date;
        }
    }

    public CalendarList(Context context) {
        this(context, null);
    }

    public CalendarList(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildCells();
        GridLayoutManager manager = new GridLayoutManager(context, 7);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return cells.get(position).title != null ? 7 : 1;
            }
        });
        setLayoutManager(manager);
        setAdapter(new DayAdapter());
        scrollToPosition(cells.size() - 1);
    }

    public void setOnDateSelected(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private void buildCells() {
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, 1 - MONTHS);
        for (int m = 0; m < MONTHS; m++) {
            cells.add(new Cell(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月", null));
            for (int i = Calendar.SUNDAY; i < month.get(Calendar.DAY_OF_WEEK); i++) {
                cells.add(new Cell(null, null));
            }
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= days; d++) {
                Calendar day = (Calendar) month.clone();
                day.set(Calendar.DAY_OF_MONTH, d);
                cells.add(new Cell(null, day));
            }
            month.add(Calendar.MONTH, 1);
        }
    }

    private void onDayClicked(Calendar day) {
        if (start == null || end != null || day.before(start)) {
            start = day;
            end = null;
        } else {
            end = day;
        }
        getAdapter().notifyDataSetChanged();
        if (end != null && listener != null) {
            listener.onDateSelected(format.format(start.getTime()), format.format(end.getTime()));
        }
    }

    private boolean isSelected(Calendar day) {
        if (start == null) {
            return false;
        }
        if (end == null) {
            return day.equals(start);
        }
        return !day.before(start) && !day.after(end);
    }

    private class DayAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
                    getResources().getDisplayMetrics());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            view.setGravity(Gravity.CENTER);
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView view = (TextView) holder.itemView;
            Cell cell = cells.get(position);
            view.setOnClickListener(null);
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setTextColor(Color.BLACK);
            if (cell.title != null) {
                view.setText(cell.title);
            } else if (cell.date == null) {
                view.setText("");
            } else {
                view.setText(String.valueOf(cell.date.get(Calendar.DAY_OF_MONTH)));
                if (isSelected(cell.date)) {
                    view.setBackgroundColor(Color.parseColor("#1E88E5"));
                    view.setTextColor(Color.WHITE);
                }
                view.setOnClickListener(v -> onDayClicked(cell.date));
            }
        }

        @Override
        public int getItemCount() {
            return cells.size();
        }
    }
}
