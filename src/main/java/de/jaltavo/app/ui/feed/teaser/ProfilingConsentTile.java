package de.jaltavo.app.ui.feed.teaser;

import android.content.Context;

import de.jaltavo.app.ui.feed.permission.PbPermissionType;
import de.jaltavo.app.ui.webviews.AppWebViews;
import de.jaltavo.core.assetswebcontent.AssetsWebContentConfig;

import mx.payback.client.android.R;

/**
 * The feed's "profiling_consent" tile: it asks for the consent that the feed config names for the
 * backend permission check, and goes once that consent is given.
 */
public class ProfilingConsentTile extends AbstractPermissionTile {

	public ProfilingConsentTile(Context context) {
		super(context, null, 0);
	}

	@Override
	public int getHeadlineRes() {
		return R.string.feed_tile_profiling_consent_hl;
	}

	@Override
	public int getSublineRes() {
		return R.string.feed_tile_profiling_consent_sl;
	}

	@Override
	public int getButtonRes() {
		return R.string.feed_tile_profiling_consent_btn;
	}

	@Override
	public int getBackgroundRes() {
		return R.drawable.ds_ic_check_circle;
	}

	@Override
	public AssetsWebContentConfig getHelpPage() {
		return AppWebViews.APP_DATA_PROTECTION.getAssetsWebContentConfig();
	}

	@Override
	public PbPermissionType getPermissionType() {
		return feedConfig.getBackendPermissionHandlerType();
	}

	@Override
	public void onPermissionRequested() {
		// The consent is sent with the primary click's event, so this tile has nothing left to report.
	}
}
