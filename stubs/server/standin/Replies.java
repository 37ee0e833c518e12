// Stand-in for the driver app's server (not available here): builds the reply DTOs (taxi.tap30.api) from the kept state.
package standin;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import taxi.tap30.api.CancellationReasonDto;
import taxi.tap30.api.CarCategoryTypeDto;
import taxi.tap30.api.CriticsAndSuggestionsDto;
import taxi.tap30.api.DriveDto;
import taxi.tap30.api.DriveGuideItemDto;
import taxi.tap30.api.DriveGuideStatusDto;
import taxi.tap30.api.DriveReceiptDto;
import taxi.tap30.api.DriveReceiptItemDto;
import taxi.tap30.api.DriveReportDto;
import taxi.tap30.api.DriveReportSectionDto;
import taxi.tap30.api.DriveStatusDto;
import taxi.tap30.api.DriverEarningResponseDto;
import taxi.tap30.api.DriverRateDto;
import taxi.tap30.api.DriverRideDto;
import taxi.tap30.api.DriverRideReceiptItemDto;
import taxi.tap30.api.EarningDetailItemDto;
import taxi.tap30.api.EarningDetailsDto;
import taxi.tap30.api.EarningDto;
import taxi.tap30.api.InformativeMessageDto;
import taxi.tap30.api.ItemDto;
import taxi.tap30.api.PaymentMethodDto;
import taxi.tap30.api.PaymentTipDto;
import taxi.tap30.api.PerformanceDto;
import taxi.tap30.api.PlaceDto;
import taxi.tap30.api.RideHistoryDto;
import taxi.tap30.api.RideReportDto;
import taxi.tap30.api.RideStatusDto;
import taxi.tap30.api.StyleDto;
import taxi.tap30.api.ThemeColorDto;
import taxi.tap30.api.TicketActionDto;
import taxi.tap30.api.TicketFiledTypeDto;
import taxi.tap30.api.TicketTreeBranchDto;
import taxi.tap30.api.TicketTypeDto;
import standin.Model.Drive;
import standin.Model.Driver;
import standin.Model.Ride;

final class Replies {

    static final int COMMISSION_PERCENT = 15;
    /** How long a driver waits at the origin before the passenger counts as a no-show. */
    static final long PICKUP_WAIT_MILLIS = 5 * 60_000L;
    /** Code, text; PASSENGER_DID_NOT_SHOW_UP is offered for a drive only once a ride is DRIVER_ARRIVED. */
    static final String[][] CANCEL_REASONS = {
            {"PASSENGER_DID_NOT_SHOW_UP", "The passenger did not show up"},
            {"PASSENGER_ASKED_TO_CANCEL", "The passenger asked to cancel"},
            {"CAR_PROBLEM", "My car has a problem"},
            {"OTHER", "Another reason"},
    };

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private Replies() {
    }

    static LocalDateTime local(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
    }

    static String date(long millis) {
        return local(millis).format(DATE);
    }

    static String isoDate(long millis) {
        return local(millis).format(ISO);
    }

    static String money(long amount) {
        return String.format(Locale.US, "%,d", amount);
    }

    static String theme(String category) {
        return "LINE".equals(category) ? "#27AE60" : "#2D9CDB";
    }

    static int commission(Ride r) {
        return r.passenger.price * COMMISSION_PERCENT / 100;
    }

    static int income(Ride r) {
        return r.passenger.price - commission(r);
    }

    static boolean ended(Ride r) {
        return r.status == RideStatusDto.FINISHED || r.status == RideStatusDto.CANCELED;
    }

    static String cancelText(String code) {
        for (String[] reason : CANCEL_REASONS) if (reason[0].equals(code)) return reason[1];
        return null;
    }

    static List<CancellationReasonDto> cancellationReasons(Drive drive) {
        boolean arrived = false;
        if (drive != null) for (Ride r : drive.rides) arrived |= r.status == RideStatusDto.DRIVER_ARRIVED;
        List<CancellationReasonDto> list = new ArrayList<>();
        for (String[] reason : CANCEL_REASONS)
            if (drive == null || arrived || !reason[0].equals("PASSENGER_DID_NOT_SHOW_UP"))
                list.add(new CancellationReasonDto(reason[1], reason[0], null, null));
        return list;
    }

