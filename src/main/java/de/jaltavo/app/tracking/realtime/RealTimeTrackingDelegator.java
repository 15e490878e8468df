/*
 * Turns tracking bundles into member-event records and sends them to the REST API without blocking
 * the caller. The whitelist starts with empty lists, so callers that check it forward nothing
 * until names are added. OmnitureTracker reaches userManager and whitelist directly to decide
 * whether to call toMemberEvents and recordRealTimeEvent.
 */
package de.jaltavo.app.tracking.realtime;

import android.annotation.SuppressLint;
import android.os.Bundle;

import de.jaltavo.core.common.internal.data.network.api.RestApiCore;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberEventDataType;
import de.jaltavo.core.reactive.Transformers;
import de.jaltavo.core.user.UserManager;

import app.realtime.actions.ResponseIgnoreConsumer;
import app.realtime.actions.RealTimeActionErrorConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealTimeTrackingDelegator {

    public final RestApiCore restApi;
    public final Transformers transformers;
    public final UserManager userManager;
    public RealTimeWhitelist whitelist;

    public RealTimeTrackingDelegator(RestApiCore api, Transformers transformers, UserManager userManager) {
        this.restApi = api;
        this.transformers = transformers;
        this.userManager = userManager;

        whitelist = new RealTimeWhitelist();
    }

    /** Converts all bundle entries except internal ones (prefixed with "_") to member event data. */
    public final List<MemberEventDataType> toMemberEvents(Bundle data) {
        // The capacity is the full key count, although keys starting with "_" are dropped.
        ArrayList<MemberEventDataType> memberEvents = new ArrayList<>(data.keySet().size());

        Iterator<String> iterator = data.keySet().iterator();

        while (iterator.hasNext()) {
            String key = iterator.next();
            // For example, "_page_name_id", which OmnitureTracker adds as an int, is skipped.
            if (!key.startsWith("_")) {
                MemberEventDataType event = new MemberEventDataType();
                event.eventDataKey = key;
                // Bundle.getString returns null for a value that is not a String, so such entries
                // are sent with a null value.
                event.eventDataValue = data.getString(key);
                memberEvents.add(event);
            }
        }
        return memberEvents;
    }

    @SuppressLint("CheckResult")
    public final void recordRealTimeEvent(String memberGuid, String eventName, int eventType, List<MemberEventDataType> memberEventDataType) {
        // The request runs on the io scheduler, and its result is delivered on the main thread
        // after the shared error operators. The returned Disposable is discarded, so the request
        // cannot be cancelled. Errors go to a consumer that is given the event name.
        restApi.recordMemberEvent(memberGuid, eventName, eventType, memberEventDataType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(transformers.applyErrorOperators())
                .subscribe(ResponseIgnoreConsumer.INSTANCE, new RealTimeActionErrorConsumer(eventName));
    }
}
