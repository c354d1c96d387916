/*
 * Shows one day's footprint on a Baidu map. A title-bar hour range and a calendar dialog choose
 * the time window, requestFootPrint turns that window into epoch-second bounds and asks
 * FootPrintNewViewModel to load it, and onRouteLoaded draws the points that come back. The first
 * request is sent only once the map reports that it has loaded. The shared calendar holds the
 * chosen day, and startHour and endHour hold the hour window as strings. Each request clears all
 * overlays first, so markers and lines from an earlier result do not pile up. The map view is told
 * of pause, resume and destroy along with the activity.
 */
package com.prirotix.guardian.ui.activity.footprint;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.MapBinding3;
import com.prirotix.guardian.ui.dialog.CalendarDialog;
import com.prirotix.guardian.ui.dialog.HourRangeDialog;
import com.prirotix.guardian.util.ViewBitmapUtils;
import com.prirotix.guardian.util.DateUtil;
import com.prirotix.guardian.ui.custom.view.FootPrintPopView;
import com.fenlatra.base.BaseTitleBarActivity;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

public class FootPrintNewActivity extends BaseTitleBarActivity {
    private MapBinding3 binding;
    FootPrintNewViewModel viewModel;
    /**
     * Hour bounds as decimal strings, parsed with Integer.valueOf in requestFootPrint; they start
     * as "0" and "24" and are replaced by the hour dialog.
     */
    private String startHour,endHour;
    /**
     * Marker images are rendered once in onCreate and recycled in onDestroy; every start or end
     * marker reuses them.
     */
    private Bitmap startBitmap;
    private Bitmap endBitmap;
    private HourRangeDialog timeDialog;
    /**
     * Day being shown; only its date part matters, because requestFootPrint reduces it to the
     * start of that day.
     */
    private Calendar calendar;
    /**
     * Built on the first calendar-icon tap and reused after that.
     */
    private CalendarDialog.Builder dateDialog;
    private LatLng lastPoint=null;
    private BaiduMap baiduMap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foot_print);
        setFullScreenStableDarkMode(false);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });
        binding = (MapBinding3) getBinding();
        calendar=Calendar.getInstance();
        DateUtil.newDateFormat("yyyy-MM-dd").format(calendar.getTime());
        // The default window is the whole day, 0:00 to 24:00.
        startHour= "0";
        endHour="24";
        updateTimeLabel();
        addRightIcon(R.mipmap.ic_menu_calendar);
        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftBottom);
        binding.mapView.showZoomControls(false);
        binding.mapView.showScaleControl(false);
        binding.mapView.getMap().getUiSettings().setCompassEnabled(false);
        baiduMap=binding.mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // A separate pop view is built for each marker and turned into a bitmap at once, which
        // gives one start image and one end image.
        FootPrintPopView view= new FootPrintPopView(this);
        view.setTitle(getString(R.string.footprint_start));
        view.setIcon(R.mipmap.footprint_start);
        startBitmap=ViewBitmapUtils.toBitmap(view);
        view= new FootPrintPopView(this);
        view.setTitle(getString(R.string.footprint_end));
        view.setIcon(R.mipmap.footprint_ending);
        endBitmap=ViewBitmapUtils.toBitmap(view);
        // Must run after baiduMap is set, because initViewModel registers the map-loaded callback
        // on it.
        initViewModel();
    }
    /**
     * Parses the picked yyyy-MM-dd string. A date after the current moment gets a toast and leaves
     * the dialog open; otherwise the day is stored, the dialog is closed and the footprint is
     * reloaded. A string that fails to parse only prints its stack trace.
     */
    private void handleDateSelected(String date){
        try {
            Calendar calendar2=Calendar.getInstance();
            calendar2.setTime(DateUtil.newDateFormat("yyyy-MM-dd").parse(date));
            if(calendar2.getTimeInMillis()>System.currentTimeMillis()){
                showToast(R.string.footprint_future_date);
            }else {
                calendar.setTime(calendar2.getTime());
                dateDialog.dismiss();
                requestFootPrint();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    private void requestFootPrint(){
        // Clearing first removes the previous markers and polyline before new data arrives; the
        // loading indicator is hidden later by the loading2 observer.
        baiduMap.clear();
        showLoading(false);
        // Example: with startHour "8", endHour "24" and midnight at T seconds, t1 = T + 28800 and
        // t2 = T + 86400 - 1 = T + 86399, so the range stays inside the chosen day.
        long time=DateUtil.startOfDaySeconds(calendar.getTimeInMillis());
        long t1=time+Integer.valueOf(startHour)*3600;
        long t2=time+Integer.valueOf(endHour)*3600;
        // 24点取当天最后一秒
        if ("24".equals(endHour)){
            t2-=1;
        }
        viewModel.loadFootPrint(t1,t2);
    }
    @Override
    public void onRightClick() {
        // Year and month are read from calendar only when the dialog is first built, not when it
        // is opened again.
        if (dateDialog==null){
            CalendarDialog.Builder builder = new CalendarDialog.Builder(this,true);
            builder.setMonth(calendar.get(Calendar.MONTH)+1);
            builder.setYear(calendar.get(Calendar.YEAR));
            builder.setOnDatePickedListener(this::handleDateSelected);
            builder.build();
            dateDialog=builder;
        }
        dateDialog.show();
    }

    public void initViewModel (){
        viewModel=ViewModelProviders.of(this).get(FootPrintNewViewModel.class);
        // Hides the loading indicator for either value posted: true when data arrives, false from
        // FootPrintErrorConsumer.
        viewModel.loading2.observe(this, r->hideLoading());
        viewModel.routePoints.observe(this, this::onRouteLoaded);
        // The first load starts from the map-loaded callback, so no request is sent before the map
        // has loaded.
        baiduMap.setOnMapLoadedCallback(()->{
            logInfo(tag,"onMapLoaded");
            requestFootPrint();
        });
    }

    private void updateTimeLabel(){
        // Example: "8" and "24" give the title "8:00 - 24:00".
        setTitleText(startHour + ":00 - " + endHour + ":00");
    }
    private void showTimePicker(){
        // The dialog is created once; its confirm handler stores both hours, refreshes the title
        // and reloads.
        if (timeDialog==null){
            timeDialog=new HourRangeDialog(this);
            timeDialog.setOnConfirmListener((start, end) -> {
                logInfo("city", start + " - " + end);
                startHour = start;
                endHour = end;
                updateTimeLabel();
                requestFootPrint();
            });
        }
        timeDialog.show();
        // Runs after show on every opening, so the dialog starts from the current window.
        timeDialog.setValues(startHour,endHour);
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the two marker bitmaps are recycled.
        binding.mapView.onDestroy();
        startBitmap.recycle();
        endBitmap.recycle();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    /**
     * Handles three cases. No points shows a no-data toast. One point centres the map on it at
     * zoom 15 with only a start marker. Two or more points get start and end markers, a green
     * polyline 10 wide, and a view fitted to all of the points.
     */
    public void onRouteLoaded(List<LatLng> points) {
        if (points == null || points.size() == 0) {
            showToast(R.string.footprint_no_data);
            return;
        }
        if (points.size()==1){
            //如果只有一个点，显示起点标记且居中
            lastPoint=points.get(0);
            moveToPoint(lastPoint);
            addStartMarker(lastPoint);
            return;
        }
        lastPoint = points.get(0);
        addStartMarker(lastPoint);
        addEndMarker(points.get(points.size() - 1));
        int green=getResources().getColor(R.color.footprint_route_green);
        PolylineOptions polyline = new PolylineOptions().width(10).color(green).points(points);
        baiduMap.addOverlay(polyline);
        zoomToBounds(points);
    }

    private void addEndMarker(LatLng latLng) {
        BitmapDescriptor bd = BitmapDescriptorFactory.fromBitmap(endBitmap);
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(bd);
        baiduMap.addOverlay(markerOptions);
    }

    private void zoomToBounds(List<LatLng> points) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        LatLngBounds bounds = builder.build();
        // Fits the bounding box of every point into the map view's current pixel size, with an
        // animated move.
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngBounds(bounds, binding.mapView.getWidth(), binding.mapView.getHeight());
        baiduMap.animateMapStatus(update);
    }
    private void moveToPoint(LatLng point){
        // Jumps to the point without animation.
        MapStatusUpdate status=MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(15).build());
        baiduMap.setMapStatus(status);
    }
    private void addStartMarker(LatLng latLng) {
        BitmapDescriptor bd = BitmapDescriptorFactory.fromBitmap(startBitmap);
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(bd);
        baiduMap.addOverlay(markerOptions);
    }
}
