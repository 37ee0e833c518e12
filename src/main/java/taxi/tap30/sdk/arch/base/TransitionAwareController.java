package taxi.tap30.sdk.arch.base;

import android.os.Bundle;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;
import com.lifecycle.events.ControllerBus;

public abstract class TransitionAwareController extends ButterKnifeController {
    private boolean exiting;

    protected TransitionAwareController() {

    }

    protected TransitionAwareController(Bundle args) {
        super(args);
    }

    @Override
    public void m() {
        super.m();
        // Posts only if the latest change seen in b was an exit.
        if (exiting && h() != null)
            getBus().post(this);
    }

    @Override
    protected void b(ControllerChangeHandler changeHandler, ControllerChangeType changeType) {
        super.b(changeHandler, changeType);
        // Remember whether this change takes the controller off screen.
        exiting = !changeType.isEnter;
        if (i_() && h() != null)
            getBus().post(this);
    }

    /**
     * Subclasses supply the bus that receives this controller on each post.
     */
    protected abstract ControllerBus getBus();
}
