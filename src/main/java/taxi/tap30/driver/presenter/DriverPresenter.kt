/*
 * Shows a driver's profile settings on a ProfileView and saves the driver's changes to them. On
 * first attach it reads the local flags from SettingsRepository and subscribes to the congestion,
 * positive-credit and car-category use cases, passing each result to the view through
 * runWhenAttached. The public methods take the user's choice. Local flags are written straight to
 * the repository, while remote ones run a use case that shows a loading state on subscribe and
 * clears it on success or failure. Every Rx subscription is registered with addDisposable, and
 * each failure is logged with Timber; remote failures are also shown as a message from the
 * ErrorMapper.
 */
package taxi.tap30.driver.presenter

import timber.log.Timber
import taxi.tap30.driver.domain.ErrorMapper
import taxi.tap30.driver.domain.congestion.GetDriverCongestion
import taxi.tap30.driver.domain.congestion.UpdateDriverCongestion
import taxi.tap30.driver.domain.driver.GetDriverDocuments
import taxi.tap30.driver.domain.driver.GetDriverSettings
import taxi.tap30.driver.domain.driver.SaveDriverInfo
import taxi.tap30.driver.domain.driver.UpdateDriverStatus
import taxi.tap30.driver.domain.entity.PositiveCreditThreshold
import taxi.tap30.driver.domain.entity.RideKind
import taxi.tap30.driver.domain.repository.SettingsRepository
import taxi.tap30.driver.view.ProfileView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

/**
 * Each dependency is used under its parameter name. For example, loadPositiveCredit reads through
 * getPositiveCreditThreshold (a GetDriverSettings), and updatePositiveCredit writes through
 * updatePositiveCreditThreshold (a SaveDriverInfo).
 */
