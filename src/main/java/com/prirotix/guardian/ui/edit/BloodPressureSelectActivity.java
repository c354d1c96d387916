/*
 * Lets the user pick two linked numbers on a pair of wheels and returns them to the caller as
 * strings. onCreate finds the wheels and calls loadInitialValues. That method builds both value
 * lists, takes any previous values from the launching intent and passes them to setSelectedValues,
 * which creates the adapters and listeners. The change listeners keep the second wheel's index at
 * or above the first wheel's by moving the other wheel, and highlightSelected enlarges the text of
 * the chosen row. A click on the right title-bar button puts both current values in the result
 * with RESULT_OK and finishes.
 */
package com.prirotix.guardian.ui.edit;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.wheel.adapters.WheelTextAdapter;
import com.fenlatra.view.wheel.views.OnWheelChangedListener;
import com.fenlatra.view.wheel.views.WheelView;

import java.util.ArrayList;
import java.util.List;

public class BloodPressureSelectActivity extends BaseTitleBarActivity {


    /**
     * Both lists are replaced in loadInitialValues. The index lookups scan them, so they must be
     * filled before setSelectedValues runs.
     */
    private List<String> firstValues  = new ArrayList<>();
    private List<String> secondValues = new ArrayList<>();
    private String firstValue;
    private String secondValue;
    private WheelView firstWheel;
    private WheelView secondWheel;

    /**
     * These sizes go both to the adapters and to highlightSelected, and the selected row uses the
     * larger one.
     */
    private int selectedTextSize = 24;
    private int normalTextSize = 14;

    private BloodPressureWheelAdapter firstAdapter;
    private BloodPressureWheelAdapter secondAdapter;

    @Override
    protected void onRightClick() {
        // The extra keys match the ones loadInitialValues reads, so passing a result back in as a
        // new launch restores both wheels.
        Intent intent = new Intent()
                .putExtra("firstValue", firstValue)
                .putExtra("secondValue",secondValue);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Builds 300 strings from "0" to "299", so wheel index i shows the number i.
     */
    public List<String> buildFirstValues(){
        List<String> integers = new ArrayList<String>();
        for (int d = 0; d <= 299; ++d) {
            integers.add(String.valueOf(d));
        }
        return integers;
    }

    /**
     * Builds "1" to "300", so index i shows i + 1. When both wheels sit at the same index, the
     * second value is one more than the first.
     */
    public List<String> buildSecondValues(){
        List<String> integers = new ArrayList<String>();
        for (int d = 1; d <= 300; ++d) {
            integers.add(String.valueOf(d));
        }
        return integers;
    }

    public void loadInitialValues(){
        firstValues  = buildFirstValues();
        secondValues = buildSecondValues();
        // A missing or empty extra falls back to its list's first entry, "0" for the first value
        // and "1" for the second.
        String previousFirstValue = getIntent().getStringExtra("firstValue");
        String previousSecondValue = getIntent().getStringExtra("secondValue");
        if (TextUtils.isEmpty(previousFirstValue)) {
            firstValue = firstValues.get(0);
        }else{
            firstValue = previousFirstValue;
        }
        if (TextUtils.isEmpty(previousSecondValue)) {
            secondValue = secondValues.get(0);
        }else{
            secondValue = previousSecondValue;
        }
        // setSelectedValues reassigns each field only when its argument is non-empty, so passing
        // the fields back through it is harmless.
        setSelectedValues(firstValue,secondValue);
    }


    @Override
    protected void onCreate(@Nullable android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blood_pressure_select);
        setFullScreenStableDarkMode(false);
        firstWheel = findViewById(R.id.id_wheelview_number);
        secondWheel = findViewById(R.id.id_wheelview_decimal);
        loadInitialValues();
    }

    /**
     * Scans the list for an exact string match and returns its index. When nothing matches, it
     * returns 0 and also resets secondValue to the first entry, so an unlisted value such as "0"
     * snaps the field to "1".
     */
    public int indexOfSecondValue(String s){
        int k = 0;
        for (int i = 0, n = secondValues.size(); i < n; i++) {
            System.out.println(secondValues.get(i));
            if (s.equals(secondValues.get(i))) {
                k = i;
                return k;
            }
        }
        secondValue = secondValues.get(k);
        return k;
    }

