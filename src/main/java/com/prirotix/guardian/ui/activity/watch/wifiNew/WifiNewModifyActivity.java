/*
 * Form for adding a Wi-Fi entry, or for editing one passed in as a serialized "bean" extra, with
 * name, encryption type and password fields. The name can be typed or taken from
 * WifiNewSearchActivity's result, and the encryption type comes from a radio dialog. A combined
 * text stream enables the save text only while the inputs are valid. Saving calls addWifi or
 * updateWifi on WifiNewModifyViewModel and disables the button until a result arrives; success
 * finishes the activity and failure re-enables the button.
 */
package com.prirotix.guardian.ui.activity.watch.wifiNew;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.InputFormBinding2;
import com.prirotix.guardian.entity.WifiBean;
import com.prirotix.guardian.helper.PasswordToggle;
import rx.core.widget.RxTextView;
import com.fenlatra.base.BaseTitleBarActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class WifiNewModifyActivity extends BaseTitleBarActivity {

    private InputFormBinding2 binding;

    private WifiNewModifyViewModel viewModel;

    /**
     * Encryption code sent to the server. Radio indexes 0 and 1 map to codes 0 and 1, higher
     * indexes to index plus one. Code 0 means no password is needed.
     */
    private int encryptType = 10;

    private WifiBean editingBean;

    private AlertDialog encryptDialog;

    private void setupListeners() {
        binding.editTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // If the password field was empty before this change, the toggle image is made
                // visible.
                if (s.toString().isEmpty()) {
                    binding.imageView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.textTwo.setOnClickListener(v -> {
            // Request code 1 is checked in onActivityResult to read back the picked network.
            startActivityForResult(new Intent(this, WifiNewSearchActivity.class), 1);
        });

        binding.relativeLayout.setOnClickListener(v -> {
            showEncryptDialog();
        });

        binding.textThree.setOnClickListener(v -> {
            String name = binding.editOne.getText().toString();
            String password = binding.editTwo.getText().toString();

            // Without an editingBean the form adds a new entry; otherwise the same bean object is
            // changed and sent, and that object is also what the list receives through the update
            // event.
            if (editingBean == null) {
                viewModel.addWifi(name, encryptType, password);
            } else {
                editingBean.Name = name;
                editingBean.EncryptType = encryptType;
                editingBean.Password = password;
                viewModel.updateWifi(editingBean);
            }

            // Stays disabled until the view model answers, so one tap sends one request.
            binding.textThree.setEnabled(false);
        });

    }

    private void showEncryptDialog() {
        if (encryptDialog == null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            View alertView = LayoutInflater.from(this).inflate(R.layout.dialog_label_select, null);

            RadioGroup group = alertView.findViewById(R.id.radioGroup);

            encryptDialog = builder.setView(alertView).create();

            group.setOnCheckedChangeListener((group1, checkedId) -> {
                // The checked child's index lines up with WifiBean.encryptTypes; for example, the
                // third radio gives index 2, label encryptTypes[2] and code 3.
                int checkedItemId = group1.indexOfChild(group1.findViewById(checkedId));
                binding.textOne.setText(WifiBean.encryptTypes[checkedItemId]);
                encryptType = checkedItemId > 1 ? checkedItemId + 1 : checkedItemId;
                // Both branches set the password text, the second to its own value, so textChanges
                // emits again and the save check re-runs with the new encryptType.
                if (encryptType == 0) {
                    binding.linearLayout.setVisibility(View.GONE);
                    binding.editTwo.setText("");
                } else {
                    binding.linearLayout.setVisibility(View.VISIBLE);
                    Editable text = binding.editTwo.getText();
                    binding.editTwo.setText(text);
                }

                // The dialog is kept and shown again on later taps, so here it is only dismissed.
                if (encryptDialog.isShowing()) {
                    encryptDialog.dismiss();
                }
            });

            encryptDialog.show();

        } else if (!encryptDialog.isShowing()) {
            encryptDialog.show();
        }
    }

    public void observeViewModel() {
        PasswordToggle.bindPasswordToggle(binding.imageView, binding.editTwo);

        // Save is enabled only when the name is not empty and, unless encryptType is 0, the
        // password is not empty either; encryptType is read each time the check runs.
        Observable.combineLatest(
                RxTextView.textChanges(binding.editOne),
                RxTextView.textChanges(binding.editTwo),

                (name, password) -> {
                    if (name.toString().isEmpty()) {
                        return false;
                    }

                    if (encryptType == 0) {
                        return true;
                    }

                    return !password.toString().isEmpty();
                }
        ).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> binding.textThree.setEnabled(b));


        // Shared by add and update: true closes the form, and false re-enables the save text for
        // another try.
        Observer<Boolean> observer = success -> {
            if (success) {
                finish();
            } else {
                // 上传密码失败
                binding.textThree.setEnabled(true);
            }
        };

        viewModel.updateSucceeded.observe(this, observer);

        viewModel.addSucceeded.observe(this, observer);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The search screen returns a ScanResult under "bean"; only its SSID is used, as the name.
        if (resultCode == RESULT_OK && requestCode == 1) {

            // 返回选择的wifi对象
            ScanResult bean = data.getParcelableExtra("bean");
            if (bean != null) {
                binding.editOne.setText(bean.SSID);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wifi_new_modify);

        setFullScreenStableDarkMode(false);

        binding = (InputFormBinding2) getBinding();

        viewModel = ViewModelProviders.of(this).get(WifiNewModifyViewModel.class);

        // A bean in the intent puts the screen in edit mode.
        editingBean = (WifiBean) getIntent().getSerializableExtra("bean");

        if (editingBean == null) {
            setTitle(R.string.title_wifi_name);
            // Add mode starts with save disabled until the name, and a password when one is
            // required, are filled in.
            binding.textThree.setEnabled(false);
        } else {
            setTitle(R.string.lbl_wifi_name_edit);
            binding.editOne.setText(editingBean.Name);
            encryptType = editingBean.EncryptType;
            if (encryptType == 0) {
                binding.linearLayout.setVisibility(View.GONE);
            }
            // Reverses the radio mapping: code 3 shows encryptTypes[2], while codes 0 and 1 show
            // their own index.
            binding.textOne.setText(WifiBean.encryptTypes[encryptType > 1 ? encryptType - 1 : encryptType]);
            binding.editTwo.setText(editingBean.Password);
            binding.textThree.setEnabled(true);
        }

        // Listeners and observers are attached after the fields are filled.
        setupListeners();

        observeViewModel();
    }
}
