/*
 * Fetches paged ECG records and groups them by month for the record list, and loads one ECG sample
 * file for the analysis view. fetchRecords turns a flat page of records into month groups and
 * publishes them through recordsLoaded and monthRecords. loadEcgFile parses a local text file if
 * one exists. Otherwise it downloads the file, writes it to a cache file, copies it to the local
 * path and then parses it. Either way, the result is published through ecgFileLoaded and ecgData.
 */
package com.prirotix.guardian.ui.activity.ecg;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.fenlatra.util.FileUtils;
import com.prirotix.guardian.util.DateUtil;

import com.prirotix.guardian.app.StoragePaths;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.base.UserPageRequest;
import com.prirotix.guardian.entity.ecg.ECGRecordDTO;
import com.prirotix.guardian.entity.ecg.ECGRecordMonth;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.fenlatra.view.healthy.EcgView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class EcgViewModel extends BasePupilViewModel {


    /**
     * Set true when a page arrives and false on a request error. The list screen uses it only to
     * stop its loading indicator.
     */
    MutableLiveData<Boolean> recordsLoaded = new MutableLiveData<>();
    /**
     * Each emission holds one page of month groups, in the order the records arrived. A page with
     * no records gives an empty list.
     */
    MutableLiveData<ArrayList<ECGRecordMonth>> monthRecords = new MutableLiveData<>();

    /**
     * Posted false on every failure path of loadEcgFile: parse failure, save failure, copy failure
     * or download error. Posted true only alongside ecgData.
     */
    MutableLiveData<Boolean> ecgFileLoaded = new MutableLiveData<>();
    MutableLiveData<EcgView.EcgData> ecgData = new MutableLiveData<>();

    public EcgViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchRecords(int startIndex) {
        // startIndex is the offset of the first record to request for the current pupil.
        addCompositeDisposable(GuardianApi3.getEcgRecords(new UserPageRequest(getPupilId(), startIndex)).subscribe(BaseHttpResponse -> {

            // Set before grouping, so the indicator stops whether or not the page contains
            // records.
            recordsLoaded.setValue(true);
            ArrayList<ECGRecordMonth> list = new ArrayList<>();
            ArrayList<ECGRecordDTO> ecgRecords = BaseHttpResponse.Data;

            // Group consecutive records by the month they belong to
            if (ecgRecords != null && ecgRecords.size() > 0) {
                ECGRecordMonth month = new ECGRecordMonth();
                month.list = new ArrayList<>();
                // Record Time is in seconds, so it is multiplied by 1000 before being reduced to
                // the start of its month.
                month.MonthTime = DateUtil.startOfMonthMillis(ecgRecords.get(0).Time * 1000L);
                month.list.add(ecgRecords.get(0));
                list.add(month);

                if (ecgRecords.size() > 1) {
                    for (int i = 1; i < ecgRecords.size(); i++) {
                        long monthTime = DateUtil.startOfMonthMillis(ecgRecords.get(i).Time * 1000L);
                        // Only adjacent records are merged. For example, records from March, March
                        // and February give two groups, while March, February, March gives three
                        // groups.
                        if (monthTime == month.MonthTime) {
                            month.list.add(ecgRecords.get(i));
                        } else {
                            month = new ECGRecordMonth();
                            month.MonthTime = monthTime;
                            month.list = new ArrayList<>();
                            month.list.add(ecgRecords.get(i));
                            list.add(month);
                        }
                    }
                }
            }
            // postValue is used, so the emission reaches observers on the main thread after this
            // callback returns.
            monthRecords.postValue(list);
        }, new ErrorConsumer(){
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
                recordsLoaded.setValue(false);
            }
        }));
    }

    public void loadEcgFile(String fileName) {
        // Local ECG files live under FILE_DIR/ecg with a .txt suffix. The download path checks for
        // this same file.
        File file = new File(StoragePaths.FILE_DIR + "/ecg/" + fileName + ".txt");
        if (file.exists()) {
            EcgView.EcgData data = parseEcgFile(file);
            if (data != null) {
                ecgFileLoaded.postValue(true);
                ecgData.postValue(data);
            } else{
                ecgFileLoaded.postValue(false);
            }
        } else {
            // Download into the cache first, then copy to the local ECG file
            addCompositeDisposable(GuardianApi3.fetchFileBytes(fileName)
                    .subscribe(body -> {
                        byte[] bytes = body.bytes();
                        // The download is staged in the cache directory without the .txt suffix
                        // and copied to the local path only after the write succeeds.
                        File tempFile = new File(StoragePaths.CACHE_DIR + "/ecg", fileName);
                        boolean savedResult = saveEcgFile(bytes, tempFile);
                        if (savedResult) {
                            boolean copySuccess = FileUtils.copyFile(tempFile, file);
                            if (copySuccess) {
                                EcgView.EcgData data = parseEcgFile(file);
                                if (data != null) {
                                    ecgFileLoaded.postValue(true);
                                    ecgData.postValue(data);
                                } else {
                                    ecgFileLoaded.postValue(false);
                                }
                            } else{
                                ecgFileLoaded.postValue(false);
                            }
                        } else {
                            ecgFileLoaded.postValue(false);
                        }
                    }, new ErrorConsumer(){
                        @Override
                        public void accept(Throwable throwable) {
                            super.accept(throwable);
                            ecgFileLoaded.postValue(false);
                        }
                    }));
        }
    }

    /**
     * Returns null when the file has no lines or when anything throws, including a line that is
     * not an integer.
     */
    private EcgView.EcgData parseEcgFile(File file) {
        EcgView.EcgData ecgData = null;
        ArrayList<Integer> datas = new ArrayList<>();
        try {
            logInfo(tag, "开始" + System.currentTimeMillis());
            FileInputStream fis = new FileInputStream(file);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fis));
            String readString = null;
            int resultCount = 0;
            try {
                // One sample value per line
                while ((readString = bufferedReader.readLine()) != null) {
                    // A blank or non-numeric line makes parseInt throw. This ends the whole parse
                    // and returns null, not a partial result.
                    int value = Integer.parseInt(readString);
                    datas.add(value);
                    resultCount += value;
                }
            } finally {
                fis.close();
                bufferedReader.close();
            }

            if (!datas.isEmpty()) {
                ecgData = new EcgView.EcgData();
                // Integer division: samples 10, 20 and 25 sum to 55, and 55 / 3 gives an average
                // of 18.
                ecgData.average = resultCount / datas.size();
                // The sample rate is fixed at 500 for every file rather than read from the file.
                ecgData.sampleRate = 500;
                ecgData.values = datas;
            }
            logInfo(tag, "结束" + System.currentTimeMillis());

            return ecgData;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ecgData;
    }

    private boolean saveEcgFile(byte[] bytes, File targetFile) {
        // An existing file is deleted before it is rewritten. Otherwise the parent directory is
        // created, because the cache ecg folder may not exist yet.
        if (targetFile.exists()) {
            targetFile.delete();
        } else {
            File dir = targetFile.getParentFile();
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(targetFile);
            fos.write(bytes);
            fos.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // A failed write removes the partial file, so a later call does not find a truncated
            // download.
            FileUtils.deleteFile(targetFile);
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }

            return false;
        }
    }
}
