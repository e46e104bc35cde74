/* Stand-in for the operator's portal server and payment gateway, which can't be had here. */
package portal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the operator's portal server, the banner, RSA-key and redirect pages, and the payment gateway.
 * One HTTP server on 127.0.0.1; its data comes from portal-data.json (read again at each start) and all changes
 * (passwords, contact details, credits, orders, history) stay in memory.
 *
 * <ul>
 * <li>POST /cwsc/... (the app's ApiConfig.EndPoints) and POST /process/fetchTransaction: JSON in, JSON out, in the
 * shapes of com.library.api.request / response. An unknown account gets HTTP 404 {"message": "..."}, a malformed
 * request HTTP 400 {"message": "..."}. A plan whose toDay has passed has expired: getServiceBalance answers
 * "No records found." with an empty freeBalance.</li>
 * <li>GET /ccavenue/resources/Banner.html: the banner JSON as the page's body text.</li>
 * <li>/ccavenue/GetRSA.jsp: the Base64 X.509 public key of the RSA key pair made at start.</li>
 * <li>POST /transaction/initTrans: the gateway. It decrypts enc_val (RSA/ECB/PKCS1Padding, Base64) and always
 * answers unpaid: a page that posts encResp (order_status=Aborted) and orderNo to redirect_url.</li>
 * <li>POST /ccavenue/customResponseHandler.jsp: the redirect page, holding encResp in the element with id "encResp".</li>
 * </ul>
 * encResp is "order_id=..&order_status=..&amount=..&currency=..&tracking_id=..&status_message=.." encrypted with
 * AES/ECB/PKCS5Padding under MD5(gateway.workingKey), hex in lower case: see {@link #encrypt} and {@link #decrypt},
 * which tests use to make a paid answer.
 */
public final class PortalServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String JSON = "application/json";
    private static final Function<Account, String> USER = a -> a.userName;
    private static final Function<Account, String> SERVICE_ACCOUNT = a -> a.serviceAccountNumber;
    private static final Function<Account, String> SERVICE_INSTANCE = a -> a.accountNumber;

    // ---- the data file ----

    static class Data {
        Gateway gateway;
        List<Map<String, String>> banners = new ArrayList<>();
        Map<String, List<Plan>> plans = new HashMap<>();          // by account type, in GetRechargePlanListResponse shape
        List<Voucher> vouchers = new ArrayList<>();               // unused ones
        List<Account> accounts = new ArrayList<>();
    }

    static class Gateway { String workingKey; }

    static class Plan {
        String packageId, packageName, packageCurrency, pkgDescription, freeUsage;   // freeUsage: MB
        int packageCost;
        long validityDay, validityMonth, creditBalance;
    }

    static class Voucher { String pin, packageName; long quotaBytes; int validityDays; }

    static class Account {
        String userName, password, accountType, accountNumber, serviceAccountNumber;
        String firstName, customerAccountName, accountStatusName;
        Contact contactDetails = new Contact();
        Balance plan;
        List<Session> usage = new ArrayList<>();
        List<Online> onlineRecharges = new ArrayList<>();
        List<VoucherUse> voucherRecharges = new ArrayList<>();
    }

    static class Contact { String emailId, mobileNumber; }

    static class Balance { String packageName; long totalBytes, consumedBytes; int fromDay, toDay; }

    /** Something that happened on a day (offset from today) at a time (HH:mm:ss). */
    static class Dated {
        int day;
        String time;

        LocalDateTime at() { return day(day).atTime(LocalTime.parse(time)); }
    }

    static class Session extends Dated { long seconds, downloadBytes, uploadBytes; }

    static class Online extends Dated { String orderID, trackingID, amount, orderStatus, statusMessage, packageName; }

    static class VoucherUse extends Dated {
        String pin, packageName, rechargeRequestNo;
        long quotaBytes, oldBalance;
        int validityDays, oldExpiryDay;

        int newExpiryDay() { return Math.max(oldExpiryDay, day) + validityDays; }
    }

    static class Order { String id, amount; Account account; Plan plan; boolean reported; }

    /** An answer other than 200: HTTP code plus {"message": ...}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) { super(message); this.code = code; }
    }

    // ---- state ----

    private final Data data;
    private final KeyPair rsa;
    private final SecretKeySpec aesKey;
    private final HttpServer http;
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<String, Function<JsonObject, Object>> api = new HashMap<>();
    private long lastId = 1000;

    private PortalServer(int port, Path dataFile) throws IOException {
        try (Reader in = Files.newBufferedReader(dataFile, UTF_8)) {
            data = GSON.fromJson(in, Data.class);       // lenient: the leading // comment is allowed
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            rsa = generator.generateKeyPair();
            aesKey = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(data.gateway.workingKey.getBytes(UTF_8)), "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        api.put("account/login", this::login);
        api.put("account/forgotPassword", this::forgotPassword);
        api.put("account/changePassword", this::changePassword);
        api.put("customer/getServiceAccountDetail", this::accountDetail);
        api.put("customer/updateDetail", this::updateDetail);
        api.put("customer/getServiceBalance", this::serviceBalance);
        api.put("data/getUsageInfo", this::usageInfo);
        api.put("recharge/rechargePlanList", r -> planList(r, "CST01"));
        api.put("customer/getTopUpPackageList", r -> planList(r, "CST02"));
        api.put("recharge/byPin", this::rechargeByPin);
        api.put("process/rechargeByPlanInitPaymentRequest", this::initialPayment);
        api.put("process/addonInitialPaymentRequest", this::initialPayment);
        api.put("process/rechargeByPlanRequest", this::payment);
        api.put("process/addonSubscribeRequest", this::payment);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0: a free port) with fresh state read from dataFile. */
    public static PortalServer start(int port, Path dataFile) {
        try {
            return new PortalServer(port, dataFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Args: port (default 8089) and data file (default stubs/server/portal/portal-data.json). Runs until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/server/portal/portal-data.json");
        PortalServer server = start(port, file);
        System.out.println("Portal server stand-in at http://127.0.0.1:" + server.port() + " (data: " + file + ")");
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            Function<JsonObject, Object> call = path.startsWith("/cwsc/") ? api.get(path.substring("/cwsc/".length()))
                    : path.equals("/process/fetchTransaction") ? this::paymentHistory : null;
            if (call == null) {
                page(ex, path);
            } else if (!ex.getRequestMethod().equals("POST")) {
                throw new Fail(405, "Use POST for " + path);
            } else {
                send(ex, 200, JSON, GSON.toJson(call.apply(body(ex))));
            }
        } catch (Fail f) {
            send(ex, f.code, JSON, GSON.toJson(Map.of("message", f.getMessage())));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, JSON, GSON.toJson(Map.of("message", "Server error: " + e)));
        }
    }

    private void page(HttpExchange ex, String path) throws IOException {
        Map<String, String> form = form(ex);
        switch (path) {
            case "/ccavenue/resources/Banner.html" -> send(ex, 200, "text/html", "<html><head><title>Banners</title></head><body>"
                    + text(GSON.toJson(Map.of("app_header_images", data.banners))) + "</body></html>");
            case "/ccavenue/GetRSA.jsp" -> send(ex, 200, "text/plain", Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded()));
            case "/ccavenue/customResponseHandler.jsp" -> send(ex, 200, "text/html", "<html><body><p>Order "
                    + text(form.get("orderNo")) + "</p>" + hidden("encResp", form.get("encResp")) + hidden("orderNo", form.get("orderNo"))
                    + "</body></html>");
            case "/transaction/initTrans" -> send(ex, 200, "text/html", gateway(form));
            default -> throw new Fail(404, "No such page: " + path);
        }
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        try {
            JsonElement json = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            if (!json.isJsonObject()) throw new Fail(400, "Expected a JSON object");
            return json.getAsJsonObject();
        } catch (JsonSyntaxException e) {
            throw new Fail(400, "Malformed JSON: " + e.getMessage());
        }
    }

    /** Query and url-encoded form body together. */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        return pairs((query == null ? "" : query) + "&" + new String(ex.getRequestBody().readAllBytes(), UTF_8), true);
    }

    /** "k=v&k=v" into a map; url-decoded when asked (forms), raw otherwise (the gateway's plain texts). */
    private static Map<String, String> pairs(String text, boolean urlDecode) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(urlDecode ? URLDecoder.decode(key, UTF_8) : key, urlDecode ? URLDecoder.decode(value, UTF_8) : value);
        }
        return map;
    }

    private static String text(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String attr(String s) {
        return text(s).replace("\"", "&quot;");
    }

    private static String hidden(String name, String value) {
        return "<input type=\"hidden\" id=\"" + name + "\" name=\"" + name + "\" value=\"" + attr(value) + "\">";
    }

    // ---- helpers ----

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static Map<String, Object> base(int code, String message) {
        return map("responseCode", code, "responseMessage", message);
    }

    private static LocalDate day(int offset) {
        return LocalDate.now().plusDays(offset);
    }

    private static long millis(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static long endOfDay(int offset) {
        return millis(day(offset).atTime(23, 59, 59));
    }

    private static String now() {
        return LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text == null ? "" : text.trim());
        } catch (DateTimeParseException e) {
            throw new Fail(400, "Dates must be yyyy-MM-dd, got '" + text + "'");
        }
    }

    /** The entries dated from..to (inclusive), newest first. */
    private static <T extends Dated> Stream<T> between(List<T> list, LocalDate from, LocalDate to) {
        return list.stream().filter(d -> !day(d.day).isBefore(from) && !day(d.day).isAfter(to))
                .sorted(Comparator.comparing((T d) -> d.at()).reversed());
    }

    private Account find(Function<Account, String> key, String value) {
        return data.accounts.stream().filter(a -> value != null && value.equals(key.apply(a))).findFirst().orElse(null);
    }

    private Account account(Function<Account, String> key, String value) {
        Account a = find(key, value);
        if (a == null) throw new Fail(404, "No account found for '" + value + "'");
        return a;
    }

    /** The account type's plan with that id or name, or null. */
    private Plan plan(Account a, String idOrName) {
        return data.plans.getOrDefault(a.accountType, List.of()).stream()
                .filter(p -> p.packageId.equals(idOrName) || p.packageName.equals(idOrName)).findFirst().orElse(null);
    }

    private static long quotaBytes(Plan p) {
        return p.freeUsage == null || p.freeUsage.isEmpty() ? 0 : Long.parseLong(p.freeUsage) * 1024 * 1024;
    }

    /** Adds data to the account's free balance and extends its validity. */
    private static void credit(Account a, long bytes, long days) {
        a.plan.totalBytes += bytes;
        a.plan.toDay = (int) (Math.max(a.plan.toDay, 0) + days);
    }

    private String nextId() {
        return String.valueOf(++lastId);
    }

    // ---- account ----

    private Object login(JsonObject r) {
        Account a = account(USER, str(r, "userName"));
        if (!a.password.equals(str(r, "passsword"))) return base(1, "Invalid user name or password");
        Map<String, Object> answer = base(0, "Login successful");
        answer.putAll(map("userName", a.userName, "accountNumber", a.accountNumber,
                "serviceAccountNumber", a.serviceAccountNumber, "accountType", a.accountType));
        return answer;
    }

    private Object forgotPassword(JsonObject r) {
        Account a = find(USER, str(r, "userName"));
        if (a == null) return base(1, "User name '" + str(r, "userName") + "' is not registered");
        String mobile = a.contactDetails.mobileNumber;
        return base(0, "Your password has been sent to your registered email ID and to your mobile number ending "
                + mobile.substring(Math.max(0, mobile.length() - 4)));
    }

    private Object changePassword(JsonObject r) {
        Account a = account(USER, str(r, "userName"));
        String newPassword = str(r, "newPassword");
        if (!a.password.equals(str(r, "oldPassword"))) return base(1, "Old password is incorrect");
        if (newPassword == null || newPassword.isEmpty()) return base(1, "New password is required");
        a.password = newPassword;
        return base(0, "Password changed successfully");
    }

    private Object accountDetail(JsonObject r) {
        Account a = account(SERVICE_ACCOUNT, str(r, "accountNumber"));
        Map<String, Object> answer = base(0, "Success");
        answer.putAll(map("firstName", a.firstName, "customerAccountName", a.customerAccountName,
                "accountStatusName", a.accountStatusName, "cwscContactDetails", a.contactDetails));
        return answer;
    }

    private Object updateDetail(JsonObject r) {
        Account a = account(SERVICE_ACCOUNT, str(r, "accountNumber"));
        Contact c = GSON.fromJson(r.get("contactDetails"), Contact.class);
        if (c == null) return base(1, "Contact details are required");
        if (c.emailId != null) a.contactDetails.emailId = c.emailId;
        if (c.mobileNumber != null) a.contactDetails.mobileNumber = c.mobileNumber;
        return base(0, "Contact details updated successfully");
    }

    // ---- balance and usage ----

    private Object serviceBalance(JsonObject r) {
        Balance b = account(USER, str(r, "userName")).plan;
        if (b.toDay < 0) {   // the pack has expired: no free balance left
            Map<String, Object> expired = base(0, "No records found.");
            expired.put("freeBalance", List.of());
            return expired;
        }
        long from = millis(day(b.fromDay).atStartOfDay());
        Map<String, Object> answer = base(0, "Success");
        answer.put("freeBalance", List.of(map("packageName", b.packageName, "totalBalance", b.totalBytes,
                "balanceConsumed", b.consumedBytes, "balanceAvailable", b.totalBytes - b.consumedBytes, "reservedBalance", 0,
                "fromDate", from, "toDate", endOfDay(b.toDay))));
        answer.put("moneyBalance", List.of());
        answer.put("planInfo", map("packageName", b.packageName, "activationDate", from, "lastModifiedDate", from));
        return answer;
    }

    private Object usageInfo(JsonObject r) {
        Account a = account(USER, str(r, "username"));
        LocalDate from, to;
        try {
            from = date(str(r, "usagefromdate"));
            to = date(str(r, "usagetodate"));
        } catch (Fail f) {
            return base(2, f.getMessage());
        }
        List<Object> sessions = between(a.usage, from, to).map(s -> map(
                "username", a.userName, "planname", a.plan.packageName,
                "callstart", s.at().format(STAMP), "callend", s.at().plusSeconds(s.seconds).format(STAMP),
                "sessiontime", s.seconds,
                "sessionTiming", String.format("%02d:%02d:%02d", s.seconds / 3600, s.seconds / 60 % 60, s.seconds % 60),
                "sessiondownloaddatatransfer", s.downloadBytes, "sessionuploaddatatransfer", s.uploadBytes,
                "sessiondatatransfer", s.downloadBytes + s.uploadBytes,
                "downloadmb", s.downloadBytes / (1024 * 1024), "uploadmb", s.uploadBytes / (1024 * 1024)))
                .collect(Collectors.toList());
        Map<String, Object> answer = base(1, "Success");
        answer.put("responseList", sessions);
        return answer;
    }

    // ---- plans and recharges ----

    /** The prepaid (CST01) or postpaid (CST02) list; empty for an account of the other type. */
    private Object planList(JsonObject r, String type) {
        Account a = account(SERVICE_ACCOUNT, str(r, "accountNumber"));
        return a.accountType.equals(type) ? data.plans.getOrDefault(type, List.of()) : List.of();
    }

    private Object rechargeByPin(JsonObject r) {
        Account a = account(SERVICE_INSTANCE, str(r, "accountNumber"));
        String pin = str(r, "voucherPin") == null ? "" : str(r, "voucherPin").trim();
        if (pin.isEmpty()) return map("code", 1, "message", "Voucher PIN is required");
        boolean used = data.accounts.stream().anyMatch(x -> x.voucherRecharges.stream().anyMatch(u -> u.pin.equals(pin)));
        if (used) return map("code", 2, "message", "Voucher " + pin + " has already been used");
        Voucher v = data.vouchers.stream().filter(x -> x.pin.equals(pin)).findFirst().orElse(null);
        if (v == null) return map("code", 3, "message", "Invalid voucher PIN " + pin);

        VoucherUse use = new VoucherUse();
        use.day = 0;
        use.time = now();
        use.pin = pin;
        use.packageName = v.packageName;
        use.quotaBytes = v.quotaBytes;
        use.validityDays = v.validityDays;
        use.oldBalance = a.plan.totalBytes;
        use.oldExpiryDay = a.plan.toDay;
        use.rechargeRequestNo = "RR" + nextId();
        credit(a, v.quotaBytes, v.validityDays);
        a.voucherRecharges.add(use);
        return map("code", 0, "message", v.packageName + " credited to " + a.accountNumber, "rechargeRequestNo", use.rechargeRequestNo);
    }

    // ---- online payment ----

    /** Both initial payment requests: remembers the order (amount, package, account) and answers its orderID. */
    private Object initialPayment(JsonObject r) {
        Account a = account(SERVICE_INSTANCE, str(r, "serviceInstanceNumber"));
        Plan p = plan(a, str(r, "packageName"));
        if (p == null) throw new Fail(400, "Unknown package " + str(r, "packageName"));
        String asked = str(r, "orderNo");
        Order o = new Order();
        o.id = asked == null || asked.isBlank() || orders.containsKey(asked) ? a.accountNumber + nextId() : asked;
        o.amount = str(r, "amount");
        o.account = a;
        o.plan = p;
        orders.put(o.id, o);
        return map("orderID", o.id, "userName", a.userName, "accountNumber", a.accountNumber, "amount", o.amount,
                "merchantId", str(r, "merchantId"), "packageName", p.packageName, "orderStatus", "Initiated",
                "bssResponseCode", 0, "bssResponseMessage", "Order created");
    }

    /** Both payment calls: records the gateway's answer and credits the package only when it says Success. */
    private Object payment(JsonObject r) {
        Account a = account(SERVICE_INSTANCE, str(r, "serviceInstanceNumber"));
        Map<String, String> answer;
        try {
            answer = pairs(decrypt(str(r, "encResponse")), false);
        } catch (RuntimeException e) {
            throw new Fail(400, "encResponse cannot be decrypted");
        }
        Order o = orders.get(answer.get("order_id"));
        if (o == null || o.account != a) throw new Fail(400, "Unknown order " + answer.get("order_id"));
        if (o.reported) throw new Fail(400, "Order " + o.id + " has already been reported");
        o.reported = true;

        Online h = new Online();
        h.day = 0;
        h.time = now();
        h.orderID = o.id;
        h.trackingID = answer.get("tracking_id");
        h.amount = answer.getOrDefault("amount", o.amount);
        h.orderStatus = answer.get("order_status");
        h.statusMessage = answer.get("status_message");
        h.packageName = o.plan.packageName;
        a.onlineRecharges.add(h);
        boolean paid = "Success".equals(h.orderStatus);
        if (paid) credit(a, quotaBytes(o.plan), o.plan.validityDay);
        return map("orderID", h.orderID, "trackingID", h.trackingID, "orderStatus", h.orderStatus, "amount", h.amount,
                "statusMessage", h.statusMessage, "orderDate", h.at().format(STAMP), "packageName", h.packageName,
                "bssResponseCode", paid ? 0 : 1,
                "bssResponseMessage", paid ? h.packageName + " credited" : "Payment not completed, nothing credited");
    }

    private Object paymentHistory(JsonObject r) {
        Account a = account(SERVICE_INSTANCE, str(r, "serviceInstanceNumber"));
        LocalDate from = date(str(r, "startDate")), to = date(str(r, "endDate"));
        List<Object> online = between(a.onlineRecharges, from, to).map(h -> map(
                "orderID", h.orderID, "trackingID", h.trackingID, "orderStatus", h.orderStatus, "amount", h.amount,
                "statusMessage", h.statusMessage, "orderDate", h.at().format(STAMP), "packageName", h.packageName,
                "accountNumber", a.accountNumber, "userName", a.userName))
                .collect(Collectors.toList());
        List<Object> vouchers = between(a.voucherRecharges, from, to).map(u -> map(
                "accountNo", a.accountNumber, "pinPassword", u.pin, "packageName", u.packageName, "rechargeType", "PIN",
                "rechargeRequestNo", u.rechargeRequestNo, "historyDate", millis(u.at()),
                "oldBalance", u.oldBalance, "newBalance", u.oldBalance + u.quotaBytes, "validityDays", u.validityDays,
                "oldCustomerExpiryDate", endOfDay(u.oldExpiryDay), "newCustomerExpiryDate", endOfDay(u.newExpiryDay())))
                .collect(Collectors.toList());
        return map("onlineRechargeHistory", online, "voucherRechargeHistory", vouchers);
    }

    // ---- the payment gateway ----

    /** initTrans: always unpaid. Answers a page that posts encResp (order_status=Aborted) and orderNo to redirect_url. */
    private String gateway(Map<String, String> form) {
        Map<String, String> asked;
        try {
            Cipher rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsaCipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            // Base64 has no spaces: a space here is a '+' that was posted without url-encoding.
            byte[] encrypted = Base64.getMimeDecoder().decode(form.getOrDefault("enc_val", "").replace(' ', '+'));
            asked = pairs(new String(rsaCipher.doFinal(encrypted), UTF_8), false);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new Fail(400, "enc_val cannot be decrypted");
        }
        String order = form.get("order_id");
        String encResp = encrypt("order_id=" + order + "&order_status=Aborted&amount=" + asked.get("amount")
                + "&currency=" + asked.get("currency") + "&tracking_id=31000000" + nextId()
                + "&status_message=Transaction aborted: the gateway stand-in takes no payments");
        return "<html><body onload=\"document.forms[0].submit()\"><form method=\"post\" action=\""
                + attr(form.get("redirect_url")) + "\">" + hidden("encResp", encResp) + hidden("orderNo", order) + "</form></body></html>";
    }

    /** AES/ECB/PKCS5Padding under MD5(workingKey), as lower-case hex: how the gateway's encResp is made. */
    public String encrypt(String plain) {
        return HexFormat.of().formatHex(aes(Cipher.ENCRYPT_MODE, plain.getBytes(UTF_8)));
    }

    public String decrypt(String hex) {
        return new String(aes(Cipher.DECRYPT_MODE, HexFormat.of().parseHex(hex.trim())), UTF_8);
    }

    private byte[] aes(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, aesKey);
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("AES " + (mode == Cipher.ENCRYPT_MODE ? "encryption" : "decryption") + " failed", e);
        }
    }
}
