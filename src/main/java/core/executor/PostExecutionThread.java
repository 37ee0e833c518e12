package core.executor;

import io.reactivex.Scheduler;

/**
 * The scheduler use cases deliver their results on.
 */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
