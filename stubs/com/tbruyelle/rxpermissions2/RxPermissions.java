// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2, not served): runtime permission requests as
// Observables, written from its callers. Permissions already granted answer at once; the others are asked for
// through a headless fragment added to the activity, whose onRequestPermissionsResult answers them.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String FRAGMENT_TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Emits one value once every permission has an answer: true when all of them are granted.
     * Call it on the main thread.
     */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions)
                .buffer(permissions.length)
                .map(results -> {
                    for (Permission permission : results) {
                        if (!permission.granted) {
                            return false;
                        }
                    }
                    return !results.isEmpty();
                });
    }

    /**
     * Emits one Permission for all the requested ones once each has its answer: its name joins
     * theirs, and it is granted when all of them are. Call it on the main thread.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return requestEach(permissions)
                .buffer(permissions.length)
                .map(results -> {
                    StringBuilder names = new StringBuilder();
                    boolean granted = !results.isEmpty();
                    for (Permission permission : results) {
                        if (names.length() > 0) {
                            names.append(", ");
                        }
                        names.append(permission.name);
                        granted = granted && permission.granted;
                    }
                    return new Permission(names.toString(), granted);
                });
    }

    /**
     * Emits one Permission per requested permission, as each gets its answer. Call it on the main
     * thread.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.requestEach requires at least one permission");
        }
        return Observable.defer(() -> {
            List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
            List<String> toAsk = new ArrayList<>();
            PermissionFragment fragment = null;
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    answers.add(Observable.just(new Permission(permission, true)));
                    continue;
                }
                if (fragment == null) {
                    fragment = fragment();
                }
                PublishSubject<Permission> subject = fragment.subjects.get(permission);
                if (subject == null) {
                    subject = PublishSubject.create();
                    fragment.subjects.put(permission, subject);
                    toAsk.add(permission);
                }
                answers.add(subject);
            }
            if (!toAsk.isEmpty()) {
                fragment.requestPermissions(toAsk.toArray(new String[0]), PermissionFragment.REQUEST_CODE);
            }
            return Observable.merge(answers);
        });
    }

    private boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private PermissionFragment fragment() {
        FragmentManager manager = activity.getFragmentManager();
        PermissionFragment fragment = (PermissionFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    /**
     * Headless fragment that asks the system and hands each answer to the waiting subject.
     */
    public static class PermissionFragment extends Fragment {

        static final int REQUEST_CODE = 42;

        final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

        public PermissionFragment() {
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<Permission> subject = subjects.remove(permissions[i]);
                if (subject == null) {
                    continue;
                }
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], granted));
                subject.onComplete();
            }
        }
    }
}
