/*
 * Moves feed tiles between the network and the local tile table. getTiles stores a changed feed
 * user-context value in shared preferences, then checks connectivity and passes the result to a
 * mapper that also receives this manager, so the mapper can use its public fields and methods.
 * saveTile and deleteTile run their database work on the io scheduler, deliver results on the main
 * thread and only log failures.
 */
package de.jaltavo.app.data.feed;

import android.annotation.SuppressLint;

import de.jaltavo.app.data.usercontext.ContextCaching;
import de.jaltavo.app.data.usercontext.UserContext;
import de.jaltavo.app.data.usercontext.UserContextManager;
import de.jaltavo.app.database.AppDatabase;
import de.jaltavo.core.common.internal.interfaces.AppConfigKeys;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.data.feed.TileItem;
import de.jaltavo.core.network.interactor.GetConnectivityInteractor;
import de.jaltavo.core.reactive.Transformers;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;

import app.feed.ConnectivityFeedMapper;
import app.feed.DeleteTileErrorLogger;
import app.feed.EmptyAction;
import app.feed.InsertTileIfMissing;
import app.feed.ResponseBodyExtractor;
import app.feed.ResponseToTilesMapper;
import app.feed.SaveUpdateTimeConsumer;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FeedManager {
	public final SharedPrefManager sharedPrefs;
	public final FeedLoader feedLoader;
	public final AppDatabase appDatabase;
	public final ResourceHelper resourceHelper;
	public final UserContextManager userContextManager;
	public Transformers transformers;
	public GetConnectivityInteractor connectivityInteractor;

	public FeedManager(
		SharedPrefManager sharedPrefs,
		ResourceHelper resourceHelper,
		FeedLoader feedLoader,
		AppDatabase appDatabase,
		UserContextManager userContextManager,
		Transformers transformers,
		GetConnectivityInteractor connectivityInteractor
	) {
		this.sharedPrefs = sharedPrefs;
		this.feedLoader = feedLoader;
		this.appDatabase = appDatabase;
		this.resourceHelper = resourceHelper;
		this.userContextManager = userContextManager;
		this.transformers = transformers;
		this.connectivityInteractor = connectivityInteractor;
	}

	/**
	 * Applies the shared error operators, moves later steps to the io scheduler, extracts the
	 * response body, and turns the Single into a Maybe so tile mapping may end empty; the
	 * update-time consumer keyed by userContextKey runs only when tiles are emitted.
	 */
	public final Maybe<List<TileItem>> loadTiles(String feedScreen, UserContext userContext, String userContextKey) {
		return feedLoader.loadFeed(userContext)
			.compose(transformers.applyErrorOperators())
			.observeOn(Schedulers.io())
			.map(ResponseBodyExtractor.instance)
			.toMaybe()
			.flatMap(new ResponseToTilesMapper(this))
			.doOnSuccess(new SaveUpdateTimeConsumer(this,userContextKey));
	}

	public Maybe<List<TileItem>> getTiles(final String feedScreen, boolean shouldUserContextForce) {
		// The preference write happens as soon as getTiles is called, before any subscription to
		// the returned Maybe and even if there is none.
		ContextCaching ucachingInfo = userContextManager.getContextCaching(AppConfigKeys.FEED_USER_CONTEXT_VALUE);
		if (ucachingInfo.hasChanged()){
			sharedPrefs.put(AppConfigKeys.FEED_USER_CONTEXT_VALUE.name(),ucachingInfo.getContextValue());
		}
		// Connectivity is checked on each subscription; its result goes to the mapper along with
		// the caching info, the force flag and the screen.
		return connectivityInteractor.invoke()
				.flatMapMaybe(new ConnectivityFeedMapper(this, ucachingInfo, shouldUserContextForce, feedScreen));
	}

	@SuppressLint("CheckResult") public void saveTile(TileItem item) {
		if (item != null) {
			// A null item does nothing; otherwise the insert step runs on io, and an error only
			// reaches the logger.
			new CompletableFromCallable(new InsertTileIfMissing(this, item))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(EmptyAction.instance, DeleteTileErrorLogger.instance);
		}
	}

	/**
	 * Deletes the tile's row off the main thread; a failure is only logged.
	 */
	@SuppressLint("CheckResult") public void deleteTile(TileItem item) {
		// The returned Disposable is discarded, so the delete cannot be cancelled once it has been
		// subscribed.
		new CompletableFromAction(() -> appDatabase.tileDao().deleteItem(item))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(EmptyAction.instance, DeleteTileErrorLogger.instance);
	}
}
