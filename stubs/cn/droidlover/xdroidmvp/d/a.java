// Stand-in for XDroidMvp's BusProvider (not served here): the app's event bus. Events of a
// callback's type reach it on the main thread; a subscriber's callbacks stay registered until
// unregister(subscriber).
package cn.droidlover.xdroidmvp.d;

import android.util.Log;

import com.blankj.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public final class a {
    private static final a BUS = new a();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();

    private a() {
    }

    /** getBus. */
    public static a a() {
        return BUS;
    }

    /** post. */
    public void b(b event) {
        bus.onNext(event);
    }

    /** subscribe: callback gets the events of its type, on the main thread, until unregister(subscriber). */
    public <T> void d(Object subscriber, RxBus.Callback<T> callback) {
        Class<T> type = eventType(callback);
        CompositeDisposable disposables;
        synchronized (subscriptions) {
            disposables = subscriptions.computeIfAbsent(subscriber, k -> new CompositeDisposable());
        }
        disposables.add(bus.ofType(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onEvent, e -> Log.e("RxBus", "callback failed", e)));
    }

    public void unregister(Object subscriber) {
        CompositeDisposable disposables;
        synchronized (subscriptions) {
            disposables = subscriptions.remove(subscriber);
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /** T of the anonymous Callback subclass. */
    @SuppressWarnings("unchecked")
    private static <T> Class<T> eventType(RxBus.Callback<T> callback) {
        for (Class<?> c = callback.getClass(); c != null && c != RxBus.Callback.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == RxBus.Callback.class) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class) {
                    return (Class<T>) arg;
                }
            }
        }
        return (Class<T>) Object.class;
    }
}
