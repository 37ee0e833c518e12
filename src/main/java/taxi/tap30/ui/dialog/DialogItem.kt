/*
 * Shows a list of texts in a dialog from a singleton that tracks the latest dialog and listener.
 * show builds the dialog, lets setValues style the close button with themeColor and attach a
 * DialogItemAdapter, then records and shows it. The dismiss listener clears the state only if this
 * dialog is still current. Positions reported by the adapter go to the listener without closing
 * the dialog; only the close button or dismiss closes it.
 */
package taxi.tap30.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import taxi.tap30.ui.R
import taxi.tap30.ui.dp
import taxi.tap30.ui.shape.toRadiusBorder

object DialogItem {
    private var listener: Listener? = null
    private var dialog: AlertDialog? = null

    fun show(activity: Activity, texts: List<String>, listener: Listener?, themeColor: String): DialogItem {
        val builder = AlertDialog.Builder(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.view_dialogitem, null)
        builder.setView(view)
        val dialog = builder.create()

        this.listener = listener

        setValues(view, listener, dialog, activity.baseContext, texts, themeColor)
        this.dialog = dialog
        dialog.setOnDismissListener {
            if (this.dialog === dialog) {
                this.dialog = null
                this.listener = null
            }
        }

        dialog.show()
        return this
    }

    /**
     * The dialog field is cleared by the dismiss listener when the closed dialog is the current
     * one.
     */
    fun dismiss() {
        dialog?.dismiss()
        this.listener = null
    }

    private fun setValues(view: View, listener: Listener?, dialog: AlertDialog, baseContext: Context, texts: List<String>, color: String) {
        val closeButton = view.findViewById<TextView>(R.id.button_dialogitem_close)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerview_dialogitem)
        val typeface = Typeface.createFromAsset(baseContext.resources.assets, "fonts/IRANSans.ttf")

        closeButton.setOnClickListener {
            dialog.dismiss()
        }
        closeButton.typeface = typeface
        // Color.parseColor throws IllegalArgumentException if color is not a parsable colour
        // string.
        closeButton.setTextColor(Color.parseColor(color))
        closeButton.background = GradientDrawable().toRadiusBorder(color, "#FFFFFF", 28.dp)

        recyclerView.run {
            // The wrapper reads the listener passed to show, not the object's field, so clearing
            // the field does not stop item clicks.
            adapter = DialogItemAdapter(texts, object : DialogItemAdapter.Listener {
                override fun onItemClicked(position: Int) {
                    listener?.run {
                        onItemClicked(position)
                    }
                }
            }, typeface, color)
            layoutManager = LinearLayoutManager(baseContext)
        }
    }

    interface Listener {
        fun onItemClicked(position: Int)
    }

}
