/*
 * A one-line text editing screen whose title, length limit and quick-fill chips depend on an
 * integer type in the launching intent, and which returns the edited text. createIntent packs the
 * type and the starting content. onCreate adds the confirm button and a text watcher, then
 * applyType reads the extras, sets the title and limit, installs the length filter and fills in
 * the starting text. The confirm button is enabled only while the trimmed text is non-empty.
 */
package com.prirotix.guardian.ui.edit.singleEditText;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.chip.Chip;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ChipGroupBinding;
import com.fenlatra.base.BaseTitleBarActivity;

public class SingleEditTextActivity extends BaseTitleBarActivity {
    private TextView confirmButton;
    private ChipGroupBinding binding;

    public static Intent createIntent(Context context, int type,String content){
        Intent intent = new Intent(context,SingleEditTextActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("content",content);
        return intent;
    }

    /**
     * The default limit is 20 characters. applyType lowers it to 16 for types 2 and 4 and to 10
     * for type 3, and it must do so before the length filter is built from it.
     */
    int maxLength = 20;

    /**
     * Null or empty text is ignored. The cursor moves to the end only when the text fits the
     * limit, because the length filter keeps at most maxLength characters, and a selection index
     * past the stored text would be out of range.
     */
    public void fillText(CharSequence text){
        if (!TextUtils.isEmpty(text)) {
            binding.inputText.setText(text);
            if (text.length() <= maxLength) {
                binding.inputText.setSelection(text.length());
            }
        }
    }

    @Override
    protected void onRightClick() {
        // The text is returned as typed, untrimmed, even though the enable check looks at the
        // trimmed text.
        Intent intent = new Intent().putExtra("content",binding.inputText.getText().toString());
        setResult(RESULT_OK,intent);
        finish();
    }

    public void applyType(){
        int type = getIntent().getIntExtra("type",0);
        String content = getIntent().getStringExtra("content");
        // Any type outside 1 to 4, including the default 0, keeps the base title and the
        // 20-character limit.
        if (type == 1) {
            setTitle(R.string.nickname);
        }
        if (type == 2) {
            setTitle(R.string.signature);
            maxLength = 16;
        }

        if (type == 3) {
            setTitle(R.string.age);
            maxLength = 10;
            binding.chipGroup.setVisibility(View.VISIBLE);
            // For type 3 each of the four chips fills the field with its own label through
            // fillText, so a long label is cut to 10 characters.
            Chip[] chips = new Chip[] {
                    binding.chipOne,
                    binding.chipTwo,
                    binding.chipThree,
                    binding.chipFour
            };
            for (Chip chip : chips){
                chip.setOnClickListener(v -> {
                    CharSequence text = ((Chip) v).getText();
                    fillText(text);
                });
            }
        }

        if (type == 4) {
            setTitle(R.string.signature);
            maxLength = 16;
        }
        binding.inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        fillText(content);
    }


    @Override
    protected void onCreate(@Nullable android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_edit_text);
        setFullScreenStableDarkMode(true);
        confirmButton = addRightText(getString(R.string.button_text_confirm),false);
        confirmButton.setEnabled(false);

        binding = (ChipGroupBinding) getBinding();
        binding.chipGroup.setVisibility(View.GONE);
        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString().trim();
                if (TextUtils.isEmpty(text)) {
                    confirmButton.setEnabled(false);
                }else{
                    confirmButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Returning true marks the Done action and the Enter key as handled, so the editor does no
        // further processing for them.
        binding.inputText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                return true;
            }
            if (event!= null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                return true;
            }
            return false;
        });


        // This runs last because it needs the binding and the watcher in place. Filling non-blank
        // starting content fires the watcher, which enables the confirm button.
        applyType();
    }
}
