/*
 * A button that stays disabled until every watched EditText has text. It registers itself as their
 * TextWatcher and rechecks after each change. It starts disabled; enableDetectorListener swaps the
 * watched list and dispose detaches it.
 */
package taxi.tap30.ui

import android.content.Context
import android.support.v7.widget.AppCompatButton
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText

class RadiusSmartButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
)
    : AppCompatButton(context, attrs, defStyleAttr), TextWatcher {


    private var editTexts: List<EditText>? = null

    init {
        init()
    }

    private fun init() {
        disableMode()
    }

    fun enableMode() {
        setTextColor(resources.getColor(R.color.ui_white))
        setBackgroundResource(R.drawable.radius_blue_background)
        isClickable = true
        isEnabled = true
    }

    fun disableMode() {
        setTextColor(resources.getColor(R.color.ui_white))
        setBackgroundResource(R.drawable.radius_gray_background)
        isClickable = false
        isEnabled = false
    }

    /**
     * Listeners are removed from the old list first, so fields from the previous list stop
     * notifying. A null list leaves the current mode unchanged.
     */
    fun enableDetectorListener(editTexts: List<EditText>?) {
        this.editTexts?.forEach {
            it.removeTextChangedListener(this)
        }

        this.editTexts = editTexts
        this.editTexts?.run {
            checkEditTextInputs()
            forEach { it.addTextChangedListener(this@RadiusSmartButton) }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        checkEditTextInputs()
    }

    /**
     * return@run leaves the block at the first empty field and skips enableMode. For example, "a"
     * and "" disable the button, while an empty list enables it.
     */
    private fun checkEditTextInputs() {
        editTexts?.run {
            editTexts!!.forEach {
                if (it.text.toString().isEmpty()) {
                    disableMode()
                    return@run
                }
            }
            enableMode()
        }
    }

    /**
     * Needs a non-null list set by enableDetectorListener; otherwise the !! throws.
     */
    fun dispose() {
        editTexts!!.forEach { it.removeTextChangedListener(this) }
        editTexts = null
    }
}
