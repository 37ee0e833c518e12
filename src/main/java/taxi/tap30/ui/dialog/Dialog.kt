/*
 * Shows one styled confirm dialog at a time from a singleton that remembers the latest dialog and
 * listener. show inflates the layout, lets setValues fill the title, description and buttons,
 * records the dialog as current and shows it. Its dismiss listener clears the stored state only
 * when the dismissed dialog is still the current one, so an older dialog that closes late leaves a
 * newer one's state alone. Each visible button calls the listener passed to show, then dismisses
 * the dialog.
 */
package taxi.tap30.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import taxi.tap30.ui.R
import taxi.tap30.ui.dp
import taxi.tap30.ui.shape.toRadiusBackground
import taxi.tap30.ui.shape.toRadiusBorder

object Dialog {
    private var listener: Listener? = null
    private var dialog: AlertDialog? = null

    /**
     * A titleColor of null or -1 keeps the layout's title colour, and a null themeColor keeps the
     * layout's button backgrounds. Returns the object so dismiss can be chained.
     */
    fun show(activity: Activity,
             title: String,
             description: String?,
             negative: String?,
             positive: String,
             listener: Listener?,
             titleColor: Int? = -1,
             themeColor: String? = null): Dialog {

        val builder = AlertDialog.Builder(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.view_dialog, null)

        builder.setView(view)
        val dialog = builder.create()

        this.listener = listener

        setValues(title, description, negative, positive, view, listener, dialog, activity.baseContext, titleColor, themeColor)
        Dialog.dialog = dialog
        dialog.setOnDismissListener {
            if (Dialog.dialog === dialog) {
                Dialog.dialog = null
                Dialog.listener = null
            }
        }

        dialog.show()

        return this
    }

    /**
     * Dismissing runs the dismiss listener, which already clears both fields. The explicit
     * clearing also covers the case where no dialog is current.
     */
    fun dismiss() {
        dialog?.dismiss()
        dialog = null
        listener = null
    }

    private fun setValues(title: String,
                          description: String?,
                          negative: String?,
                          positive: String,
                          view: View,
                          listener: Listener?,
                          dialog: android.app.Dialog,
                          context: Context,
                          titleColor: Int? = -1,
                          themeColor: String?) {

        val titleTextView = view.findViewById<TextView>(R.id.textview_dialog_title)
        val descriptionTextView = view.findViewById<TextView>(R.id.textview_dialog_description)
        val negativeButton = view.findViewById<Button>(R.id.button_dialog_negative)
        val positiveButton = view.findViewById<Button>(R.id.button_dialog_positive)

        if (themeColor != null) {
            negativeButton.background = GradientDrawable()
                    .toRadiusBorder(themeColor, "#FFFFFF", 28.dp)

            positiveButton.background = GradientDrawable()
                    .toRadiusBackground(themeColor, 28.dp)
        }

        // -1 is also the int for opaque white, so white cannot be set this way.
        if (titleColor != null && titleColor != -1) {
            titleTextView.setTextColor(titleColor)
        }

        titleTextView.text = title

        // Only the description gets the IRANSans face, which is loaded from assets on every show.
        descriptionTextView.typeface = Typeface.createFromAsset(context.resources.assets, "fonts/IRANSans.ttf")
        if (description != null) {
            descriptionTextView.text = description
        } else {
            descriptionTextView.visibility = View.GONE
        }

        positiveButton.text = positive
        positiveButton.setOnClickListener {
            listener?.onPositiveClicked()
            dialog.dismiss()
        }

        // With no negative text, the button's visibility is left as the layout sets it.
        if (negative != null) {
            negativeButton.run {
                visibility = View.VISIBLE
                text = negative
                setOnClickListener {
                    listener?.onNegativeClicked()
                    dialog.dismiss()
                }
            }
        }
    }

    interface Listener {
        fun onNegativeClicked()

        fun onPositiveClicked()
    }

}