    /**
     * An empty argument keeps the current field. Fresh adapters are built on each call and given
     * the matched index, so the starting row is drawn at the selected size.
     */
    public void setSelectedValues(String firstValue, String secondValue){
        if (!TextUtils.isEmpty(firstValue)) {
            this.firstValue = firstValue;
        }
        if (!TextUtils.isEmpty(secondValue)) {
            this.secondValue = secondValue;
        }

        // setup first wheel
        firstAdapter = new BloodPressureWheelAdapter(getContext(), firstValues,indexOfFirstValue(this.firstValue),selectedTextSize,normalTextSize);
        // Both wheels show 15 rows. An unmatched first value lands on index 0, and
        // indexOfFirstValue has already reset the field to "0".
        firstWheel.setVisibleItems(15);
        firstWheel.setViewAdapter(firstAdapter);
        firstWheel.setCurrentItem(indexOfFirstValue(this.firstValue));

        // setup second wheel
        secondAdapter = new BloodPressureWheelAdapter(getContext(), secondValues,indexOfSecondValue(this.secondValue),selectedTextSize,normalTextSize);
        secondWheel.setVisibleItems(15);
        secondWheel.setViewAdapter(secondAdapter);
        secondWheel.setCurrentItem(indexOfSecondValue(this.secondValue));

        // Reads the new value from the adapter at the wheel's current item, then compares indices.
        // For example, with the first wheel on "120" (index 120) and the second on "80" (index
        // 79), px 120 > py 79, so the second wheel jumps to index 120 and shows "121".
        firstWheel.addChangingListener((wheel, oldValue, newValue) -> {
            this.firstValue = (String) firstAdapter.getItemText(wheel.getCurrentItem());
            // row 获取当前行中的所有view，并将不是当前数字的view改成默认的大小，对应的在竖向的OnWheelChangeListener相同处理
            highlightSelected(this.firstValue,firstAdapter);
            //如果第一个值的位置大于第二个值的位置，使第二个滚轮与第一个滚轮位置对齐
            int px = indexOfFirstValue(this.firstValue);
            int py = indexOfSecondValue(this.secondValue);
            if (px > py) {
                secondWheel.setCurrentItem(px);
            }
        });

        //注册滚轮改变对应的监听事件
        firstWheel.addScrollingListener(new com.fenlatra.view.wheel.views.OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                String str = (String) firstAdapter.getItemText(wheel.getCurrentItem());
                //row 获取当前行中的所有view，并将不是当前数字的view改成默认的大小
                highlightSelected(str,firstAdapter);
            }
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });

        //注册滚轮改变对应的监听事件
        secondWheel.addChangingListener(new OnWheelChangedListener() {
            // This is the mirror rule. If the second wheel moves to index 50 ("51") while the
            // first sits at 120, py < px, so the first wheel is pulled down to index 50 and shows
            // "50".
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String str = (String) secondAdapter.getItemText(wheel.getCurrentItem());
                BloodPressureSelectActivity.this.secondValue = str;
                // row 获取当前行中的所有view，并将不是当前数字的view改成默认的大小
                highlightSelected(BloodPressureSelectActivity.this.secondValue,secondAdapter);

                int px = indexOfFirstValue(BloodPressureSelectActivity.this.firstValue);
                int py = indexOfSecondValue(BloodPressureSelectActivity.this.secondValue);

                if (py < px) {
                    firstWheel.setCurrentItem(py);
                }

            }
        });

        secondWheel.addScrollingListener(new com.fenlatra.view.wheel.views.OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                String str = (String) secondAdapter.getItemText(wheel.getCurrentItem());

                // row 获取当前行中的所有view，并将不是当前数字的view改成默认的大小
                highlightSelected(str,secondAdapter);
            }
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });

    }

    /**
     * Walks every item view the adapter currently holds and casts each one to TextView. A view
     * whose text equals s gets selectedTextSize, and all the others fall back to normalTextSize.
     */
    public void highlightSelected(String s, BloodPressureWheelAdapter curadapter){
        ArrayList<View> arrayList = curadapter.getItemViews();
        int length = arrayList.size();
        for (int i = 0; i < length; i++) {
            TextView textView = (TextView) arrayList.get(i);
            String currentText = textView.getText().toString();
            if (s.equals(currentText)) {
                textView.setTextSize(selectedTextSize);
            } else {
                textView.setTextSize(normalTextSize);
            }
        }
    }

    /**
     * Finds the exact index in the 0 to 299 list. When nothing matches, it returns 0 and resets
     * firstValue to "0" as a side effect.
     */
    public int indexOfFirstValue(String s){
        int k = 0;
        for (int i = 0, n = firstValues.size(); i < n; i++) {
            if (s.equals(firstValues.get(i))) {
                k = i;
                return k;
            }
        }
        firstValue = firstValues.get(k);
        return k;
    }

    /**
     * Wheel adapter over a string list that uses the item_row_number row layout, with the text
     * shown in number_text_value. It passes the starting index and both text sizes to the base
     * adapter, and the item count and text come straight from the list.
     */
    private  class BloodPressureWheelAdapter extends WheelTextAdapter {

        List<String> items;
        protected BloodPressureWheelAdapter(Context context, List<String> items, int current,int selected_size,int no_selected_size) {
            super(context, R.layout.item_row_number, 0, current, selected_size,no_selected_size);
            this.items = items;
            setItemTextResource(R.id.number_text_value);
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            View view = super.getItem(index, convertView, parent);
            return view;
        }
        @Override
        public int getItemsCount() {
            return items.size();
        }
        @Override
        protected CharSequence getItemText(int index) {
            return "" + items.get(index);
        }
    }
}
