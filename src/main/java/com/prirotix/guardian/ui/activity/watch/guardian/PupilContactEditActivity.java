/*
 * Edits an existing guardian contact passed in as a serialized GuardianBean under the "bean"
 * extra, using the same layout, validation rule and exit dialog as the add screen. onCreate wires
 * the submit button to a combined stream of both fields and calls loadGuardian last, once the
 * binding and the subscription are in place. Saving writes the trimmed values into that same bean,
 * sends the update through PupilContactEditModel and closes when updateSuccess turns true. The
 * list screen later receives the changed bean through an event.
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
import com.prirotix.guardian.entity.GuardianBean;
import com.fenlatra.base.BaseTitleBarActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PupilContactEditActivity extends BaseTitleBarActivity {
    private EditPairBinding binding;
    private TextView rightButton;
    PupilContactEditModel viewModel;
    private ConfirmDialog dialog;
    private GuardianBean guardian;

    /**
     * Created once and reused; the onCancel callback finishes the screen and onConfirm keeps it
     * open.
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
                    PupilContactEditActivity.this.finish();
                }
            });
        }
        dialog.show();
    }

    @Override
    protected void onRightClick() {
        saveGuardian();
    }

    /**
     * editFirst receives the name and editSecond the phone number, with null becoming an empty
     * string. The bean kept here is compared in onBackPressed and modified by saveGuardian.
     */
    public void loadGuardian() {
        guardian = (GuardianBean) getIntent().getSerializableExtra("bean");
        binding.editSecond.setText(guardian.getPhoneNumber() == null ? "" : guardian.getPhoneNumber());
        binding.editFirst.setText(guardian.getName() != null ? guardian.getName() : "");
    }

    /**
     * The bean is changed in place before the request goes out, so after any save attempt
     * onBackPressed compares against the new values and leaves without asking.
     */
    public void saveGuardian() {
        String phone = binding.editFirst.getText().toString().trim();
        String other = binding.editSecond.getText().toString().trim();
        guardian.setName(phone);
        guardian.setPhoneNumber(other);
        viewModel.updateGuardian(guardian, phone, other);
    }

    public void closeOnSuccess() {
        finish();
    }

    @Override
    public void onBackPressed() {
        String phone = binding.editFirst.getText().toString().trim();
        String other = binding.editSecond.getText().toString().trim();
        // Back leaves at once only when both trimmed fields equal the bean's name and phone number
        // exactly, a null value counting as empty. Any difference asks first.
        if (phone.equals(guardian.getName() == null ? "" : guardian.getName())
                && other.equals(guardian.getPhoneNumber() == null ? "" : guardian.getPhoneNumber())) {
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
        setTitle(R.string.guardian_edit_title);
        rightButton = addRightText(getString(R.string.submit), false);
        rightButton.setEnabled(false);
        binding = (EditPairBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(PupilContactEditModel.class);
        // Only true closes the screen; false keeps it open for another attempt.
        viewModel.updateSuccess.observe(this, b -> {
            if (b) {
                closeOnSuccess();
            }
        });
        //感受RxJava通道组合的威力 combineLatest
        Observable<CharSequence> obPhone = RxTextView.textChanges(binding.editFirst);
        Observable<CharSequence> obPassWord = RxTextView.textChanges(binding.editSecond);
        // p is editSecond (phone number) and n is editFirst (name). The button is enabled only
        // when the number has six or more trimmed characters and the name is not blank: name "Ann"
        // with number "12345" stays disabled.
        Observable.combineLatest(obPassWord, obPhone, (p, n) -> {
            return (p.toString().trim().length() >= 6 && !TextUtils.isEmpty(n.toString().trim()));
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    rightButton.setEnabled(b);
                }, throwable -> {
                    throwable.printStackTrace();
                });
        // Runs after the validation subscription because it writes into both fields.
        loadGuardian();
    }
}
