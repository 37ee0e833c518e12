package taxi.tap30.sdk.arch.base;

import android.os.Bundle;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;
import com.squareup.leakcanary.RefWatcher;

public abstract class TransitionAwareController extends ButterKnifeController {
    private boolean exiting;

    protected TransitionAwareController() {

    }

    protected TransitionAwareController(Bundle args) {
        super(args);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Watches only if the latest change seen in onChangeEnded was an exit.
        if (exiting && getApplicationContext() != null)
            getRefWatcher().watch(this);
    }

    @Override
    protected void onChangeEnded(ControllerChangeHandler changeHandler, ControllerChangeType changeType) {
        super.onChangeEnded(changeHandler, changeType);
        // Remember whether this change takes the controller off screen.
        exiting = !changeType.isEnter;
        if (isDestroyed() && getApplicationContext() != null)
            getRefWatcher().watch(this);
    }

    /**
     * Subclasses supply the RefWatcher that watches this controller once it is destroyed.
     */
    protected abstract RefWatcher getRefWatcher();
}
