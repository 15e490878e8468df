/*
 * Shows a one-page popup with an image, a title, a message and an OK button, and reports a
 * tracking view id. newInstance packs the four values into the argument bundle. onCreate reads
 * them back under the same keys, and getPageContents hands them to the generic popup as a single
 * page.
 */
package de.jaltavo.app.ui.feed.teaser

import android.os.Bundle
import androidx.core.os.bundleOf
import de.jaltavo.app.AppComponent
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.ui.widget.GenericPopupDialogFragment
import mx.payback.client.android.R

class AddonInfoHelpPopupDialogFragment : GenericPopupDialogFragment() {

	@JvmField
	var omnitureViewId = 0

	lateinit var message: String

	@JvmField
	var imageResId = 0

	lateinit var title: String

	override fun getOmnitureViewId() = omnitureViewId

	/**
	 * The fields come from the arguments, which a fragment that the system recreates (after a
	 * rotation or a restored process) keeps.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		requireArguments().run {
			title = getString("title")!!
			message = getString("message")!!
			imageResId = getInt("imageResId")
			omnitureViewId = getInt("omnitureViewId")
		}
	}

	override fun injectGraph() {
		(Injector.injectorMap.getValue(AppComponent::class.java) as AppComponent).fragmentInjector.inject(this)
	}

	override fun getPageContents() =
		arrayOf(GenericPopupDialogFragment.PageContent(imageResId, title, message))

	override fun getPositiveButtonText() =
		getString(R.string.general_button_ok)

	companion object {
		// The bundle keys here must match the ones onCreate reads. If the title or message is
		// missing, the !! there throws.
		fun newInstance(title: String, message: String, imageId: Int, omnitureViewId: Int) =
			AddonInfoHelpPopupDialogFragment().apply {
				arguments = bundleOf("title" to title, "message" to message, "imageResId" to imageId, "omnitureViewId" to omnitureViewId)
			}
	}
}
