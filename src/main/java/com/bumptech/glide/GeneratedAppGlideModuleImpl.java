/*
 * Glide's app-module entry point: each configuration call from Glide passes straight to the single
 * GlidePBAppModule made in the constructor. The request manager factory builds GlideRequests
 * through its constructor reference.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import de.jaltavo.app.ui.util.GlidePBAppModule;
import de.jaltavo.app.ui.util.GlideRequests;

/**
 * The class Glide looks up by name at start-up: it forwards to {@link GlidePBAppModule} and makes
 * {@code Glide.with(...)} return {@link GlideRequests}.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
	private final GlidePBAppModule appGlideModule;

	public GeneratedAppGlideModuleImpl(Context context) {
		appGlideModule = new GlidePBAppModule();
	}

	@Override
	public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
		appGlideModule.applyOptions(context, builder);
	}

	@Override
	public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
		appGlideModule.registerComponents(context, glide, registry);
	}

	@Override
	public boolean isManifestParsingEnabled() {
		// Whether Glide also reads modules declared in the manifest is left to the delegate
		// module.
		return appGlideModule.isManifestParsingEnabled();
	}

	@Override
	@NonNull
	public Set<Class<?>> getExcludedModuleClasses() {
		// An empty set excludes no modules from what Glide loads.
		return Collections.emptySet();
	}

	@Override
	@NonNull
	RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
		return GlideRequests::new;
	}
}
