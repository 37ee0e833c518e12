/*
 * Base Conductor controller that inflates layoutId, gets a component from createPresenter and
 * injects itself whenever its view is created, then releases that component in onDestroy. It
 * tracks whether a change transition is running and whether its view is attached. The navigation
 * helpers read the changing flag and drop push and replace requests made during a transition.
 * Disposables and bus subscriptions are disposed in onDestroy, and composite lifecycle listeners
 * are unregistered there.
 */
package taxi.tap30.sdk.arch.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.RouterTransaction
import timber.log.Timber
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import taxi.tap30.sdk.arch.base.controller.BaseController
import taxi.tap30.sdk.arch.bus.EventBus
import taxi.tap30.sdk.arch.core.ScopedComponent

abstract class ComponentController<Component : Any> : TransitionAwareController {


    protected abstract val layoutId: Int

    /**
     * Stays null until the first onCreateView, which is why onDestroy checks it before releasing.
     */
    private var presenter: ScopedComponent<Component, *>? = null

    /**
     * True between onChangeStarted and onChangeEnded, and read through isChanging by the push and
     * replace helpers.
     */
    private var changing: Boolean = false
    private var viewCreated: Boolean = false; private var attached: Boolean = false
    private val disposables = CompositeDisposable()
    private val composites = ArrayList<BaseController>()

    val isChanging: Boolean
        get() = changing

    /**
     * From Java this getter is named isViewAttached.
     */
    @get:JvmName("isViewAttached")
    val isAttached: Boolean
        get() = attached

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        Timber.d("%s onCreateView ", this.javaClass.simpleName)

        // Runs on every view creation, so each recreated view gets a new createPresenter result
        // injected.
        presenter = createPresenter()
        injectComponent(presenter!!.component)

        // viewCreated is never reset, so onFirstViewCreated runs once even when the view is
        // destroyed and recreated.
        if (!viewCreated) {
            viewCreated = true
            onFirstViewCreated()
        }

        return super.onCreateView(inflater, container)
    }

    /**
     * Tracked so each composite is passed to removeLifecycleListener when this controller is destroyed.
     */
    protected fun addComposite(composite: BaseController) {
        composites.add(composite)
        addLifecycleListener(composite)
    }


    protected fun onFirstViewCreated() {
        Timber.d("%s onCreateView", this.javaClass.simpleName)
    }

    protected override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // With attachToRoot false, container only supplies layout params and the view is returned
        // unattached.
        val view = inflater.inflate(layoutId, container, false)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Set after super.onAttach and cleared before super.onDetach, so code running inside
        // either super call sees the view as not attached.
        attached = true
        Timber.d("%s onAttach", this.javaClass.simpleName)
    }

    override fun onDetach(view: View) {
        attached = false
        super.onDetach(view)
        Timber.d("%s onDetach", this.javaClass.simpleName)
    }

    override fun onDestroyView(view: View) {
        // Subclass hook that runs before the superclass tears the view down.
        onBeforeDestroyView()
        super.onDestroyView(view)
        Timber.d("%s onDestroyView", this.javaClass.simpleName)
    }

    protected open fun onBeforeDestroyView() {

    }

    public override fun onDestroy() {
        if (presenter != null) {
            presenter!!.releaseComponent()
        }
        // Ends every subscription added through addDisposable or subscribeBus; a
        // CompositeDisposable disposes anything added to it after this.
        disposables.dispose()
        super.onDestroy()


        removeComposites()

        Timber.d("%s onDestroy", this.javaClass.simpleName)
    }

    private fun removeComposites() {
        for (composite in composites) {
            removeLifecycleListener(composite)
        }
        // Drops the references once every composite is unregistered.
        composites.clear()
    }

    protected abstract fun createPresenter(): ScopedComponent<Component, *>?


    protected abstract fun injectComponent(component: Component)

    constructor() {}

    constructor(args: Bundle) : super(args) {}

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        Timber.d("%s onChangeStarted " + changeType, this.javaClass.simpleName)
        changing = true
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)
        Timber.d("%s onChangeEnded " + changeType, this.javaClass.simpleName)
        changing = false
    }

    protected fun pushController(controller: Controller) {
        // A push requested during a transition is dropped, not queued.
        if (!isChanging) {
            router.pushController(RouterTransaction.with(controller))
        }
    }

    /**
     * Same guard as pushController; the handlers animate this push and the later pop of
     * controller.
     */
    protected fun pushWithHandlers(controller: Controller, pushChangeHandler: ControllerChangeHandler, popChangeHandler: ControllerChangeHandler) {
        if (!isChanging) {
            router.pushController(RouterTransaction.with(controller).pushChangeHandler(pushChangeHandler).popChangeHandler(popChangeHandler))
        }
    }

    /**
     * The child router for viewGroup gets controller as root only if it has none, so repeated
     * calls keep its existing stack.
     */
    protected fun pushToRouter(controller: Controller, viewGroup: ViewGroup) {
        val router: Router = getChildRouter(viewGroup)
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(controller))
        }
    }

    /**
     * setRoot replaces this router's whole back stack with controller.
     */
    protected fun replaceController(controller: Controller) {
        if (!isChanging) {
            router.setRoot(RouterTransaction.with(controller))
        }
    }

    protected fun replaceWithHandlers(controller: Controller, pushChangeHandler: ControllerChangeHandler, popChangeHandler: ControllerChangeHandler) {
        if (!isChanging) {
            router.setRoot(RouterTransaction.with(controller).pushChangeHandler(pushChangeHandler).popChangeHandler(popChangeHandler))
        }
    }

    protected fun replaceInParentWithHandlers(controller: Controller, pushChangeHandler: ControllerChangeHandler, popChangeHandler: ControllerChangeHandler) {
        // parentController must be a ComponentController or null, or the cast throws
        // ClassCastException.
        val parent : ComponentController<*>? = parentController as ComponentController<*>?
        if (parent != null && !parent.isChanging) {
            parent.router.pushController(RouterTransaction.with(controller).pushChangeHandler(pushChangeHandler).popChangeHandler(popChangeHandler))
        }
    }

    protected fun popController() {
        // Does nothing when the back stack is empty.
        if (router.backstackSize > 0) {
            router.popCurrentController()
        }
    }

    protected fun addDisposable(subscription: Disposable) {
        disposables.add(subscription)
    }

    /**
     * Errors are logged by BusErrorConsumer, and the Disposable is tracked so onDestroy ends the
     * subscription.
     */
    protected fun <T> subscribeBus(bus: EventBus<out T>, subscriber: Consumer<in T>) {
        val disposable = bus.toObservable()
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber,
                        BusErrorConsumer)
        addDisposable(disposable)
    }


}
