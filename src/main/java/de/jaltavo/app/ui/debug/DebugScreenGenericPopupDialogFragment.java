package de.jaltavo.app.ui.debug;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import de.jaltavo.app.AppComponent;
import de.jaltavo.core.di.injector.Injector;
import de.jaltavo.core.ui.widget.GenericPopupDialogFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import mx.payback.client.android.R;

/**
 * Extension of GenericPopupDialogFragment for preview of generic popup dialog
 */

public class DebugScreenGenericPopupDialogFragment extends GenericPopupDialogFragment {

    public int imageType;
    public String title;
    public String message;
    public int numberOfPages;
    public String positiveButtonText;
    public String negativeButtonText;

    /**
     * This may be used during development to test course of events.
     * @param dialog The dialog that the user clicked on
     * @param which The button that was clicked
     */
    @Override
    public void onPositiveButtonClicked(final DialogInterface dialog, final int which) {
        Toast.makeText(getContext(), "Positive Button Clicked", Toast.LENGTH_LONG).show();
    }

    @Override
    public CharSequence getNegativeButtonText() {
        return negativeButtonText;
    }

    @Override
    public CharSequence getPositiveButtonText() {
        return positiveButtonText;
    }

    /**
     * This may be used during development to test course of events.
     * @param dialog The dialog that the user clicked on
     * @param which The button that was clicked
     */
    @Override
    public void onNegativeButtonClicked(final DialogInterface dialog, final int which) {
        Toast.makeText(getContext(), "Negative Button Clicked", Toast.LENGTH_LONG).show();
    }

    @Override
    public void injectGraph() {
        Injector.INSTANCE.get(AppComponent.class).injectDebugScreenGenericPopupDialogFragment(this);
    }

    /**
     * @return PageContent array with image, title and message to be displayed in all pages
     */
    @Override
    public PageContent[] getPageContents() {

        // Array length comes from the arguments; a missing count reads as 0 and gives an empty
        // array, and a negative one throws NegativeArraySizeException.
        PageContent[] pageContents = new PageContent[numberOfPages];
        String image = null;

        // Any other imageType, including 0 when the argument is missing, leaves image null on
        // every page.
        switch (imageType) {
            case R.id.radioGenericPopupPng:
                image = "debug/img_andr_example.png";
                break;
            case R.id.radioGenericPopupJpg:
                image = "debug/img_andr_example.jpg";
                break;

            case R.id.radioGenericPopupLottie:
                image = "debug/lottie_andr_example.json";
                break;

        }

        // Every page gets the same image, title and message; only the page count varies.
        for(int i =0; i<numberOfPages; i++){
            pageContents[i] = new PageContent(image, title, message);
        }
        return pageContents;
    }

    @Override
    public int getOmnitureViewId() {
        return 0;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys must match what the caller puts into the Bundle; note the button texts use
        // "positiveButton" and "negativeButton", not the field names.
        imageType = getArguments().getInt("imageType");
        title = getArguments().getString("title");
        message = getArguments().getString("message");
        numberOfPages = getArguments().getInt("numberOfPages");
        positiveButtonText = getArguments().getString("positiveButton");
        negativeButtonText = getArguments().getString("negativeButton");

    }

    /**
     * ImageType picked by the user
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageType {
    }
}
