package de.jaltavo.core.config;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Holds a configuration that the app sets at runtime (update) and that its readers take either once (get) or as a
 * stream (observe). Until the first update the value is null.
 */
public class RuntimeConfig<T> {
    public final BehaviorSubject<OptionalConfig<T>> subject = BehaviorSubject.createDefault(new OptionalConfig<T>(null));

    public T get() {
        return subject.getValue().getValue();
    }

    public T getValue() {
        return get();
    }

    public void update(T value) {
        subject.onNext(new OptionalConfig<>(value));
    }

    public Observable<OptionalConfig<T>> observe() {
        return subject;
    }
}
