/*
 * Shows a list of title strings as rounded, styled buttons in a RecyclerView and reports taps by
 * position. onCreateViewHolder inflates one item layout per row. onBindViewHolder hands that row's
 * title, plus the typeface and color string shared by all rows, to ItemViewHolder.bindView.
 */
package taxi.tap30.ui.dialog

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import taxi.tap30.ui.R
import taxi.tap30.ui.getDp
import taxi.tap30.ui.shape.toRadiusBackground

class DialogItemAdapter(
    private val titles: List<String>,
    private val listener: DialogItemAdapter.Listener,
    private val typeface: Typeface,
    private val color: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * DialogItemAdapter.Listener
     */
    interface Listener {
        fun onItemClicked(position: Int)
    }

    /**
     * @param holder : the RecyclerView ViewHolder to fill, always an ItemViewHolder
     * @param position : int
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        val itemViewHolder = holder as ItemViewHolder
        itemViewHolder.bindView(listener, titles.get(position), typeface, color)
    }

    /**
     * @return ItemCount : int
     */
    override fun getItemCount(): Int {
        return titles.size
    }

    /**
     * @param parent : ViewGroup
     * @param viewType : int
     * @return ItemViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.item_dialogitemadapter, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * DialogItemAdapter ItemViewHolder
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var button: Button

        init {
            button = itemView.findViewById(R.id.button_dialogitem) as Button
        }

        fun bindView(listener: Listener, text: String, typeface: Typeface, color: String) {
            button.text = text
            button.typeface = typeface
            // A new GradientDrawable is built on every bind, from the color string and a radius of
            // 28 passed through getDp.
            button.background = GradientDrawable().toRadiusBackground(color, 28.getDp())
            // The listener sits on the row view and reads layoutPosition when tapped, not when
            // bound, so it reports the row's current position.
            itemView.setOnClickListener { view ->
                listener.onItemClicked(layoutPosition)
            }
        }
    }
}