    /** The first ride, in order, that has not ended. */
    static Ride activeRide(Drive drive) {
        for (Ride r : drive.rides) if (!ended(r)) return r;
        return null;
    }

    static String paymentMessage(Ride r) {
        return "CASH".equals(r.passenger.paymentMethod)
                ? "Collect " + money(r.passenger.price) + " in cash"
                : "Paid by credit";
    }

    /** Whole minutes waited at the origin: from arrival to boarding, or until now while waiting. */
    static int waitingMinutes(Ride r, long now) {
        if (r.arrivedAt == 0) return 0;
        long end = r.boardedAt != 0 ? r.boardedAt : r.endedAt != 0 ? r.endedAt : now;
        return (int) ((end - r.arrivedAt) / 60_000L);
    }

    static List<DriverRideReceiptItemDto> receiptItems(Ride r) {
        if (r.status == RideStatusDto.CANCELED) {
            String reason = cancelText(r.cancellationCode);
            return Collections.singletonList(new DriverRideReceiptItemDto("Canceled", reason == null ? "" : reason, "#FDECEA", 0, false));
        }
        List<DriverRideReceiptItemDto> items = new ArrayList<>();
        items.add(new DriverRideReceiptItemDto("Ride price", money(r.passenger.price), "#FFFFFF", r.passenger.price, false));
        items.add(new DriverRideReceiptItemDto("Commission", money(-commission(r)), "#FFFFFF", -commission(r), false));
        items.add(new DriverRideReceiptItemDto("Your income", money(income(r)), "#E8F5E9", income(r), true));
        if ("CASH".equals(r.passenger.paymentMethod))
            items.add(new DriverRideReceiptItemDto("Cash to collect", money(r.passenger.price), "#FFF3E0", r.passenger.price, true));
        return items;
    }

    static DriverRideDto ride(Ride r, long now) {
        Model.Passenger p = r.passenger;
        String paymentMessage = paymentMessage(r);
        boolean cash = "CASH".equals(p.paymentMethod);
        return new DriverRideDto(
                r.id, p.origin, p.destinations, r.status, waitingMinutes(r, now), p.phone,
                Collections.singletonList(new PaymentTipDto(paymentMessage, cash ? "#FFF3E0" : "#E8F5E9")),
                receiptItems(r), r.passengerRating != null,
                new RideReportDto(p.name, paymentMessage, p.destinations, waitingMinutes(r, now)),
                r.arrivedAt == 0 ? null : r.arrivedAt + PICKUP_WAIT_MILLIS,
                p.name, p.seats, PaymentMethodDto.valueOf(p.paymentMethod),
                cash ? (long) p.price : 0L,
                Collections.singletonList(paymentMessage));
    }

    static DriveDto drive(Drive d, long now) {
        List<DriverRideDto> rides = new ArrayList<>();
        int price = 0;
        int income = 0;
        int commission = 0;
        List<DriveReceiptItemDto> receipt = new ArrayList<>();
        for (Ride r : d.rides) {
            rides.add(ride(r, now));
            if (r.status == RideStatusDto.CANCELED) continue;
            price += r.passenger.price;
            income += income(r);
            commission += commission(r);
            receipt.add(new DriveReceiptItemDto(r.passenger.name, r.passenger.price, false));
        }
        receipt.add(new DriveReceiptItemDto("Commission", -commission, false));
        receipt.add(new DriveReceiptItemDto("Your income", income, true));
        Ride active = activeRide(d);
        return new DriveDto(d.id, rides, active == null ? null : active.id, null, d.status,
                CarCategoryTypeDto.valueOf(d.category), new ThemeColorDto(theme(d.category)), price, income,
                d.status == DriveStatusDto.FINISHED ? new DriveReceiptDto("Drive receipt", receipt) : null);
    }

