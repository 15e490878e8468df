package de.jaltavo.app.onlineshopping.ui.search.legacy

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import mx.payback.client.android.R

/**
 * The search field: it keeps what the member typed ([queryText]) apart from the shop name it may complete it to
 * ([suggestionText]), reports typing to the query listener and the search key to the suggestion listener while a
 * suggestion shows, else to the query listener.
 */
class SearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    interface OnQueryTextListener {
        fun onQueryTextChange(query: String)
        fun onQueryTextSubmit(query: String)
    }

    interface OnSuggestionListener {
        fun onSuggestionSelected(suggestion: String)
    }

    var queryText: CharSequence = ""
        private set

    var suggestionText: CharSequence? = ""

    var autoSuggestionEnabled: Boolean = false

    var showPartnerHint: Boolean = false
        set(value) {
            field = value
            hint = if (value) context.getString(R.string.online_shopping_search_partner_hint) else context.getString(R.string.online_shopping_search_hint)
        }

    private var queryTextListener: OnQueryTextListener? = null

    private var suggestionListener: OnSuggestionListener? = null

    /** True while the text is set from code, so the change is not taken for typing. */
    private var settingText = false

    init {
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        setSingleLine()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (!settingText) {
                    queryText = s?.toString() ?: ""
                    queryTextListener?.onQueryTextChange(queryText.toString())
                }
            }
        })
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val suggestion = suggestionText
                if (autoSuggestionEnabled && !suggestion.isNullOrEmpty()) {
                    suggestionListener?.onSuggestionSelected(suggestion.toString())
                } else {
                    queryTextListener?.onQueryTextSubmit(queryText.toString())
                }
                true
            } else {
                false
            }
        }
    }

    override fun getText(): Editable = super.getText() ?: Editable.Factory.getInstance().newEditable("")

    override fun setText(text: CharSequence?, type: BufferType?) {
        settingText = true
        super.setText(text, type)
        settingText = false
        // An emptied field (the clear button) holds nothing typed either.
        if (text.isNullOrEmpty()) queryText = ""
        // Runs from the super constructor too, before queryText is set. The completed part after what was typed is
        // selected, so the next letter typed takes its place.
        val typed: CharSequence? = queryText
        text?.let { setSelection(minOf(typed?.length ?: 0, it.length), it.length) }
    }

    fun setOnQueryTextListener(listener: OnQueryTextListener?) {
        queryTextListener = listener
    }

    fun setOnSuggestionListener(listener: OnSuggestionListener?) {
        suggestionListener = listener
    }
}
