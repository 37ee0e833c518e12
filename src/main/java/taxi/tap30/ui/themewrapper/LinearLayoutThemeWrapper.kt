package taxi.tap30.ui.themewrapper

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A LinearLayout which holds some method for theming.
 */
abstract class LinearLayoutThemeWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Should apply theme here
     *
     * @param themeColor hex color for theme
     */
    abstract fun applyTheme(themeColor: String)
}
