package taxi.tap30.driver.data.repository

import android.content.ContentResolver
import android.content.Context
import android.media.MediaPlayer
import android.media.Ringtone
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import io.reactivex.Completable
import taxi.tap30.driver.domain.repository.ConfigRepository
import taxi.tap30.driver.domain.repository.SettingsRepository

/**
 * Rings and vibrates for a ride proposal; both stop by themselves after the given seconds.
 */
class RideAlertPlayer(
        private val vibrator: Vibrator,
        private val ringtone: Ringtone,
        private val settings: SettingsRepository,
        private val mediaPlayer: MediaPlayer,
        private val context: Context
) : ConfigRepository {

    private val handler = Handler(Looper.getMainLooper())
    private val stopRingtone = Runnable { ringtone.stop() }

    /**
     * Stops the ringtone, the vibration and any sound of the media player.
     */
    override fun reset() {
        handler.removeCallbacks(stopRingtone)
        ringtone.stop()
        vibrator.cancel()
        mediaPlayer.reset()
    }

    // Stops the vibration
    override fun stopVibration(): Completable = Completable.fromAction { vibrator.cancel() }

    // Stops the ringtone
    override fun stopRingtone(): Completable = Completable.fromAction {
        handler.removeCallbacks(stopRingtone)
        ringtone.stop()
    }

    // Vibrates for the given seconds, unless vibration is turned off in the settings
    override fun vibrate(seconds: Long): Completable = Completable.fromAction {
        if (settings.isVibrate()) vibrator.vibrate(seconds * 1000)
    }

    // Rings for the given seconds
    override fun ring(seconds: Long): Completable = Completable.fromAction {
        handler.removeCallbacks(stopRingtone)
        ringtone.play()
        handler.postDelayed(stopRingtone, seconds * 1000)
    }

    /**
     * Plays the raw sound resource id through the media player.
     */
    override fun playSound(rawResId: Int) {
        mediaPlayer.reset()
        mediaPlayer.setDataSource(context, Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$rawResId"))
        mediaPlayer.prepare()
        mediaPlayer.start()
    }

    // Stops the sound that playSound started
    override fun stopSound(id: Int) {
        mediaPlayer.reset()
    }
}
