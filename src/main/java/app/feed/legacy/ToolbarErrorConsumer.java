/*
 * On an error, resets the partner context styling of the toolbar, its image view and button, the
 * feed layout and the host window through the fragment's partnerContextUiHelper. The throwable is
 * cast but not logged or otherwise used. The views and activity are captured when the consumer is
 * built, so the reset targets those exact instances instead of looking them up again.
 */
package app.feed.legacy;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import de.jaltavo.app.ui.feed.FeedLegacyFragment;
import de.jaltavo.app.ui.widget.MainToolbar;

import io.reactivex.functions.Consumer;

public final class ToolbarErrorConsumer implements Consumer {
    public final MainToolbar toolbar;
    public final ImageView imageView;
    public final ImageButton imageButton;
    public final FragmentActivity activity;
    public final FeedLegacyFragment fragment;

    public ToolbarErrorConsumer(FeedLegacyFragment fragment, MainToolbar mainToolbar, ImageView imageView, ImageButton imageButton, FragmentActivity fragmentActivity) {
        this.fragment = fragment;
        this.toolbar = mainToolbar;
        this.imageView = imageView;
        this.imageButton = imageButton;
        this.activity = fragmentActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        FeedLegacyFragment fragment = this.fragment;
        MainToolbar toolbar = this.toolbar;
        ImageView imageView = this.imageView;
        ImageButton imageButton = this.imageButton;
        FragmentActivity activity = this.activity;
        Throwable it = (Throwable) obj;
        // The window is read from the captured activity at error time, not at construction.
        fragment.partnerContextUiHelper.resetStyle(toolbar, imageView, imageButton, fragment.feedLayout, activity.getWindow());
    }
}
