/*
 * Runs a camera QR scanner that, once the camera permission is granted, shows a sweeping scan line
 * and passes each decoded result to onScanResult. A non-empty result plays the feedback from
 * QRCodeScanViewModel, opens AddPupilByQRCodeActivity with the text as its phone extra, then
 * closes this screen. An empty result restarts the camera after three seconds. onPause and
 * onResume stop and restart both the camera preview and the animation.
 */
package com.prirotix.guardian.ui.activity.qrCodeScan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ScannerBinding;
import com.prirotix.guardian.ui.activity.editPupil.AddPupilByQRCodeActivity;
import com.fenlatra.base.BaseTitleBarActivity;
import com.yanzhenjie.zbar.camera.ScanCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class QRCodeScanActivity
        extends BaseTitleBarActivity implements ScanCallback {
    QRCodeScanViewModel viewModel;
    TranslateAnimation   scanAnimation;
    private ScannerBinding binding;

    /**
     * Builds the scan-line animation once and reuses it; reset on later calls makes it restart
     * from its start. It moves from half the parent's height above to half below, 1.5 s each way,
     * reversing forever at constant speed.
     */
    private TranslateAnimation createScanAnimation() {
        if ( scanAnimation == null ) {
            scanAnimation = new TranslateAnimation( Animation.ABSOLUTE, 0,
                                                    Animation.ABSOLUTE, 0, Animation.RELATIVE_TO_PARENT, -0.5f,
                                                    Animation.RELATIVE_TO_PARENT, 0.5f );
            scanAnimation.setDuration( 1500 );
            scanAnimation.setRepeatCount( Animation.INFINITE );
            scanAnimation.setRepeatMode( Animation.REVERSE );
            scanAnimation.setInterpolator( new LinearInterpolator() );
        }
        else {
            scanAnimation.reset();
        }
        return scanAnimation;
    }

    private void startScanAnimation() {
        // Posted to the UI thread so it can be called from any callback.
        runOnUiThread( () -> binding.flashImage.startAnimation( createScanAnimation() ) );
    }

    private void startScanning() {
        viewModel.initFeedback( this );
        startScanAnimation();
        binding.cameraPreview.setScanCallback( this );
    }

    @SuppressLint( "CheckResult" )
    public void initScanner() {
        viewModel = ViewModelProviders.of( this ).get( QRCodeScanViewModel.class );
        // Before Android 6.0 the camera permission is granted at install, so scanning starts at
        // once; from 6.0 a refusal or an error in the request closes the screen.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            RxPermissions permissions = new RxPermissions( this );
            permissions.request( new String[] { Manifest.permission.CAMERA } ).observeOn( AndroidSchedulers.mainThread() ).subscribe( permission -> {
                if ( permission ) {
                    startScanning();
                }
                else {
                    finish();
                }
            }, e -> {
                finish();
                e.printStackTrace();
            } );
        }
        else {
            startScanning();
        }
    }

    /**
     * Pending three-second resume after an empty result; at most one is kept.
     */
    private Disposable timerDisposable = null;

    @Override
    public void onScanResult( String result ) {
        // Feedback plays for every result, empty or not.
        viewModel.playFeedback();
        logInfo( tag, "扫描结果:" + result );
        if ( !TextUtils.isEmpty( result ) ) {
            // Camera and animation are stopped before the next screen opens.
            pauseScanning();
            startActivity( new Intent( this, AddPupilByQRCodeActivity.class ).putExtra( "phone", result ) );
            finish();
        }
        else {
            // Any earlier pending resume is disposed first, so repeated empty results restart the
            // camera only once, three seconds after the last.
            if ( timerDisposable != null ) {
                timerDisposable.dispose();
            }
            timerDisposable = Observable.timer( 3, TimeUnit.SECONDS )
                    .observeOn( AndroidSchedulers.mainThread() )
                    .subscribe( aLong -> resumeScanning(), Throwable::printStackTrace );
        }
    }

    public void resumeScanning() {
        binding.cameraPreview.start();
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.qr_scan );
        setFullScreenStableDarkMode( false );
        binding =
                (ScannerBinding) getBinding();
        setTitle( R.string.item_scan_qr_title );
        initScanner();
    }

    @Override
    protected void onDestroy() {
        // The timer may still be pending, and releasing the feedback frees the media player and
        // stops vibration.
        if ( timerDisposable != null ) {
            timerDisposable.dispose();
        }
        viewModel.releaseFeedback();
        super.onDestroy();
    }

    public void pauseScanning() {
        // The animation is cancelled and cleared only if one is set on the scan line.
        if ( binding.flashImage.getAnimation() != null ) {
            binding.flashImage.getAnimation().cancel();
            binding.flashImage.clearAnimation();
        }
        binding.cameraPreview.stop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseScanning();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startScanAnimation();
        resumeScanning();
    }
}
