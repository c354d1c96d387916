/*
 * Collects two text fields for a new guardian contact, submits them through PupilContactEditModel,
 * and closes once the model reports success. The title-bar submit button starts disabled and is
 * then driven by a combined stream of both fields. The back key asks for confirmation once either
 * field holds text. onCreate must assign rightButton and binding before initViewModel, because the
 * stream subscription reads both.
 */
package com.prirotix.guardian.ui.activity.watch.guardian;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import rx.core.widget.RxTextView;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.EditPairBinding;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.fenlatra.base.BaseTitleBarActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AddPupilContactActivity extends BaseTitleBarActivity {
    private EditPairBinding binding;
    private TextView rightButton;
    PupilContactEditModel viewModel;
    private ConfirmDialog dialog;

    /**
     * Built on first use and reused afterwards; only the onCancel callback closes the screen,
     * while onConfirm leaves the user on the form.
     */
    private void showExitDialog() {
        if (dialog == null) {
            dialog = new ConfirmDialog(this, 0);
            dialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {
                    AddPupilContactActivity.this.finish();
                }
            });
        }
        dialog.show();
    }

    @Override
    protected void onRightClick() {
        submit();
    }

    public void closeOnSuccess() {
        finish();
    }

    public void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(PupilContactEditModel.class);
        // Only true closes the screen; a false value after a failed request keeps the typed input
        // so it can be submitted again.
        viewModel.addSuccess.observe(this, b -> {
            if(b){
                closeOnSuccess();
            }
        });
        //感受RxJava通道组合的威力 combineLatest
        Observable<CharSequence> obPhone = RxTextView.textChanges(binding.editFirst);
        Observable<CharSequence> obPassWord = RxTextView.textChanges(binding.editSecond);
        // editSecond is the first source (p) and editFirst the second (n). The button is enabled
        // when editSecond has at least six trimmed characters and editFirst is not blank: n "Ann"
        // with p "12345" stays disabled, and p "123456" enables it. combineLatest emits only after
        // both fields have emitted once.
        Observable.combineLatest(obPassWord, obPhone, (p, n) -> {
            return (p.toString().trim().length() >= 6 && !TextUtils.isEmpty(n.toString().trim()));
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    rightButton.setEnabled(b);
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * Trimmed editFirst goes in as the first argument and trimmed editSecond as the second; the
     * outcome comes back through addSuccess.
     */
    public void submit() {
        String phone = binding.editFirst.getText().toString().trim();
        String other = binding.editSecond.getText().toString().trim();
        viewModel.addGuardian(phone, other);
    }

    @Override
    public void onBackPressed() {
        String phone = binding.editFirst.getText().toString().trim();
        String other = binding.editSecond.getText().toString().trim();
        // Whitespace-only input counts as empty, so it leaves without the dialog.
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(other)) {
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guarding_add_edit);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.guardian_add_title);
        rightButton = addRightText(getString(R.string.submit), false);
        rightButton.setEnabled(false);
        binding = (EditPairBinding) getBinding();
        initViewModel();
    }
}
