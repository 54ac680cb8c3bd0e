// Stand-in for RxPermissions 0.9.x com.tbruyelle.rxpermissions2.RxPermissions, under its mangled
// name e.i.a.b (the name 9 of the 10 call sites use). Not served here.
package e.i.a;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** Asks Android for run-time permissions and tells the answer through an Observable. */
public class b {
    private static final String TAG = "RxPermissionsStandIn";

    private final Activity activity;

    public b(Activity activity) {
        this.activity = activity;
    }

    /**
     * Emits true once if every permission is granted: at once when they already are, otherwise
     * after the user answers Android's request (false if any is refused). Upstream
     * request(String...). Subscribe on the main thread. From an Activity that is not a
     * FragmentActivity the answer cannot be received: the request is made and false emitted.
     */
    public Observable<Boolean> l(final String... permissions) {
        return Observable.defer(() -> {
            if (allGranted(permissions)) {
                return Observable.just(true);
            }
            if (!(activity instanceof FragmentActivity)) {
                ActivityCompat.requestPermissions(activity, permissions, RequestFragment.REQUEST_CODE);
                return Observable.just(false);
            }
            return requestFragment((FragmentActivity) activity).request(permissions);
        });
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static RequestFragment requestFragment(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment found = manager.findFragmentByTag(TAG);
        if (found instanceof RequestFragment) {
            return (RequestFragment) found;
        }
        RequestFragment fragment = new RequestFragment();
        manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        return fragment;
    }

    /** A headless fragment that receives Android's answer to the permission request. */
    public static class RequestFragment extends Fragment {
        static final int REQUEST_CODE = 42;
        private PublishSubject<Boolean> pending;

        Observable<Boolean> request(String[] permissions) {
            // While a request is pending, a later call gets that same answer and asks for none of
            // its own permissions, unlike RxPermissions, which requests each permission not
            // already pending.
            if (pending == null) {
                pending = PublishSubject.create();
                requestPermissions(permissions, REQUEST_CODE);
            }
            return pending;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> subject = pending;
            pending = null;
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
