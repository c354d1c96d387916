/*
 * Lets the search screen make a pupil the current one by passing it to the user manager obtained
 * from the base view model.
 */
package com.prirotix.guardian.ui.activity.searchPupil;

import android.app.Application;
import android.support.annotation.NonNull;

import com.prirotix.guardian.entity.Pupil;
import com.fenlatra.base.BaseViewModel;

public class SearchPupilViewModel extends BaseViewModel {
    public SearchPupilViewModel(@NonNull Application application) {
        super(application);
    }

    public void selectPupil(Pupil pupil) {
        getUserManager().setCurrentPupil(pupil);
    }
}