class DriverPresenter(private val updateDriverCongestion: UpdateDriverCongestion,
                      private val getDriverCongestionInfo: GetDriverCongestion,
                      private val errorParser: ErrorMapper,
                      private val settingRepository: SettingsRepository,
                      private val getPositiveCreditThreshold: GetDriverSettings,
                      private val updatePositiveCreditThreshold: SaveDriverInfo,
                      private val updateSelectedCarCategory: UpdateDriverStatus,
                      private val getSelectedCarCategory: GetDriverDocuments
) : AttachedViewPresenter<ProfileView>() {


    /**
     * The local binds push values as soon as they are called. The three use-case loads only
     * subscribe here, so their results can reach the view after the local binds.
     */
    override fun onFirstAttach() {
        super.onFirstAttach()
        loadCongestionInfo()
        bindShowOriginSetting()
        bindVibrateSetting()
        loadPositiveCredit()
        bindVoiceCommandSetting()
        bindVoiceCommandMaleSetting()
        loadSelectedCarCategory()
    }

    /**
     * Called only from onFirstAttach, so the view gets this value once. Later writes through
     * setVoiceCommandEnabled do not push to the view.
     */
    private fun bindVoiceCommandSetting() {
        runWhenAttached {
            it.setVoiceCommandEnabled(settingRepository.isVoiceCommandEnabled())
        }
    }

    private fun bindVoiceCommandMaleSetting() {
        runWhenAttached {
            it.setVoiceCommandMale(settingRepository.isVoiceCommandMale())
        }
    }

    /**
     * Only persists the choice; no view callback follows. The view reads the value back only
     * through bindVoiceCommandMaleSetting on first attach.
     */
    fun setVoiceCommandMale(enable : Boolean) {
        settingRepository.setVoiceCommandMale(enable)
    }

    private fun loadPositiveCredit() {
        // The use case is executed with a null argument. Loading is shown when subscribed, and
        // both outcomes hide it before showing either threshold.isEnabled or the mapped error.
        addDisposable(getPositiveCreditThreshold.execute(null)
            .doOnSubscribe {
                runWhenAttached {
                    it.showPositiveCreditLoading()
                }
            }
            .subscribe({ threshold ->
                runWhenAttached {
                    it.hidePositiveCreditLoading()
                    it.setPositiveCreditEnabled(threshold.isEnabled)
                }
            }, { error ->
                runWhenAttached {
                    it.hidePositiveCreditLoading()
                    it.showError(errorParser.mapErrorToMessage(error))
                }
                Timber.e("Error in getPositiveCreditThreshold $error")
            }))
    }

    private fun loadCongestionInfo() {
        addDisposable(getDriverCongestionInfo.execute(null).subscribe({
            congestion->
            runWhenAttached {
                // The safe call plus == true maps a null congestion, or a false
                // congestionZonePass, to disabled. So a null result shows congestion off.
                it.setCongestionEnabled(congestion?.congestionZonePass == true)
            }
        }, {
            // The failure is only logged. The view gets no error message and keeps whatever
            // congestion state it already shows.
            Timber.e("Error in getDriverCongestionInfo $it")
        }))
    }

    private fun bindShowOriginSetting() {
        runWhenAttached {
            it.setShowOrigin(settingRepository.isShowOriginInRideProposal())
        }
    }

    private fun bindVibrateSetting() {
        runWhenAttached {
            it.setVibrationEnabled(settingRepository.isVibrate())
        }
    }

    fun updatePositiveCredit(enable: Boolean) {
        // Wraps the toggle in PositiveCreditThreshold before saving. The positive-credit loading
        // stays shown until the save succeeds or fails.
        addDisposable(updatePositiveCreditThreshold.execute(PositiveCreditThreshold(enable))
                .doOnSubscribe {
                    runWhenAttached {
                        it.showPositiveCreditLoading()
                    }
                }.subscribe({
                    runWhenAttached {
                        it.hidePositiveCreditLoading()
                    }
                }, { error ->
                    runWhenAttached {
                        it.hidePositiveCreditLoading()
                        it.showError(errorParser.mapErrorToMessage(error))
                        // On a failed save, togglePositiveCredit is called after the error
                        // message.
                        it.togglePositiveCredit()
                    }
                    Timber.e("Error in updatePositiveCredit $error")

                }))
    }

    fun selectCarCategory(carCategory: RideKind) {
        // The flag is set to true when the update starts and to false when it succeeds or fails.
        addDisposable(updateSelectedCarCategory.execute(carCategory).doOnSubscribe {
            runWhenAttached {
                it.setLineLoading(true)
            }
        }.subscribe(
                {
                    runWhenAttached {
                        it.showRideCategory(carCategory)
                        it.setLineLoading(false)
                    }

                },
                { error ->
                    runWhenAttached {
                        // The update failed, so show the other category again
                        val toggledMode = when (carCategory) {
                            RideKind.LINE -> RideKind.NORMAL
                            RideKind.NORMAL -> RideKind.LINE
                        }
                        it.showRideCategory(toggledMode)
                        it.showError(errorParser.mapErrorToMessage(error))
                        it.setLineLoading(false)
                    }
                    Timber.e("Error in updatePositiveCredit $error")
                }))
    }

    private fun loadSelectedCarCategory() {
        // retry(3) resubscribes upstream up to three times, giving four attempts at most. Because
        // doOnSubscribe sits after retry, the line loading is turned on only once. The error
        // callback runs only after the fourth failure.
        addDisposable(getSelectedCarCategory.execute(null)
                .retry(3)
                .doOnSubscribe {
                    runWhenAttached {
                        it.setLineLoading(true)
                    }
                }.subscribe(
                { carCategory ->
                    runWhenAttached {
                        it.setLineLoading(false)
                        it.showRideCategory(carCategory)
                    }
                },
                { error ->
                    runWhenAttached {
                        it.showError(errorParser.mapErrorToMessage(error))
                        it.setLineLoading(false)
                    }
                    Timber.e("Error in getCategory $error")
                    error.printStackTrace()
                }))
    }

    fun updateCongestion(enable: Boolean) {
        // The congestion loading is shown while the update runs, and hidden on either outcome.
        addDisposable(updateDriverCongestion.execute(enable).doOnSubscribe {
            runWhenAttached {
                it.showCongestionLoading()
            }
        }.subscribe({
            runWhenAttached {
                it.hideCongestionLoading()
            }
        }, { error ->
            runWhenAttached {
                it.hideCongestionLoading()
                // Unlike the success path, the failure path calls toggleCongestion before showing
                // the mapped error.
                it.toggleCongestion()
                it.showError(errorParser.mapErrorToMessage(error))
            }
            Timber.e("Error in updateCongestion $error")
        }))
    }


    /**
     * This and the two setters below only write to SettingsRepository. Their values reach the view
     * only through the bind methods on first attach.
     */
    fun setShowOrigin(active: Boolean) {
        settingRepository.setShowOriginInRideProposal(active)
    }

    fun setVibrate(active: Boolean) {
        settingRepository.setVibrate(active)
    }

    fun setVoiceCommandEnabled(active:Boolean){
        settingRepository.setVoiceCommandEnabled(active)
    }

}
