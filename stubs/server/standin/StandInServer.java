// Stand-in for the driver app's server (not available here): a small HTTP server on 127.0.0.1, written from the
// app's Retrofit interfaces (taxi.tap30.api.*Api) and DTOs, that keeps real state and computes every reply from it.
// Replies are {"data": payload}; errors are 4xx {"data":{"code","message"}}. Tests and the launcher drive the
// passenger side and the back office through the public methods.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import taxi.tap30.api.*;
import standin.Model.Drive;
import standin.Model.Driver;
import standin.Model.Entry;
import standin.Model.Message;
import standin.Model.Passenger;
import standin.Model.Payment;
import standin.Model.Proposal;
import standin.Model.Referral;
import standin.Model.Ride;
import standin.Model.Ticket;

public final class StandInServer {

    /** Rides a referred driver must finish within REFERRAL_DAYS for the referrer's reward. */
    static final int REFERRAL_RIDES = 10;
    static final int REFERRAL_DAYS = 30;
    static final int REFERRAL_REWARD = 50_000;
    static final int REFERRAL_PAGE = 10;

    /** How long a proposal stays on offer after it is enqueued. */
    public long proposalTtlMillis = 30_000;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Driver> drivers = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Driver> tokens = new HashMap<>();
    private final Set<String> expired = new HashSet<>();
    private final Map<String, String> lastToken = new HashMap<>();
    private final Map<Integer, Proposal> proposals = new LinkedHashMap<>();
    private final Map<String, Drive> drives = new HashMap<>();
    private final Map<Integer, Ride> rides = new HashMap<>();
    private final Map<String, Payment> payments = new HashMap<>();
    private final List<Ticket> tickets = new ArrayList<>();
    private final Map<String, Integer> failures = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private List<AppVersionDto> appVersions = new ArrayList<>();
    private List<ForbiddenAppGroupDto> forbiddenApps = new ArrayList<>();
    private String paymentCallback;
    private int sequence = 100;
    private HttpServer http;
    private ExecutorService pool;

    public StandInServer() {
        routes();
    }

    // ---- Java API for tests and the launcher ----

