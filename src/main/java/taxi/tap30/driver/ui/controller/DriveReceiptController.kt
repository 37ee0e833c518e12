/*
 * Shows a ride receipt as a scrolling list with a themed close button. The create factory stores
 * the receipt items and a colour string in the bundle. onViewBound builds the adapter, fills it
 * from that list and paints the button with the colour. Closing replaces this controller with a
 * new PreRideController. A DriveReceiptLoader is started on view creation, resumed on attach,
 * released on detach and stopped on destroy.
 */
package taxi.tap30.driver.ui.controller

import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import butterknife.BindView
import butterknife.OnClick

import ir.snappis.tcanal.R

import taxi.tap30.driver.injection.controller.DriveReceiptInjector
import taxi.tap30.driver.component.impl.RideDetailsFlow
import taxi.tap30.driver.ui.adapter.RideReceiptAdapter
import taxi.tap30.driver.viewmodel.DriverRideReceiptItemViewModel
import taxi.tap30.sdk.arch.core.ScopedComponent

class DriveReceiptController : BaseController<DriveReceiptInjector> {

    constructor(bundle: Bundle) : super(bundle)

    @BindView(R.id.button_drivereceipt)
    lateinit var button: Button

    @OnClick(R.id.button_drivereceipt)
    fun onCloseClicked() {
        replaceController(PreRideController.create())
    }

    @BindView(R.id.recyclerview_drivereceipt)
    lateinit var recyclerView: RecyclerView
    /**
     * Stays null until setupRecyclerView runs from onViewBound.
     */
    private var adapter: RideReceiptAdapter? = null

    protected override val layoutId: Int get() {
        return R.layout.controller_drivereceipt
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        setupRecyclerView()
        // Color.parseColor throws for a string it cannot parse. For example, "#1E88E5" works but
        // "blue" followed by other text does not, so KEY_COLOR must hold a valid colour.
        button.setBackgroundColor(Color.parseColor(args.getString(KEY_COLOR)))
    }

    override fun createPresenter(): ScopedComponent<DriveReceiptInjector, *> {
        return RideDetailsFlow(hostActivity)
    }

    override fun injectComponent(component: DriveReceiptInjector) {
        component.inject(this)
    }

    private fun setupRecyclerView() {
        adapter = RideReceiptAdapter()
        recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        recyclerView.adapter = adapter
        // If the bundle has no item list, the adapter stays empty and no error is raised.
        args.getParcelableArrayList<DriverRideReceiptItemViewModel>(RIDE_RECEIPT_ITEMS)?.let { adapter?.setItems(it) }
    }


    /**
     * There is one loader per controller instance, and the lifecycle overrides below drive it.
     */
    val presenter6 = DriveReceiptLoader()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return super.onCreateView(inflater, container).apply {
            presenter6.startLoading(this@DriveReceiptController)
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        presenter6.resume(this)
    }

    override fun onDetach(view: View) {
        presenter6.release()
        super.onDetach(view)
    }

    override fun onDestroy() {
        presenter6.stopLoading(this)
        super.onDestroy()
    }


    /**
     * RIDE_RECEIPT_ITEMS is private, so only create writes the item list. KEY_COLOR is public so
     * other code can use the same key.
     */
    companion object factory {
        private const val RIDE_RECEIPT_ITEMS = "ride_receipt_items"
        const val KEY_COLOR = "color"

        /**
         * Both values go into the bundle, so a controller rebuilt from that bundle gets the same
         * items and colour.
         */
        fun create(receiptItems: ArrayList<DriverRideReceiptItemViewModel>, themeColor: String): DriveReceiptController {
            val bundle = Bundle()
            bundle.putParcelableArrayList(RIDE_RECEIPT_ITEMS, receiptItems)
            bundle.putString(KEY_COLOR, themeColor)
            return DriveReceiptController(bundle)
        }
    }
}
