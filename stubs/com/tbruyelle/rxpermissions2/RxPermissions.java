// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2:rxpermissions), which no registry here
// serves: asks for runtime permissions through a headless fragment and emits whether all of them
// were granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Offers only request, which emits one Boolean per subscription; the library's requestEach, ensure
 * and isGranted are not here.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;
    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || granted(permissions)) {
            return Observable.just(true);
        }
        return Observable.defer(() -> {
            RequestFragment fragment = fragment();
            PublishSubject<Boolean> result = PublishSubject.create();
            fragment.pending = result;
            fragment.requestPermissions(permissions, REQUEST_CODE);
            return result.take(1);
        });
    }

    private boolean granted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private RequestFragment fragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    public static class RequestFragment extends Fragment {
        PublishSubject<Boolean> pending;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                @NonNull int[] grantResults) {
            // The request code is not checked here, unlike the library's fragment, which ignores
            // results for codes other than its own.
            boolean all = grantResults.length == permissions.length;
            for (int result : grantResults) {
                all &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (pending != null) {
                pending.onNext(all);
                pending.onComplete();
                pending = null;
            }
        }
    }
}
