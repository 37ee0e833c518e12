/*
 * Collects dialog parts through receiver lambdas and turns them into a DialogController. Each part
 * method creates a fresh attribute object, runs the lambda on it and then stores it, so calling
 * the same method twice keeps only the last result. A part that is never configured stays null,
 * and the controller hides its view. build can be called after any subset of part calls.
 */
package taxi.tap30.driver.ui.dialog

class DialogBuilder {
    @Suppress("unused")
    var negative: DefaultButtonStyle? = null

    @Suppress("unused")
    var title: DefaultTextAttr? = null

    @Suppress("unused")
    var description: EmptyTextAttr? = null

    @Suppress("unused")
    var image: DefaultImageAttr? = null

    @Suppress("MemberVisibilityCanBePrivate", "unused")
    var positive: PlainButtonStyle? = null

    @Suppress("unused")
    private val neutral: BareButtonStyle? = null

    fun title(init: DefaultTextAttr.() -> Unit) {
        val titleAttr = DefaultTextAttr()
        titleAttr.init()
        title = titleAttr
    }

    fun description(init: EmptyTextAttr.() -> Unit) {
        val descriptionAttr = EmptyTextAttr()
        descriptionAttr.init()
        description = descriptionAttr
    }

    fun positive(init: PlainButtonStyle.() -> Unit) {
        val positiveAttr = PlainButtonStyle()
        positiveAttr.init()
        positive = positiveAttr
    }

    fun image(init: DefaultImageAttr.() -> Unit) {
        val imageAttr = DefaultImageAttr()
        imageAttr.init()
        image = imageAttr
    }

    fun negative(init: DefaultButtonStyle.() -> Unit) {
        val negativeAttr = DefaultButtonStyle()
        negativeAttr.init()
        negative = negativeAttr
    }

    /**
     * Passes the parts positionally in the order create declares them: image, title, description,
     * positive, negative, neutral.
     */
    fun build(): DialogController = DialogController.create(
            image,
            title,
            description,
            positive,
            negative,
            neutral
    )
}
