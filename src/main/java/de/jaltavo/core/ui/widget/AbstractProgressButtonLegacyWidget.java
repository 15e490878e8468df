/*
 * Wraps a Button and a circular progress indicator in one FrameLayout, so the button's label can
 * be swapped for a spinner while work runs. The layout comes from each subclass. The constructors
 * call initialize, which inflates that layout, finds both children by id and applies the XML
 * attributes. showProgress and hideProgress share the flags progressActive and
 * progressPreviouslyShown with buttonText, the label to put back. setButtonText updates buttonText
 * even while the spinner shows, so the new label appears once progress ends. Saved state keeps the
 * label and whether progress was active, and restoring ends in hideProgress, so a recreated widget
 * shows its label.
 */
package de.jaltavo.core.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import mx.payback.client.android.R;

public abstract class AbstractProgressButtonLegacyWidget extends FrameLayout
{

	/**
	 * Found by id in initialize, so the subclass layout must define progressbutton_progress and
	 * progressbutton_btn.
	 */
	public CircularProgressIndicator progressIndicator;

	public Button button;

	/**
	 * True between showProgress and hideProgress. It stops a second showProgress from capturing
	 * the already cleared, empty label into buttonText.
	 */
	public boolean progressActive = false;

	/**
	 * Set only from restored state. It lets hideProgress reset the button after recreation, even
	 * though progressActive starts false.
	 */
	public boolean progressPreviouslyShown = false;

	/**
	 * Label restored when progress ends. showProgress captures it from the button, and both
	 * setButtonText overloads overwrite it.
	 */
	public CharSequence buttonText;

	public AbstractProgressButtonLegacyWidget(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// Runs a subclass method during construction, so getProgressButtonLayout must not rely on
		// subclass fields, which are not assigned yet.
		initialize(context, attrs);
	}

	/**
	 * Layout resource inflated into this view. It must contain the button and the indicator under
	 * the ids looked up in initialize.
	 */
	public abstract
	@LayoutRes
	int getProgressButtonLayout();

	/**
	 * Data-binding entry point. True shows the spinner and false hides it, and the flags make
	 * repeated calls with the same value do nothing.
	 */
	@BindingAdapter({})
	public static void setShowProgress(AbstractProgressButtonLegacyWidget view, boolean showProgress)
	{
		if (showProgress)
		{
			view.showProgress();
		}
		else
		{
			view.hideProgress();
		}
	}

	public void hideProgress()
	{
		// Acts only when progress is active or was restored as active, so calling it on an idle
		// button leaves its text and enabled state untouched.
		if (progressActive || progressPreviouslyShown)
		{
			button.setText(buttonText);
			setButtonEnabled(true);
			progressIndicator.setVisibility(GONE);
			progressActive = false;
			progressPreviouslyShown = false;
		}
	}

