package taxi.tap30.sdk.arch.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.d
import com.bluelinelabs.conductor.e
import com.bluelinelabs.conductor.g
import com.e.a.b_2
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.a_2
import io.reactivex.functions.Consumer
import taxi.tap30.sdk.arch.base.composite.BaseController
import taxi.tap30.sdk.arch.bus.EventBus
import taxi.tap30.sdk.arch.core.ScopedComponent

abstract class ComponentController<Component> : TransitionAwareController {


    protected abstract val layoutId: Int

    private var presenter: ScopedComponent<Component, *>? = null

    private var changing: Boolean = false
    private var viewCreated: Boolean = false; private var attached: Boolean = false
    private val disposables = a_2()
    private val composites = ArrayList<BaseController>()

    val isChanging: Boolean
        get() = changing

    val isAttached: Boolean
        get() = attached

    /**
     * The presenter is created and injected on every view creation, not once per controller.
     */
    override fun a(inflater: LayoutInflater, container: ViewGroup): View {
        b_2.a("%s onCreateView ", this.javaClass.simpleName)

        presenter = createPresenter()
        injectComponent(presenter!!.getComponent())

        // viewCreated keeps onFirstViewCreated to one call per controller instance, across view
        // recreations.
        if (!viewCreated) {
            viewCreated = true
            onFirstViewCreated()
        }

        val view = super.a(inflater, container)

        return view
    }

    /**
     * Tracked so each composite is passed to b() again when this controller is destroyed.
     */
    protected fun navigateTo(composite: BaseController) {
        composites.add(composite)
        a(composite)
    }


    protected fun onFirstViewCreated() {
        b_2.a("%s onCreateView", this.javaClass.simpleName)
    }

    protected override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(layoutId, container, false)
        return view
    }

    override fun b(view: View) {
        super.b(view)
        attached = true
        b_2.a("%s onAttach", this.javaClass.simpleName)
    }

    override fun c(view: View) {
        attached = false
        super.c(view)
        b_2.a("%s onDetach", this.javaClass.simpleName)
    }

    override fun a(view: View) {
        onBeforeDestroyView()
        super.a(view)
        b_2.a("%s onDestroyView", this.javaClass.simpleName)
    }

    protected open fun onBeforeDestroyView() {

    }

    /**
     * Order: release the component, dispose subscriptions, run the superclass step, then clear the
     * composites.
     */
    public override fun m() {
        if (presenter != null) {
            presenter!!.releaseComponent()
        }
        disposables.dispose()
        super.m()


        hideNavigation()

        b_2.a("%s onDestroy", this.javaClass.simpleName)
    }

    private fun hideNavigation() {
        for (composite in composites) {
            b(composite)
        }
        composites.clear()
    }

    protected abstract fun createPresenter(): ScopedComponent<Component, *>?


    protected abstract fun injectComponent(component: Component)

    constructor() {}

    constructor(args: Bundle) : super(args) {}

    override fun a(changeHandler: d, changeType: e) {
        super.a(changeHandler, changeType)
        b_2.a("%s onChangeStarted " + changeType, this.javaClass.simpleName)
        changing = true
    }

    override fun b(changeHandler: d, changeType: e) {
        super.b(changeHandler, changeType)
        b_2.a("%s onChangeEnded " + changeType, this.javaClass.simpleName)
        changing = false
    }

    protected fun pushController(controller: Controller) {
        // During a change transition the push is silently skipped, not queued.
        if (!isChanging) {
            a().b(g.a(controller))
        }
    }

    protected fun pushWithHandlers(controller: Controller, pushChangeHandler: d, popChangeHandler: d) {
        if (!isChanging) {
            a().b(g.a(controller).a(pushChangeHandler).b(popChangeHandler))
        }
    }

    protected fun pushToRouter(controller: Controller, viewGroup: ViewGroup) {
        val router: Router = a(viewGroup)
        if (!router.q()) {
            router.c(g.a(controller))
        }
    }

    protected fun replaceController(controller: Controller) {
        if (!isChanging) {
            a().c(g.a(controller))
        }
    }

    protected fun replaceWithHandlers(controller: Controller, pushChangeHandler: d, popChangeHandler: d) {
        if (!isChanging) {
            a().c(g.a(controller).a(pushChangeHandler).b(popChangeHandler))
        }
    }

    protected fun replaceInParentWithHandlers(controller: Controller, pushChangeHandler: d, popChangeHandler: d) {
        // The parent must be a ComponentController or null; any other controller type makes this
        // cast throw.
        val parent : ComponentController<*>? = i() as ComponentController<*>?
        if (parent != null && !parent.isChanging) {
            parent.a().b(g.a(controller).a(pushChangeHandler).b(popChangeHandler))
        }
    }

    protected fun popController() {
        if (a().o() > 0) {
            a().l()
        }
    }

    protected fun addDisposable(subscription: Disposable) {
        disposables.a(subscription)
    }

    /**
     * The error consumer keeps bus errors from becoming unhandled; the subscription is disposed
     * with this controller.
     */
    protected fun <T> subscribeBus(bus: EventBus<out T>, subscriber: Consumer<in T>) {
        val disposable = bus.toObservable()
                .subscribeOn(io.reactivex.a.b.a_2.a())
                .subscribe(subscriber,
                        BusErrorConsumer)
        addDisposable(disposable)
    }


}
