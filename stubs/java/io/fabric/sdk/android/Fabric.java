// Stand-in for Fabric (library not served): analytics service, a plain no-op.
package io.fabric.sdk.android;

import android.content.Context;

/**
 * Ignores all kits and settings, unlike Fabric, whose with() starts each kit passed.
 */
public class Fabric {

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }

    public static Fabric with(Fabric fabric) {
        return fabric;
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder appIdentifier(String appIdentifier) {
            return this;
        }

        public Builder kits(Kit... kits) {
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            return this;
        }

        public Fabric build() {
            return new Fabric();
        }
    }
}
