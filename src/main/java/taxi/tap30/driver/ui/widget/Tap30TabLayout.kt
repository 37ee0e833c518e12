/*
 * Every addTab overload first lets TabLayout create and insert the tab, then applies a typeface
 * loaded from the app's assets. The typeface goes to each TextView directly inside that tab's
 * view. The order matters because setFont finds the tab's view by tab.position, which points at
 * the right child only after super has inserted it.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.support.design.widget.TabLayout
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

/**
 * A subclass of TabLayout that sets a custom font on the tab labels
 */
class Tap30TabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Loaded once per layout instance at construction and shared by all tabs.
     */
    private val mTypeface: Typeface = Typeface.createFromAsset(context.assets, "fonts/IRANSans_Medium.ttf")


    private fun setFont(tab: Tab) {
        // Treats the layout's first child as the strip holding the tab views in position order;
        // for example, a tab at position 2 is that strip's third child.
        val vg = getChildAt(0) as ViewGroup
        val tabView = vg.getChildAt(tab.position) as ViewGroup
        val tabChildCount = tabView.childCount
        (0 until tabChildCount)
                .map { tabView.getChildAt(it) }
                .forEach {
                    // Only direct TextView children change; icons and deeper nested views are left
                    // as they are.
                    if (it is TextView) {
                        it.setTypeface(mTypeface, Typeface.NORMAL)
                    }
                }
    }

    override fun addTab(tab: Tab) {
        super.addTab(tab)
        setFont(tab)
    }

    override fun addTab(tab: Tab, position: Int) {
        super.addTab(tab, position)
        setFont(tab)
    }

    override fun addTab(tab: Tab, setSelected: Boolean) {
        super.addTab(tab, setSelected)
        setFont(tab)
    }

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        setFont(tab)
    }
}
