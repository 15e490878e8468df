/*
 * Narrows the return type of Glide's RequestOptions builder methods so option chains stay typed as
 * GlideOptions. Each override calls the superclass method and casts the result; the cast holds
 * because those methods return either this object or, when auto-cloning is on, a clone, and
 * Object.clone keeps the runtime class. GlideRequests depends on this type, since its
 * setRequestOptions turns any plain RequestOptions into a new GlideOptions before storing it.
 */
package de.jaltavo.app.ui.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestOptions} whose chained calls return {@link GlideOptions} instances.
 */
@SuppressWarnings("ConstantConditions")
public final class GlideOptions extends RequestOptions implements Cloneable {

  @CheckResult
  @NonNull
  @Override
  public GlideOptions placeholder(@DrawableRes int i) {
    return (GlideOptions) super.placeholder(i);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions placeholder(@Nullable Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  /**
   * Stores value under the given Option key; a second set with the same Option replaces the first
   * value.
   */
  @CheckResult
  @NonNull
  @Override
  public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
    return (GlideOptions) super.set(option, value);
  }

  /**
   * The signature becomes part of cache keys, so changing it makes earlier cached results for the
   * same model miss.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideOptions signature(@NonNull Key signature) {
    return (GlideOptions) super.signature(signature);
  }

  /**
   * skipMemoryCache(true) makes loads bypass the in-memory cache; disk caching is governed
   * separately by diskCacheStrategy.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideOptions skipMemoryCache(boolean flag) {
    return (GlideOptions) super.skipMemoryCache(flag);
  }

  /**
   * Marks the transformation as required, as transform(transformation) does in the superclass.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  /**
   * Typed as GlideOptions so callers such as GlideRequests.setRequestOptions need no cast; its body is
   * the same as apply(options).
   */
  @CheckResult
  @NonNull
  public GlideOptions applyOptions(@NonNull BaseRequestOptions<?> options) {
    return (GlideOptions) super.apply(options);
  }

  /**
   * Copies into this object only the fields explicitly set on options, overwriting matching ones
   * here; fields options never set stay as they are.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideOptions) super.apply(options);
  }

  /**
   * After autoClone, later modifying calls work on a clone rather than this instance, so shared
   * options are not changed in place.
   */
  @NonNull
  @Override
  public GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  /**
   * The copy is unlocked, so cloning is the way to derive new options from ones that have been
   * locked.
   */
  @CheckResult
  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions decode(@NonNull Class<?> clazz) {
    return (GlideOptions) super.decode(clazz);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  /**
   * Sets how a decoded image is scaled relative to the requested size, for example the one given
   * to override(width, height).
   */
  @CheckResult
  @NonNull
  @Override
  public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions error(@DrawableRes int resourceId) {
    return (GlideOptions) super.error(resourceId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions error(@Nullable Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions fallback(@DrawableRes int resourceId) {
    return (GlideOptions) super.fallback(resourceId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  /**
   * Locks this instance and returns it; callers may ignore the result since it is the receiver
   * itself.
   */
  @NonNull
  @Override
  public GlideOptions lock() {
    return (GlideOptions) super.lock();
  }

  /**
   * The optional variants apply their transformation only to resource types it supports and skip
   * the others, whereas centerCrop and fitCenter require it for the loaded type.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }
}
