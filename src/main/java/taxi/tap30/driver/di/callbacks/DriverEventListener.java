/*
 * Declares an empty Callback interface nested inside an otherwise empty interface.
 */
package taxi.tap30.driver.di.callbacks;

public interface DriverEventListener {
  interface Callback {
  }
}
