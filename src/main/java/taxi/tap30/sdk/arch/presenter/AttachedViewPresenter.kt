package taxi.tap30.sdk.arch.presenter

import mvp.presenter.BasePresenter
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList

abstract class AttachedViewPresenter<V> : BasePresenter<V>(){

	// Callbacks queued until a view is attached
	private val pendingCallbacks = CopyOnWriteArrayList<(V) -> Unit>()
	private var isFirstAttach = true


	override fun onViewAttached(view: V) {
		super.onViewAttached(view)
		Timber.d("OnViewAttached ${this.javaClass.simpleName}")
		// onFirstAttach runs once per presenter instance, before any queued callbacks.
		if (isFirstAttach) {
			onFirstAttach()
			isFirstAttach = false
		}
		// Every queued callback runs with this view, in queue order, and then the queue is
		// emptied.
		synchronized(pendingCallbacks) {
			for (cb in pendingCallbacks) {
				cb(view)
			}
			pendingCallbacks.clear()
		}
	}

	override fun onViewDetached() {
		super.onViewDetached()
		Timber.d("onViewDetached ${this.javaClass.simpleName}")
	}

	override fun onDestroyed() {
		// Dropped callbacks never run, even if onViewAttached is called later.
		synchronized(pendingCallbacks) {
			pendingCallbacks.clear()
		}
		super.onDestroyed()
		Timber.d("onDestroyed ${this.javaClass.simpleName}")
	}

	protected open fun onFirstAttach() {
	}

	/**
	 * Runs the callback at once when a view is attached; otherwise it waits for the next one.
	 */
	protected fun runWhenAttached(callback: (v: V) -> Unit) {
		if (isViewAttached()) {
			callback(getView()!!)
		} else {
			synchronized(pendingCallbacks) {
				pendingCallbacks.add(callback)
			}
		}

	}
}
