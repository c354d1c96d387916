/*
 * Lets the user add a pupil by entering a name and a code, with the first field prefilled from the
 * "phone" extra. That extra is the scanned QR text passed by AddPupilNewActivity. Submit is
 * enabled only while the second field is non-blank. It sends both fields to the view model, which
 * reports success through its loading LiveData, and this screen then closes. Pressing back always
 * shows a confirm dialog, and choosing cancel closes the screen.
 */
package com.prirotix.guardian.ui.activity.editPupil;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;

import rx.core.widget.RxTextView;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.EditFormBinding6;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.fenlatra.base.BaseTitleBarActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AddPupilByQRCodeActivity extends BaseTitleBarActivity {

    private EditFormBinding6 binding;
    AddPupilByQRCodeViewModel viewModel;
    private ConfirmDialog exitDialog;

    public void initListeners() {
        binding.submitButton.setOnClickListener(view -> submit());
    }

    public void submit() {
        String name = binding.inputOne.getText().toString();
        String code = binding.inputTwo.getText().toString();
        viewModel.addPupil(name, code);
    }

    @Override
    public void onBackPressed() {
        exitDialog.show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_pupillus_activity_qr_code);
        setFullScreenStableDarkMode(true);
        binding = (EditFormBinding6) getBinding();
        viewModel = ViewModelProviders.of(this).get(AddPupilByQRCodeViewModel.class);
        // The view model posts true to loading only after a successful add, so true here means the
        // pupil was added.
        viewModel.getLoading().observe(this, aBoolean -> {
            if (aBoolean) {
                finish();
            }
        });
        setTitleText(getString(R.string.add_pupil));

        String phone = getIntent().getStringExtra("phone");

        binding.inputOne.setText(phone);
        // Re-evaluated whenever either field changes. Only the trimmed length of the second field
        // decides whether submit is enabled.
        Observable.combineLatest(RxTextView.textChanges(binding.inputOne),
                RxTextView.textChanges(binding.inputTwo),
                (a, b) -> {
                    if (a.length() >= 6) {
                        a.length();
                    }
                    return b.toString().trim().length() > 0;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            if (aBoolean) {
                binding.submitButton.setEnabled(true);
            } else {
                binding.submitButton.setEnabled(false);
            }
        }, Throwable::printStackTrace);

        // Created in onCreate, so onBackPressed can always show it.
        exitDialog = new ConfirmDialog(this, 0);
        exitDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onConfirm() {

            }
        });
        initListeners();
    }
}
