/*
 * A single-choice list of numbers whose range and title depend on an integer type in the launching
 * intent; it returns the chosen number when the user leaves. initView builds the adapter over the
 * activity's list, wires item clicks to move the selection, and calls showItems. showItems copies
 * in the built items and preselects the entry that matches the incoming content. Going back, from
 * the title bar or the system, puts the selected text in the result under "content" with RESULT_OK
 * before finishing.
 */
package com.prirotix.guardian.ui.edit.singleSelect;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RecyclerBinding;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.systemHelper.DividerItemDecoration;

import java.util.ArrayList;

public class SingleSelectEditActivity extends BaseTitleBarActivity {

    SingleSelectEditAdapter adapter;

    public static Intent createIntent(Activity activity,int type,String content){
        Intent intent = new Intent(activity, SingleSelectEditActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("content",content);
        return intent;
    }

    private RecyclerBinding binding;
    private ArrayList<SingleSelectItem> items;
    private String initialContent;

    /**
     * Types 1, 3 and 4 give "1" to "300", and type 2 gives "1" to "999". Any other type yields an
     * empty list.
     */
    public ArrayList<SingleSelectItem> buildItems(int type){
        ArrayList<SingleSelectItem> items =  new ArrayList<>();
        if (type == 1) {
            for (int d = 1; d <= 300; ++d) {
                items.add(new SingleSelectItem(String.valueOf(d)));
            }
        }
        if (type == 2) {
            for (int d = 1; d <= 999; ++d) {
                items.add(new SingleSelectItem(String.valueOf(d)));
            }
        }
        if (type == 3 || type == 4) {
            for (int d = 1; d <= 300; ++d) {
                items.add(new SingleSelectItem(String.valueOf(d)));
            }
        }
        return items;
    }

    @Override
    protected void onBackClick() {
        onBackPressed();
    }

    public void initView(){
        int type = getIntent().getIntExtra("type",0);
        initialContent = getIntent().getStringExtra("content");
        if (type == 1) {
            setTitle(R.string.height);
        }
        if (type == 2) {
            setTitle(R.string.weight);
        }
        if (type == 3) {
            setTitle(R.string.target_weight);
        }
        if ( type == 4) {
            setTitle(R.string.target_desired);
        }
        items = new ArrayList<>();
        // The adapter is given items, which showItems later clears and refills in place instead of
        // assigning a new list.
        adapter = new SingleSelectEditAdapter(this,items);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this));
        binding.recyclerView.setAdapter(adapter);
        // Clicking the row that is already selected does nothing. Any other row moves the radio
        // mark, and every row is redrawn.
        adapter.setOnItemClickListener((position, item) -> {
            if (adapter.getSelectedPosition() != position) {
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
            }
        });
        showItems(buildItems(type));
    }

    @Override
    public void onBackPressed() {
        // When the position is out of range, for example with the empty list an unknown type
        // produces, no result is set and the caller gets the activity's default canceled result.
        int position = adapter.getSelectedPosition();
        if (position >= 0 && position <adapter.getItems().size()) {
            initialContent = items.get(position).text;
            Intent data = new Intent().putExtra("content",initialContent);
            setResult(RESULT_OK,data);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_select_edit);
        setFullScreenStableDarkMode(true);
        binding = (RecyclerBinding) getBinding();
        initView();
    }
    /**
     * Null input leaves the list untouched. The content is matched by exact text: content "170"
     * with type 1 selects index 169 and scrolls there. Empty or unmatched content selects index 0.
     */
    public void showItems(ArrayList<SingleSelectItem> items){
        if (items == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        boolean found = false;
        int i=0;
        if (!TextUtils.isEmpty(initialContent)) {
            for (i=0;i<this.items.size();i++){
                SingleSelectItem s = this.items.get(i);
                if (s.text.equals(initialContent)) {
                    found = true;
                    break;
                }
            }
        }
        if (found) {
            adapter.setSelectedPosition(i);
        }else{
            adapter.setSelectedPosition(0);
            // After a search that finds nothing, the loop leaves i at the list size, so i is reset
            // to 0 before scrolling.
            i=0;
        }
        adapter.notifyDataSetChanged();
        binding.recyclerView.scrollToPosition(i);
    }
}
