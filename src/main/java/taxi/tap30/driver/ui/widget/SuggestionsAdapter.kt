/*
 * A RecyclerView adapter that shows a list of strings, one inflated item_suggestion row per entry.
 * It reports zero rows until setItems supplies a list.
 */
package taxi.tap30.driver.ui.widget

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import ir.snappis.tcanal.R
import taxi.tap30.driver.ui.adapter.viewholder.BaseViewHolder

class SuggestionsAdapter : RecyclerView.Adapter<SuggestionsAdapter.ItemViewHolder>() {
    /**
     * Null until setItems is first called; getItemCount treats null as an empty list.
     */
    private var suggestions: List<String>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_suggestion, parent, false)

        return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        holder.bindView(suggestions?.get(position))

    }

    override fun getItemCount(): Int {
        return suggestions?.size ?: 0
    }


    fun setItems(suggestions: List<String>) {
        this@SuggestionsAdapter.suggestions = suggestions
        // Replaces the whole list and rebinds every visible row, with no per-item change tracking.
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(itemView: View) : BaseViewHolder(itemView) {

        @BindView(R.id.textview_suggestion)
        lateinit var suggestion: TextView

        fun bindView(suggestionText: String?) {
            // A null entry leaves whatever text the reused row already shows.
            if (suggestionText != null) {
                suggestion.text = suggestionText
            }

        }
    }

}
