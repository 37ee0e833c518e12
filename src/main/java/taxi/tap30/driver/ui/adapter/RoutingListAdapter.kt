/*
 * Lists places by address and reports a tapped row's location through the listener. setPlaces
 * replaces the list and redraws. Each inner ItemViewHolder binds its views by annotation and reads
 * the adapter's listener.
 */
package taxi.tap30.driver.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.Location2
import taxi.tap30.driver.domain.entity.Place
import taxi.tap30.driver.ui.adapter.viewholder.BaseViewHolder

class RoutingListAdapter(
  val listener: OnRouteClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Null until setPlaces, which makes the item count zero.
   */
  private var places: List<Place>? = null

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because createItemViewHolder only returns ItemViewHolder.
    bindItemViewHolder(holder as ItemViewHolder, position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return createItemViewHolder(parent, viewType)
  }

  override fun getItemCount() = places?.size ?: 0

  fun setPlaces(places: List<Place>) {
    this.places = places
    notifyDataSetChanged()
  }

  fun createItemViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ItemViewHolder {

    val v = LayoutInflater.from(parent.context)
        .inflate(R.layout.item_routing_list, parent, false)
    return ItemViewHolder(v)
  }

  fun bindItemViewHolder(
    holder: ItemViewHolder,
    position: Int
  ) {
    holder.bind(places?.get(position))
  }

  /**
   * Declared inner so that bind can reach the adapter's listener.
   */
  inner class ItemViewHolder(itemView: View) : BaseViewHolder(itemView) {


    @BindView(R.id.textview_routing_item)
    lateinit var routeAddress: TextView
    @BindView(R.id.linearlayout_routing_container)
    lateinit var container: LinearLayout

    /**
     * Only a non-null place fills the row; a null place leaves the row's views as they were.
     */
    fun bind(place: Place?) {
      if (place != null) {
        routeAddress.text = place.address
        // The click captures this place's location, and each rebind replaces the listener for the
        // new place.
        container.setOnClickListener { listener.onRouteSelected(place.location) }
      }
    }
  }
  interface OnRouteClickListener {
    fun onRouteSelected(location: Location2)
  }
}
