package taxi.tap30.driver.service.location

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Provides start/stop management for a service, so that it
 * is started only once until it is stopped.
 *
 */
abstract class ManagedService {
    /*
    Keeps current running state of the service
     */
    private var isRunning = false
    /*
    Keep disposables of the observers that should be
    disposed upon stopping, so there won't be any memory leakage
     */
    private var disposables = CompositeDisposable()

    /**
     * Adds desired [disposable] to running disposables in
     * order to be handled for better resource management
     *
     * @param disposable disposable to be added to running disposables
     */
    protected fun addDisposable(disposable: Disposable): Unit {
        // Disposables stay here until stop() clears them. clear() keeps the composite usable, so a
        // later start can add to it again.
        disposables.add(disposable)
    }

    /**
     * Starts desired service in case of that it's not running
     *
     * @param startType type of start for managed service
     */
    fun start(startType: StartType = StartType.NORMAL): Unit {
        /*
        Force managed service to start by the provided [StartType]
         */
        synchronized(this) {
            // FORCED on a running service runs onStop and clears disposables before onStart runs
            // again.
            when (startType) {
                StartType.FORCED -> {
                    /*
                    Forcing the managed service to start by stopping it in case of running
                     */
                    if (isRunning){
                        stop()
                    }
                }
                // A running service is left untouched, so onStart is not called twice.
                StartType.NORMAL -> {
                }
            }

            /*
            If service is not running yet,
            call corresponding start command for this service
             */
            if (!isRunning) onStart()

            /*
            Set the running state of service to true
             */
            isRunning = true
        }
    }

    /**
     * Start command
     */
    protected abstract fun onStart()

    /**
     * Stops desired service in case of running
     */
    fun stop() {
        synchronized(this) {
            // onStop and clearing happen only while running, so a second stop() does nothing.
            if (isRunning) {
                onStop()
                /*
                Disposes all of the disposables to prevent memory leakage
                 */
                disposables.clear()
            }
            /*
            Set the current running state of service to false
             */
            isRunning = false
        }
    }

    /**
     * Stop command
     */
    protected abstract fun onStop()

    /**
     * Restarts a running managed service
     */
    protected fun restart() {
        // start() always runs onStart afterwards, even if the service was not running.
        stop()
        start()
    }

    /**
     * Enum class for providing different type of starting a managed service
     */
    enum class StartType {
        /**
         * Forces the managed service to start the service by stopping it in case of running
         */
        FORCED,
        /**
         * Starts the managed service normally,
         * only if service is not running.
         */
        NORMAL
    }
}
