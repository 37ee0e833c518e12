package core.executor;

import io.reactivex.Scheduler;

/**
 * The scheduler use cases do their work on.
 */
public interface UseCaseExecutor {
    Scheduler getScheduler();
}
