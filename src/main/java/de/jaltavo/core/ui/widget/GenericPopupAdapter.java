/*
 * Pager adapter that builds one page view for each PageContent entry. Each page has an image or
 * animation, a title and a message, and each part is hidden when empty. The content array is
 * copied in the constructor, so later changes to the caller's array do not change the pages. The
 * pager tracks each page by its root view, which isViewFromObject compares by identity and
 * destroyItem removes.
 */
package de.jaltavo.core.ui.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import de.jaltavo.core.common.internal.util.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import mx.payback.client.android.R;

import timber.log.Timber;

public class GenericPopupAdapter extends PagerAdapter
{
	public final GenericPopupDialogFragment.PageContent[] pageContents;

	public Context context;

	public GenericPopupAdapter(Context context, GenericPopupDialogFragment.PageContent[] contents)
	{
		this.context = context;
		this.pageContents = Arrays.copyOf(contents, contents.length);
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
	{
		container.removeView((View) object);
	}

	@Override
	public int getCount()
	{
		return pageContents.length;
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		return pageContents[position].title;
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position)
	{
		final GenericPopupDialogFragment.PageContent page = pageContents[position];
		// Inflated without attaching, so it can be added explicitly below and returned as the
		// page's key.
		ViewGroup pageLayout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.generic_popup_page, container, false);
		final LottieAnimationView animationView = pageLayout.findViewById(R.id.generic_popup_image);
		if (page.hasContent())
		{
			// JSON sources are loaded as animations held at frame 0. The dialog's page listener
			// starts them.
			if (page.isJsonAnimation())
			{
				animationView.setAnimation(page.source);
				animationView.setFrame(0);
			}
			else
			{
				try
				{
					// A drawable resource takes priority over an asset path.
					if (page.drawableResId != 0)
					{
						//noinspection deprecation
						animationView.setImageDrawable(context.getResources().getDrawable(page.drawableResId, context.getTheme()));
					}
					else
					{
						// try-with-resources closes the asset stream after decoding.
						try (InputStream assetStream = context.getAssets().open(page.source))
						{
							animationView.setImageDrawable(Drawable.createFromResourceStream(context.getResources(), null,
								assetStream, null, new BitmapFactory.Options()
								{
									{
										// Asset bitmaps are decoded with this fixed source density
										// rather than one read from the asset.
										inDensity = 320;
									}
								}));
						}
					}
				}
				catch (IOException e)
				{
					// A missing or unreadable asset is logged, and the page still appears without
					// an image.
					Timber.e(e);
				}
			}
		}
		else
		{
			// Pages with neither a source nor a drawable collapse the image view.
			animationView.setVisibility(View.GONE);
		}
		final TextView title = pageLayout.findViewById(R.id.generic_popup_title);
		title.setText(page.title);
		// The check runs on the view's text after it is set, so both null and blank titles hide
		// the view.
		if (StringUtils.isNullOrBlank(title.getText()))
		{
			title.setVisibility(View.GONE);
		}
		final TextView message = pageLayout.findViewById(R.id.generic_popup_message);
		message.setText(page.message);
		if (StringUtils.isNullOrBlank(message.getText()))
		{
			message.setVisibility(View.GONE);
		}
		// PagerAdapter requires the page to be added to the container here.
		container.addView(pageLayout);
		return pageLayout;
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
	{
		return view == object;
	}
}
