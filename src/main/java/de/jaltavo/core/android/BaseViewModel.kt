package de.jaltavo.core.android

import android.os.Bundle
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * A view model whose screen state lives in the bindable [observable]; the factory sets the
 * observable and registers [onPropertyChangedCallback] on it.
 */
abstract class BaseViewModel<T : BaseObservable> : ViewModel() {

    lateinit var observable: T

    protected val disposables = CompositeDisposable()

    val onPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            this@BaseViewModel.onPropertyChanged(propertyId)
        }
    }

    /** Sets [observable] and registers [onPropertyChangedCallback] on it. */
    fun injectObservable(observable: T) {
        this.observable = observable
        observable.addOnPropertyChangedCallback(onPropertyChangedCallback)
    }

    /** Called when a bindable property of [observable] changes. */
    open fun onPropertyChanged(propertyId: Int) {
    }

    /** Called by the screen once its views are ready. */
    open fun onInitialized() {
    }

    open fun onInitialized(savedInstanceState: Bundle?, arguments: Bundle?) {
    }

    /** Keeps [disposable] until the view model is cleared. */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** Keeps this disposable until the view model is cleared. */
    fun Disposable.disposeWhenCleared() = addDisposable(this)

    /** Works on the io scheduler and reports on the main thread. */
    fun <R> applySchedulers(single: Single<R>): Single<R> =
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun applySchedulers(completable: Completable): Completable =
        completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun <R> applySchedulers(maybe: Maybe<R>): Maybe<R> =
        maybe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun <R> applySchedulers(observable: io.reactivex.Observable<R>): io.reactivex.Observable<R> =
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    @JvmName("applySingleSchedulers")
    fun <R> Single<R>.applySchedulers(): Single<R> = applySchedulers(this)

    @JvmName("applyCompletableSchedulers")
    fun Completable.applySchedulers(): Completable = applySchedulers(this)

    @JvmName("applyObservableSchedulers")
    fun <R> io.reactivex.Observable<R>.applySchedulers(): io.reactivex.Observable<R> = applySchedulers(this)

    /** Reports this observable's items on the main thread. */
    fun <R> io.reactivex.Observable<R>.observeOnMain(): io.reactivex.Observable<R> =
        observeOn(AndroidSchedulers.mainThread())

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
