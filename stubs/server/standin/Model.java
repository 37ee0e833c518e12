// Stand-in for the driver app's server (not available here): the state it keeps. Tests read these objects through StandInServer.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import taxi.tap30.api.BankingInfoDto;
import taxi.tap30.api.DriveStatusDto;
import taxi.tap30.api.DriverStatusTypeDto;
import taxi.tap30.api.LocationUpdateDto;
import taxi.tap30.api.MessageAttachmentDto;
import taxi.tap30.api.PlaceDto;
import taxi.tap30.api.PlateNumberDto;
import taxi.tap30.api.RideStatusDto;

public final class Model {

    private Model() {
    }

    public static final class Driver {
        public final int id;
        public final String phone;
        public final String referralCode;
        public boolean registered;
        public String firstName;
        public String lastName;
        public String email;
        public Boolean emailVerified;
        public String ssn;
        public String referrerCode;
        public String deviceToken;
        public DriverStatusTypeDto status = DriverStatusTypeDto.OFFLINE;
        public boolean blocked;
        public String blockMessage;
        /** "NORMAL" or "LINE". */
        public String category = "NORMAL";
        public boolean congestionPass;
        public boolean positiveCreditThreshold;
        public String carModel = "Sedan";
        public String carColor = "White";
        public PlateNumberDto plate;
        public BankingInfoDto banking = new BankingInfoDto(null, null, null, null);
        /** Each PUT v2/driver/location body, in arrival order. */
        public final List<List<LocationUpdateDto>> locationBatches = new ArrayList<>();
        public LocationUpdateDto lastLocation;
        public final List<Entry> ledger = new ArrayList<>();
        public final List<Payment> payments = new ArrayList<>();
        /** Oldest first. */
        public final List<Message> messages = new ArrayList<>();
        /** Oldest first. */
        public final List<Referral> referrals = new ArrayList<>();
        /** Oldest first. */
        public final List<Drive> drives = new ArrayList<>();

        Driver(int id, String phone, String referralCode) {
            this.id = id;
            this.phone = phone;
            this.referralCode = referralCode;
            plate = new PlateNumberDto("Iran", String.valueOf(10 + id % 90), String.format(Locale.US, "%02dB%03d", id % 100, id % 1000), "#FFFFFF", "#000000");
        }

        public List<LocationUpdateDto> track() {
            List<LocationUpdateDto> all = new ArrayList<>();
            for (List<LocationUpdateDto> batch : locationBatches) all.addAll(batch);
            return all;
        }

        public long balance() {
            long sum = 0;
            for (Entry e : ledger) sum += e.amount;
            return sum;
        }
    }

    /** One passenger's ride as the passenger side asks for it. */
    public static final class Passenger {
        public final String name;
        public final String phone;
        public final PlaceDto origin;
        public final List<PlaceDto> destinations;
        public final int price;
        /** "CASH" or "CREDIT". */
        public final String paymentMethod;
        public final int seats;

        public Passenger(String name, String phone, PlaceDto origin, List<PlaceDto> destinations, int price, String paymentMethod, int seats) {
            this.name = name;
            this.phone = phone;
            this.origin = origin;
            this.destinations = destinations;
            this.price = price;
            this.paymentMethod = paymentMethod;
            this.seats = seats;
        }
    }

    public static final class Proposal {
        public final int id;
        public final Driver driver;
        public final String category;
        public final List<Passenger> passengers;
        /** Ride ids, one per passenger, fixed when the proposal is made. */
        public final List<Integer> rideIds;
        public final long expiresAt;
        /** PENDING, ACCEPTED or TAKEN (by another driver). */
        public String state = "PENDING";
        public boolean served;
        /** Sources of the acks received ("PULL", "FCM"). */
        public final List<String> acks = new ArrayList<>();
        public String driveId;

        Proposal(int id, Driver driver, String category, List<Passenger> passengers, List<Integer> rideIds, long expiresAt) {
            this.id = id;
            this.driver = driver;
            this.category = category;
            this.passengers = passengers;
            this.rideIds = rideIds;
            this.expiresAt = expiresAt;
        }
    }

    public static final class Drive {
        public final String id;
        public final Driver driver;
        public final String category;
        public final List<Ride> rides = new ArrayList<>();
        public DriveStatusDto status = DriveStatusDto.IN_PROGRESS;
        public String cancellationCode;

        Drive(String id, Driver driver, String category) {
            this.id = id;
            this.driver = driver;
            this.category = category;
        }
    }

    public static final class Ride {
        public final int id;
        public final Drive drive;
        public final Passenger passenger;
        public RideStatusDto status = RideStatusDto.DRIVER_ASSIGNED;
        public final long assignedAt;
        public long arrivedAt;
        public long boardedAt;
        public long endedAt;
        public String cancellationCode;
        /** The driver's rating of the passenger (POST v2/ride/{id}/rating). */
        public Integer passengerRating;
        /** The passenger's rating of the driver (StandInServer.rateDriver). */
        public Integer driverScore;
        public String driverComment;

        Ride(int id, Drive drive, Passenger passenger, long assignedAt) {
            this.id = id;
            this.drive = drive;
            this.passenger = passenger;
            this.assignedAt = assignedAt;
        }
    }

    public static final class Entry {
        public final long amount;
        public final String message;
        public final long time;

        Entry(long amount, String message, long time) {
            this.amount = amount;
            this.message = message;
            this.time = time;
        }
    }

    public static final class Payment {
        public final String token;
        public final Driver driver;
        public final int amount;
        /** PENDING, then VERIFIED, CANCELED, ERROR or REJECTED. */
        public String status = "PENDING";

        Payment(String token, Driver driver, int amount) {
            this.token = token;
            this.driver = driver;
            this.amount = amount;
        }
    }

    public static final class Message {
        public final String id;
        /** "PUBLIC" or "PRIVATE". */
        public final String category;
        public final String title;
        /** HTML. */
        public final String content;
        public final long time;
        public boolean read;
        public final List<MessageAttachmentDto> attachments = new ArrayList<>();

        Message(String id, String category, String title, String content, long time) {
            this.id = id;
            this.category = category;
            this.title = title;
            this.content = content;
            this.time = time;
        }
    }

    public static final class Referral {
        public final String phone;
        public final String name;
        public final long time;

        Referral(String phone, String name, long time) {
            this.phone = phone;
            this.name = name;
            this.time = time;
        }
    }

    public static final class Ticket {
        public final Driver driver;
        public final String subject;
        public final int code;
        /** The ride id: the app's TicketCreate sends ReportTicket(subject, priority, rideId, text) as (subject, code, kind, description). */
        public final int rideId;
        public final String description;

        Ticket(Driver driver, String subject, int code, int rideId, String description) {
            this.driver = driver;
            this.subject = subject;
            this.code = code;
            this.rideId = rideId;
            this.description = description;
        }
    }
}
