/*
 * Two-wheel picker whose lists come from subclasses through getFirstItems and getSecondItems, with
 * the wheels linked so the first wheel's position is pushed back whenever it would pass the
 * second's. onCreate loads both lists and defaults each selection to its first item; setValues
 * must then be called to build the adapters, position the wheels and attach the listeners.
 * onCancel passes both selected strings to the OnSelectedListener and closes, while dismissLoading
 * only closes.
 */
package picker.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.fenlatra.base.ConfirmDialog;
import com.fenlatra.view.wheel.adapters.WheelTextAdapter;
import com.fenlatra.view.wheel.views.OnWheelChangedListener;
import com.fenlatra.view.wheel.views.OnWheelScrollListener;
import com.fenlatra.view.wheel.views.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级联动 dialog
 */
public abstract class TwoWheelPickerDialog extends ConfirmDialog {

    private WheelView firstWheel;
    private WheelView secondWheel;
    private WheelAdapter firstAdapter;
    private WheelAdapter secondAdapter;

    private String firstSelected;
    private String secondSelected;

    private List<String> firstItems = new ArrayList<>();
    private List<String> secondItems = new ArrayList<>();


    private int selectedTextSize = 24;
    private int unselectedTextSize = 14;

    private OnSelectedListener listener2;



    /**
     * Held because the adapters built in setValues need a Context after construction.
     */
    private Context context;

    public TwoWheelPickerDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.style_dialog_two_wheel_picker);

        firstWheel = findViewById(R.id.wheel1);
        secondWheel = findViewById(R.id.wheel2);

        // The subclass lists replace the initial empty ones; if either is empty, the get(0) below
        // throws.
        firstItems = getFirstItems();
        secondItems = getSecondItems();

        firstSelected = firstItems.get(0);
        secondSelected = secondItems.get(0);
    }

    /**
     * Returns the position of an exact match, else 0; on a miss it also resets firstSelected to
     * the first item, so a lookup can change selection state. A null argument throws
     * NullPointerException.
     */
    public int indexOfFirstItem(String selected) {
        int pos = 0;
        int size = firstItems.size();
        for (int i = 0; i < size; i++) {
            if (selected.equals(firstItems.get(i))) {
                return pos;
            }
            pos++;
        }
        firstSelected = firstItems.get(0);
        return 0;
    }

    @Override
    protected void dismissLoading() {
        dismiss();
    }

    @Override
    protected void onCancel() {
        if (listener2 != null) {
            listener2.onSelected(firstSelected, secondSelected);
        }
        dismiss();
    }

    // 选择器初始化
    public void setValues(String firstSelected, String secondSelected) {
        // Empty arguments keep the defaults from onCreate, and values absent from the lists are
        // reset to the first item by the index lookups below. This must run after onCreate, which
        // creates the wheels and loads the lists.
        if (!TextUtils.isEmpty(firstSelected)) {
            this.firstSelected = firstSelected;
        }
        if (!TextUtils.isEmpty(secondSelected)) {
            this.secondSelected = secondSelected;
        }
        // The first lookup already normalises firstSelected, so the second call on the next lines
        // returns the same index.
        firstAdapter = new WheelAdapter(context, firstItems, indexOfFirstItem(this.firstSelected), selectedTextSize, unselectedTextSize);
        firstWheel.setVisibleItems(5);
        firstWheel.setViewAdapter(firstAdapter);
        firstWheel.setCurrentItem(indexOfFirstItem(this.firstSelected));

        secondAdapter = new WheelAdapter(context, secondItems, indexOfSecondItem(this.secondSelected), selectedTextSize, unselectedTextSize);
        secondWheel.setVisibleItems(5);
        secondWheel.setViewAdapter(secondAdapter);
        secondWheel.setCurrentItem(indexOfSecondItem(this.secondSelected));

        firstWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The text is read from the wheel's current item, and the selection field is
                // updated before the highlight and the link check use it.
                String selected = (String) firstAdapter.getItemText(wheel.getCurrentItem());
                // 修改 指示标记  这个真实选择的
                TwoWheelPickerDialog.this.firstSelected = selected;
                highlightSelected(TwoWheelPickerDialog.this.firstSelected, firstAdapter);
                int firstIndex = indexOfFirstItem(TwoWheelPickerDialog.this.firstSelected);

                // 滚动 时判断  二级显示, 应该滚动到哪儿
                if (firstIndex > indexOfSecondItem(TwoWheelPickerDialog.this.secondSelected)) {
                    secondWheel.setCurrentItem(firstIndex);
                }
            }
        });
        firstWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // When scrolling stops, the highlight is reapplied to whatever item is current at
                // that moment.
                String textSelected = (String) firstAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(textSelected, firstAdapter);
            }
        });
        secondWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String selected = (String) secondAdapter.getItemText(wheel.getCurrentItem());
                // 修改 指示标记  这个真实选择的
                TwoWheelPickerDialog.this.secondSelected = selected;
                highlightSelected(TwoWheelPickerDialog.this.secondSelected, secondAdapter);
                int firstIndex = indexOfFirstItem(TwoWheelPickerDialog.this.firstSelected);
                int secondIndex = indexOfSecondItem(TwoWheelPickerDialog.this.secondSelected);
                // 滚动 时判断  一级显示, 应该滚动到哪儿
                if (secondIndex < firstIndex) {
                    firstWheel.setCurrentItem(secondIndex);
                }
            }
        });
        secondWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String textSelected = (String) secondAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(textSelected, secondAdapter);
            }
        });
    }

    public int indexOfSecondItem(String selected) {
        int pos = 0;
        int size = secondItems.size();
        for (int i = 0; i < size; i ++) {
            System.out.println(secondItems.get(i));
            if (selected.equals(secondItems.get(i))) {
                return pos;
            }
            pos++;
        }
        // Same side effect as indexOfFirstItem: a miss resets secondSelected to the first item.
        secondSelected = secondItems.get(0);
        return 0;
    }

    // 标注选择
    public void highlightSelected(String textSelected, WheelAdapter adapter) {

        // Matching is by displayed text, so if several items share a label, all of their views are
        // enlarged.
        ArrayList<View> arrayList = adapter.getItemViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView currentText = (TextView) arrayList.get(i);
            if (textSelected.equals(currentText.getText().toString())) {
                currentText.setTextSize(24.0F);
            } else {
                currentText.setTextSize(14.0F);
            }
        }
    }


    public abstract List<String> getFirstItems();
    public abstract List<String> getSecondItems();

    private class WheelAdapter extends WheelTextAdapter {

        List<String> items;

        protected WheelAdapter(Context context, List<String> mitems, int current, int SMALL_TEXT_SIZE, int LARGE_TEXT_SIZE) {
            super(context, R.layout.style_wheel_text_centered, 0, current, SMALL_TEXT_SIZE, LARGE_TEXT_SIZE);
            items = mitems;
            setItemTextResource(R.id.id_item);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Concatenating with an empty string turns a null item into the text "null" instead of
            // throwing.
            return "" + items.get(index);
        }
    }


    public interface OnSelectedListener {
        void onSelected(String earchSelected, String villageSelected);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one and null removes it.
     */
    public void setOnConfirmListener(OnSelectedListener listener) {
        listener2 = listener;
    }
}
