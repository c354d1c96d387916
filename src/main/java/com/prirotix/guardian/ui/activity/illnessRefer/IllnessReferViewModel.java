/*
 * Loads illness-reference data from HealthApi and exposes it to the screen. Body parts and
 * departments are copied into plain lists that callers read directly. The three sickness list
 * loaders all flatten grouped responses into one list posted to sicknesses, and loadSicknessDetail
 * posts to sicknessDetail. Each sickness and detail request also posts to the one shared
 * loadResult flag, true on success and false on failure, so an observer of loadResult cannot tell
 * which request finished. Each subscription is handed to addCompositeDisposable from the base view
 * model.
 */
package com.prirotix.guardian.ui.activity.illnessRefer;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.HealthApi;
import com.prirotix.guardian.data.http.request.FindByBodyIdDTO;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.sickness.BodypartsClassify;
import com.prirotix.guardian.entity.sickness.DepartmentDTO;
import com.prirotix.guardian.entity.sickness.SicknessDTO;
import com.prirotix.guardian.entity.sickness.SicknessDetailDTO;
import com.prirotix.guardian.entity.sickness.SicknessResp;
import com.fenlatra.base.BaseViewModel;

import java.util.ArrayList;

public class IllnessReferViewModel extends BaseViewModel {
    /**
     * Shared outcome flag for the sickness list and detail loads; its value reflects whichever of
     * them finished last.
     */
    MutableLiveData<Boolean> loadResult = new MutableLiveData<>();
    /**
     * Filled in place by loadBodyParts; no LiveData signals when it changes.
     */
    ArrayList<BodypartsClassify> bodyParts = new ArrayList<>();
    /**
     * Filled in place by loadDepartments with no change notification; it has the same element type
     * that the department popup's setDepartments accepts.
     */
    ArrayList<DepartmentDTO> departments = new ArrayList<>();
    /**
     * Holds the flattened result of the most recent sickness list request, of any of the three
     * kinds.
     */
    MutableLiveData<ArrayList<SicknessDTO>> sicknesses = new MutableLiveData<>();
    public MutableLiveData<SicknessDetailDTO> sicknessDetail = new MutableLiveData<>();

    public IllnessReferViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
    }

    public void loadBodyParts() {
        // On success the old entries are dropped before the new ones are added; on failure the
        // list keeps its previous content and only ErrorConsumer's handling runs.
        addCompositeDisposable(HealthApi.getBodyparts()
                .subscribe(response -> {
                    bodyParts.clear();
                    bodyParts.addAll(response.Data);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                }));
    }

    public void loadDepartments() {
        addCompositeDisposable(HealthApi.getDepartments()
                .subscribe(response -> {
                    departments.clear();
                    departments.addAll(response.Data);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * Requests the sickness list without any body part or department filter.
     */
    public void loadAllSicknesses() {
        addCompositeDisposable(HealthApi.getSicknessList()
                .subscribe(response -> {
                    // Flattens the groups: each response item contributes its BodySickness entries
                    // in order, so groups of 3 and 2 give a list of 5. A null Data or a null group
                    // contributes nothing, so a success always posts a list, possibly empty.
                    ArrayList<SicknessDTO> list = new ArrayList<>();
                    if (response.Data != null) {
                        for (SicknessResp item : response.Data) {
                            if (item.BodySickness != null) {
                                list.addAll(item.BodySickness);
                            }
                        }
                    }
                    // postValue rather than setValue lets this callback run off the main thread.
                    sicknesses.postValue(list);
                    loadResult.postValue(true);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        loadResult.postValue(false);
                    }
                }));
    }

    /**
     * bodyId and type are sent together in a FindByBodyIdDTO; the response is flattened the same
     * way as in loadAllSicknesses.
     */
    public void loadSicknessesByBodyId(int bodyId, int type) {
        addCompositeDisposable(HealthApi.findSicknessByBodyId(new FindByBodyIdDTO(bodyId, type))
                .subscribe(response -> {
                    ArrayList<SicknessDTO> list = new ArrayList<>();
                    if (response.Data != null) {
                        for (SicknessResp item : response.Data) {
                            if (item.BodySickness != null) {
                                list.addAll(item.BodySickness);
                            }
                        }
                    }
                    sicknesses.postValue(list);
                    loadResult.postValue(true);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        loadResult.postValue(false);
                    }
                }));
    }

    public void loadSicknessDetail(SicknessDTO sickness) {
        // sickness must not be null. DepartmentId picks the endpoint while both calls pass
        // DetailsId: DepartmentId 0 goes to getSicknessDetail, and any other value, such as 5,
        // goes to getSicknessDetailByCode.
        if (sickness.DepartmentId == 0) {
            addCompositeDisposable(HealthApi.getSicknessDetail(sickness.DetailsId)
                    .subscribe(response -> {
                        sicknessDetail.postValue(response.Data);
                        loadResult.postValue(true);
                    }, new ErrorConsumer() {
                        @Override
                        public void accept(Throwable throwable) {
                            super.accept(throwable);
                            loadResult.postValue(false);
                        }
                    }));
        } else {
            addCompositeDisposable(HealthApi.getSicknessDetailByCode(sickness.DetailsId)
                    .subscribe(response -> {
                        sicknessDetail.postValue(response.Data);
                        loadResult.postValue(true);
                    }, new ErrorConsumer() {
                        @Override
                        public void accept(Throwable throwable) {
                            super.accept(throwable);
                            loadResult.postValue(false);
                        }
                    }));
        }
    }

    /**
     * id is sent to getSicknessByDepartment, so it identifies a department; results are flattened
     * like the other list loads.
     */
    public void loadSicknessesByPart(int id) {
        addCompositeDisposable(HealthApi.getSicknessByDepartment(id)
                .subscribe(response -> {
                    ArrayList<SicknessDTO> list = new ArrayList<>();
                    if (response.Data != null) {
                        for (SicknessResp item : response.Data) {
                            if (item.BodySickness != null) {
                                list.addAll(item.BodySickness);
                            }
                        }
                    }
                    sicknesses.postValue(list);
                    loadResult.postValue(true);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        loadResult.postValue(false);
                    }
                }));
    }
}
