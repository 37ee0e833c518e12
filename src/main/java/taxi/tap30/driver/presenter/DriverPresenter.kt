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
     * Each load starts once per presenter, on the first attach. Later attaches do not refresh
     * these values.
     */
    override fun onFirstAttach() {
        super.onFirstAttach()
        loadCongestionInfo()
        bindSoundSetting()
        bindMapSetting()
        loadPositiveCredit()
        bindNotificationSetting()
        bindVibrationSetting()
        loadSelectedCarCategory()
    }

    private fun bindNotificationSetting() {
        // Reads the stored value at bind time. Later changes through the setters are not pushed
        // back to the view.
        runWhenAttached {
            it.setAutoAccept(settingRepository.isNightMode())
        }
    }

    private fun bindVibrationSetting() {
        runWhenAttached {
            it.setPromoAlerts(settingRepository.isLocationSharing())
        }
    }

    fun setAutoAcceptEnabled(enable : Boolean) {
        settingRepository.setLocationSharing(enable)
    }

    private fun loadPositiveCredit() {
        addDisposable(getPositiveCreditThreshold.execute(null)
            .doOnSubscribe {
                runWhenAttached {
                    it.hideEditors()
                }
            }
            .subscribe({ threshold ->
                runWhenAttached {
                    it.showSaving()
                    it.setLocationSharing(threshold.isEnabled)
                }
            }, { error ->
                runWhenAttached {
                    it.showSaving()
                    it.showName(errorParser.mapErrorToMessage(error))
                }
                Timber.e("Error in getPositiveCreditThreshold $error")
            }))
    }

    private fun loadCongestionInfo() {
        addDisposable(getDriverCongestionInfo.execute(null).subscribe({
            congestion->
            runWhenAttached {
                it.setSoundEnabled(congestion?.congestionZonePass == true)
            }
        }, {
            Timber.e("Error in getDriverCongestionInfo $it")
        }))
    }

    private fun bindSoundSetting() {
        runWhenAttached {
            it.setVibrationEnabled(settingRepository.isSoundEnabled())
        }
    }

    private fun bindMapSetting() {
        runWhenAttached {
            it.setNightMode(settingRepository.isVibrate())
        }
    }

    fun updatePositiveCredit(enable: Boolean) {
        // Wraps the toggle in PositiveCreditThreshold before saving. The editors stay hidden until
        // the save succeeds or fails.
        addDisposable(updatePositiveCreditThreshold.execute(PositiveCreditThreshold(enable))
                .doOnSubscribe {
                    runWhenAttached {
                        it.hideEditors()
                    }
                }.subscribe({
                    runWhenAttached {
                        it.showSaving()
                    }
                }, { error ->
                    runWhenAttached {
                        it.showSaving()
                        it.showName(errorParser.mapErrorToMessage(error))
                        it.hideSaving()
                    }
                    Timber.e("Error in updatePositiveCredit $error")

                }))
    }

    fun selectCarCategory(carCategory: RideKind) {
        // The flag is set to true when the update starts and to false when it succeeds or fails.
        addDisposable(updateSelectedCarCategory.execute(carCategory).doOnSubscribe {
            runWhenAttached {
                it.setNotificationsEnabled(true)
            }
        }.subscribe(
                {
                    runWhenAttached {
                        it.showProfile(carCategory)
                        it.setNotificationsEnabled(false)
                    }

                },
                { error ->
                    runWhenAttached {
                        // The update failed, so show the other category again
                        val toggledMode = when (carCategory) {
                            // The `when` is assigned to a value, so it must cover every RideKind.
                            // A new kind will not compile until it gets a fallback here.
                            RideKind.LINE -> RideKind.NORMAL
                            RideKind.NORMAL -> RideKind.LINE
                        }
                        // On failure the view shows the opposite of the requested kind, taken to
                        // be the one in place before the request.
                        it.showProfile(toggledMode)
                        it.showName(errorParser.mapErrorToMessage(error))
                        it.setNotificationsEnabled(false)
                    }
                    Timber.e("Error in updatePositiveCredit $error")
                }))
    }

    private fun loadSelectedCarCategory() {
        addDisposable(getSelectedCarCategory.execute(null)
                .retry(3)
                .doOnSubscribe {
                    runWhenAttached {
                        it.setNotificationsEnabled(true)
                    }
                }.subscribe(
                { carCategory ->
                    runWhenAttached {
                        it.setNotificationsEnabled(false)
                        it.showProfile(carCategory)
                    }
                },
                { error ->
                    runWhenAttached {
                        it.showName(errorParser.mapErrorToMessage(error))
                        it.setNotificationsEnabled(false)
                    }
                    Timber.e("Error in getCategory $error")
                    error.printStackTrace()
                }))
    }

    fun updateCongestion(enable: Boolean) {
        // The phone editor is shown while the update runs, and the name editor is shown on either
        // outcome.
        addDisposable(updateDriverCongestion.execute(enable).doOnSubscribe {
            runWhenAttached {
                it.showPhoneEditor()
            }
        }.subscribe({
            runWhenAttached {
                it.showNameEditor()
            }
        }, { error ->
            runWhenAttached {
                it.showNameEditor()
                it.showAvatarPicker()
                it.showName(errorParser.mapErrorToMessage(error))
            }
            Timber.e("Error in updateCongestion $error")
        }))
    }


    /**
     * Writes straight to the repository on the calling thread, with no subscription and no view
     * update.
     */
    fun setVibrationEnabled(active: Boolean) {
        settingRepository.setSoundEnabled(active)
    }

    fun setMapEnabled(active: Boolean) {
        settingRepository.setVibrate(active)
    }

    fun setNotificationEnabled(active:Boolean){
        settingRepository.setNightMode(active)
    }

}
