/*
 * Base for feed tiles that ask the user to turn something on. It inflates the shared addon tile
 * layout and fills the headline, subline, image and button from resource ids that the subclass
 * returns. The button and the info icon get click listeners that receive the tile itself. The
 * AbstractTile constructor calls getLayoutId and initViews before this constructor body runs, so
 * the view fields exist before injection, while the injected managers stay null until Injector
 * fills them right after. bindItem ends with setTileState(1), which is the state in which the base
 * class starts visibility tracking.
 */
package de.jaltavo.app.ui.feed.teaser;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import app.feed.legacy.tile.PermissionHelpClickListener;
import app.feed.legacy.tile.PermissionPrimaryClickListener;

import de.jaltavo.app.AppComponent;
import de.jaltavo.app.data.usercontext.UserContextManager;
import de.jaltavo.app.ui.feed.permission.PbPermissionType;
import de.jaltavo.core.assetswebcontent.AssetsWebContentConfig;
import de.jaltavo.core.common.internal.data.network.api.RestApiCore;
import de.jaltavo.core.data.feed.TileItem;
import de.jaltavo.core.di.injector.Injector;
import de.jaltavo.core.reactive.Transformers;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.user.UserManager;
import de.jaltavo.core.util.events.ForegroundEvent;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;

import javax.inject.Inject;

import mx.payback.client.android.R;

public abstract class AbstractPermissionTile extends AbstractTile {

	@Inject public SnackbarManager snackbarManager;
	@Inject public UserManager userManager;
	@Inject public RestApiCore restApiCore;
	@Inject public SharedPrefManager sharedPrefManager;
	@Inject public UserContextManager userContextManager;
	@Inject public Transformers transformers;

	public TextView headlineView;
	public TextView sublineView;
	public Button button;
	public ImageView imageView;

	public AbstractPermissionTile(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// This runs after super() returns, so neither getLayoutId nor initViews may use any of the
		// injected fields.
		Injector.INSTANCE.get(AppComponent.class).injectAbstractPermissionTile(this);
	}

	//region Initializing
	@Override
	public int getLayoutId() {
		return R.layout.view_addon_tile;
	}

	/**
	 * Called from inside the AbstractTile constructor. These view fields carry no initializer on
	 * purpose: one such as "= null" would run after the superclass constructor returns and wipe
	 * the values set here.
	 */
	@Override
	public void initViews() {
		headlineView = findViewById(R.id.ve_permissiontile_hl);
		sublineView = findViewById(R.id.ve_permissiontile_sl);
		button = findViewById(R.id.ve_permissiontile_btn);
		imageView = findViewById(R.id.ve_permissiontile_img);
	}

	@Override
	public void bindItem(final TileItem item) {
		headlineView.setText(getHeadlineRes());
		sublineView.setText(getSublineRes());
		imageView.setImageResource(getBackgroundRes());
		button.setText(getButtonRes());

		button.setOnClickListener(new PermissionPrimaryClickListener(this));

		findViewById(R.id.ve_permissiontile_info).setOnClickListener(new PermissionHelpClickListener(this));

		// State 1 is the only state in which AbstractTile.updateVisibility tracks the tile, so
		// this stays the last step, after all views are filled.
		setTileState(1);
	}

	/**
	 * A ForegroundEvent is accepted and ignored. AbstractTile registers every attached tile with
	 * EventBus, so a subclass can override this to react when the app comes back to the
	 * foreground.
	 */
	public void onEvent(ForegroundEvent event) {
		// intentionally blank
	}
	//endregion

	@StringRes
	public abstract int getHeadlineRes();

	@StringRes
	public abstract int getSublineRes();

	@StringRes
	public abstract int getButtonRes();

	@DrawableRes
	public abstract int getBackgroundRes();

	/**
	 * getHelpPage, getPermissionType and onPermissionRequested are not called anywhere in this
	 * class itself.
	 */
	public abstract AssetsWebContentConfig getHelpPage();

	public abstract PbPermissionType getPermissionType();

	public abstract void onPermissionRequested();
}
