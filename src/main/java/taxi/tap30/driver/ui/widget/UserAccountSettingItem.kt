package taxi.tap30.driver.ui.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.SwitchCompat
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import ir.snappis.tcanal.R

/**
 * This is a [RelativeLayout] used to show an item in the user account setting toggle list.
 * It includes a [SwitchCompat], a [ProgressBar], and two [TextView]'es to show the title texts and
 * description texts.
 *
 * The internal variables are as following:
 *
 * [enableDescriptionText] : the custom attribute to show it's value while the toggled on if exists
 * [disableDescriptionText] : the custom attribute to show it's value while the toggled off if exists
 *
 * [titleTextView] : the [TextView] for showing the title of the setting item
 *
 * [descriptionTextView] : the [TextView] to change it's text and color while the toggle changes
 *
 * [switch] : the [SwitchCompat] to toggle and some function to register listeners to it
 *
 * [progressBar] : the [ProgressBar] to to show next to the [switch] while loading process is happening
 *
 */
class UserAccountSettingItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val descriptionTextView: TextView
    val titleTextView: TextView
    val switch: SwitchCompat
    val progressBar: ProgressBar
    private var enableDescriptionText: String? = null
    private var disableDescriptionText: String? = null


    init {
        // Inflation attaches the layout to this view, so the findViewById calls below depend on it
        // running first.
        RelativeLayout.inflate(context, R.layout.view_useraccountsettingitem, this)
        titleTextView = findViewById(R.id.textview_useraccountsetting_title)
        descriptionTextView = findViewById(R.id.textview_useraccountsetting_description)
        switch = findViewById(R.id.switch_useraccountsetting)
        progressBar = findViewById(R.id.progressbar_useraccountsetting)

        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.UserAccountSettingItem, defStyleAttr, 0
        )
        // Attribute indices: 0 = enable description, 1 = disable description, 2 = title
        enableDescriptionText =
            array.getString(R.styleable.UserAccountSettingItem_uasi_descriptionChecked)
        disableDescriptionText =
            array.getString(R.styleable.UserAccountSettingItem_uasi_descriptionUnchecked)
        titleTextView.text = array.getString(R.styleable.UserAccountSettingItem_uasi_title)
        // Starts with the enable text whatever the switch state. The text color is not set until
        // the first toggle change.
        descriptionTextView.text = enableDescriptionText

        switch.setOnCheckedChangeListener { _, isChecked -> onToggleChanged(isChecked) }
        // Recycled only after all three strings have been read, since the array must not be used
        // afterwards.
        array.recycle()
    }

    /**
     * setChecked notifies listeners only when the value actually changes, so this direct call
     * still refreshes the text and color when the value is unchanged.
     */
    fun setToggle(toggleIsOn: Boolean) {
        switch.isChecked = toggleIsOn
        onToggleChanged(toggleIsOn)
    }

    private fun onToggleChanged(isChecked: Boolean) {
        if (isChecked) {
            // A missing attribute leaves the current text in place instead of clearing it. Only
            // the color changes.
            enableDescriptionText?.let {
                descriptionTextView.text = it
            }
            descriptionTextView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))

        } else {
            disableDescriptionText?.let {
                descriptionTextView.text = it
            }
            descriptionTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.description_useraccountsetting
                )
            )
        }
    }

    fun setOnToggleClickListener(listener: ((switchIsChecked: Boolean) -> Unit)?) {
        // Replaces the listener set in init. The wrapper keeps calling onToggleChanged so the
        // description still follows the switch. The listener also runs on programmatic changes,
        // such as setToggle or state restore.
        switch.setOnCheckedChangeListener { _, isChecked ->
            listener?.invoke(isChecked)
            onToggleChanged(isChecked)
        }
    }

    fun hideLoading() {
        switch.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
    }

    fun showLoading() {
        switch.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(PARCELABLE_DATA, super.onSaveInstanceState())

        // Loading state is read back from the progress bar visibility, which only showLoading and
        // hideLoading change.
        val isLoading = progressBar.visibility == View.VISIBLE
        bundle.putBoolean(IS_LOADING, isLoading)

        val switchIsOn = switch.isChecked
        bundle.putBoolean(SWITCH_IS_ON, switchIsOn)

        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var bundle = state as? Bundle
        bundle?.let {
            // Setting the switch here fires its change listener when the value differs, so the
            // description is refreshed too.
            switch.isChecked = bundle.getBoolean(SWITCH_IS_ON)
            if (bundle.getBoolean(IS_LOADING))
                showLoading()
            else
                hideLoading()
            super.onRestoreInstanceState(bundle.getParcelable(PARCELABLE_DATA))
        }
    }

    companion object {
        private val IS_LOADING = "is_loading"
        private val PARCELABLE_DATA = "parcelable_data"
        private val SWITCH_IS_ON = "switch_is_on"
    }
}
