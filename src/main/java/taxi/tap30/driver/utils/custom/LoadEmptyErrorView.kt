/*
 * Shows one of four states (idle, loading, empty or error) in a FrameLayout built from an inflated
 * layout holding a progress bar, a title, a retry button and an image. Each public show method,
 * and reset, stores the title and icon before calling setState. setState records the numeric state
 * id, and updateViews then works out every child's visibility from stateId, title and drawableId.
 * The same three fields are written to a Bundle on save and read back on restore, so the shown
 * state survives view recreation.
 */
package taxi.tap30.driver.utils.custom

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.support.annotation.DrawableRes
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ir.snappis.tcanal.R
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

/**
 * A custom view that shows loading or error indicators and shows empty state of the component.
 */
class LoadEmptyErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var loadView: View
    private lateinit var titleView: TextView
    private lateinit var retryView: View
    private lateinit var imageView: ImageView

    private var title: String? = null
    /**
     * Zero means no image, and updateViews then keeps the image hidden even in the empty or error
     * state.
     */
    @DrawableRes
    private var drawableId: Int = 0

    /**
     * Numeric id of the current State: 0 idle, 1 loading, 2 empty, 3 error. updateViews reads only
     * this number, not a State object.
     */
    private var stateId = 0

    private fun initViews(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.layout_load_empty_error, this).run {
            loadView = findViewById<MaterialProgressBar>(R.id.loading_view)
            titleView = findViewById(R.id.title_view)
            retryView = findViewById<Button>(R.id.retry_view)
            imageView = findViewById(R.id.image_view)

        }

        // Gives the layout editor preview a visible loading state, since state 0 would hide every
        // child.
        if (isInEditMode) {
            setState(State.Loading("Test Loading"))
        }
    }

    init {
        initViews(context, attrs)
    }

    fun showLoading(title: String?) {
        this.title = title
        setState(State.Loading(title))
    }

    /**
     * Keeps the stored title and icon, but with state id 0 updateViews hides every child.
     */
    fun reset() {
        setState(State.Idle)
    }

    fun showError(title: String?, @DrawableRes icon: Int, retryListener: OnClickListener) {
        this.title = title
        this.drawableId = icon

        retryView.setOnClickListener(retryListener)

        setState(State.Error(title, icon))
    }

    fun showEmpty(title: String?, @DrawableRes icon: Int) {
        this.title = title
        this.drawableId = icon

        setState(State.Empty(title, icon))
    }

    private fun setState(state: State) {
        stateId = state.stateId

        updateViews()
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()

        bundle.putParcelable("main", super.onSaveInstanceState())
        bundle.putString("title", title)
        bundle.putInt("drawableId", drawableId)
        bundle.putInt("stateId", stateId)

        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Assumes the Bundle built by onSaveInstanceState, so the keys read here must match the
        // ones written there.
        val bundle = state as Bundle

        stateId = bundle.getInt("stateId")
        drawableId = bundle.getInt("drawableId")
        title = bundle.getString("title")

        // The superclass state is restored from the nested entry before updateViews redraws the
        // children.
        super.onRestoreInstanceState(bundle.getParcelable("main"))

        updateViews()
    }

    private fun updateViews() {
        // For example, showError("Failed", icon, listener) gives state 3 with the title, retry
        // button and image visible. showEmpty(null, 0) gives state 2 with every child hidden.
        loadView.visibility = if (stateId == 1) View.VISIBLE else View.GONE
        titleView.visibility = if (title != null && stateId != 0) View.VISIBLE else View.GONE
        retryView.visibility = if (stateId == 3) View.VISIBLE else View.GONE
        imageView.visibility = if ((stateId == 2 || stateId == 3) && drawableId != 0) View.VISIBLE else View.GONE

        titleView.text = title
        imageView.setImageResource(drawableId)
    }

    private sealed class State {
        abstract val stateId: Int

        object Idle : State() {
            override val stateId: Int
                get() = 0
        }

        data class Loading(val title: String?) : State() {
            override val stateId: Int
                get() = 1
        }

        data class Empty(val title: String?, val icon: Int) : State() {
            override val stateId: Int
                get() = 2
        }

        data class Error(val title: String?, val icon: Int) : State() {
            override val stateId: Int
                get() = 3
        }
    }
}
