/*
 * A labelled single-value input: a RelativeLayout inflates view_bankaccount, which holds a label
 * TextView, an EditText and a thin state View whose background color signals normal or error.
 * Construction runs in a fixed order. First it inflates the layout and looks up the children. Then
 * it applies the label attribute, paints the state view in the divider color and attaches the text
 * watcher, since each of these steps uses views found in the first. Typing switches the label
 * between gray and dark grey, and a click anywhere on the layout moves focus to the EditText and
 * toggles the soft keyboard.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import ir.snappis.tcanal.R


class BankAccountEditText @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyle: Int = 0)
    : RelativeLayout(context, attrs, defStyle) {

    lateinit var keyTextView: TextView

    lateinit var valueEditText: EditText

    lateinit var stateView: View

    init {
        init()
        // The label attribute is read only when XML attributes are supplied; a view created from
        // code keeps whatever label text the inflated layout gives it.
        if (attrs != null) setAttrs(attrs)
        normalMode()
        setEditTextChangeListener()
    }

    private fun setAttrs(attrs: AttributeSet) {

        val typedArray = context.
                obtainStyledAttributes(attrs, R.styleable.BankAccountEditText)

        val keyText = typedArray.getString(R.styleable.BankAccountEditText_bankaccount_label)

        keyTextView.text = keyText

        typedArray.recycle()
    }

    private fun init() {

        inflate(context, R.layout.view_bankaccount, this)

        keyTextView = findViewById(R.id.textview_bankaccountedittext_key)
        valueEditText = findViewById(R.id.edittext_bankaccountedittext_value)
        stateView = findViewById(R.id.view_bankaccountedittext_state)

        setOnClickListener { focus() }

    }

    /**
     * Paints the state view red; the label and the entered text are left as they are.
     */
    fun errorMode() {
        val color = ContextCompat.getColor(context, R.color.red)
        stateView.setBackgroundColor(color)
    }

    private fun normalMode() {
        val color = ContextCompat.getColor(context, R.color.divider)
        stateView.setBackgroundColor(color)
    }

    private fun setEditTextChangeListener() {

        // Starts the label gray to match an empty field; the watcher below keeps it in step from
        // then on.
        keyTextView.setTextColor(ContextCompat.getColor(context, R.color.gray))

        this.valueEditText.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

                // Empty text gives gray, while any character, including whitespace, gives dark
                // grey.
                if (p0.toString().isNotEmpty()) {

                    keyTextView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey))

                } else {

                    keyTextView.setTextColor(ContextCompat.getColor(context, R.color.gray))
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
    }

    private fun focus() {
        this.valueEditText.isFocusableInTouchMode = true
        this.valueEditText.requestFocus()

        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

}
