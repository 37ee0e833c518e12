/*
 * Produces a ConfigRepository by gathering five inputs from separate providers (vibrator,
 * ringtone, settings repository, media player and context) and passing them to
 * DriverModule.provideAlarmPlayer(). None of the inputs is resolved until get() runs, and each one
 * is resolved again on every call. The module decides how they combine.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.os.Vibrator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.repository.ConfigRepository;
import taxi.tap30.driver.domain.repository.SettingsRepository;

public final class RideNotifierFactory implements Factory<ConfigRepository> {
    private final DriverModule module;
    /**
     * Each input is held as a provider, so creating the factory does not create a Vibrator,
     * Ringtone or any other input.
     */
    private final Provider<Vibrator> vibrator;
    private final Provider<Ringtone> ringtone;
    private final Provider<SettingsRepository> settingsRepository;
    private final Provider<MediaPlayer> mediaPlayer;
    private final Provider<Context> context;

    public RideNotifierFactory(DriverModule module, Provider<Vibrator> vibrator, Provider<Ringtone> ringtone, Provider<SettingsRepository> settingsRepository, Provider<MediaPlayer> mediaPlayer, Provider<Context> context) {
        // Each dependency is asserted non-null in turn. The checks only run with JVM assertions
        // enabled.
        assert module != null;
        this.module = module;
        assert vibrator != null;
        this.vibrator = vibrator;
        assert ringtone != null;
        this.ringtone = ringtone;
        assert settingsRepository != null;
        this.settingsRepository = settingsRepository;
        assert mediaPlayer != null;
        this.mediaPlayer = mediaPlayer;
        assert context != null;
        this.context = context;
    }

    @Override
    public ConfigRepository get() {
        // The providers are called left to right: vibrator, ringtone, settings repository, media
        // player, then context. Any null result from the module throws NullPointerException with
        // the message shown.
        return Preconditions.checkNotNull(module.provideAlarmPlayer(vibrator.get(), ringtone.get(), settingsRepository.get(), mediaPlayer.get(), context.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor; the arguments must be passed in the same order.
     */
    public static Factory<ConfigRepository> create(DriverModule module, Provider<Vibrator> vibrator, Provider<Ringtone> ringtone, Provider<SettingsRepository> settingsRepository, Provider<MediaPlayer> mediaPlayer, Provider<Context> context) {
        return new RideNotifierFactory(module, vibrator, ringtone, settingsRepository, mediaPlayer, context);
    }
}