	public final void initialize(Context context, AttributeSet attrs)
	{
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Attaches the inflated children directly to this FrameLayout.
		inflater.inflate(getProgressButtonLayout(), this, true);
		// Children may draw outside this layout's bounds and padding.
		setClipChildren(false);
		setClipToPadding(false);
		button = findViewById(R.id.progressbutton_btn);
		progressIndicator = findViewById(R.id.progressbutton_progress);

		if (attrs != null)
		{
			TypedArray typedArray = context.obtainStyledAttributes(attrs, de.jaltavo.core.ui.R.styleable.styleableThirdIds);
			try
			{
				// Attributes are read by index into the styleable array. A null string keeps the
				// text from the layout.
				String text = typedArray.getString(1);
				if (text != null)
				{
					setButtonText(text);
				}
				// Enabled defaults to true when the attribute is absent.
				boolean enabled = typedArray.getBoolean(0, true);
				setButtonEnabled(enabled);
				int leftPadding = typedArray.getDimensionPixelSize(3, 0);
				int rightPadding = typedArray.getDimensionPixelSize(4, 0);
				// Top and bottom padding are always set to 0. Left and right default to 0.
				button.setPadding(leftPadding, 0, rightPadding, 0);

				if (typedArray.hasValue(2))
				{
					ColorStateList tint = typedArray.getColorStateList(2);
					if (tint != null)
					{
						button.setBackgroundTintList(tint);
					}
				}

				if (typedArray.hasValue(5))
				{
					ColorStateList textColors = typedArray.getColorStateList(5);
					button.setTextColor(textColors);
				}

				if (typedArray.hasValue(6))
				{
					// The size is applied in raw pixels. The button's current size is only the
					// fallback, because hasValue has already confirmed the attribute exists.
					button.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(6, (int) button.getTextSize()));
				}

				if (typedArray.hasValue(8))
				{
					ColorStateList tint = typedArray.getColorStateList(8);
					if (tint != null)
					{
						progressIndicator.setIndeterminateTintList(tint);
					}
				}

				int drawable = typedArray.getResourceId(7, 0);
				// A resource id of 0 means no icon. Otherwise the drawable is placed on the
				// button's right side at its intrinsic size.
				if (drawable > 0)
				{
					setImageResource(drawable);
				}
			}
			finally
			{
				// Recycled in finally, so the TypedArray is released even when a read throws.
				typedArray.recycle();
			}

		}
	}

	public void showProgress()
	{
		// Without this guard a repeated call would save the empty label as buttonText, and
		// hideProgress would then restore nothing.
		if (progressActive)
		{
			return;
		}
		progressActive = true;
		// The label is saved before it is cleared. For example, "Save" is stored, and the button
		// then shows "" and is disabled until hideProgress.
		buttonText = button.getText();
		button.setText("");
		setButtonEnabled(false);
		progressIndicator.setVisibility(VISIBLE);
	}

	@Override
	public boolean isEnabled()
	{
		// Reports the inner button's state, matching setEnabled, which also acts on the button.
		return button.isEnabled();
	}

	@Override
	public void onRestoreInstanceState(Parcelable state)
	{
		// Expects the Bundle built by onSaveInstanceState, and unwraps the parent's state from it
		// first.
		Bundle bundle = (Bundle) state;
		super.onRestoreInstanceState(bundle.getParcelable("parent_state"));
		this.buttonText = bundle.getCharSequence("text");
		progressPreviouslyShown = bundle.getBoolean("progress_previously_shown");
		hideProgress();
	}

	@Override
	public Parcelable onSaveInstanceState()
	{
		Parcelable parentParcelable = super.onSaveInstanceState();
		Bundle bundle = new Bundle();
		bundle.putParcelable("parent_state", parentParcelable);
		// While the spinner shows, the button's text is empty, so the stored label is preferred.
		// The live text is used only when buttonText is null or empty.
		CharSequence buttonText = this.buttonText;
		if (buttonText == null || buttonText.length() == 0)
		{
			buttonText = button.getText();
		}
		bundle.putCharSequence("text", buttonText);
		bundle.putBoolean("progress_previously_shown", progressActive);
		return bundle;
	}

	public void setButtonEnabled(boolean enabled)
	{
		// Clickable is kept in step with enabled.
		button.setEnabled(enabled);
		button.setClickable(enabled);
	}

	public void setButtonOnClickListener(final OnClickListener onClickListener)
	{
		button.setOnClickListener(onClickListener);
	}

	public void setButtonText(CharSequence text)
	{
		this.buttonText = text;
		// While progress shows, only the stored label changes. It reaches the button when
		// hideProgress runs.
		if (progressActive)
		{
			return;
		}
		button.setText(text);
	}

	@Deprecated
	@Override
	public void setEnabled(boolean enabled)
	{
		setButtonEnabled(enabled);
	}

	public void setImageDrawable(Drawable drawable)
	{
		// Unlike setImageResource, the drawable's current bounds are used as they are, so the
		// caller must set them.
		button.setCompoundDrawables(null, null, drawable, null);
	}

	public void setImageResource(@DrawableRes int drawableRes)
	{
		button.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), drawableRes), null);
	}

	/**
	 * Sets the clickListener of the button, not of the whole FrameLayout.
	 * @deprecated use setButtonOnClickListener
	 */
	@Deprecated
	@Override
	public void setOnClickListener(OnClickListener onClickListener)
	{
		setButtonOnClickListener(onClickListener);
	}

	public void setButtonText(@StringRes Integer text)
	{
		// Resolves the string at once, so buttonText holds text rather than a resource id.
		this.buttonText = getContext().getString(text);
		if (progressActive)
		{
			return;
		}
		button.setText(text);
	}

	public AbstractProgressButtonLegacyWidget(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		initialize(context, attrs);
	}
}
