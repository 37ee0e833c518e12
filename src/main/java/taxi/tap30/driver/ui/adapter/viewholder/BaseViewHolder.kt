package taxi.tap30.driver.ui.adapter.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View

import butterknife.ButterKnife

open class BaseViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

    init {
        // Binds the @BindView fields of the concrete holder.
        ButterKnife.bind(this, this.itemView)
    }

}
