/*
 * A vertical list of comment strings. Construction inflates view_comments into this LinearLayout,
 * binds the RecyclerView with ButterKnife and attaches a CommentsAdapter with a linear layout
 * manager. Callers pass new strings through setComments, and the bindings are released when the
 * view leaves the window.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import ir.snappis.tcanal.R

import taxi.tap30.driver.ui.adapter.CommentsAdapter

class CommentsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.recyclerview_comments)
    lateinit var commentsList: RecyclerView
    private var layoutInflater: LayoutInflater? = null
    private lateinit var unbinder: Unbinder
    private var adapter: CommentsAdapter? = null

    init {
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater!!.inflate(R.layout.view_comments, this, true)

        // Binding must follow inflation, because the RecyclerView only exists once view_comments
        // is attached to this layout.
        unbinder = ButterKnife.bind(this)

        adapter = CommentsAdapter()
        commentsList.layoutManager = LinearLayoutManager(context)
        commentsList.adapter = adapter
    }

    fun setComments(comments: List<String>) {
        // The adapter is created in init, so this forwards every call; the ?. only satisfies the
        // nullable type.
        adapter?.run { setComments(comments) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unbinder.unbind()
    }
}
