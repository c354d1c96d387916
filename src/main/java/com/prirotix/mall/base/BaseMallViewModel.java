/*
 * View-model base for mall screens that adds access to the mall data helper on top of
 * BaseViewModel.
 */
package com.prirotix.mall.base;

import android.app.Application;
import android.support.annotation.NonNull;

import mall.core.data.remote.helper.MallDataHelper;

import com.fenlatra.base.BaseViewModel;

public class BaseMallViewModel extends BaseViewModel {

    public BaseMallViewModel(@NonNull Application application) {
        super(application);
    }

    public MallDataHelper getDataHelper(){
        // Fetched on each call, not cached in a field.
        return MallDataHelper.getInstance();
    }
}
