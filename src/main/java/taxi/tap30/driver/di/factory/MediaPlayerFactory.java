/*
 * Supplies android.media.MediaPlayer instances from DriverModule.provideMediaPlayer(), and rejects
 * null.
 */
package taxi.tap30.driver.di.factory;

import android.media.MediaPlayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlayerFactory implements Factory<MediaPlayer> {
    private final DriverModule module;

    public MediaPlayerFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MediaPlayer get() {
        // Each get() calls the module again; whether it gets a fresh player or a shared one is up
        // to provideMediaPlayer().
        return Preconditions.checkNotNull(module.provideMediaPlayer(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MediaPlayer> create(DriverModule module) {
        return new MediaPlayerFactory(module);
    }
}
