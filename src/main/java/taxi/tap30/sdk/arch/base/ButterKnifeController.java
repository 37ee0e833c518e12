/*
 * Base Conductor controller: onCreateView gets the view from the subclass's createView, binds this
 * controller's ButterKnife fields to it, then calls onViewBound. onDestroyView releases the
 * binding, so bound fields can be used only between these two callbacks.
 */
package taxi.tap30.sdk.arch.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bluelinelabs.conductor.Controller;

public abstract class ButterKnifeController extends Controller {

    private Unbinder unbinder;

    protected ButterKnifeController() {

    }

    protected ButterKnifeController(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {

        final View view = createView(inflater, container);
        unbinder = ButterKnife.bind(this, view);
        // Runs after binding, so a subclass can already use its bound fields here.
        onViewBound(view);
        return view;
    }

    protected abstract View createView(final LayoutInflater inflater, final ViewGroup container);

    protected void onViewBound(final View view) {
    }

    @Override
    protected void onDestroyView(View view) {
        super.onDestroyView(view);

        unbinder.unbind();
        unbinder = null;
    }
}
