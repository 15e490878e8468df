/*
 * Builds the legal screen in code at creation. Each section of the view model becomes a subhead
 * title, followed by one body text view per item, in list order. Tapping an item starts the intent
 * that its createIntent makes for this activity.
 */
package de.jaltavo.app.account.ui.legal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import de.jaltavo.app.account.databinding.AccountLegalActivityBinding
import de.jaltavo.app.account.di.AccountComponent
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.di.injector.Injector
import mx.payback.client.android.R

/**
 * Lists the legal pages of the account config by section; a tap opens the page.
 */
class LegalActivity : BaseActivity() {

    /**
     * The lazy delegate reads viewModelFactory on first access, which comes after the injection in
     * onCreate.
     */
    private val viewModel by viewModels<LegalViewModel> { viewModelFactory }

    override fun isHomeAsUpEnabled() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(AccountComponent::class.java) as AccountComponent).activityInjector.inject(this)
        // Injection runs first so the factory is set before the view model is first read below.
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<AccountLegalActivityBinding>(this, R.layout.account_legal_activity)
        binding.setViewModel(viewModel)
        viewModel.legalSections.forEach { section ->
            binding.container.addView(TextView(this).apply {
                TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AppCompat_Subhead)
                setText(section.title)
            })
            // A section with null items shows only its title.
            section.items.orEmpty().forEach { item ->
                binding.container.addView(TextView(this).apply {
                    TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AppCompat_Body1)
                    setText(item.text)
                    setOnClickListener {
                        // Erasure lets the cast check only that createIntent is a one-argument
                        // function; anything else gives null and the tap does nothing.
                        @Suppress("UNCHECKED_CAST")
                        (item.createIntent as? (Activity) -> Intent)?.let { startActivity(it(this@LegalActivity)) }
                    }
                })
            }
        }
    }

}
