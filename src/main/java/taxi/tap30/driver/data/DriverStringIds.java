/*
 * Holds integer constants in a nested class, one per message key; each key comes in two variants
 * whose names differ only by a female/male or m/w suffix.
 */
package taxi.tap30.driver.data;

public final class DriverStringIds {
  public static final class StringIds {
    public static final int drive_cancelled_female = 2131623936;

    public static final int drive_cancelled_male = 2131623937;

    public static final int first_ride_cancelled_female = 2131623938;

    public static final int first_ride_cancelled_male = 2131623939;

    public static final int passenger_added_m = 2131623940;

    public static final int passenger_added_w = 2131623941;

    public static final int second_ride_cancelled_female = 2131623942;

    public static final int second_ride_cancelled_male = 2131623943;
  }
}
