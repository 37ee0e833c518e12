/*
 * Binds a CommentsView's commentsList field to the RecyclerView with id recyclerview_comments
 * found inside the view itself, and nulls it again on unbind.
 */
package taxi.tap30.driver.ui.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class CommentsView_ViewBinding implements Unbinder {
    private CommentsView target;

    /**
     * Uses the view as its own root, because the RecyclerView is searched for among its children.
     */
    public CommentsView_ViewBinding(CommentsView target) {
        this(target, target);
    }

    public CommentsView_ViewBinding(CommentsView target, View source) {
        this.target = target;

        target.commentsList = Utils.findRequiredViewAsType(source, R.id.recyclerview_comments, "field 'commentsList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CommentsView target = this.target;
        // Throws if unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentsList = null;
    }
}