    public synchronized StandInServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/api/", this::serve);
        http.start();
        return this;
    }

    public synchronized void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** http://127.0.0.1:port/api/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    /** A registered driver with a profile. */
    public synchronized Driver addDriver(String phone, String firstName, String lastName) {
        Driver d = newDriver(phone);
        d.registered = true;
        d.firstName = firstName;
        d.lastName = lastName;
        return d;
    }

    public synchronized Driver driver(String phone) {
        return drivers.get(phone);
    }

    /** The one-time code last sent to the phone by POST v2/user (what the SMS would carry), or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Issues a token as a confirmed code would, for a test that starts signed in. */
    public synchronized String signIn(String phone) {
        return issueToken(drivers.get(phone));
    }

    /** The last token issued to the phone. */
    public synchronized String token(String phone) {
        return lastToken.get(phone);
    }

    /** Every token of the driver answers 401 EXPIRED_TOKEN from now on. */
    public synchronized void expireTokens(String phone) {
        for (Map.Entry<String, Driver> e : tokens.entrySet())
            if (e.getValue().phone.equals(phone)) expired.add(e.getKey());
    }

    /** Every authorized call answers 403 PERMISSION_DENIED_FOR_BLOCKED_USER with this message. */
    public synchronized void blockDriver(String phone, String message) {
        Driver d = drivers.get(phone);
        d.blocked = true;
        d.blockMessage = message;
    }

    /** Adds a ledger entry that brings the balance to the amount. */
    public synchronized void setCredit(String phone, long amount) {
        Driver d = drivers.get(phone);
        long change = amount - d.balance();
        if (change != 0) d.ledger.add(new Entry(change, "Balance adjustment", now()));
    }

    /** A one-passenger NORMAL cash proposal; returns its id. */
    public synchronized int enqueueProposal(String driverPhone, PlaceDto origin, PlaceDto destination, int price) {
        return enqueueProposal(driverPhone, "NORMAL",
                new Passenger("Passenger " + (sequence + 1), "0912" + (1000000 + sequence), origin, Collections.singletonList(destination), price, "CASH", 1));
    }

    /** category "NORMAL" or "LINE"; one ride per passenger. Returns the proposal id. */
    public synchronized int enqueueProposal(String driverPhone, String category, Passenger... passengers) {
        List<Integer> rideIds = new ArrayList<>();
        for (Passenger ignored : passengers) rideIds.add(++sequence);
        Proposal p = new Proposal(++sequence, drivers.get(driverPhone), category, Arrays.asList(passengers), rideIds, now() + proposalTtlMillis);
        proposals.put(p.id, p);
        return p.id;
    }

    public static PlaceDto place(String address, double latitude, double longitude) {
        return new PlaceDto(address, address, new LocationDto(latitude, longitude));
    }

    /** Another driver took the proposal: accepting it now fails with RIDE_PROPOSAL_ALREADY_TAKEN. */
    public synchronized void takeProposal(int proposalId) {
        proposals.get(proposalId).state = "TAKEN";
    }

    public synchronized Proposal proposal(int proposalId) {
        return proposals.get(proposalId);
    }

    public synchronized Drive drive(String driveId) {
        return drives.get(driveId);
    }

    public synchronized Ride ride(int rideId) {
        return rides.get(rideId);
    }

    /** The passenger rates the driver for a finished ride; the driver's score (v2/driver/nps) comes from these. */
    public synchronized void rateDriver(int rideId, int score, String comment) {
        Ride r = rides.get(rideId);
        r.driverScore = score;
        r.driverComment = comment;
    }

    public synchronized List<Ticket> tickets(int rideId) {
        List<Ticket> list = new ArrayList<>();
        for (Ticket t : tickets) if (t.rideId == rideId) list.add(t);
        return list;
    }

    /** category "PUBLIC" or "PRIVATE", content HTML; returns the message id. */
    public synchronized String addMessage(String phone, String category, String title, String content) {
        Message m = new Message(String.valueOf(++sequence), category, title, content, now());
        drivers.get(phone).messages.add(m);
        return m.id;
    }

    /** Served by v2/app/updateRequirement (ANDROID); none means no update is asked for. */
    public synchronized void setAppVersions(AppVersionDto... versions) {
        appVersions = Arrays.asList(versions);
    }

    /** Served in the init data. */
    public synchronized void setForbiddenApps(ForbiddenAppGroupDto... groups) {
        forbiddenApps = Arrays.asList(groups);
    }

    /** Where the gateway page sends the browser after a payment, with ?status=...&token=... added; unset: a plain result page. */
    public synchronized void setPaymentCallback(String uri) {
        paymentCallback = uri;
    }

    /** Finishes a payment as the gateway page would: VERIFIED credits the ledger; CANCELED, ERROR, REJECTED do not. Returns the callback URI or null. */
    public synchronized String completePayment(String token, String status) {
        Payment p = payments.get(token);
        if (p == null) throw new ApiError(404, "PAYMENT_NOT_FOUND", "No such payment");
        if (!p.status.equals("PENDING")) throw new ApiError(400, "PAYMENT_ALREADY_DONE", "This payment is already " + p.status);
        if (!Arrays.asList("VERIFIED", "CANCELED", "ERROR", "REJECTED").contains(status))
            throw new ApiError(400, "INVALID_PAYMENT_STATUS", "Unknown status " + status);
        p.status = status;
        if (status.equals("VERIFIED")) p.driver.ledger.add(new Entry(p.amount, "Online payment", now()));
        return paymentCallback == null ? null : paymentCallback + (paymentCallback.contains("?") ? "&" : "?") + "status=" + status + "&token=" + token;
    }

    /** The driver's referral of another phone, as PUT v2/referral/referByPhoneNumber records it. */
    public synchronized void addReferral(String phone, String referredPhone, String name) {
        drivers.get(phone).referrals.add(new Referral(referredPhone, name, now()));
    }

    /** The next `times` calls to this path (e.g. "v2.1/init/driver") answer 500. */
    public synchronized void failNext(String path, int times) {
        failures.put(path, times);
    }

    /** "METHOD path" of every call so far, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    // ---- HTTP ----

    private interface Handler {
        Object handle(Call c);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path.replaceAll("\\{[a-zA-Z]+}", "([^/]+)").replace(".", "\\."));
            this.open = open;
            this.handler = handler;
        }
    }

    private final class Call {
        Driver driver;
        Matcher match;
        Map<String, String> query = new HashMap<>();
        String body;

        String path(int i) {
            return match.group(i);
        }

        int pathInt(int i) {
            return Integer.parseInt(match.group(i));
        }

        <T> T body(Class<T> type) {
            T value = gson.fromJson(body, type);
            if (value == null) throw new ApiError(400, "BAD_REQUEST", "A JSON body is needed");
            return value;
        }
    }

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** A reply that is not JSON (the payment gateway page). */
    private static final class Page {
        final String html;
        final String location;

        Page(String html, String location) {
            this.html = html;
            this.location = location;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String text;
        String type = "application/json; charset=utf-8";
        String location = null;
        try {
            String path = ex.getRequestURI().getRawPath().substring("/api/".length());
            String method = ex.getRequestMethod();
            Call call = new Call();
            call.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null)
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) call.query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            Object reply;
            synchronized (this) {
                requests.add(method + " " + path);
                try {
                    reply = dispatch(method, path, ex.getRequestHeaders().getFirst("x-authorization"), call);
                } catch (ApiError e) {
                    status = e.status;
                    reply = error(e.code, e.getMessage(), e.status == 403 && e.code.equals("PERMISSION_DENIED_FOR_BLOCKED_USER"));
                } catch (RuntimeException e) {
                    status = 400;
                    reply = error("BAD_REQUEST", e.toString(), false);
                }
            }
            if (reply instanceof Page) {
                Page page = (Page) reply;
                type = "text/html; charset=utf-8";
                text = page.html;
                location = page.location;
                if (location != null) status = 302;
            } else {
                JsonObject envelope = new JsonObject();
                envelope.add("data", reply instanceof JsonObject ? (JsonObject) reply : gson.toJsonTree(reply));
                text = gson.toJson(envelope);
            }
        } catch (RuntimeException e) {
            status = 500;
            text = "{\"data\":{\"code\":\"SERVER_ERROR\",\"message\":\"" + e.toString().replace("\"", "'") + "\"}}";
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        if (location != null) ex.getResponseHeaders().set("Location", location);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(String code, String message, boolean blocked) {
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        data.addProperty("message", message);
        if (blocked) data.addProperty("type", "OTHER");
        return data;
    }

    private Object dispatch(String method, String path, String token, Call call) {
        Integer failing = failures.get(path);
        if (failing != null && failing > 0) {
            failures.put(path, failing - 1);
            throw new ApiError(500, "SERVER_ERROR", "The server failed (stand-in failNext)");
        }
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!route.method.equals(method) || !m.matches()) continue;
            call.match = m;
            if (!route.open) call.driver = authorize(token);
            return route.handler.handle(call);
        }
        throw new ApiError(404, "NOT_FOUND", "No route for " + method + " " + path);
    }

    private Driver authorize(String token) {
        Driver d = token == null ? null : tokens.get(token);
        if (d == null) throw new ApiError(401, "INVALID_TOKEN", "Sign in again");
        if (expired.contains(token)) throw new ApiError(401, "EXPIRED_TOKEN", "Your session has expired; sign in again");
        if (d.blocked) throw new ApiError(403, "PERMISSION_DENIED_FOR_BLOCKED_USER", d.blockMessage);
        return d;
    }

    private void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    private void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    // ---- endpoints, in the order of the Retrofit interfaces ----

    private void routes() {
        open("GET", "v2/", c -> new VoidDto());

        // RegistrationApi
        open("POST", "v2/user", c -> {
            String phone = c.body(RegisterOrLoginRequestDto.class).getCredential().getPhoneNumber();
            if (phone == null || phone.trim().isEmpty()) throw new ApiError(400, "INVALID_PHONE_NUMBER", "Enter your phone number");
            if (!drivers.containsKey(phone)) newDriver(phone);
            codes.put(phone, String.valueOf(10000 + random.nextInt(90000)));
            return new VoidDto();
        });
        open("POST", "v2/user/confirm", c -> {
            ConfirmPhoneNumberRequestDto body = c.body(ConfirmPhoneNumberRequestDto.class);
            String phone = body.getCredential().getPhoneNumber();
            String code = codes.get(phone);
            if (code == null || !code.equals(body.getConfirmation().getCode()))
                throw new ApiError(400, "INVALID_CONFIRMATION_CODE", "The code is wrong");
            codes.remove(phone);
            Driver d = drivers.get(phone);
            if (body.getDeviceInfo() != null) d.deviceToken = body.getDeviceInfo().getDeviceToken();
            String token = issueToken(d);
            return new ConfirmPhoneNumberResponseDto(user(d), token);
        });
        on("PUT", "v2/user", c -> {
            CompleteRegistrationRequestDto body = c.body(CompleteRegistrationRequestDto.class);
            ProfileDto profile = body.getProfile();
            if (profile == null || blank(profile.getFirstName()) || blank(profile.getLastName()))
                throw new ApiError(400, "INVALID_PROFILE", "Enter your first and last name");
            Driver d = c.driver;
            d.firstName = profile.getFirstName();
            d.lastName = profile.getLastName();
            d.email = profile.getEmail();
            d.emailVerified = false;
            d.registered = true;
            if (body.getReferrer() != null) d.referrerCode = body.getReferrer().getReferrerCode();
            return new CompleteRegistrationResponseDto(user(d));
        });

        // DriverApi
        on("GET", "v2/driver/profile", c -> new GetDriverProfileResponseDto(new DriverProfileDto(
                c.driver.firstName, c.driver.lastName, c.driver.ssn, c.driver.email, c.driver.phone, c.driver.emailVerified)));
        on("PUT", "v2/driver/status", c -> {
            DriverStatusTypeDto status = c.body(UpdateDriverStatusRequestDto.class).getStatus().getStatusType();
            if (status == null) throw new ApiError(400, "BAD_REQUEST", "statusType must be ONLINE or OFFLINE");
            if (status == DriverStatusTypeDto.ONLINE && c.driver.balance() < 0)
                throw new ApiError(400, "CANNOT_CHANGE_STATUS_TO_ONLINE_BECAUSE_OF_YOUR_NEGATIVE_CREDIT",
                        "Your credit is " + Replies.money(c.driver.balance()) + "; pay it off to go online");
            c.driver.status = status;
            return new VoidDto();
        });
        on("PUT", "v2/driver/congestionPass", c -> {
            c.driver.congestionPass = c.body(UpdateDriverCongestionPassStatusRequestDto.class).getEnabled();
            return new VoidDto();
        });
        on("GET", "v2/driver/status", c -> new GetDriverStatusResponseDto(new DriverStatusDto(c.driver.status)));
        on("PUT", "v2/driver/location", c -> {
            List<LocationUpdateDto> batch = new ArrayList<>(c.body(UpdateDriverLocationRequestDto.class).getLocations());
            c.driver.locationBatches.add(batch);
            for (LocationUpdateDto l : batch)
                if (c.driver.lastLocation == null || l.getTimestamp() >= c.driver.lastLocation.getTimestamp()) c.driver.lastLocation = l;
            return new VoidDto();
        });
        on("GET", "v2/driver/inbox", c -> new GetDriverInboxMessageResponseDto());
        on("GET", "v2/driver/message", c -> {
            List<DriverMessageDto> list = new ArrayList<>();
            for (int i = c.driver.messages.size() - 1; i >= 0; i--) list.add(inboxLine(c.driver.messages.get(i)));
            return new GetDriverMessagesResponseDto(list);
        });
        on("GET", "v2/driver/statistics/today", c -> new GetPerformanceInfoResponseDto());
        on("GET", "v2.1/driver/referralRewards", c -> {
            int finished = 0;
            for (Referral r : c.driver.referrals) if (referralStatus(r) == ReferralUserStatusDto.FINISHED) finished++;
            return new GetReferralRewardResponseDto(c.driver.referrals.size(), finished * REFERRAL_REWARD, "Invite drivers",
                    "For each driver you invite who finishes " + REFERRAL_RIDES + " rides within " + REFERRAL_DAYS
                            + " days you earn " + Replies.money(REFERRAL_REWARD) + ".");
        });
        on("GET", "v2.1/driver/referredUsers", c -> {
            int page = Integer.parseInt(c.query.getOrDefault("page", "0"));
            if (page < 0) throw new ApiError(400, "INVALID_PAGE", "Pages start at 0");
            List<ReferredUserDto> list = new ArrayList<>();
            List<Referral> all = c.driver.referrals;
            for (int i = all.size() - 1 - page * REFERRAL_PAGE; i >= 0 && list.size() < REFERRAL_PAGE; i--) {
                Referral r = all.get(i);
                ReferralUserStatusDto status = referralStatus(r);
                list.add(new ReferredUserDto(r.name, "", r.phone, referralRides(r), REFERRAL_RIDES, referralDaysLeft(r),
                        status == ReferralUserStatusDto.FINISHED ? "#27AE60" : status == ReferralUserStatusDto.EXPIRED ? "#9E9E9E" : "#F2994A", status));
            }
            return new GetReferredUsersResponseDto(list);
        });
        on("PUT", "v2/referral/referByPhoneNumber", c -> {
            SubmitReferralDto body = c.body(SubmitReferralDto.class);
            if (blank(body.getPhoneNumber())) throw new ApiError(400, "INVALID_PHONE_NUMBER", "Enter a phone number");
            if (body.getPhoneNumber().equals(c.driver.phone)) throw new ApiError(400, "INVALID_PHONE_NUMBER", "You cannot refer yourself");
            for (Driver d : drivers.values())
                for (Referral r : d.referrals)
                    if (r.phone.equals(body.getPhoneNumber()))
                        throw new ApiError(400, "DRIVER_ALREADY_REFERRED", "This driver has already been referred");
            c.driver.referrals.add(new Referral(body.getPhoneNumber(), body.getPreferredName(), now()));
            return new VoidDto();
        });
        on("GET", "v2/driver/bankingInfo", c -> new GetDriverBankingInfoResponseDto(c.driver.banking));
        on("GET", "v2/driver/positiveCreditThreshold", c ->
                new GetPositiveCreditThresholdResponseDto(new PositiveCreditThresholdDto(c.driver.positiveCreditThreshold)));
        on("PUT", "v2/driver/positiveCreditThreshold", c -> {
            c.driver.positiveCreditThreshold = c.body(UpdatePositiveCreditThresholdRequestDto.class).getPositiveCreditThreshold().isEnabled();
            return new VoidDto();
        });
        on("PUT", "v2/driver/bankingInfo", c -> {
            BankingInfoDto info = c.body(UpdateDriverBankingInfoRequestDto.class).getBankingInfo();
            if (info == null || blank(info.getIban())) throw new ApiError(400, "INVALID_IBAN", "Enter the SHEBA number");
            c.driver.banking = info;
            return new VoidDto();
        });
        on("PUT", "v2/driver/selectedCategory", c -> {
            CarCategoryDto category = c.body(SelectCarCategoryRequestDto.class).getSelectedCategoryType();
            if (category == null) throw new ApiError(400, "BAD_REQUEST", "selectedCategoryType must be NORMAL or LINE");
            c.driver.category = category.name();
            return new SelectCarCategoryResponseDto(category);
        });
        on("GET", "v2/driver/rating/tips", c -> new DriverRatingTipsResponseDto());
        on("GET", "v2/driver/rate", c -> new DriverNpsPageResponseDto());
        on("GET", "v2/driver/nps", c -> new DriverNpsResponseDto(Replies.nps(c.driver, baseUrl())));
        on("GET", "v2/driver/additionalInfo", c ->
                new GetDriverAdditionalInfoResponseDto(new CarDto(c.driver.carModel, c.driver.carColor, c.driver.plate)));
        on("GET", "v2/driver/performance", c -> Replies.earnings(c.driver, now()));
        // the app reads the picture as base64 image data; no driver has one here
        on("GET", "v2/user/profile/picture", c -> new UserProfilePictureResponseDto(""));
        on("GET", "v2/driver/selectedCategory", c -> new SelectCarCategoryResponseDto(CarCategoryDto.valueOf(c.driver.category)));

        // HeatmapApi
        on("GET", "v2/driver/heatmap", c -> heatmap(Double.parseDouble(c.query.get("latitude")), Double.parseDouble(c.query.get("longitude"))));

        // InitialApi
        on("GET", "v2.1/init/driver", c -> init(c.driver));

        // AppUpdateApi
        on("GET", "v2/app/updateRequirement", c -> new GetUpdateRequirementResponseDto(
                "ANDROID".equals(c.query.get("platform")) ? appVersions : Collections.emptyList()));
        on("GET", "v2/app/googlePlayServices", c -> new GetGooglePlayServicesUrlResponseDto(
                baseUrl() + "files/play-services-" + c.query.get("abi") + "-" + c.query.get("sdkVersion") + "-" + c.query.get("screenDensity") + ".apk",
                "11.0.0"));

        // CreditApi
        on("GET", "v2/user/credit", c -> new UserCreditResponseDto(new CreditDto(String.valueOf(c.driver.balance()))));
        on("GET", "v2/user/credit/history/{limit}/{page}", c -> creditHistory(c.driver, c.pathInt(1), c.pathInt(2)));

        // PaymentApi
        on("POST", "v2/payment/online", c -> {
            PaymentInfoDto info = c.body(InitPaymentRequestDto.class).getPaymentInfo();
            if (info == null || info.getAmount() <= 0) throw new ApiError(400, "INVALID_AMOUNT", "Enter an amount above zero");
            Payment p = new Payment(Long.toHexString(random.nextLong() & Long.MAX_VALUE) + ++sequence, c.driver, info.getAmount());
            payments.put(p.token, p);
            c.driver.payments.add(p);
            return new InitPaymentResponseDto(new PaymentTransactionDto(baseUrl() + "gateway/" + p.token, p.token));
        });
        open("GET", "gateway/{token}", c -> {
            Payment p = payments.get(c.path(1));
            if (p == null) throw new ApiError(404, "PAYMENT_NOT_FOUND", "No such payment");
            StringBuilder html = new StringBuilder("<html><body><h1>Pay " + Replies.money(p.amount) + "</h1><p>" + p.status + "</p>");
            for (String s : new String[]{"VERIFIED", "CANCELED", "ERROR", "REJECTED"})
                html.append("<p><a href=\"").append(p.token).append("/").append(s).append("\">").append(s).append("</a></p>");
            return new Page(html.append("</body></html>").toString(), null);
        });
        open("GET", "gateway/{token}/{status}", c -> {
            String callback = completePayment(c.path(1), c.path(2));
            return new Page("<html><body><p>Payment " + c.path(2) + "</p></body></html>", callback);
        });

        // MessageApi
        on("GET", "v2/message/unreadCount", c -> {
            int publicCount = 0;
            int privateCount = 0;
            for (Message m : c.driver.messages)
                if (!m.read) {
                    if (m.category.equals("PUBLIC")) publicCount++;
                    else privateCount++;
                }
            return Arrays.asList(new UnreadMessageCountDto("PUBLIC", publicCount), new UnreadMessageCountDto("PRIVATE", privateCount));
        });
        on("GET", "v2/message/", c -> {
            String category = c.query.get("category");
            String afterId = c.query.get("afterId");
            int count = Integer.parseInt(c.query.getOrDefault("itemCount", "20"));
            List<CondensedMessageDto> list = new ArrayList<>();
            boolean started = afterId == null;
            for (int i = c.driver.messages.size() - 1; i >= 0 && list.size() < count; i--) {
                Message m = c.driver.messages.get(i);
                if (!m.category.equals(category)) continue;
                if (started) list.add(new CondensedMessageDto(m.id, m.title, shortText(m), Replies.date(m.time), m.read));
                else started = m.id.equals(afterId);
            }
            return list;
        });
        on("GET", "v2/message/{id}", c -> {
            Message m = message(c.driver, c.path(1));
            // Tells whether it was read before this opening, which marks it read.
            boolean read = m.read;
            m.read = true;
            return new MessageDto(m.id, m.title, null, m.content, Replies.isoDate(m.time), read, m.attachments);
        });
        on("DELETE", "v2/message/{id}", c -> {
            c.driver.messages.remove(message(c.driver, c.path(1)));
            return new DeleteMessageResponse();
        });

        // DriveApi (active before {driveId})
        on("GET", "v2.1/drive/active", c -> {
            Drive d = activeDrive(c.driver);
            return new ActiveDriveResponseDto(d == null ? null : Replies.drive(d, now()));
        });
        on("GET", "v2.1/drive/report/{driveId}", c -> new DriveReportResponseDto(Replies.report(drive(c.driver, c.path(1)))));
        on("GET", "v2.1/drive/{driveId}", c -> new DriveResponseDto(Replies.drive(drive(c.driver, c.path(1)), now())));
        on("GET", "v2.1/drive/{driveId}/cancelReasons", c ->
                new CancellationReasonsResponseDto(Replies.cancellationReasons(drive(c.driver, c.path(1)))));
        on("POST", "v2.1/drive/{driveId}/cancel", c -> {
            Drive d = drive(c.driver, c.path(1));
            String code = cancellationCode(c);
            if (d.status != DriveStatusDto.IN_PROGRESS) throw new ApiError(400, "DRIVE_NOT_IN_PROGRESS", "This drive is already " + d.status);
            d.cancellationCode = code;
            for (Ride r : d.rides) if (!Replies.ended(r)) cancel(r, code);
            settle(d);
            return new DriveResponseDto(Replies.drive(d, now()));
        });
        on("GET", "v2.1/drive/{driveId}/guide", c -> new DriveGuideResponseDto(Replies.guide(drive(c.driver, c.path(1)))));

        // RideApi
        on("GET", "v2/ride/history/{limit}/{page}", c -> rideHistory(c.driver, c.pathInt(1), c.pathInt(2)));
        on("GET", "v2/ride/{rideId}", c -> new GetRideResponseDto(Replies.ride(ride(c.driver, c.pathInt(1)), now())));
        on("PUT", "v2.1/ride/{rideId}/status", c -> {
            Ride r = ride(c.driver, c.pathInt(1));
            UpdateRideStatusRequestDto body = c.body(UpdateRideStatusRequestDto.class);
            RideStatusDto to = RideStatusDto.valueOf(body.getRideStatus());
            if (body.getLastLocation() != null) c.driver.lastLocation = body.getLastLocation();
            if (to != r.status) {
                if (to == RideStatusDto.CANCELED || to.ordinal() != r.status.ordinal() + 1 || r.drive.status != DriveStatusDto.IN_PROGRESS)
                    throw new ApiError(400, "INVALID_RIDE_STATUS", "A " + r.status + " ride cannot become " + to);
                r.status = to;
                if (to == RideStatusDto.DRIVER_ARRIVED) r.arrivedAt = now();
                if (to == RideStatusDto.ON_BOARD) r.boardedAt = now();
                if (to == RideStatusDto.FINISHED) finish(r);
            }
            return new UpdateRideStatusResponseDto(Replies.drive(r.drive, now()));
        });
        on("DELETE", "v2/ride/{rideId}", c -> {
            Ride r = ride(c.driver, c.pathInt(1));
            String code = cancellationCode(c);
            if (Replies.ended(r)) throw new ApiError(400, "INVALID_RIDE_STATUS", "This ride is already " + r.status);
            cancel(r, code);
            settle(r.drive);
            return new VoidDto();
        });
        on("POST", "v2/ride/{rideId}/rating", c -> {
            Ride r = ride(c.driver, c.pathInt(1));
            if (r.status != RideStatusDto.FINISHED) throw new ApiError(400, "RIDE_NOT_FINISHED", "Only a finished ride can be rated");
            r.passengerRating = c.body(RateRideRequestDto.class).getDriverRideRating().getRating();
            return new VoidDto();
        });
        on("GET", "v2/driver/rideProposal", c -> {
            if (c.driver.status != DriverStatusTypeDto.ONLINE) return new RidePollingResponseDto(null);
            for (Proposal p : proposals.values())
                if (p.driver == c.driver && p.state.equals("PENDING") && now() < p.expiresAt) {
                    p.served = true;
                    return new RidePollingResponseDto(proposalDto(p));
                }
            return new RidePollingResponseDto(null);
        });

        // RideProposalApi
        on("POST", "v2/rideProposal/ack", c -> {
            RideProposalAckRequestDto body = c.body(RideProposalAckRequestDto.class);
            proposal(c.driver, body.getRideProposalId()).acks.add(String.valueOf(body.getRideProposalSourceDto()));
            return new VoidDto();
        });
        on("PUT", "v2/rideProposal/{id}", c -> {
            Proposal p = proposal(c.driver, c.pathInt(1));
            if (p.state.equals("ACCEPTED")) return new AcceptRideProposalResponseDto(p.driveId);
            if (p.state.equals("TAKEN")) throw new ApiError(409, "RIDE_PROPOSAL_ALREADY_TAKEN", "Another driver took this ride");
            if (now() >= p.expiresAt) throw new ApiError(400, "RIDE_PROPOSAL_EXPIRED", "This ride proposal has expired");
            return new AcceptRideProposalResponseDto(accept(p));
        });

        // TicketApi
        on("GET", "v2/ticket", c -> new GetTicketResponseDto(Replies.ticketTree()));
        on("POST", "v2/ticket", c -> {
            SubmitRequestDto body = c.body(SubmitRequestDto.class);
            if (blank(body.getSubject())) throw new ApiError(400, "INVALID_TICKET", "Choose a subject");
            ride(c.driver, body.getKind());
            tickets.add(new Ticket(c.driver, body.getSubject(), body.getCode(), body.getKind(), body.getDescription()));
            return new VoidDto();
        });
    }

    // ---- rules ----

    private long now() {
        return System.currentTimeMillis();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private Driver newDriver(String phone) {
        int id = ++sequence;
        Driver d = new Driver(id, phone, Integer.toString(id * 7919, 36).toUpperCase());
        drivers.put(phone, d);
        return d;
    }

    private String issueToken(Driver d) {
        String token = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + "." + d.id + "." + ++sequence;
        tokens.put(token, d);
        lastToken.put(d.phone, token);
        return token;
    }

    private static UserDto user(Driver d) {
        return new UserDto(d.id, d.referralCode,
                d.registered ? new ProfileDto(d.firstName, d.lastName, d.email, d.emailVerified, d.phone) : null, d.registered);
    }

    private Drive drive(Driver driver, String id) {
        Drive d = drives.get(id);
        if (d == null || d.driver != driver) throw new ApiError(404, "DRIVE_NOT_FOUND", "No such drive");
        return d;
    }

    private Ride ride(Driver driver, int id) {
        Ride r = rides.get(id);
        if (r == null || r.drive.driver != driver) throw new ApiError(404, "RIDE_NOT_FOUND", "No such ride");
        return r;
    }

    private Proposal proposal(Driver driver, int id) {
        Proposal p = proposals.get(id);
        if (p == null || p.driver != driver) throw new ApiError(404, "RIDE_PROPOSAL_NOT_FOUND", "No such ride proposal");
        return p;
    }

    private Message message(Driver driver, String id) {
        for (Message m : driver.messages) if (m.id.equals(id)) return m;
        throw new ApiError(404, "MESSAGE_NOT_FOUND", "No such message");
    }

    private String cancellationCode(Call c) {
        CancellationCodeDto code = c.body(CancelDriveRequestDto.class).getCancellationCode();
        if (code == null || Replies.cancelText(code.getCode()) == null)
            throw new ApiError(400, "INVALID_CANCELLATION_REASON", "Choose a reason");
        return code.getCode();
    }

    /** The latest drive while it runs, or while a finished ride of it waits for the passenger's rating. */
    private Drive activeDrive(Driver driver) {
        if (driver.drives.isEmpty()) return null;
        Drive d = driver.drives.get(driver.drives.size() - 1);
        if (d.status == DriveStatusDto.IN_PROGRESS) return d;
        if (d.status == DriveStatusDto.FINISHED)
            for (Ride r : d.rides) if (r.status == RideStatusDto.FINISHED && r.passengerRating == null) return d;
        return null;
    }

    /** A LINE proposal joins the driver's running LINE drive; otherwise it makes a new drive. */
    private String accept(Proposal p) {
        Drive d = activeDrive(p.driver);
        if (d == null || d.status != DriveStatusDto.IN_PROGRESS || !d.category.equals("LINE") || !p.category.equals("LINE")) {
            d = new Drive(String.valueOf(++sequence), p.driver, p.category);
            drives.put(d.id, d);
            p.driver.drives.add(d);
        }
        for (int i = 0; i < p.passengers.size(); i++) {
            Ride r = new Ride(p.rideIds.get(i), d, p.passengers.get(i), now());
            d.rides.add(r);
            rides.put(r.id, r);
        }
        p.state = "ACCEPTED";
        p.driveId = d.id;
        return d.id;
    }

    /** Income and ledger: a cash ride costs the driver the commission, a credit ride pays the driver's share. */
    private void finish(Ride r) {
        r.endedAt = now();
        if ("CASH".equals(r.passenger.paymentMethod))
            r.drive.driver.ledger.add(new Entry(-Replies.commission(r), "Commission of ride " + r.id, r.endedAt));
        else
            r.drive.driver.ledger.add(new Entry(Replies.income(r), "Income of ride " + r.id, r.endedAt));
        settle(r.drive);
    }

    private void cancel(Ride r, String code) {
        r.status = RideStatusDto.CANCELED;
        r.cancellationCode = code;
        r.endedAt = now();
    }

    /** Once every ride has ended the drive is FINISHED, or CANCELED when none was finished. */
    private static void settle(Drive d) {
        boolean finished = false;
        for (Ride r : d.rides) {
            if (!Replies.ended(r)) return;
            finished |= r.status == RideStatusDto.FINISHED;
        }
        d.status = finished ? DriveStatusDto.FINISHED : DriveStatusDto.CANCELED;
    }

    private RideProposalDto proposalDto(Proposal p) {
        Passenger first = p.passengers.get(0);
        int price = 0;
        List<String> addresses = new ArrayList<>();
        addresses.add(first.origin.getAddress());
        for (PlaceDto place : first.destinations) addresses.add(place.getAddress());
        for (Passenger passenger : p.passengers) price += passenger.price;
        int eta = 0;
        LocationUpdateDto at = p.driver.lastLocation;
        if (at != null) // minutes at 30 km/h
            eta = (int) Math.max(1, Math.ceil(km(at.getLocation(), first.origin.getLocation()) * 2));
        return new RideProposalDto(p.id, p.rideIds.get(0), String.valueOf(price),
                "CASH".equals(first.paymentMethod) ? "Cash" : "Credit", first.origin, first.destinations, addresses, eta,
                p.category.equals("LINE") ? "Line" : null, Replies.theme(p.category));
    }

    private static double km(LocationDto a, LocationDto b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.getLatitude())) * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /** A 3x3 grid of 0.01-degree cells around the point; surge rises with the proposals waiting in a cell. */
    private HeatmapResponseDto heatmap(double latitude, double longitude) {
        String[] colors = {"#2ECC71", "#F2C94C", "#EB5757"}; // the app adds its own alpha
        double baseLat = Math.floor(latitude * 100) - 1;
        double baseLng = Math.floor(longitude * 100) - 1;
        List<HeatmapTileDto> tiles = new ArrayList<>();
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 3; j++) {
                double lat = (baseLat + i) / 100;
                double lng = (baseLng + j) / 100;
                int waiting = 0;
                for (Proposal p : proposals.values()) {
                    LocationDto o = p.passengers.get(0).origin.getLocation();
                    if (p.state.equals("PENDING") && now() < p.expiresAt
                            && Math.floor(o.getLatitude() * 100) == baseLat + i && Math.floor(o.getLongitude() * 100) == baseLng + j)
                        waiting++;
                }
                double surge = 1.0 + 0.2 * waiting;
                tiles.add(new HeatmapTileDto(colors[Math.min(waiting, 2)], surge, new LocationDto(lat, lng), new LocationDto((baseLat + i + 1) / 100, (baseLng + j + 1) / 100)));
            }
        List<HeatmapLegendItemDto> legend = new ArrayList<>();
        for (String color : colors) legend.add(new HeatmapLegendItemDto(color));
        return new HeatmapResponseDto(tiles, legend);
    }

    private GetDriverSplashDataResponseDto init(Driver d) {
        Drive active = activeDrive(d);
        int served = 0;
        int accepted = 0;
        for (Proposal p : proposals.values())
            if (p.driver == d && p.served) {
                served++;
                if (p.state.equals("ACCEPTED")) accepted++;
            }
        int unread = 0;
        for (Message m : d.messages) if (!m.read) unread++;
        int today = 0;
        for (Ride r : Replies.finishedRides(d)) if (Replies.local(r.endedAt).toLocalDate().equals(LocalDate.now())) today++;
        DriverRateDto score = Replies.nps(d, baseUrl());
        return new GetDriverSplashDataResponseDto(
                new DriverStatusDto(d.status), true, d.congestionPass, null, d.category,
                Arrays.asList(new ServiceCategoryDto("NORMAL", baseUrl() + "images/normal-map.png", baseUrl() + "images/normal-icon.png", "Normal", "Rides for up to four passengers"),
                        new ServiceCategoryDto("LINE", baseUrl() + "images/line-map.png", baseUrl() + "images/line-icon.png", "Line", "Shared rides along one route")),
                new InformativeMessageDto("You are offline", "Go online to get ride proposals."),
                active == null ? null : Replies.drive(active, now()),
                5, 5, "1800", "https://t.me/drivers", "The server has a problem; try again later.", "The server did not answer in time.",
                Replies.cancellationReasons(null), unread,
                d.messages.isEmpty() ? null : inboxLine(d.messages.get(d.messages.size() - 1)),
                baseUrl() + "support",
                new HomepageDesignDto(served == 0 ? HomepageDesignTypeDto.NO_ACTIVITY
                        : accepted * 2 >= served ? HomepageDesignTypeDto.HIGH_ACCEPTANCE_RATE : HomepageDesignTypeDto.LOW_ACCEPTANCE_RATE),
                new HtmlStringDto("<b>" + today + "</b> rides finished today"),
                served - accepted, null,
                score.getAverageScore() > 0 && score.getAverageScore() < 4 ? new InformativeMessageDto("Your score", "Your score is " + score.getAverageScoreText() + ". " + score.getScoreDescription() + ".") : null,
                forbiddenApps, now(), null);
    }

    private static DriverMessageDto inboxLine(Message m) {
        return new DriverMessageDto(m.title, shortText(m), Replies.date(m.time), null, !m.read);
    }

    private static String shortText(Message m) {
        String text = m.content.replaceAll("<[^>]*>", "").trim();
        return text.length() <= 80 ? text : text.substring(0, 80);
    }

    /** Rides the referred driver finished within REFERRAL_DAYS of the referral. */
    private int referralRides(Referral r) {
        Driver referred = drivers.get(r.phone);
        if (referred == null) return 0;
        int n = 0;
        for (Ride ride : Replies.finishedRides(referred))
            if (ride.endedAt >= r.time && ride.endedAt < r.time + REFERRAL_DAYS * 86_400_000L) n++;
        return n;
    }

    private int referralDaysLeft(Referral r) {
        return (int) Math.max(0, REFERRAL_DAYS - (now() - r.time) / 86_400_000L);
    }

    private ReferralUserStatusDto referralStatus(Referral r) {
        if (referralRides(r) >= REFERRAL_RIDES) return ReferralUserStatusDto.FINISHED;
        return referralDaysLeft(r) == 0 ? ReferralUserStatusDto.EXPIRED : ReferralUserStatusDto.TODO;
    }

    private UserCreditHistoryResponseDto creditHistory(Driver d, int limit, int page) {
        if (limit < 1 || page < 1) throw new ApiError(400, "INVALID_PAGE", "limit and page start at 1");
        List<Entry> entries = new ArrayList<>(d.ledger);
        Collections.reverse(entries);
        Map<String, List<CreditHistoryDto>> days = new LinkedHashMap<>();
        for (int i = (page - 1) * limit; i < entries.size() && i < page * limit; i++) {
            Entry e = entries.get(i);
            days.computeIfAbsent(Replies.date(e.time).substring(0, 10), k -> new ArrayList<>())
                    .add(new CreditHistoryDto((int) e.amount, e.message, Replies.date(e.time), "Toman", e.amount < 0 ? "#EB5757" : "#27AE60"));
        }
        List<AggregatedCreditHistoryDto> list = new ArrayList<>();
        for (Map.Entry<String, List<CreditHistoryDto>> day : days.entrySet())
            list.add(new AggregatedCreditHistoryDto(day.getKey(), day.getKey() + " 00:00:00", day.getValue()));
        return new UserCreditHistoryResponseDto(list);
    }

    private RideHistoryResponseDto rideHistory(Driver d, int limit, int page) {
        if (limit < 1 || page < 1) throw new ApiError(400, "INVALID_PAGE", "limit and page start at 1");
        List<Ride> ended = new ArrayList<>();
        for (Drive drive : d.drives) for (Ride r : drive.rides) if (Replies.ended(r)) ended.add(r);
        ended.sort((a, b) -> a.endedAt != b.endedAt ? Long.compare(b.endedAt, a.endedAt) : Integer.compare(b.id, a.id));
        List<RideHistoryDto> list = new ArrayList<>();
        for (int i = (page - 1) * limit; i < ended.size() && i < page * limit; i++) list.add(Replies.history(ended.get(i)));
        return new RideHistoryResponseDto(list);
    }
}