    static List<DriveGuideItemDto> guide(Drive d) {
        Ride active = activeRide(d);
        List<DriveGuideItemDto> items = new ArrayList<>();
        for (Ride r : d.rides) {
            boolean canceled = r.status == RideStatusDto.CANCELED;
            boolean picked = r.status == RideStatusDto.ON_BOARD || r.status == RideStatusDto.FINISHED;
            items.add(new DriveGuideItemDto("Pick up " + r.passenger.name, r.passenger.origin.getAddress(),
                    canceled ? DriveGuideStatusDto.CANCEL : picked ? DriveGuideStatusDto.DONE
                            : r == active ? DriveGuideStatusDto.ACTIVE : DriveGuideStatusDto.TODO,
                    r.passenger.origin.getLocation()));
            for (PlaceDto place : r.passenger.destinations)
                items.add(new DriveGuideItemDto("Drop off " + r.passenger.name, place.getAddress(),
                        canceled ? DriveGuideStatusDto.CANCEL : r.status == RideStatusDto.FINISHED ? DriveGuideStatusDto.DONE
                                : r == active && r.status == RideStatusDto.ON_BOARD ? DriveGuideStatusDto.ACTIVE : DriveGuideStatusDto.TODO,
                        place.getLocation()));
        }
        return items;
    }

    static DriveReportDto report(Drive d) {
        List<DriveReportSectionDto> sections = new ArrayList<>();
        for (Ride r : d.rides) {
            boolean canceled = r.status == RideStatusDto.CANCELED;
            StyleDto placeStyle = canceled ? StyleDto.CANCEL : r.status == RideStatusDto.FINISHED ? StyleDto.DONE : StyleDto.NONE;
            List<ItemDto> items = new ArrayList<>();
            items.add(new ItemDto("Origin", r.passenger.origin.getAddress(), placeStyle));
            for (PlaceDto place : r.passenger.destinations) items.add(new ItemDto("Destination", place.getAddress(), placeStyle));
            items.add(new ItemDto("Price", money(r.passenger.price), StyleDto.HIGHLIGHT));
            items.add(new ItemDto("Payment", paymentMessage(r), StyleDto.NONE));
            items.add(new ItemDto("Status", r.status.name(), placeStyle));
            sections.add(new DriveReportSectionDto(r.passenger.name, items));
        }
        return new DriveReportDto(sections, new ThemeColorDto(theme(d.category)));
    }

    static RideHistoryDto history(Ride r) {
        return new RideHistoryDto(r.id, r.drive.category, r.driverScore == null ? "" : String.valueOf(r.driverScore),
                date(r.endedAt), null, r.passenger.origin, r.passenger.destinations, receiptItems(r));
    }

    static List<Ride> finishedRides(Driver d) {
        List<Ride> rides = new ArrayList<>();
        for (Drive drive : d.drives)
            for (Ride r : drive.rides) if (r.status == RideStatusDto.FINISHED) rides.add(r);
        return rides;
    }

    private static int sum(List<Ride> rides, LocalDateTime from, LocalDateTime to) {
        int sum = 0;
        for (Ride r : rides) {
            LocalDateTime t = local(r.endedAt);
            if (!t.isBefore(from) && t.isBefore(to)) sum += income(r);
        }
        return sum;
    }

    private static int count(List<Ride> rides, LocalDateTime from) {
        int n = 0;
        for (Ride r : rides) if (!local(r.endedAt).isBefore(from)) n++;
        return n;
    }

