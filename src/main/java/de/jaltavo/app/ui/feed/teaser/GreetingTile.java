package de.jaltavo.app.ui.feed.teaser;

import android.content.Context;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;

import app.feed.legacy.tile.GreetingAnimationErrorListener;
import app.feed.legacy.tile.GreetingAnimationLoadListener;
import de.jaltavo.app.AppComponent;
import de.jaltavo.app.ui.feed.greeting.GreetingHelper;
import de.jaltavo.app.ui.feed.greeting.GreetingState;
import de.jaltavo.core.data.feed.TileItem;
import de.jaltavo.core.di.injector.Injector;

import javax.inject.Inject;

import mx.payback.client.android.R;

/**
 * The greeting at the top of the feed: the text and Lottie animation of the current time of day. An
 * animation that can't be loaded is hidden and the text stays.
 */
public class GreetingTile extends AbstractTile {
    @Inject public GreetingHelper greetingHelper;

    public LottieAnimationView animationView;
    public TextView textView;
    public boolean animationFailed = false;

    public GreetingTile(Context context) {
        super(context, null, 0);
        Injector.INSTANCE.get(AppComponent.class).injectGreetingTile(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_greeting_tile;
    }

    @Override
    public void initViews() {
        animationView = findViewById(R.id.ve_greeting_animation);
        textView = findViewById(R.id.ve_greeting_text);
    }

    @Override
    public void bindItem(final TileItem item) {
        GreetingState state = greetingHelper.getCurrentState();
        // Without a state for the time of day there is nothing to greet with.
        if (state == null) {
            onTileInvalid(item);
            return;
        }
        textView.setText(state.text);
        textView.setTextColor(state.textColor);
        animationFailed = false;
        updateAnimation();
        setTileState(1);
    }

    /**
     * Loads the animation of the current state, from the web for a remote path, else from the assets.
     * After a failed load the animation view is hidden.
     */
    public void updateAnimation() {
        GreetingState state = greetingHelper.getCurrentState();
        if (animationFailed || state == null || state.animationPath == null) {
            animationView.cancelAnimation();
            animationView.setVisibility(GONE);
            return;
        }
        animationView.setVisibility(VISIBLE);
        LottieTask<LottieComposition> task = state.animationPath.startsWith("http")
                ? LottieCompositionFactory.fromUrl(getContext(), state.animationPath)
                : LottieCompositionFactory.fromAsset(getContext(), state.animationPath);
        task.addListener(new GreetingAnimationLoadListener(this))
                .addFailureListener(new GreetingAnimationErrorListener(this));
    }
}
