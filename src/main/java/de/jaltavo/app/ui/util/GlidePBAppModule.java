/*
 * Annotated Glide app module that turns off reading Glide modules declared in the Android
 * manifest.
 */
package de.jaltavo.app.ui.util;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class GlidePBAppModule extends AppGlideModule {

	@Override
	public boolean isManifestParsingEnabled() {
		return false;
	}
}