    /**
     * today: one entry per hour so far; this week (from Saturday): one per day; lastMonth: the last 28
     * days in four weeks, oldest first. Sums are the driver's income (price less commission).
     */
    static DriverEarningResponseDto earnings(Driver d, long now) {
        List<Ride> rides = finishedRides(d);
        LocalDateTime at = local(now);
        LocalDate today = at.toLocalDate();
        LocalDateTime dayStart = today.atStartOfDay();
        LocalDate weekStart = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SATURDAY));
        LocalDateTime end = today.plusDays(1).atStartOfDay();

        List<EarningDetailItemDto> hours = new ArrayList<>();
        for (int h = 0; h <= at.getHour(); h++)
            hours.add(new EarningDetailItemDto(sum(rides, dayStart.plusHours(h), dayStart.plusHours(h + 1)), String.format(Locale.US, "%02d:00", h), h));
        List<EarningDetailItemDto> days = new ArrayList<>();
        for (LocalDate day = weekStart; !day.isAfter(today); day = day.plusDays(1))
            days.add(new EarningDetailItemDto(sum(rides, day.atStartOfDay(), day.plusDays(1).atStartOfDay()),
                    day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH), day.getDayOfMonth()));
        List<EarningDetailItemDto> weeks = new ArrayList<>();
        LocalDate monthStart = today.minusDays(27);
        for (int w = 0; w < 4; w++) {
            LocalDate from = monthStart.plusDays(7L * w);
            weeks.add(new EarningDetailItemDto(sum(rides, from.atStartOfDay(), from.plusDays(7).atStartOfDay()),
                    from.format(DateTimeFormatter.ofPattern("MM/dd")), w + 1));
        }
        int todaySum = sum(rides, dayStart, end);
        int weekSum = sum(rides, weekStart.atStartOfDay(), end);
        int lastMonthSum = sum(rides, monthStart.atStartOfDay(), end);
        int thisMonth = sum(rides, today.withDayOfMonth(1).atStartOfDay(), end);
        return new DriverEarningResponseDto(
                new EarningDto(new EarningDetailsDto(todaySum, hours), new EarningDetailsDto(weekSum, days),
                        new EarningDetailsDto(lastMonthSum, weeks), todaySum, weekSum, thisMonth),
                new PerformanceDto(count(rides, dayStart), count(rides, weekStart.atStartOfDay())));
    }

    /** The driver's score from the passengers' ratings (StandInServer.rateDriver). */
    static DriverRateDto nps(Driver d, String baseUrl) {
        int n = 0;
        int total = 0;
        List<String> comments = new ArrayList<>();
        List<String> critics = new ArrayList<>();
        List<String> suggestions = new ArrayList<>();
        for (Ride r : finishedRides(d)) {
            if (r.driverScore == null) continue;
            n++;
            total += r.driverScore;
            if (r.driverComment == null || r.driverComment.isEmpty()) continue;
            comments.add(r.driverComment);
            (r.driverScore <= 3 ? critics : suggestions).add(r.driverComment);
        }
        float average = n == 0 ? 0f : (float) total / n;
        String description = n == 0 ? "No ratings yet" : average >= 4 ? "Passengers are pleased with you" : average >= 3 ? "Passengers are fairly pleased" : "Passengers are not pleased";
        String color = n == 0 ? "#9E9E9E" : average >= 4 ? "#27AE60" : average >= 3 ? "#F2C94C" : "#EB5757";
        return new DriverRateDto(average, String.format(Locale.US, "%.1f", average), description, color, !comments.isEmpty(),
                baseUrl + "terms", comments, comments.isEmpty() ? null : new CriticsAndSuggestionsDto("Critics", critics, "Suggestions", suggestions),
                Arrays.asList(new InformativeMessageDto("Score", "Your score is the average of the passengers' ratings of your finished rides."),
                        new InformativeMessageDto("Comments", "Passengers' comments are shown without their names.")));
    }

    static List<TicketTreeBranchDto> ticketTree() {
        List<TicketTreeBranchDto> none = Collections.emptyList();
        return Arrays.asList(
                new TicketTreeBranchDto(1, "Fare and payment", TicketTypeDto.BRANCH, null, null, null, null, null, 1, Arrays.asList(
                        new TicketTreeBranchDto(11, "The passenger did not pay", TicketTypeDto.RADIO, TicketActionDto.TICKET, "Amount not paid", "Amount", TicketFiledTypeDto.NUMBER, null, 2, none),
                        new TicketTreeBranchDto(12, "The fare was wrong", TicketTypeDto.RADIO, TicketActionDto.TICKET, "What happened?", "Description", TicketFiledTypeDto.TEXT, null, 3, none))),
                new TicketTreeBranchDto(2, "Lost item", TicketTypeDto.BRANCH, null, null, null, null, null, 4, Collections.singletonList(
                        new TicketTreeBranchDto(21, "A passenger left an item", TicketTypeDto.LEAF, TicketActionDto.TICKET, "Describe the item", "Item", TicketFiledTypeDto.TEXT, null, 5, none))),
                new TicketTreeBranchDto(3, "Safety", TicketTypeDto.BRANCH, null, null, null, null, null, 6, Collections.singletonList(
                        new TicketTreeBranchDto(31, "Call support now", TicketTypeDto.LEAF, TicketActionDto.CALL, null, null, null, "Support answers at any hour.", 7, none))));
    }
}
