/*
 * Data-binding state for the coupon map section, covering the visibility of the container, title,
 * map, marker, progress indicator and error view. Each change is announced with
 * notifyPropertyChanged. The section starts with only the error view visible, progress gone and
 * the rest invisible. setContentVisibility moves the container, map, marker and title together, so
 * passing View.VISIBLE shows all four in one call.
 */
package de.jaltavo.app.ui.coupons.detail;

import android.view.View;

import androidx.databinding.BaseObservable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

public class MapSectionViewModelObservable extends BaseObservable
{

    @Inject
    public MapSectionViewModelObservable()
    {
    }

    /**
     * Source retention only, so this annotation is not kept in the compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewActions
    {
    }

    public int containerVisibility = View.INVISIBLE;

    public int titleVisibility = View.INVISIBLE;

    public int mapVisibility = View.INVISIBLE;

    public int markerVisibility = View.INVISIBLE;

    public int progressVisibility = View.GONE;

    public int errorVisibility = View.VISIBLE;

    /**
     * Reads the container field, which is what setContentVisibility writes.
     */
    public int getContentVisibility()
    {
        return containerVisibility;
    }

    /**
     * @param containerVisibility one of the {@link View} visibility constants
     */
    public void setContentVisibility(int containerVisibility)
    {
        this.containerVisibility = containerVisibility;
        notifyPropertyChanged(95);
        setMapVisibility(containerVisibility);
        setMarkerVisibility(containerVisibility);
        // The title is written directly rather than through a setter, but it still gets its own
        // notification below.
        this.titleVisibility = containerVisibility;
        notifyPropertyChanged(62);
    }

    public void setMarkerVisibility(int markerVisibility)
    {
        this.markerVisibility = markerVisibility;
        notifyPropertyChanged(102);
    }

    public void setMapVisibility(int mapVisibility)
    {
        this.mapVisibility = mapVisibility;
        notifyPropertyChanged(103);
    }

    public void setProgressVisibility(int progressVisibility)
    {
        this.progressVisibility = progressVisibility;
        notifyPropertyChanged(125);
    }

    public void setErrorVisibility(int errorVisibility)
    {
        this.errorVisibility = errorVisibility;
        notifyPropertyChanged(235);
    }
}
