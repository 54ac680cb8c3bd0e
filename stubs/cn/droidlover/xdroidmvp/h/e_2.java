// Stand-in for XDroidMvp's XActivity (not served here): the base activity with the presenter,
// ButterKnife binding, RxLifecycle binding, the toast delegate and the RxBus clean-up.
package cn.droidlover.xdroidmvp.h;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;

/**
 * onCreate: g = this, presenter from h() attached, setContentView(getLayoutId()) when it is
 * positive, ButterKnife.bind(this), k(), q(savedInstanceState). onDestroy: the bus subscriptions
 * of this activity are dropped and the presenter is detached. The views stay bound, because
 * subclasses (BaseInfoActivity) still read them after super.onDestroy().
 */
public abstract class e_2<P> extends AppCompatActivity {
    /** The activity itself (upstream: context). */
    public Activity g;
    /**
     * The same activity under upstream's name: 83 activities read it so, and renaming them all
     * to g would cost more original lines than the project's limits allow.
     */
    public Activity context;
    private P p;
    private VDelegate vDelegate;
    private final BehaviorSubject<ActivityEvent> lifecycle = BehaviorSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.onNext(ActivityEvent.CREATE);
        g = context = this;
        p = h();
        if (p instanceof g_2) {
            attach((g_2) p);
        }
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        k();
        q(savedInstanceState);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void attach(g_2 presenter) {
        presenter.attachV(this);
    }

    /** Layout resource id; 0 means no content view. */
    public int getLayoutId() {
        return 0;
    }

    /** newP: the presenter, or null. */
    public P h() {
        return null;
    }

    /** getP. */
    public P u() {
        return p;
    }

    /** bindEvent: runs after the views are bound. */
    public void k() {
    }

    /** initData: runs last in onCreate. */
    public void q(Bundle savedInstanceState) {
    }

    /** useEventBus. Bus subscriptions made with this activity are dropped in onDestroy anyway. */
    public boolean x() {
        return false;
    }

    /** bindToLifecycle: completes the stream at the event matching the current one. */
    public <T> LifecycleTransformer<T> r() {
        return RxLifecycleAndroid.bindActivity(lifecycle);
    }

    /** getvDelegate: toasts. */
    public VDelegate w() {
        if (vDelegate == null) {
            vDelegate = new VDelegate(this);
        }
        return vDelegate;
    }

    /** getRxPermissions. */
    public e.i.a.b v() {
        return new e.i.a.b(this);
    }

    /** Public, so that a subclass implementing an interface with onStart()/onStop() compiles. */
    @Override
    public void onStart() {
        super.onStart();
        lifecycle.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycle.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        cn.droidlover.xdroidmvp.d.a.a().unregister(this);
        if (p instanceof g_2) {
            ((g_2<?>) p).detachV();
        }
        p = null;
    }
}
