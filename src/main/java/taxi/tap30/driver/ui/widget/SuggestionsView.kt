/*
 * Shows two titled lists, critics and suggestions, each in a RecyclerView backed by its own
 * SuggestionsAdapter. init inflates the layout, binds the views and only then creates the adapters
 * and attaches them with vertical LinearLayoutManagers. setSuggestionsAndCritics pushes the view
 * model's lists and titles into them. Nested scrolling is turned off on both lists, so neither
 * passes scroll gestures up to a nested-scrolling parent.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import android.support.v7.widget.RecyclerView
import ir.snappis.tcanal.R
import taxi.tap30.driver.util.inflateLayoutAttached
import taxi.tap30.driver.viewmodel.CriticsAndSuggestionsViewModel

class SuggestionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val unbinder: Unbinder
    /**
     * Nullable, but both adapters are assigned in init and never reassigned here, so the safe
     * calls in setSuggestionsAndCritics always reach them.
     */
    private var suggestionsAdapter: SuggestionsAdapter? = null
    private var criticsAdapter: SuggestionsAdapter? = null

    @BindView(R.id.recyclerview_critics)
    lateinit var criticsList: RecyclerView
    @BindView(R.id.textview_critics_title)
    lateinit var criticsTitle: TextView
    @BindView(R.id.recyclerview_suggestions)
    lateinit var suggestionsList: RecyclerView
    @BindView(R.id.textview_suggestions_title)
    lateinit var suggestionsTitle: TextView

    init {
        inflateLayoutAttached(this, R.layout.view_suggestions, true)
        // Must come after inflation and before the list fields are used below, since the lateinit
        // views are only set by this bind.
        unbinder = ButterKnife.bind(this)
        suggestionsAdapter = SuggestionsAdapter()
        criticsAdapter = SuggestionsAdapter()
        suggestionsList.layoutManager = LinearLayoutManager(context)
        suggestionsList.adapter = suggestionsAdapter
        criticsList.layoutManager = LinearLayoutManager(context)
        criticsList.adapter = criticsAdapter
        criticsList.isNestedScrollingEnabled = false
        suggestionsList.isNestedScrollingEnabled = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the ButterKnife binding created in init.
        unbinder.unbind()
    }

    fun setSuggestionsAndCritics(viewModel: CriticsAndSuggestionsViewModel) {
        // Each setItems call replaces that adapter's list and refreshes all of its rows.
        criticsAdapter?.setItems(viewModel.critics)
        suggestionsAdapter?.setItems(viewModel.suggestions)
        criticsTitle.text = viewModel.criticsTitle
        suggestionsTitle.text = viewModel.suggestionsTitle
    }

}
