/*
 * Text input field with two extra callbacks. One is a custom focus listener, fired from
 * onFocusChanged except in the layout editor's preview. The other is a listener called when the
 * back key is released before the keyboard handles it. setError walks up the parents to the
 * nearest TextInputLayout and shows the message there. It falls back to the field's own error
 * display when no such layout exists.
 */
package de.jaltavo.core.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@Deprecated
public class FocusEditText extends TextInputEditText
{

	/**
	 * Called after the base focus handling. It is kept apart from the standard focus listener.
	 */
	public View.OnFocusChangeListener customFocusChangeListener;

	public OnImeBackListener imeBackListener;

	public FocusEditText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	/**
	 * Outside of edit mode, focus changes are forwarded to the listener
	 * set with setCustomFocusChangeListener.
	 */
	public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect)
	{
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		if (!isInEditMode())
		{
			if (customFocusChangeListener != null)
			{
				// Passes hasFocus() rather than the focused argument.
				customFocusChangeListener.onFocusChange(this, hasFocus());
			}
		}
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event)
	{
		// Only the back key's release is reported, so one press and release notifies the listener
		// once.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
		{
			if (imeBackListener != null)
			{
				imeBackListener.onImeBack(FocusEditText.this, getText());
			}
		}
		return super.dispatchKeyEvent(event);
	}

	public void setCustomFocusChangeListener(View.OnFocusChangeListener customFocusChangeListener)
	{
		this.customFocusChangeListener = customFocusChangeListener;
	}

	@Override
	public void setError(CharSequence error)
	{
		ViewParent textInputLayout = getParent();
		// Stops at the first TextInputLayout, or at a parent that is not a View, such as the view
		// root.
		while (textInputLayout instanceof View && !(textInputLayout instanceof TextInputLayout))
		{
			textInputLayout = textInputLayout.getParent();
		}
		if (textInputLayout instanceof TextInputLayout)
		{
			TextInputLayout layout = (TextInputLayout) textInputLayout;
			layout.setError(error);
			// A null error clears the message and also disables the layout's error area.
			layout.setErrorEnabled(error != null);
		}
		else
		{
			super.setError(error);
		}
	}

	/**
	 * To listen to focus changes you should use setCustomFocusChangeListener.
	 */
	@Deprecated
	@Override
	public void setOnFocusChangeListener(View.OnFocusChangeListener listener)
	{
		super.setOnFocusChangeListener(listener);
	}

	public void setOnImeBackListener(OnImeBackListener imeBackListener)
	{
		this.imeBackListener = imeBackListener;
	}

	@FunctionalInterface
	public interface OnImeBackListener
	{
		/**
		 * Receives this field and its current text.
		 */
		void onImeBack(FocusEditText editText, Editable text);
	}
}
