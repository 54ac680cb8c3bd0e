// Stand-in for XDroidMvp's XFragment (not served here): the base fragment with the presenter,
// ButterKnife binding, RxLifecycle binding, the toast delegate and the RxBus clean-up.
package cn.droidlover.xdroidmvp.h;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;

/**
 * onAttach sets g. onCreateView inflates d() once and binds it with ButterKnife; a later call
 * returns the same view. onActivityCreated (the view exists): presenter from h() attached the
 * first time, then k() and q(savedInstanceState). onDestroy drops this fragment's bus
 * subscriptions and detaches the presenter.
 */
public abstract class f_2<P> extends Fragment {
    /** The host activity (upstream: context). */
    public Activity g;
    private P p;
    private VDelegate vDelegate;
    private View rootView;
    private final BehaviorSubject<FragmentEvent> lifecycle = BehaviorSubject.create();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        lifecycle.onNext(FragmentEvent.ATTACH);
        if (context instanceof Activity) {
            g = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.onNext(FragmentEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (rootView == null && d() > 0) {
            rootView = inflater.inflate(d(), container, false);
            ButterKnife.bind(this, rootView);
        } else if (rootView != null && rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycle.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (p == null) {
            p = h();
            if (p instanceof g_2) {
                attach((g_2) p);
            }
        }
        k();
        q(savedInstanceState);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void attach(g_2 presenter) {
        presenter.attachV(this);
    }

    /** Layout resource id; 0 means no view. */
    public int d() {
        return 0;
    }

    /** newP: the presenter, or null. */
    public P h() {
        return null;
    }

    /** getP. */
    public P e() {
        return p;
    }

    /** bindEvent. */
    public void k() {
    }

    /** initData. */
    public void q(Bundle savedInstanceState) {
    }

    /** useEventBus. Bus subscriptions made with this fragment are dropped in onDestroy anyway. */
    public boolean i() {
        return false;
    }

    /** bindToLifecycle. */
    public <T> LifecycleTransformer<T> a() {
        return RxLifecycleAndroid.bindFragment(lifecycle);
    }

    /** getvDelegate: toasts. */
    public VDelegate g() {
        if (vDelegate == null) {
            vDelegate = new VDelegate(getActivity());
        }
        return vDelegate;
    }

    /** getRxPermissions. */
    public e.i.a.b f() {
        return new e.i.a.b(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycle.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycle.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycle.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycle.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycle.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
        cn.droidlover.xdroidmvp.d.a.a().unregister(this);
        if (p instanceof g_2) {
            ((g_2<?>) p).detachV();
        }
        p = null;
    }

    @Override
    public void onDetach() {
        lifecycle.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }
}
