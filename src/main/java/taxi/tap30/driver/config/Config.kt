package taxi.tap30.driver.config

/**
 * The configuration LocationUtilsImpl is built with (DataModule2.provideLocationUtils); no member
 * of it is read.
 */
class Config
