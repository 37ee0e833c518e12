package taxi.tap30.ui.themewrapper

/**
 * ThemeWrapper responsible for theming LinearLayoutThemeWrapper
 *
 * @param views views which need themeing
 * @param themeColor color
 */

class ThemeWrapper(views: List<LinearLayoutThemeWrapper>, themeColor: String) {

    /**
     * Applies the theme once, in list order, during construction; no view reference is kept.
     */
    init {
        views.forEach { themableView:LinearLayoutThemeWrapper ->
            themableView.applyTheme(themeColor)
        }
    }
}
