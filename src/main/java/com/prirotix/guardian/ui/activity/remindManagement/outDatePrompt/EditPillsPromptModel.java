/*
 * Sends a new or edited pill to the server and reports the outcome. addPill and updatePill share
 * one path. On success, onSaved shows a toast, sets saveResult to true and posts the list index on
 * "refresh_pills_list". On failure, SaveErrorConsumer sets saveResult to false after the base
 * error handling. The option getters feed the form's pickers with number strings.
 */
package com.prirotix.guardian.ui.activity.remindManagement.outDatePrompt;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.PillInfo;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Saves one pill of the reminder list. On success the list hears "refresh_pills_list", reloads,
 * and schedules the reminders again in the new order.
 */
public class EditPillsPromptModel extends BasePupilViewModel {

    MutableLiveData<Boolean> saveResult = new MutableLiveData<>();

    public EditPillsPromptModel(@NonNull Application application) {
        super(application);
    }

    public void addPill(Context context, PillInfo pill, int position) {
        addDisposable(GuardianApi.addPillInfo(pill)
                .subscribe(response -> onSaved(position), new SaveErrorConsumer()));
    }

    public void updatePill(Context context, PillInfo pill, int position) {
        addDisposable(GuardianApi.updatePillInfo(pill)
                .subscribe(response -> onSaved(position), new SaveErrorConsumer()));
    }

    /**
     * saveResult uses setValue, which LiveData accepts only on the main thread.
     */
    private void onSaved(int position) {
        showToastRes(R.string.save_success);
        saveResult.setValue(true);
        // The index travels with the event, so the list knows which entry was saved.
        EventBus.getDefault().post(position, "refresh_pills_list");
    }

    /**
     * Keeps ErrorConsumer's handling and adds a false result, so the form can react to a failed
     * save.
     */
    private class SaveErrorConsumer extends ErrorConsumer {
        @Override
        public void accept(Throwable throwable) {
            super.accept(throwable);
            saveResult.setValue(false);
        }
    }

    public List<String> getQuantityOptions() {
        return range(1, 50, 1);
    }

    /** Months. */
    public List<String> getUsefulLifeOptions() {
        return range(1, 60, 1);
    }

    /** Days before the due date. */
    public List<String> getRemindStartOptions() {
        return range(1, 30, 1);
    }

    public List<String> getRemindCountOptions() {
        return range(1, 10, 1);
    }

    /** Minutes between the spoken reminders. */
    public List<String> getRemindSpanOptions() {
        return range(5, 60, 5);
    }

    /**
     * The upper bound is inclusive. range(5, 60, 5) gives twelve values, "5" through "60", and a
     * to below from gives an empty list.
     */
    private static List<String> range(int from, int to, int step) {
        List<String> values = new ArrayList<>();
        for (int i = from; i <= to; i += step) {
            values.add(String.valueOf(i));
        }
        return values;
    }
}
