// Stand-in for android-gif-drawable's GifDrawable (served AAR decodes natively): shows the resource as the platform decodes it (a GIF's first frame) and keeps the loop count; no animation.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.drawable.DrawableWrapper;

public class GifDrawable extends DrawableWrapper {
    private int loopCount;

    public GifDrawable(Resources res, int id) {
        super(res.getDrawable(id, null));
    }

    public int getLoopCount() {
        return loopCount;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    /**
     * Restarts the animation; with a still image there is nothing to restart.
     */
    public void reset() {
    }
}
