/*
 * Holder for one report section: a title plus a nested list of items shown through its own
 * ReportItemAdapter. The inner list is set up once when the holder is created, and each bind only
 * swaps the adapter's items and theme color.
 */
package taxi.tap30.driver.ui.adapter.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import butterknife.BindView
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.DriveReportSection
import taxi.tap30.driver.ui.adapter.ReportItemAdapter
import taxi.tap30.driver.util.setupRecyclerView

class DriveReportSectionViewHolder(view: View) : BaseViewHolder(view) {
    @BindView(R.id.recyclerview_drivereportsection)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.textview_drivereportsection_title)
    lateinit var titleTextView: TextView


    lateinit var adapter: ReportItemAdapter

    init {
        setupRecyclerView()
    }

    fun bind(reportSection: DriveReportSection?, themeColor: String?) {
        // A null section leaves the views showing whatever the previous bind put there.
        reportSection?.let {
            titleTextView.text = it.title
            adapter.setItems(it.items)
            adapter.setThemeColor(themeColor)
        }
    }

    private fun setupRecyclerView() {
        adapter = ReportItemAdapter()
        recyclerView.adapter = adapter
        recyclerView.setupRecyclerView(adapter = adapter)
    }


}
