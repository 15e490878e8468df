/*
 * Abstract alert dialog that shows the pages from getPageContents in a view pager. A dot indicator
 * appears only when there are two or more pages. Subclasses supply the pages and may override the
 * button texts, colors and click handlers. A null text leaves that button out, and a null color
 * keeps the theme color. A page listener starts a page's JSON animation when the page first
 * appears or is selected, and rewinds the neighbouring pages. Tracking helpers send events only
 * when the TrackingContext view id is nonzero.
 */
package de.jaltavo.core.ui.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;
import de.jaltavo.core.tracking.omniture.TrackingContext;
import de.jaltavo.core.tracking.pagetracking.PageTrackingRequestBuilder;
import de.jaltavo.core.ui.BaseDialogLegacyFragment;

import javax.inject.Inject;

import mx.payback.client.android.R;

public abstract class GenericPopupDialogFragment extends BaseDialogLegacyFragment implements TrackingContext
{

	@Inject
	public TrackerDelegate mTrackerDelegate;

	/**
	 * Kept in a field so the page listener can reach the page views by child index.
	 */
	private WrapContentViewPager mViewPager;

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState)
	{
		LayoutInflater inflater = requireActivity().getLayoutInflater();
		View pageContent = inflater.inflate(R.layout.generic_popup_dialog_fragment, null);
		mViewPager = pageContent.findViewById(R.id.generic_popup_viewpager);
		mViewPager.setMaxChildHeight(true);
		GenericPopupAdapter pagerAdapter =
			new GenericPopupAdapter(new ContextThemeWrapper(getContext(), R.style.Theme_Dsa), getPageContents());
		mViewPager.setAdapter(pagerAdapter);
		final WormDotsIndicator pageIndecator = pageContent.findViewById(R.id.generic_popup_pageindicator);
		final PagerAdapter pagerAdapter1 = mViewPager.getAdapter();
		// With fewer than two pages the indicator is collapsed to zero height instead of being
		// bound to the pager.
		if (pagerAdapter1 != null && pagerAdapter1.getCount() < 2)
		{
			pageIndecator.getLayoutParams().height = 0;
		}
		else
		{
			pageIndecator.setViewPager(mViewPager);
		}
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			// ViewPager reports no selection for the initial page. So the first scroll callback at
			// position 0 with zero offset starts that page's animation, and does so only once.
			boolean firstScroll = true;

			final GenericPopupAdapter adapter = (GenericPopupAdapter) pagerAdapter1;

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{
				if (firstScroll && position == 0 && positionOffset == 0 && positionOffsetPixels == 0)
				{
					playAnimation(position);
					firstScroll = false;
				}
			}

			private void resetAnimation(int position)
			{
				// Out-of-range positions are ignored, such as -1 beside the first page or one past
				// the last.
				if (position < mViewPager.getChildCount() && position >= 0 &&
					adapter.pageContents[position].isJsonAnimation())
				{
					LottieAnimationView animationView =
						mViewPager.getChildAt(position).findViewById(R.id.generic_popup_image);
					animationView.cancelAnimation();
					animationView.setFrame(0);
				}
			}

			@Override
			public void onPageSelected(int position)
			{
				playAnimation(position);
				// Neighbours are rewound so that swiping back replays them from frame 0. For
				// example, selecting page 2 rewinds pages 1 and 3.
				resetAnimation(position - 1);
				resetAnimation(position + 1);
			}

			@Override
			public void onPageScrollStateChanged(int state)
			{
			}

			private void playAnimation(int position)
			{
				if (position < mViewPager.getChildCount() && position >= 0 && adapter.pageContents[position].isJsonAnimation())
				{
					LottieAnimationView animationView =
						mViewPager.getChildAt(position).findViewById(R.id.generic_popup_image);
					animationView.playAnimation();
				}
			}
		});

		MaterialAlertDialogBuilder builder =
			new MaterialAlertDialogBuilder(new ContextThemeWrapper(getContext(), R.style.Theme_Dsa)).setView(pageContent);

		final CharSequence positiveText = getPositiveButtonText();
		if (positiveText != null)
		{
			// The button is added only when the subclass returns text for it.
			builder.setPositiveButton(positiveText, this::onPositiveButtonClicked);
		}
		final CharSequence negativeText = getNegativeButtonText();
		if (negativeText != null)
		{
			builder.setNegativeButton(negativeText, this::onNegativeButtonClicked);
		}
		return builder.create();
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		// Taps outside the dialog do not dismiss it, but the back key still can.
		getDialog().setCanceledOnTouchOutside(false);
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onStart()
	{
		// Colors are applied after super.onStart, once the AlertDialog has created its buttons.
		super.onStart();
		final Integer positiveColor = getPositiveButtonTextColor();
		if (positiveColor != null)
		{
			((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(positiveColor);
		}
		final Integer negativeColor = getNegativeButtonTextColor();
		if (negativeColor != null)
		{
			((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(negativeColor);
		}
	}

	/**
	 * No-op by default. The AlertDialog dismisses itself after the click either way.
	 */
	public void onNegativeButtonClicked(DialogInterface dialog, int which)
	{

	}

	public void onPositiveButtonClicked(DialogInterface dialog, int which)
	{

	}

	@Nullable
	@ColorInt
	public Integer getPositiveButtonTextColor()
	{
		return null;
	}

	@Nullable
	@ColorInt
	public Integer getNegativeButtonTextColor()
	{
		return null;
	}

	/**
	 * Called in each onCreateDialog, and the adapter copies the returned array.
	 */
	public abstract PageContent[] getPageContents();

	@Nullable
	public CharSequence getPositiveButtonText()
	{
		return null;
	}

	@Nullable
	public CharSequence getNegativeButtonText()
	{
		return null;
	}

	public void trackAction(@StringRes int event)
	{
		// A view id of 0 means there is no tracking name, so nothing is sent.
		int omnViewId = getOmnitureViewId();
		if (omnViewId != 0)
		{
			ActionTrackingRequestBuilder builder = new ActionTrackingRequestBuilder(event, mTrackerDelegate);
			builder.setPageNameId(omnViewId);
			builder.send();
		}
	}

	public void trackPage()
	{
		int omnViewId = getOmnitureViewId();
		if (omnViewId != 0)
		{
			trackPage(omnViewId);
		}
	}

	public void trackPage(@StringRes int pagename)
	{
		// Sends without checking the id, unlike the no-argument overload.
		new PageTrackingRequestBuilder(pagename, mTrackerDelegate).send();
	}

	/**
	 * Content of one page: an asset path or a drawable resource id, plus an optional title and
	 * message.
	 */
	public static class PageContent
	{
		public String source;
		public
		@DrawableRes
		int drawableResId;
		public CharSequence title;
		public CharSequence message;

		/**
		 * drawableResId stays 0, so the asset path at source supplies the image.
		 */
		public PageContent(@Nullable String source, @Nullable CharSequence title, @Nullable CharSequence message)
		{
			this.source = source;
			this.title = title;
			this.message = message;
		}

		/**
		 * source stays null, so the resource id supplies the image.
		 */
		public PageContent(@DrawableRes int drawableResId, @Nullable CharSequence title, @Nullable CharSequence message)
		{
			this.drawableResId = drawableResId;
			this.title = title;
			this.message = message;
		}

		public boolean hasContent()
		{
			boolean hasSource = !StringUtils.isNullOrBlank(source);
			boolean hasDrawable = drawableResId != 0;
			return hasSource || hasDrawable;
		}

		public boolean isJsonAnimation()
		{
			// Decided by the extension of source, ignoring case. For example, intro.JSON counts as
			// an animation.
			return hasContent() && MimeTypeMap.getFileExtensionFromUrl(source).equalsIgnoreCase("json");
		}
	}
}
