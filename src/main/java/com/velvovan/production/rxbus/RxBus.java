package com.velvovan.production.rxbus;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Events by tag. A sticky event stays after it is posted and reaches later subscribers too, until
 * it is removed. Callbacks run on the main thread. A subscriber that is a LifecycleOwner (an
 * Activity or Fragment) loses its subscriptions when it is destroyed.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    /** A posted event with its tag. */
    private static class TagEvent {
        final Object event;
        final String tag;

        TagEvent(Object event, String tag) {
            this.event = event;
            this.tag = tag;
        }
    }

    private final Subject<TagEvent> bus = PublishSubject.<TagEvent>create().toSerialized();
    private final Map<String, Object> stickyEvents = new ConcurrentHashMap<>();

    public static RxBus getDefault() {
        return INSTANCE;
    }

    public void postSticky(Object event, String tag) {
        stickyEvents.put(tag, event);
        bus.onNext(new TagEvent(event, tag));
    }

    /**
     * Removes the sticky event of the tag if it is this event.
     */
    public void removeSticky(Object event, String tag) {
        stickyEvents.remove(tag, event);
    }

    /**
     * Delivers the tag's sticky event, if any, and every later one with that tag.
     */
    @SuppressWarnings("unchecked")
    public <T> void subscribeSticky(Object subscriber, String tag, Callback<T> callback) {
        Object sticky = stickyEvents.get(tag);
        Observable<Object> events = bus.filter(e -> e.tag.equals(tag)).map(e -> e.event);
        if (sticky != null) {
            events = events.startWith(sticky);
        }
        Disposable disposable = events.observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> callback.onEvent((T) event));
        if (subscriber instanceof LifecycleOwner) {
            ((LifecycleOwner) subscriber).getLifecycle().addObserver((LifecycleEventObserver) (owner, e) -> {
                if (e == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose();
                }
            });
        }
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }
}
