// Stand-in for MobTech SMSSDK's country picker (cn.smssdk.gui.CountryPage), which is not served:
// a list of SMSSDK's countries; the one picked goes to the caller's onResult as "page" 1 and its
// "id".
package cn.smssdk.gui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.mob.tools.FakeActivity;

import java.util.HashMap;

import cn.smssdk.SMSSDK;

public class CountryPage extends FakeActivity {
    private static final String[] IDS = {"42", "43", "44", "45", "1", "2", "3", "4", "5"};
    private String countryId;

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void showForResult(Context context, Intent intent, FakeActivity resultReceiver) {
        String[] names = new String[IDS.length];
        int checked = -1;
        for (int i = 0; i < IDS.length; i++) {
            String[] country = SMSSDK.getCountry(IDS[i]);
            names[i] = country[0] + " +" + country[1];
            if (IDS[i].equals(countryId)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    dialog.dismiss();
                    countryId = IDS[which];
                    HashMap<String, Object> result = new HashMap<>();
                    result.put("page", 1);
                    result.put("id", countryId);
                    resultReceiver.onResult(result);
                })
                .show();
    }
}
