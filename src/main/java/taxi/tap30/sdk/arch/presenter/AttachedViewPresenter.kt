package taxi.tap30.sdk.arch.presenter

import b.c_2
import com.e.a.b_2
import java.util.concurrent.CopyOnWriteArrayList

abstract class AttachedViewPresenter<V> : c_2<V>(){

	// Callbacks queued until a view is attached
	private val pendingCallbacks = CopyOnWriteArrayList<(V) -> Unit>()
	private var isFirstAttach = true


	override fun a(view: V) {
		super.a(view)
		b_2.a("OnViewAttached ${this.javaClass.simpleName}")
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

	override fun a() {
		super.a()
		b_2.a("onViewDetached ${this.javaClass.simpleName}")
	}

	override fun b() {
		// Dropped callbacks never run, even if a(view) is called later.
		synchronized(pendingCallbacks) {
			pendingCallbacks.clear()
		}
		super.b()
		b_2.a("onDestroyed ${this.javaClass.simpleName}")
	}

	protected open fun onFirstAttach() {
	}

	/**
	 * Runs the callback at once when d() is true; otherwise it waits for the next a(view).
	 */
	protected fun runWhenAttached(callback: (v: V) -> Unit) {
		if (d()) {
			callback(c()!!)
		} else {
			synchronized(pendingCallbacks) {
				pendingCallbacks.add(callback)
			}
		}

	}
}
