package de.jaltavo.app.ui.util;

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

  /**
   * Every override below returns the superclass result cast to GlideOptions; the cast throws
   * ClassCastException if that result is ever not a GlideOptions.
   */
  @CheckResult
  @NonNull
  @Override
  public BaseRequestOptions A(@DrawableRes int i) {
    return (GlideOptions) super.A(i);
  }

  @CheckResult
  @NonNull
  @Override
  public BaseRequestOptions B(@Nullable Drawable drawable) {
    return (GlideOptions) super.B(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public BaseRequestOptions C(@NonNull Priority priority) {
    return (GlideOptions) super.C(priority);
  }

  @CheckResult
  @NonNull
  @Override
  public BaseRequestOptions G(@NonNull Option option, @NonNull Object value) {
    return (GlideOptions) super.G(option, value);
  }

  @CheckResult
  @NonNull
  @Override
  public BaseRequestOptions H(@NonNull Key signature) {
    return (GlideOptions) super.H(signature);
  }

  @CheckResult
  @NonNull
  @Override
  public BaseRequestOptions I(boolean flag) {
    return (GlideOptions) super.I(flag);
  }

  /**
   * Goes to K(transformation, true) instead of super.J, so the superclass body of J is never run
   * from here.
   */
  @CheckResult
  @NonNull
  @Override
  public BaseRequestOptions J(@NonNull Transformation transformation) {
    return (GlideOptions) K(transformation, true);
  }

  @CheckResult
  @NonNull
  @Override
  public BaseRequestOptions N(boolean flag) {
    return (GlideOptions) super.N(flag);
  }

  /**
   * Typed as GlideOptions so callers such as GlideRequests.v need no cast; its body is the same as
   * a(options).
   */
  @CheckResult
  @NonNull
  public GlideOptions applyOptions(@NonNull BaseRequestOptions<?> options) {
    return (GlideOptions) super.a(options);
  }

  @CheckResult
  @NonNull
  @Override
  public BaseRequestOptions a(@NonNull BaseRequestOptions options) {
    return (GlideOptions) super.a(options);
  }

  @NonNull
  @Override
  public BaseRequestOptions b() {
    return (GlideOptions) super.b();
  }

  @CheckResult
  @NonNull
  @Override
  public BaseRequestOptions c() {
    return (GlideOptions) super.c();
  }

  /**
   * Delegates to d_3 rather than super.clone, so both go through the same superclass method.
   */
  @CheckResult
  @Override
  public Object clone() throws CloneNotSupportedException {
    return (GlideOptions) super.d_3();
  }

  @CheckResult
  @Override
  public BaseRequestOptions d_3() {
    return (GlideOptions) super.d_3();
  }

  @CheckResult
  @NonNull
  @Override
  public BaseRequestOptions f(@NonNull Class clazz) {
    return (GlideOptions) super.f(clazz);
  }

  @CheckResult
  @NonNull
  @Override
  public BaseRequestOptions g(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.g(strategy);
  }

  @CheckResult
  @NonNull
  @Override
  public BaseRequestOptions h(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.h(strategy);
  }

  @CheckResult
  @NonNull
  @Override
  public BaseRequestOptions k(@DrawableRes int resourceId) {
    return (GlideOptions) super.k(resourceId);
  }

  @CheckResult
  @NonNull
  @Override
  public BaseRequestOptions l(@Nullable Drawable drawable) {
    return (GlideOptions) super.l(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public BaseRequestOptions m(@DrawableRes int resourceId) {
    return (GlideOptions) super.m(resourceId);
  }

  @CheckResult
  @NonNull
  @Override
  public BaseRequestOptions n() {
    return (GlideOptions) super.n();
  }

  /**
   * Sets z on this instance and returns it uncast; callers may ignore the result since it is the
   * receiver itself.
   */
  @NonNull
  @Override
  public BaseRequestOptions r() {
    z = true;
    return this;
  }

  @CheckResult
  @NonNull
  @Override
  public BaseRequestOptions s() {
    return (GlideOptions) super.s();
  }

  @CheckResult
  @NonNull
  @Override
  public BaseRequestOptions t() {
    return (GlideOptions) super.t();
  }

  @CheckResult
  @NonNull
  @Override
  public BaseRequestOptions w() {
    return (GlideOptions) super.w();
  }

  @CheckResult
  @NonNull
  @Override
  public BaseRequestOptions z(int width, int height) {
    return (GlideOptions) super.z(width, height);
  }
}
