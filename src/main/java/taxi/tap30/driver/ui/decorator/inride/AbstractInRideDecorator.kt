/*
 * Base for in-ride screen decorators. attach stores the InRideController and registers the
 * decorator as its lifecycle listener. setDrive hands over the first Drive and calls onDriveSet,
 * and updateDrive replaces it and calls render. Subclasses read drive and controller, which stay
 * null until set.
 */
package taxi.tap30.driver.ui.decorator.inride

import android.content.Context
import com.bluelinelabs.conductor.Controller
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.ui.controller.InRideController
import taxi.tap30.driver.ui.decorator.ViewDecorator

abstract class AbstractInRideDecorator : ViewDecorator<InRideController>() {

    abstract fun render()

    abstract fun onDriveSet()

    /**
     * The private setter leaves setDrive and updateDrive as the only writers, so every change runs
     * a subclass hook.
     */
    protected var drive: Drive? = null
        private set


    protected var controller: InRideController? = null
        private set

    // The screen's activity, for resources and for views built in code.
    protected val Controller.context: Context? get() = activity

    open fun attach(controller: InRideController) {
        this.controller = controller
        controller.addLifecycleListener(this)
    }

    open fun onWaitingTimeEnded() {
    }

    fun setDrive(drive: Drive) {
        this.drive = drive
        onDriveSet()
    }

    fun updateDrive(drive: Drive) {
        this.drive = drive
        render()
    }

}
