/*
 * Shows a vertical list of DriverMessage rules in a RecyclerView backed by RulesAdapter. The
 * constructor inflates the layout, binds the list with ButterKnife and attaches the adapter, which
 * setRules fills; the binding is released when the view is detached from the window.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import ir.snappis.tcanal.R

import taxi.tap30.driver.domain.entity.DriverMessage
import taxi.tap30.driver.ui.adapter.RulesAdapter
import taxi.tap30.driver.util.inflateLayoutAttached

class RulesAndConditionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var adapter: RulesAdapter? = null
    @BindView(R.id.recyclerview_messages)
    lateinit var messages: RecyclerView
    private lateinit var unbinder: Unbinder

    init {
        inflateLayoutAttached(this, R.layout.view_rules_and_conditions, true)
        unbinder = ButterKnife.bind(this)
        adapter = RulesAdapter(context)
        messages.layoutManager = LinearLayoutManager(context)
        messages.adapter = adapter
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unbinder.unbind()
    }

    /**
     * Hands the list to the adapter created in init, which is the only place adapter is assigned.
     */
    fun setRules(termsAndConditions: List<DriverMessage>) {
        this.adapter?.setMessages(termsAndConditions)
    }
}
