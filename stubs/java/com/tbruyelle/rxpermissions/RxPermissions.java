package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * Stand-in for RxPermissions (stubs/): emits true at once when every permission is granted; else
 * asks the system for them through the activity's result registry (which receives its
 * onRequestPermissionsResult) and emits, once the user has answered, whether all were granted.
 */
public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return Observable.create(new Observable.OnSubscribe<Boolean>() {
                    @Override
                    public void call(final Subscriber<? super Boolean> subscriber) {
                        // One key: a second request before the answer takes over the first one's place.
                        ((ComponentActivity) activity).getActivityResultRegistry().register("RxPermissions",
                                new ActivityResultContracts.RequestMultiplePermissions(),
                                new ActivityResultCallback<Map<String, Boolean>>() {
                                    @Override
                                    public void onActivityResult(Map<String, Boolean> granted) {
                                        subscriber.onNext(!granted.isEmpty() && !granted.containsValue(false));
                                        subscriber.onCompleted();
                                    }
                                }).launch(permissions);
                    }
                });
            }
        }
        return Observable.just(true);
    }
}
