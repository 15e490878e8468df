/*
 * Pager adapter with one image page for each entry of a drawable typed array resource. Each page
 * is a new AppCompatImageView, added to the container and filled by Glide with no disk caching.
 * The view itself serves as the page key, so isViewFromObject compares by identity and destroyItem
 * removes that same view. The TypedArray is obtained once in the constructor and read for the
 * adapter's lifetime.
 */
package de.jaltavo.app.ui.login.welcometour;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import mx.payback.client.android.R;

public class WelcomeTourPageAdapter extends PagerAdapter {

    public Context context;
    public TypedArray pageImages;

    public WelcomeTourPageAdapter(@NonNull Context context) {
        this.context = context;
        this.pageImages = context.getResources().obtainTypedArray(R.array.welcome_page_array);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object must be the view that instantiateItem returned; any other type fails the
        // cast.
        container.removeView((AppCompatImageView) object);
    }

    @Override
    public int getCount() {
        // Page count equals the array length, so adding an entry to the resource adds a page.
        return this.pageImages.length();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // A new view is built for every page instantiation, and no views are reused.
        ImageView imageView = new AppCompatImageView(this.context, null);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView);
        Glide
                .with(imageView.getContext())
                .load(this.pageImages.getDrawable(position))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).fallback(R.drawable.pb_error_pointee))
                .into(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
