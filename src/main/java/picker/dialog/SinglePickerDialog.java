/*
 * Bottom-anchored single-column wheel picker: the caller supplies the items and an optional
 * initial choice, the wheel keeps the settled choice in selectedItem, and the confirm view hands
 * that string to the listener and closes. setItems must run before the dialog is created, because
 * onCreate passes the list to the wheel, and before setSelectedItem, which indexes into it.
 */
package picker.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.prirotix.guardian.R;
import com.fenlatra.base.BaseDialog;

import java.util.List;

import com.fenlatra.util.ScreenUtils;

public class SinglePickerDialog extends BaseDialog {
    private WheelPicker wheelPicker;
    private String selectedItem;
    private OnItemSelectedListener listener;
    private List<String> items;

    public SinglePickerDialog(Context context) {
        super(context);
    }

    private void initWheelPicker(){
        // This view is the one control that reports and closes; dismissLoading always delivers
        // selectedItem before dismissing.
        TextView cancel = findViewById(R.id.confirm_loading_confirm);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissLoading();
            }
        });
        wheelPicker =  findViewById(R.id.wheel_single);
        wheelPicker.setItemTextColor(0xffcccccc);
        wheelPicker.setSelectedItemTextColor(0xff666666);
        //选中项的高度线显示
        wheelPicker.setIndicator(true);
        //高度线高度大小
        wheelPicker.setIndicatorSize(ScreenUtils.dpToPx(getContext(),1.0F));
        //高度线颜色
        wheelPicker.setIndicatorColor(0xffe3e3e3);
        //字体大小
        wheelPicker.setItemTextSize(ScreenUtils.dpToPx(getContext(),21));
        //设置是否是弧形显示
        wheelPicker.setCurved(false);
        //设置是否循环滚动
        wheelPicker.setCyclic(false);
        wheelPicker.setVisibleItemCount(5);
        wheelPicker.setAtmospheric(true);
        wheelPicker.setData(items);
        wheelPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {

                // Only a settled selection updates selectedItem; if the user never scrolls, it
                // keeps the value from setSelectedItem, or null if that was never called.
                selectedItem = (String) wheelPicker.getData().get(position);

            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });
    }

    public void dismissLoading() {
        // selectedItem can be null here when no initial choice was set and the wheel never settled
        // on an item.
        if(listener!=null){
            listener.onItemSelected(selectedItem);
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.style_dialog_single_wheel_picker);
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setLayout(getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnim);
        initWheelPicker();
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setSelectedItem(String selected) {

        int index = 0;
        // Empty or unknown values fall back to the first item; for items [a, b, c] and selected
        // "x", index stays 0 and selectedItem becomes "a". An empty list makes items.get(0) throw.
        if (TextUtils.isEmpty(selected) || items.indexOf(selected) == -1) {
            index = 0;
        } else {
            index = items.indexOf(selected);
        }
        final int position = index;

        // The wheel move is deferred 200 ms on the calling thread's Looper while selectedItem is
        // set at once, so a confirm inside that window already reports the new value; the wheel
        // must have been created by the time the runnable runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                wheelPicker.setSelectedItemPosition(position);
            }
        }, 200);
        selectedItem = items.get(index);
    }


    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }


    public interface OnItemSelectedListener {
        void onItemSelected(String selectedItem);
    }

}
