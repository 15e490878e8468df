/*
 * Shows a service tile whose name, activation text and click callback come from the data-bound
 * layout, while the setter also applies the name's opacity and the image. An image comes either
 * from a Uri, loaded through Glide with a cross-fade and optional placeholder and error drawables,
 * or from a drawable resource with an optional tint. Each branch resets what the other one sets,
 * so a tile that is reused can switch between the two kinds.
 */
package de.jaltavo.core.ui.ds.tile

import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import de.jaltavo.core.ui.databinding.TileServiceItemViewBinding
import mx.payback.client.android.R

class TileServiceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Stored directly without running the setter, so no Glide load starts during construction.
     */
    var entity: Entity = Entity("", Entity.Image.ImageUri(Uri.EMPTY), "", true, {})
        set(value) {
            field = value
            binding.entity = value
            binding.executePendingBindings()

            binding.name.alpha = MediaSessionCompat.getFloatDimen(context, if (value.activated) R.dimen.ds_alpha_100 else R.dimen.ds_alpha_54)

            val image = value.image
            if (image is Entity.Image.ImageUri) {
                // Drops any tint left by an earlier ImageRes so the loaded picture keeps its own
                // colors.
                binding.image.imageTintList = null
                val requestBuilder = Glide.with(this.context)
                    .load(image.uri)
                    .apply(image.diskCacheStrategy)
                    .apply(RequestOptions.fitCenterTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())

                image.placeholderRes?.let {
                    requestBuilder.placeholder(it)
                }

                image.errorRes?.let {
                    requestBuilder.error(it)
                }

                requestBuilder.into(binding.image)
            } else if (image is Entity.Image.ImageRes) {
                // Cancels an earlier Uri load so a late result cannot replace the resource image.
                Glide.with(this.context).clear(binding.image)
                binding.image.setImageResource(image.drawableRes)
                binding.image.imageTintList = image.drawableTint
            }
        }

    val binding = TileServiceItemViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
        // Resolves to the tile view itself, since the binding has no such method, so children may
        // draw beyond the tile's bounds.
        setClipChildren(false)
    }

    data class Entity(
        val name: String,
        val image: Image,
        val activationText: String,
        val activated: Boolean,
        val onTileClicked: () -> Unit
    ) {
        sealed class Image {
            data class ImageUri(
                val uri: Uri,
                val diskCacheStrategy: RequestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA),
                @DrawableRes val placeholderRes: Int? = null,
                @DrawableRes val errorRes: Int? = null,
            ) : Image()

            data class ImageRes(
                @DrawableRes val drawableRes: Int,
                val drawableTint: ColorStateList? = null
            ) : Image()
        }
    }

}
