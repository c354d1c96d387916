/*
 * Lets the user choose a start and end date on a calendar list and returns them as startDate and
 * endDate extras with RESULT_OK. A selection whose end date is in the future is refused with a
 * toast, and the screen stays open.
 */
package com.prirotix.guardian.ui.activity.medicalReport;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.CalendarBinding;
import com.prirotix.guardian.util.DateUtil;
import com.example.bao.calendarlist.CalendarList;
import com.fenlatra.base.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DatePeriodPickActivity extends BaseActivity {
    private CalendarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_period_pick);
        setFullScreenStableDarkMode(true);
        binding = (CalendarBinding) getBinding();
        // Sets the content view's height from getCalendarHeight before the list is used.
        binding.contentView.getLayoutParams().height = getCalendarHeight();

        binding.calendarList.setOnDateSelected(new CalendarList.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String mdStartTime, String mdEndTime) {
                try {
                    // The end date parses to midnight, so choosing today passes the check while
                    // any later day fails.
                    long dateVal = dateFormat.parse(mdEndTime).getTime();
                    if(dateVal > System.currentTimeMillis()) {
                        Toast.makeText(DatePeriodPickActivity.this,"请不要选择将来的时间！",Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The trend screens' onActivityResult reads these extras under the same keys.
                    setResult(RESULT_OK, new Intent().putExtra("startDate", mdStartTime)
                            .putExtra("endDate", mdEndTime));
                    finish();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Field initializers run at construction, so this format exists before onCreate registers the
     * listener that uses it.
     */
    SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy/MM/dd");
}
