/*
 * Defines a tree of enum keys, all implementing ScopeKey, whose nesting groups names for login
 * steps, the splash flow, the home screen with its ride, message and inbox actions, and further
 * app sections. Every enum in the tree declares SELF as its first constant, so each node has a
 * value naming the node itself besides any listed children. The file holds only constants and no
 * logic.
 */
package taxi.tap30.driver.navigation

import taxi.tap30.sdk.arch.core.ScopeKey

/**
 * The outer enum holds only SELF. Nested enums are never inner classes, so nesting only qualifies
 * their names: DriverNavigationEvent.SELF, LoginStep.SELF and AppScreen.SELF are distinct values
 * of distinct types that never compare equal.
 */
enum class DriverNavigationEvent : ScopeKey {
    /**
     * The semicolon ends the entry list. Kotlin requires it whenever nested declarations follow
     * the constants, as in every enum below that has nested enums.
     */
    SELF;

    enum class LoginStep : ScopeKey {
        SELF,
        PHONE_NUMBER_BASED_LOGIN,
        CODE_VERIFICATION,
        SIGN_UP
    }

    /**
     * AppScreen mixes plain constants with nested enums. DEVELOPER_SETTINGS here is a constant,
     * while DeveloperSettingsAction further down is a separate enum type, so the two are not
     * interchangeable.
     */
    enum class AppScreen : ScopeKey {
        SELF,
        DEVELOPER_SETTINGS,
        SPLASH;

        enum class SplashAction: ScopeKey {
            SELF;

            enum class SplashStartAction : ScopeKey {
                SELF
            }

            enum class SplashRedirectAction : ScopeKey {
                SELF
            }

            enum class SplashFailureAction : ScopeKey {
                SELF
            }
        }

        /**
         * STATUS_TOGGLE, RIDE_ACCEPTANCE_FAILURE and NAVIGATION sit beside the nested enums. The
         * space before the semicolon changes nothing.
         */
        enum class HomeAction : ScopeKey {
            SELF,
            STATUS_TOGGLE,
            RIDE_ACCEPTANCE_FAILURE,
            NAVIGATION ;

            enum class HomeStatusAction : ScopeKey {
                SELF
            }

            enum class HomeRideAction : ScopeKey {
                SELF;

                enum class HomeRideDetailAction : ScopeKey {
                    SELF
                }

                enum class HomeRideStatusAction : ScopeKey {
                    SELF
                }
            }

            enum class HomeMessageAction : ScopeKey {
                SELF,
                DETAILED_MESSAGE
            }

            /**
             * HomeInboxAction is the deepest branch. The share path nests five levels below it,
             * down to InboxMessageShareRetryAction, and referring to that enum from outside needs
             * every enclosing enum name in its qualified path.
             */
            enum class HomeInboxAction : ScopeKey {
                SELF;

                enum class InboxMessageAction: ScopeKey {
                    SELF;

                    enum class InboxMessageReplyAction: ScopeKey {
                        SELF;

                        enum class InboxMessageReplyStatusAction : ScopeKey {
                            SELF
                        }

                    }

                    enum class InboxMessageDeleteAction : ScopeKey {
                        SELF
                    }

                    enum class InboxMessageOpenAction : ScopeKey {
                        SELF
                    }

                    enum class InboxMessageArchiveAction : ScopeKey {
                        SELF
                    }

                    enum class InboxMessageShareAction : ScopeKey {
                        SELF;

                        enum class InboxMessageShareTargetAction : ScopeKey {
                            SELF;

                            enum class InboxMessageShareResultAction : ScopeKey {
                                SELF;

                                enum class InboxMessageShareRetryAction : ScopeKey {
                                    SELF
                                }
                            }
                        }
                    }

                    enum class InboxMessageLoadAction : ScopeKey {
                        SELF
                    }
                }

                enum class InboxRefreshAction : ScopeKey {
                    SELF
                }

                enum class InboxListAction : ScopeKey {
                    SELF;

                    enum class InboxListItemAction : ScopeKey {
                        SELF
                    }

                    enum class InboxListFilterAction : ScopeKey {
                        SELF
                    }

                    enum class InboxListSortAction : ScopeKey {
                        SELF
                    }
                }


                /**
                 * InboxTabAction and InboxInfoDialogAction are the only inbox enums with constants
                 * besides SELF. Adding or reordering constants changes their ordinal() values, and
                 * renaming changes name() and valueOf() results.
                 */
                enum class InboxTabAction: ScopeKey {
                    SELF,
                    INBOX,
                    PERFORMANCE,
                    OFFLINE_MESSAGE
                }

                enum class InboxInfoDialogAction: ScopeKey {
                    SELF,
                    INFO_DIALOG
                }
            }
        }

        /**
         * From here down, every AppScreen member is a leaf enum holding only SELF.
         */
        enum class ProfileAction : ScopeKey {
            SELF
        }

        enum class VehicleAction : ScopeKey {
            SELF
        }

        enum class WalletAction : ScopeKey {
            SELF
        }

        enum class SupportAction : ScopeKey {
            SELF
        }

        enum class EarningsAction : ScopeKey {
            SELF
        }

        enum class ChatAction : ScopeKey {
            SELF
        }


        enum class DeveloperSettingsAction : ScopeKey {
            SELF
        }

        enum class RatingAction : ScopeKey {
            SELF
        }
    }
}
