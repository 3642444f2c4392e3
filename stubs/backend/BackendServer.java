// Stand-in for the app's HTTP server, which is not part of this program: a small in-memory server
// (JDK HttpServer + Gson) that answers every endpoint the app declares, from a seed file and the
// changes that requests make. Run it with main(port [seed file]); tests start it in-process.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.logging.Logger;

public class BackendServer {
    private static final Logger LOG = Logger.getLogger("backend");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A business failure: answered with HTTP 200 and this code and message. */
    static class Fail extends Exception {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(500, msg);
        }
    }

    /** One request: its form fields and, on a protected path, the logged-in user. */
    static class Req {
        final Map<String, String> form;
        JsonObject user;
        byte[] file;
        String fileName;

        Req(Map<String, String> form) {
            this.form = form;
        }

        String get(String name) {
            return form.get(name);
        }

        String need(String name) throws Fail {
            String value = form.get(name);
            if (value == null || value.isEmpty()) throw new Fail("缺少参数 " + name);
            return value;
        }

        String opt(String name) {
            String value = form.get(name);
            return value == null ? "" : value;
        }

        int num(String name, int fallback) {
            try {
                return Integer.parseInt(form.get(name).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    interface Handler {
        Object handle(Req req) throws Fail;
    }

    private final HttpServer http;
    private final JsonObject seed;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, JsonArray> tables = new HashMap<>();
    private final Map<String, String> paidTo = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Boolean> verified = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** The seed's pictures (the folder pictures/ beside it), served as files. */
    private final Map<String, byte[]> pictures = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger(100);
    private final SecureRandom random = new SecureRandom();

    public BackendServer(int port, File seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        File[] pictureFiles = new File(seedFile.getAbsoluteFile().getParentFile(), "pictures").listFiles();
        for (File f : pictureFiles == null ? new File[0] : pictureFiles) pictures.put(f.getName(), Files.readAllBytes(f.toPath()));
        reset();
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
    }

    /** Goes back to the seed's state: every change, login and code is forgotten. */
    public synchronized void reset() {
        tables.clear();
        paidTo.clear();
        tokens.clear();
        smsCodes.clear();
        verified.clear();
        files.clear();
        files.putAll(pictures);
        for (String name : new String[]{"areas", "users", "houses", "carParks", "carParkCars", "cars", "family", "costTypes", "payTypes",
                "doorLocks", "banners", "notices", "activities", "cityServiceGroups", "messages"}) {
            tables.put(name, seed.getAsJsonArray(name).deepCopy());
        }
        for (String name : new String[]{"repairs", "orders", "bills", "addresses", "registrations", "invites", "doorRecords",
                "doorQrs", "feedback", "printed"}) {
            tables.put(name, new JsonArray());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("paidTo").entrySet()) paidTo.put(e.getKey(), e.getValue().getAsString());
    }

    public void start() {
        http.start();
        LOG.info("backend stand-in at " + baseUrl());
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File seedFile = new File(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        new BackendServer(port, seedFile).start();
        Thread.currentThread().join();
    }

    // ---- what only a test's own call (or the server's log) may see or do ----

    /** The last SMS code "sent" to a phone number. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The payment provider reports an order paid: its months are settled and a bill is made. */
    public synchronized void settleOrder(String orderId) throws Fail {
        settle(find("orders", o -> str(o, "orderId").equals(orderId)));
    }

    /** The orders made so far, oldest first. */
    public synchronized List<String> orderIds() {
        List<String> list = new ArrayList<>();
        for (JsonElement e : table("orders")) list.add(str(e.getAsJsonObject(), "orderId"));
        return list;
    }

    /** The property office moves a repair on: 未处理 to 已受理 to 已完成. */
    public synchronized void advanceRepair(String repId) throws Fail {
        JsonObject repair = find("repairs", r -> str(r, "repId").equals(repId));
        String status = str(repair, "status");
        if (status.equals("未处理")) {
            repair.addProperty("status", "已受理");
            repair.addProperty("repairUser", "王师傅");
            repair.addProperty("acctMobile", "13700000009");
            repair.addProperty("acceptRemark", "已安排维修");
        } else if (status.equals("已受理")) {
            repair.addProperty("status", "已完成");
            repair.addProperty("completeTime", now());
        }
    }

    /** A table of the server's state, for a test to read. */
    public synchronized JsonArray table(String name) {
        return tables.get(name);
    }

    // ---- transport ----

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        try {
            if (exchange.getRequestMethod().equals("GET") && path.startsWith("files/")) {
                byte[] bytes;
                synchronized (this) {
                    bytes = files.get(path.substring("files/".length()));
                }
                send(exchange, bytes == null ? 404 : 200, bytes == null ? new byte[0] : bytes, "application/octet-stream");
                return;
            }
            if (exchange.getRequestMethod().equals("GET") && path.startsWith("pay/")) {
                send(exchange, 200, ("<html><body>支付订单 " + exchange.getRequestURI().getQuery() + "</body></html>")
                        .getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
                return;
            }
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Req req;
            if (type != null && type.startsWith("multipart/form-data")) {
                req = multipart(body, type.substring(type.indexOf("boundary=") + 9));
            } else {
                req = new Req(form(new String(body, StandardCharsets.UTF_8)));
            }
            Handler handler = routes.get(path);
            JsonObject answer = new JsonObject();
            if (handler == null) {
                answer.addProperty("code", 404);
                answer.addProperty("msg", "接口不存在: " + path);
            } else {
                synchronized (this) {
                    try {
                        if (!path.contains("/Release/") && !path.startsWith("noVerify/") && !path.equals("payXiAn")) {
                            String userId = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
                            if (userId == null) throw new Fail(300, "请先登录");
                            req.user = find("users", u -> str(u, "userId").equals(userId));
                        }
                        Object data = handler.handle(req);
                        answer.addProperty("code", 200);
                        answer.addProperty("msg", data instanceof Msg ? ((Msg) data).msg : "成功");
                        answer.add("data", GSON.toJsonTree(data instanceof Msg ? ((Msg) data).data : data));
                    } catch (Fail f) {
                        answer.addProperty("code", f.code);
                        answer.addProperty("msg", f.getMessage());
                    }
                }
            }
            send(exchange, 200, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            LOG.warning(path + ": " + e);
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    /** A success answer with its own message. */
    static class Msg {
        final String msg;
        final Object data;

        Msg(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            fields.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return fields;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Form fields and the one file part of a multipart body. */
    static Req multipart(byte[] body, String boundary) {
        Req req = new Req(new LinkedHashMap<>());
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                req.file = content.getBytes(StandardCharsets.ISO_8859_1);
                req.fileName = fileName;
            } else if (name != null) {
                req.form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return req;
    }

    private static String attribute(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) at = head.indexOf(";" + name + "=\"");
        if (at < 0) return null;
        int start = at + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    /** A list sent as one field: "[a, b]", a JSON array, "a,b" or "a". */
    static List<String> list(String value) {
        List<String> items = new ArrayList<>();
        if (value == null) return items;
        String v = value.trim();
        if (v.startsWith("[") && v.endsWith("]")) v = v.substring(1, v.length() - 1);
        for (String item : v.split(",")) {
            String s = item.trim();
            if (s.startsWith("\"") && s.endsWith("\"") && s.length() >= 2) s = s.substring(1, s.length() - 1);
            if (!s.isEmpty()) items.add(s);
        }
        return items;
    }

    // ---- state helpers ----

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int integer(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private JsonObject find(String table, Predicate<JsonObject> test) throws Fail {
        for (JsonElement e : tables.get(table)) if (test.test(e.getAsJsonObject())) return e.getAsJsonObject();
        throw new Fail("记录不存在");
    }

    private List<JsonObject> all(String table, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : tables.get(table)) if (test.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        return list;
    }

    private void remove(String table, JsonObject row) {
        tables.get(table).remove(row);
    }

    private static JsonObject pick(JsonObject o, String... fields) {
        JsonObject copy = new JsonObject();
        for (String f : fields) copy.add(f, o.has(f) ? o.get(f) : new com.google.gson.JsonPrimitive(""));
        return copy;
    }

    private static List<JsonObject> pickAll(List<JsonObject> rows, String... fields) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : rows) list.add(pick(o, fields));
        return list;
    }

    /** A community's banner pictures (kind "turn") or adverts, each picture a file of this server. */
    private JsonElement banners(String areaId, String kind) {
        List<JsonObject> list = pickAll(all("banners", b -> str(b, "areaId").equals(areaId) && str(b, "kind").equals(kind)), "advId", "h5Url", "picPath");
        for (JsonObject b : list) b.addProperty("picPath", baseUrl() + "files/" + str(b, "picPath"));
        return GSON.toJsonTree(list);
    }

    private static <T> List<T> page(List<T> rows, Req req, int defaultSize) {
        int pageNum = Math.max(1, req.num("pageNum", 1));
        int size = Math.max(1, req.num("pageSize", defaultSize));
        int from = (pageNum - 1) * size;
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** "Sends" a new code to a phone: it is kept and logged; the answer says it was sent. */
    private Msg sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        LOG.info("SMS code for " + mobile + ": " + code);
        return new Msg("验证码已发送", "");
    }

    private void checkCode(String mobile, String code) throws Fail {
        if (code == null || code.isEmpty()) throw new Fail("请输入验证码");
        if (!code.equals(smsCodes.get(mobile))) throw new Fail("验证码错误");
        smsCodes.remove(mobile);
    }

    private static String mobile(JsonObject user) {
        return str(user, "mobile");
    }

    private JsonObject loginBean(JsonObject user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, str(user, "userId"));
        JsonArray areaIds = new JsonArray();
        for (JsonObject area : userAreas(user)) {
            JsonObject info = pick(area, "areaId", "areaName");
            info.addProperty("status", str(area, "areaId").equals(str(user, "defaultAreaId")) ? "1" : "0");
            areaIds.add(info);
        }
        JsonObject bean = new JsonObject();
        bean.add("areaIds", areaIds);
        bean.addProperty("tokenId", token);
        bean.addProperty("type", 1);
        bean.addProperty("userId", str(user, "userId"));
        bean.addProperty("userName", str(user, "realName"));
        bean.addProperty("appAccountPwd", str(user, "userId"));
        bean.addProperty("mobile", mobile(user));
        return bean;
    }

    /** The areas where the user owns a house or a car park, or has chosen as default. */
    private List<JsonObject> userAreas(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject area : all("areas", a -> true)) {
            String id = str(area, "areaId");
            boolean owns = !all("houses", h -> owned(h, user) && str(h, "areaId").equals(id)).isEmpty()
                    || id.equals(str(user, "defaultAreaId"));
            if (owns) list.add(area);
        }
        return list;
    }

    private static boolean owned(JsonObject row, JsonObject user) {
        return str(row, "ownerMobile").equals(mobile(user)) || str(row, "mobile").equals(mobile(user)) && row.has("appBindFlag");
    }

    private static boolean inArea(JsonObject row, Req req) {
        String area = req.get("areaId");
        return area == null || area.isEmpty() || str(row, "areaId").equals(area);
    }

    // ---- fees ----

    private List<JsonObject> resources(JsonObject user, String areaId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : all("houses", h -> owned(h, user) && integer(h, "appBindFlag") == 1 && (areaId == null || str(h, "areaId").equals(areaId)))) {
            JsonObject r = new JsonObject();
            r.addProperty("id", str(h, "houseId"));
            r.addProperty("reType", 9);
            r.addProperty("num", str(h, "houseNum"));
            r.addProperty("realName", str(h, "name"));
            r.addProperty("location", str(h, "location"));
            list.add(r);
        }
        for (JsonObject p : all("carParks", p -> owned(p, user) && integer(p, "status") == 1 && (areaId == null || str(p, "areaId").equals(areaId)))) {
            JsonObject r = new JsonObject();
            r.addProperty("id", str(p, "carparkId"));
            r.addProperty("reType", 8);
            r.addProperty("num", str(p, "num"));
            r.addProperty("realName", str(p, "name"));
            r.addProperty("location", str(p, "address"));
            list.add(r);
        }
        return list;
    }

    private JsonObject resource(JsonObject user, String resourceId) throws Fail {
        for (JsonObject r : resources(user, null)) if (str(r, "id").equals(resourceId)) return r;
        throw new Fail("资源不存在");
    }

    private List<JsonObject> costTypes(int reType) {
        return all("costTypes", c -> c.getAsJsonArray("reTypes").contains(new com.google.gson.JsonPrimitive(reType)));
    }

    private static BigDecimal monthly(JsonObject costType) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement i : costType.getAsJsonArray("items")) sum = sum.add(new BigDecimal(str(i.getAsJsonObject(), "money")));
        return sum;
    }

    /** The months of a resource's fee that are due and unpaid, oldest first (up to this month). */
    private List<YearMonth> dueMonths(String resourceId, String costTypeId) {
        List<YearMonth> months = new ArrayList<>();
        String paid = paidTo.get(resourceId + ":" + costTypeId);
        if (paid == null) return months;
        for (YearMonth m = YearMonth.parse(paid).plusMonths(1); !m.isAfter(YearMonth.now()); m = m.plusMonths(1)) months.add(m);
        return months;
    }

    private JsonObject arrearsDetail(JsonObject resource, JsonObject costType, YearMonth month) {
        JsonObject d = new JsonObject();
        d.addProperty("address", str(resource, "location"));
        d.addProperty("costTypeId", str(costType, "costTypeId"));
        d.addProperty("count", monthly(costType).setScale(2).toPlainString());
        d.add("list", costType.getAsJsonArray("items").deepCopy());
        d.addProperty("resourceId", str(resource, "id"));
        d.addProperty("time", month.getYear() + "年" + String.format("%02d", month.getMonthValue()) + "月");
        d.addProperty("typeName", str(costType, "costTypeName"));
        d.addProperty("date", month.toString());
        return d;
    }

    /** Makes a pay order for months of fees; it stays unpaid until paid through its pay type. */
    private JsonObject order(Req req, JsonObject resource, Map<String, List<YearMonth>> months, String kind) throws Fail {
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<String, List<YearMonth>> e : months.entrySet()) {
            total = total.add(monthly(find("costTypes", c -> str(c, "costTypeId").equals(e.getKey()))).multiply(BigDecimal.valueOf(e.getValue().size())));
        }
        if (total.signum() == 0) throw new Fail("没有需要缴纳的费用");
        String payment = req.get("payment");
        if (payment != null && !payment.isEmpty() && new BigDecimal(payment).compareTo(total) != 0) throw new Fail("缴费金额与账单不符");
        String payTypeId = req.opt("payTypeId");
        JsonObject payType = payTypeId.isEmpty() ? null : find("payTypes", p -> str(p, "payTypeId").equals(payTypeId));
        int type = payType != null ? integer(payType, "payType") : req.num("payType", -1);
        JsonObject order = new JsonObject();
        String orderId = newId("O");
        order.addProperty("orderId", orderId);
        order.addProperty("userId", str(req.user, "userId"));
        order.addProperty("areaId", req.opt("areaId"));
        order.addProperty("resourceId", str(resource, "id"));
        order.addProperty("kind", kind);
        order.add("months", GSON.toJsonTree(stringMonths(months)));
        order.addProperty("total", total.setScale(2).toPlainString());
        order.addProperty("paid", false);
        table("orders").add(order);
        JsonObject pay = new JsonObject();
        for (String f : new String[]{"appid", "noncestr", "partnerid", "prepayid", "sign", "timestamp", "aliStr", "path"}) pay.addProperty(f, "");
        pay.addProperty("payType", type);
        pay.addProperty("prepayid", orderId);
        switch (type) {
            case 0:
                // WeChat Pay needs an app id and merchant id registered with it to start a
                // payment, but here both are fixed strings, and noncestr and timestamp are simply
                // made up for each order.
                pay.addProperty("appid", "wx-app");
                pay.addProperty("partnerid", "partner");
                pay.addProperty("noncestr", Long.toHexString(random.nextLong()));
                pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // WeChat Pay expects a sign computed over the sorted payment fields with the
                // merchant's API key (MD5 or HMAC-SHA256). Here the sign is only the hex of Java's
                // String.hashCode of the order id joined to the total, so nothing outside this
                // process can check it.
                pay.addProperty("sign", Integer.toHexString((orderId + total).hashCode()));
                break;
            case 1:
                // An Alipay app order string carries app_id, method, biz_content and a sign among
                // its fields. This one holds only out_trade_no and total_amount and has no
                // signature.
                pay.addProperty("aliStr", "out_trade_no=" + orderId + "&total_amount=" + total.setScale(2).toPlainString());
                break;
            case 2:
                settle(order);
                break;
            case 3:
                pay.addProperty("path", "pages/pay/index?order=" + orderId);
                break;
            case 5:
                pay.addProperty("path", baseUrl() + "pay/web?order=" + orderId);
                break;
            default:
                break;
        }
        return pay;
    }

    private static Map<String, List<String>> stringMonths(Map<String, List<YearMonth>> months) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        for (Map.Entry<String, List<YearMonth>> e : months.entrySet()) {
            List<String> list = new ArrayList<>();
            for (YearMonth m : e.getValue()) list.add(m.toString());
            map.put(e.getKey(), list);
        }
        return map;
    }

    /** Pays an order: its months are paid up and a bill is made. */
    private void settle(JsonObject order) throws Fail {
        if (order.get("paid").getAsBoolean()) return;
        order.addProperty("paid", true);
        JsonObject user = find("users", u -> str(u, "userId").equals(str(order, "userId")));
        JsonObject resource = resource(user, str(order, "resourceId"));
        JsonArray items = new JsonArray();
        for (Map.Entry<String, JsonElement> e : order.getAsJsonObject("months").entrySet()) {
            JsonObject costType = find("costTypes", c -> str(c, "costTypeId").equals(e.getKey()));
            String last = null;
            for (JsonElement m : e.getValue().getAsJsonArray()) {
                String month = m.getAsString();
                last = last == null || month.compareTo(last) > 0 ? month : last;
                YearMonth ym = YearMonth.parse(month);
                for (JsonElement i : costType.getAsJsonArray("items")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("amount", str(i.getAsJsonObject(), "money"));
                    item.addProperty("chargeItem", str(i.getAsJsonObject(), "charge_item_name"));
                    item.addProperty("startTime", ym.atDay(1).toString());
                    item.addProperty("endTime", ym.atEndOfMonth().toString());
                    items.add(item);
                }
            }
            String key = str(resource, "id") + ":" + e.getKey();
            if (last != null && (paidTo.get(key) == null || last.compareTo(paidTo.get(key)) > 0)) paidTo.put(key, last);
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("billId", newId("BL"));
        bill.addProperty("userId", str(order, "userId"));
        bill.addProperty("areaId", str(order, "areaId"));
        bill.addProperty("customName", str(user, "realName"));
        bill.addProperty("payTime", now());
        bill.addProperty("resourceLocation", str(resource, "location"));
        bill.addProperty("totalMoney", str(order, "total"));
        bill.add("chargeItems", items);
        bill.addProperty("otherInvoiceNum", "FP" + str(order, "orderId"));
        table("bills").add(bill);
    }

    // ---- endpoints ----

    private void routes() {
        Handler sendCode = r -> sendCode(r.need("mobile"));
        routes.put("verify/user/Release/regSendSmsCodeLogin", sendCode);
        routes.put("verify/user/Release/regSendSmsCode", sendCode);
        routes.put("verify/user/Release/verificationSmsCode", r -> {
            checkCode(r.need("mobile"), r.get("verifcode"));
            verified.put(r.need("mobile"), true);
            return new Msg("验证成功", "");
        });
        routes.put("verify/user/Release/userRegistOrLogin", r -> {
            String mobile = r.need("mobile");
            checkCode(mobile, r.get("verifcode"));
            JsonObject user;
            try {
                user = find("users", u -> mobile(u).equals(mobile));
            } catch (Fail f) {
                user = new JsonObject();
                for (String field : new String[]{"password", "nickName", "realName", "birthday", "identityNumber", "headPic", "faceUrl", "defaultAreaId"}) {
                    user.addProperty(field, "");
                }
                user.addProperty("userId", newId("U"));
                user.addProperty("mobile", mobile);
                user.addProperty("gender", "0");
                table("users").add(user);
            }
            user.addProperty("regId", r.opt("regId"));
            return loginBean(user);
        });
        routes.put("verify/user/Release/insertNewPwd", r -> {
            String mobile = r.need("mobile");
            if (verified.remove(mobile) == null) throw new Fail("请先验证手机号");
            find("users", u -> mobile(u).equals(mobile)).addProperty("password", r.need("password"));
            return new Msg("密码设置成功", "");
        });
        routes.put("verify/user/Release/LoginPass", r -> {
            String mobile = r.need("username");
            String password = r.need("password");
            for (JsonObject u : all("users", u -> mobile(u).equals(mobile))) {
                if (!str(u, "password").isEmpty() && str(u, "password").equals(password)) return loginBean(u);
            }
            throw new Fail("账号或密码错误");
        });
        routes.put("verify/user/logout", r -> {
            tokens.values().removeIf(id -> id.equals(str(r.user, "userId")));
            return new Msg("已退出", "");
        });
        routes.put("verify/user/findUserInfoApp", r -> {
            JsonObject info = pick(r.user, "nickName", "realName", "gender", "mobile", "headPic", "identityNumber", "birthday", "userId");
            info.addProperty("pwdStatus", str(r.user, "password").isEmpty() ? "0" : "1");
            return info;
        });
        routes.put("verify/user/updateUserInfo", r -> {
            for (String f : new String[]{"realName", "nickName", "gender", "birthday", "identityNumber"}) {
                if (r.get(f) != null) r.user.addProperty(f, r.get(f));
            }
            if (!r.opt("url").isEmpty()) r.user.addProperty("headPic", r.get("url"));
            return new Msg("修改成功", "");
        });
        routes.put("verify/user/updateTelFindSmsCode", r -> {
            String mobile = r.need("mobile");
            if (!all("users", u -> mobile(u).equals(mobile)).isEmpty()) throw new Fail("该手机号已注册");
            return sendCode(mobile);
        });
        routes.put("verify/user/updateUserTel", r -> {
            String mobile = r.need("mobile");
            checkCode(mobile, r.get("verifcode"));
            String old = mobile(r.user);
            for (String t : new String[]{"houses", "carParks"}) {
                for (JsonObject row : all(t, x -> str(x, "ownerMobile").equals(old))) row.addProperty("ownerMobile", mobile);
            }
            for (JsonObject car : all("cars", c -> str(c, "mobile").equals(old))) car.addProperty("mobile", mobile);
            r.user.addProperty("mobile", mobile);
            tokens.values().removeIf(id -> id.equals(str(r.user, "userId")));
            return new Msg("手机号修改成功", "");
        });
        routes.put("verify/user/getAreaList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject area : all("areas", a -> true)) {
                JsonObject a = pick(area, "address", "areaId", "areaName", "companyName");
                a.addProperty("status", str(area, "areaId").equals(str(r.user, "defaultAreaId")) ? "1" : "0");
                list.add(a);
            }
            return list;
        });
        routes.put("verify/user/setDefaultArea", r -> {
            String areaId = r.need("areaId");
            find("areas", a -> str(a, "areaId").equals(areaId));
            r.user.addProperty("defaultAreaId", areaId);
            return new Msg("设置成功", "");
        });
        routes.put("verify/user/getUserUP", r -> {
            JsonObject up = new JsonObject();
            up.addProperty("mobile", mobile(r.user));
            up.addProperty("userName", str(r.user, "realName"));
            return up;
        });
        routes.put("noVerify/wellaTra/login", r -> Long.toHexString(random.nextLong()));
        routes.put("verify/service/Release/getGDToken", r -> Long.toHexString(random.nextLong()));

        routes.put("verify/index/homePageInfo", r -> {
            String areaId = r.need("areaId");
            JsonObject home = new JsonObject();
            List<JsonObject> activities = new ArrayList<>();
            for (JsonObject a : all("activities", a -> str(a, "areaId").equals(areaId))) {
                JsonObject act = pick(a, "beginTime", "caId", "content", "endTime", "imagePath", "publishTime", "title", "actDescribe");
                String caId = str(a, "caId");
                act.addProperty("regStatus", all("registrations", g -> str(g, "caId").equals(caId) && str(g, "userId").equals(str(r.user, "userId"))).isEmpty() ? 0 : 1);
                activities.add(act);
            }
            home.add("activities", GSON.toJsonTree(activities));
            home.add("advertisingVos", banners(areaId, "advertising"));
            home.add("notices", GSON.toJsonTree(pickAll(all("notices", n -> str(n, "areaId").equals(areaId)), "cn_id", "title", "messageType")));
            JsonObject services = seed.getAsJsonObject("serviceTypes").deepCopy();
            JsonArray cityService = new JsonArray();
            for (JsonObject g : all("cityServiceGroups", g -> true)) {
                for (JsonElement s : g.getAsJsonArray("cityServices")) {
                    cityService.add(pick(s.getAsJsonObject(), "appIconUrl", "appTitle", "cityServiceId", "everbrightProId", "hasSub", "type", "url"));
                }
            }
            services.add("cityService", cityService);
            home.add("serviceVos", services);
            home.add("turnPicVos", banners(areaId, "turn"));
            return home;
        });
        routes.put("verify/resource/getAppNotBindHouse", r ->
                all("houses", h -> owned(h, r.user) && inArea(h, r) && integer(h, "appBindFlag") == 0).size());
        routes.put("verify/user/inviteFamilyMembers", r -> {
            String inviteId = r.need("id");
            JsonObject invite = find("invites", i -> str(i, "id").equals(inviteId));
            if (!str(invite, "userId").equals(r.need("user_Id"))) throw new Fail("邀请无效");
            String houseId = r.need("houseId");
            JsonObject house = find("houses", h -> str(h, "houseId").equals(houseId));
            JsonObject member = new JsonObject();
            member.addProperty("id", newId("F"));
            member.addProperty("houseId", houseId);
            member.addProperty("personId", str(r.user, "userId"));
            member.addProperty("name", str(r.user, "realName"));
            member.addProperty("mobile", mobile(r.user));
            member.addProperty("identityNum", str(r.user, "identityNumber"));
            member.addProperty("gender", Integer.parseInt("0" + str(r.user, "gender")));
            member.addProperty("personType", r.opt("personType").isEmpty() ? "1" : r.get("personType"));
            member.addProperty("location", str(house, "location"));
            table("family").add(member);
            return new Msg("已加入", "");
        });
        routes.put("verify/index/activityDetail", r -> {
            String caId = r.need("caId");
            return pick(find("activities", a -> str(a, "caId").equals(caId)),
                    "actDescribe", "beginTime", "caId", "content", "endTime", "imagePath", "regBeginTime", "regEndTime", "title");
        });
        routes.put("verify/index/activityReg", r -> {
            String caId = r.need("caId");
            find("activities", a -> str(a, "caId").equals(caId));
            JsonObject reg = new JsonObject();
            reg.addProperty("caId", caId);
            reg.addProperty("userId", str(r.user, "userId"));
            for (String f : new String[]{"realName", "gender", "regNum", "mobile"}) reg.addProperty(f, r.opt(f));
            table("registrations").add(reg);
            return new Msg("报名成功", "");
        });
        routes.put("verify/index/comNoticeInfo", r -> {
            String cnId = r.need("cnId");
            JsonObject n = find("notices", x -> str(x, "cn_id").equals(cnId));
            JsonObject d = pick(n, "content", "time", "title");
            d.addProperty("id", cnId);
            d.addProperty("type", integer(n, "messageType"));
            return d;
        });

        routes.put("verify/property/getResourceForPersion", r -> pickAll(resources(r.user, r.need("areaId")), "reType", "num", "id"));
        routes.put("verify/property/getArrearsForPerson", r -> {
            JsonObject resource = resource(r.user, r.need("resourceId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : costTypes(integer(resource, "reType"))) {
                int due = dueMonths(str(resource, "id"), str(c, "costTypeId")).size();
                if (due == 0) continue;
                JsonObject p = new JsonObject();
                p.addProperty("address", str(resource, "location"));
                p.addProperty("count", monthly(c).multiply(BigDecimal.valueOf(due)).setScale(2).toPlainString());
                p.addProperty("resourceId", str(resource, "id"));
                p.addProperty("resourceNum", str(resource, "num"));
                p.addProperty("resourceType", integer(resource, "reType"));
                p.addProperty("typeId", str(c, "costTypeId"));
                p.addProperty("typeName", str(c, "costTypeName"));
                p.addProperty("userName", str(resource, "realName"));
                list.add(p);
            }
            return list;
        });
        routes.put("verify/property/getArrearsForPersonDetail", r -> {
            JsonObject resource = resource(r.user, r.need("resourceId"));
            String costTypeId = r.need("costTypeId");
            JsonObject costType = find("costTypes", c -> str(c, "costTypeId").equals(costTypeId));
            List<JsonObject> list = new ArrayList<>();
            for (YearMonth m : dueMonths(str(resource, "id"), costTypeId)) list.add(arrearsDetail(resource, costType, m));
            return list;
        });
        routes.put("verify/arrearsPay/selectAreaPayment", r ->
                pickAll(all("payTypes", p -> inArea(p, r)), "payAisleId", "payType", "payTypeId", "payTypeName"));
        routes.put("verify/property/payArrears", r -> {
            JsonObject resource = resource(r.user, r.need("id"));
            List<String> chosen = list(r.get("arrears{}"));
            Map<String, List<YearMonth>> months = new LinkedHashMap<>();
            for (JsonObject c : costTypes(integer(resource, "reType"))) {
                String id = str(c, "costTypeId");
                if (chosen.isEmpty() || chosen.contains(id)) months.put(id, dueMonths(str(resource, "id"), id));
            }
            return order(r, resource, months, "arrears");
        });
        routes.put("verify/property/payArrearsDetails", r -> {
            JsonObject resource = resource(r.user, r.need("resourceId"));
            String costTypeId = r.need("costTypeId");
            List<YearMonth> due = dueMonths(str(resource, "id"), costTypeId);
            List<YearMonth> chosen = new ArrayList<>();
            for (String date : list(r.get("timeList[]"))) {
                YearMonth m = YearMonth.parse(date);
                if (!due.contains(m)) throw new Fail(date + " 无需缴费");
                chosen.add(m);
            }
            Map<String, List<YearMonth>> months = new LinkedHashMap<>();
            months.put(costTypeId, chosen);
            return order(r, resource, months, "arrears");
        });
        routes.put("verify/arrearsPay/prePayMyResource", r -> pickAll(resources(r.user, r.need("areaId")), "reType", "num", "realName", "location", "id"));
        routes.put("verify/arrearsPay/prePaySelectCostType", r -> {
            resource(r.user, r.need("resourceId"));
            return pickAll(costTypes(r.num("reType", 0)), "costTypeId", "costTypeName", "chargeSet");
        });
        routes.put("verify/arrearsPay/prePayResPayEndDate", r -> {
            JsonObject resource = resource(r.user, r.need("resourceId"));
            String paid = paidTo.get(str(resource, "id") + ":" + r.need("costTypeId"));
            JsonObject end = new JsonObject();
            end.addProperty("endDate", paid == null ? "" : YearMonth.parse(paid).atEndOfMonth().toString());
            return end;
        });
        routes.put("verify/arrearsPay/prePayCalArrOrderDis", r -> {
            JsonObject resource = resource(r.user, r.need("resourceId"));
            String costTypeId = r.need("costTypeId");
            JsonObject costType = find("costTypes", c -> str(c, "costTypeId").equals(costTypeId));
            List<YearMonth> months = prepayMonths(str(resource, "id"), costTypeId, r.num("cycle", 0));
            JsonObject calc = new JsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement i : costType.getAsJsonArray("items")) {
                JsonObject item = new JsonObject();
                item.addProperty("itemName", str(i.getAsJsonObject(), "charge_item_name"));
                item.addProperty("realityAmount", new BigDecimal(str(i.getAsJsonObject(), "money")).multiply(BigDecimal.valueOf(months.size())).setScale(2).toPlainString());
                items.add(item);
            }
            calc.add("arrearsItemVos", items);
            calc.addProperty("prePayStartDate", months.get(0).atDay(1).toString());
            calc.addProperty("prePayEndDate", months.get(months.size() - 1).atEndOfMonth().toString());
            calc.addProperty("totalAmount", monthly(costType).multiply(BigDecimal.valueOf(months.size())).setScale(2).toPlainString());
            return calc;
        });
        routes.put("verify/arrearsPay/prePayOrder", r -> {
            JsonObject resource = resource(r.user, r.need("resourceId"));
            String costTypeId = r.need("costTypeId");
            Map<String, List<YearMonth>> months = new LinkedHashMap<>();
            months.put(costTypeId, prepayMonths(str(resource, "id"), costTypeId, r.num("cycle", 0)));
            return order(r, resource, months, "prepay");
        });
        routes.put("verify/arrearsPay/selectPayRecord", r -> {
            List<JsonObject> bills = all("bills", b -> str(b, "userId").equals(str(r.user, "userId")) && inArea(b, r));
            java.util.Collections.reverse(bills);
            return pickAll(page(bills, r, 10), "billId", "customName", "payTime", "resourceLocation", "totalMoney");
        });
        routes.put("verify/arrearsPay/selectPayDetails", r -> {
            String billId = r.need("billId");
            return pick(find("bills", b -> str(b, "billId").equals(billId) && str(b, "userId").equals(str(r.user, "userId"))),
                    "billId", "chargeItems", "customName", "otherInvoiceNum", "payTime", "resourceLocation");
        });
        routes.put("verify/property/printBill", r -> {
            String billId = r.need("billId");
            find("bills", b -> str(b, "billId").equals(billId) && str(b, "userId").equals(str(r.user, "userId")));
            JsonObject print = new JsonObject();
            print.addProperty("billId", billId);
            print.addProperty("printerSn", r.need("printerSn"));
            table("printed").add(print);
            return new Msg("已发送打印", "");
        });
        routes.put("payXiAn", r -> baseUrl() + "pay/bank?order=" + newId("BK"));

        routes.put("verify/property/getRepairType", r -> {
            JsonElement types = seed.getAsJsonObject("repairTypes").get(r.need("areaId"));
            if (types == null) throw new Fail("该小区未设置报修类型");
            return types;
        });
        Handler myHouses = r -> pickAll(all("houses", h -> owned(h, r.user) && inArea(h, r) && integer(h, "appBindFlag") == 1),
                "area", "houseNum", "id", "location", "name", "appBindFlag", "houseId");
        routes.put("verify/personal/queryMyHouse", myHouses);
        routes.put("verify/personal/selectAllHouseInfo", r -> pickAll(all("houses", h -> owned(h, r.user) && inArea(h, r)),
                "area", "houseNum", "id", "location", "name", "appBindFlag", "houseId"));
        routes.put("verify/property/insertRepair", r -> {
            int areaType = r.num("repairType", 0);
            String houseId = r.opt("houseId");
            if (r.opt("text").isEmpty()) throw new Fail("请描述报修内容");
            JsonObject house = null;
            if (areaType == 0) {
                if (houseId.isEmpty()) throw new Fail("请选择房屋");
                house = find("houses", h -> str(h, "houseId").equals(houseId) && owned(h, r.user));
            }
            JsonObject repair = new JsonObject();
            repair.addProperty("repId", newId("R"));
            repair.addProperty("userId", str(r.user, "userId"));
            repair.addProperty("areaId", r.opt("areaId"));
            repair.addProperty("areaName", r.opt("areaName"));
            repair.addProperty("area_type", areaType);
            repair.addProperty("houseId", houseId);
            repair.addProperty("roomNum", house == null ? "" : str(house, "houseNum"));
            repair.addProperty("repArea", house == null ? r.opt("areaName") : str(house, "location"));
            repair.addProperty("address", house == null ? r.opt("areaName") : str(house, "location"));
            repair.addProperty("repType", r.opt("repairItem"));
            repair.addProperty("repDescribe", r.opt("text"));
            repair.addProperty("photoPath", r.opt("url"));
            repair.addProperty("exists_pic_flag", r.opt("url").isEmpty() ? 0 : 1);
            repair.addProperty("userName", r.opt("username"));
            repair.addProperty("userTel", r.opt("mobile"));
            repair.addProperty("repTime", now());
            String time = r.opt("repairTime");
            repair.addProperty("reserverTime", time.isEmpty() ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(time))));
            repair.addProperty("status", "未处理");
            for (String f : new String[]{"repairUser", "acctMobile", "acceptRemark", "completeTime", "repAttitude", "repQuality", "apprMsg"}) repair.addProperty(f, "");
            repair.addProperty("evaluation", 0);
            repair.addProperty("type", areaType);
            table("repairs").add(repair);
            return new Msg("提交成功", "");
        });
        routes.put("verify/property/getRepairForPerson", r -> {
            List<JsonObject> list = all("repairs", x -> str(x, "userId").equals(str(r.user, "userId")) && inArea(x, r));
            java.util.Collections.reverse(list);
            return pickAll(page(list, r, 10), "address", "evaluation", "repDescribe", "repId", "repTime", "status", "userName");
        });
        routes.put("verify/property/deleteRepair", r -> {
            String id = r.need("id");
            JsonObject repair = find("repairs", x -> str(x, "repId").equals(id) && str(x, "userId").equals(str(r.user, "userId")));
            if (!str(repair, "status").equals("未处理")) throw new Fail("报修已受理，不能撤销");
            remove("repairs", repair);
            return new Msg("撤回成功", "");
        });
        routes.put("verify/property/getRepairDetail", r -> {
            String id = r.need("id");
            return pick(find("repairs", x -> str(x, "repId").equals(id) && str(x, "userId").equals(str(r.user, "userId"))),
                    "acceptRemark", "apprMsg", "area_type", "completeTime", "evaluation", "exists_pic_flag", "photoPath", "repArea",
                    "repAttitude", "repDescribe", "repId", "repQuality", "repTime", "repType", "repairUser", "acctMobile", "reserverTime",
                    "roomNum", "status", "type", "userName", "userTel");
        });
        routes.put("verify/property/evaluationRepair", r -> {
            String id = r.need("id");
            JsonObject repair = find("repairs", x -> str(x, "repId").equals(id) && str(x, "userId").equals(str(r.user, "userId")));
            if (!str(repair, "status").equals("已完成") || integer(repair, "evaluation") == 1) throw new Fail("该报修不能评价");
            repair.addProperty("evaluation", 1);
            repair.addProperty("repAttitude", String.valueOf(r.num("serviceNum", 0)));
            repair.addProperty("repQuality", String.valueOf(r.num("qualityNum", 0)));
            repair.addProperty("apprMsg", r.opt("text"));
            return new Msg("评价成功", "");
        });

        routes.put("verify/doorlock/generateOpenQr", r -> {
            JsonObject qr = new JsonObject();
            qr.addProperty("createDate", now());
            qr.addProperty("qrCodeId", newId("QR") + Long.toHexString(random.nextLong()));
            qr.addProperty("useNumber", 5);
            qr.addProperty("userId", str(r.user, "userId"));
            qr.addProperty("validTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + 24 * 3600 * 1000L)));
            qr.addProperty("areaId", r.need("areaId"));
            table("doorQrs").add(qr);
            return pick(qr, "createDate", "qrCodeId", "useNumber", "userId", "validTime");
        });
        routes.put("verify/doorlock/selectDoorLock", r -> {
            String sn = r.need("doorlockSn");
            return pick(find("doorLocks", d -> str(d, "doorlocksn").equals(sn) && inArea(d, r)),
                    "doorlockid", "kind", "doorlocksn", "doorlockmac", "doorlocktype", "doorlockekey");
        });
        routes.put("verify/doorlock/addOpenDoorRecord", r -> {
            JsonObject record = new JsonObject();
            record.addProperty("doorlockSn", r.need("doorlockSn"));
            record.addProperty("openType", r.opt("openType"));
            record.addProperty("areaId", r.opt("areaId"));
            record.addProperty("userId", str(r.user, "userId"));
            record.addProperty("time", now());
            table("doorRecords").add(record);
            return new Msg("已记录", "");
        });
        routes.put("verify/doorlock/selectDoorLockName", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (String sn : list(r.get("doorlockSns[]"))) {
                for (JsonObject d : all("doorLocks", d -> str(d, "doorlocksn").equals(sn))) list.add(pick(d, "doorlocksn", "doorlockname"));
            }
            return list;
        });
        routes.put("verify/doorlock/faceBackUrl", r -> str(r.user, "faceUrl"));

        routes.put("verify/personal/batchBindHouse", r -> new Msg("绑定成功", flip("houses", r, list(r.get("houseIds[]")), "houseId", "appBindFlag", 1)));
        routes.put("verify/personal//batchUnbindHouse", r -> new Msg("解绑成功", flip("houses", r, list(r.get("houseIds[]")), "houseId", "appBindFlag", 0)));
        routes.put("verify/personal/selectMyHouseFamily", r -> {
            String houseId = r.need("houseId");
            find("houses", h -> str(h, "houseId").equals(houseId) && owned(h, r.user));
            return pickAll(all("family", f -> str(f, "houseId").equals(houseId)), "id", "identityNum", "location", "mobile", "name", "personType", "gender", "personId");
        });
        routes.put("verify/personal/selectHouseFamilyDetail", r -> {
            String id = r.need("id");
            return pick(find("family", f -> str(f, "id").equals(id)), "id", "identityNum", "location", "mobile", "name", "personType", "gender", "personId");
        });
        routes.put("verify/personal/deleteHouseFamily", r -> {
            String id = r.need("id");
            JsonObject member = find("family", f -> str(f, "id").equals(id));
            String houseId = str(member, "houseId");
            find("houses", h -> str(h, "houseId").equals(houseId) && owned(h, r.user));
            remove("family", member);
            return new Msg("删除成功", "");
        });
        routes.put("verify/user/produceQRCode", r -> {
            JsonObject invite = new JsonObject();
            invite.addProperty("id", newId("IV"));
            invite.addProperty("userId", str(r.user, "userId"));
            invite.addProperty("qrType", r.opt("qrType"));
            table("invites").add(invite);
            JsonObject qr = new JsonObject();
            qr.addProperty("downLink", seed.getAsJsonObject("links").get("downLink").getAsString());
            qr.addProperty("id", str(invite, "id"));
            return qr;
        });
        routes.put("verify/personal/sendAuthenCode", sendCode);
        routes.put("verify/personal/addHouseFamilyManual", r -> {
            String houseId = r.need("houseId");
            JsonObject house = find("houses", h -> str(h, "houseId").equals(houseId) && owned(h, r.user));
            String mobile = r.need("mobile");
            if (r.opt("realName").isEmpty()) throw new Fail("请输入姓名");
            checkCode(mobile, r.get("verifcode"));
            JsonObject member = new JsonObject();
            member.addProperty("id", newId("F"));
            member.addProperty("houseId", houseId);
            member.addProperty("personId", newId("PS"));
            member.addProperty("name", r.get("realName"));
            member.addProperty("mobile", mobile);
            member.addProperty("identityNum", r.opt("identityNumber"));
            member.addProperty("gender", r.num("gender", 0));
            member.addProperty("personType", r.opt("personType").isEmpty() ? "1" : r.get("personType"));
            member.addProperty("location", str(house, "location"));
            member.addProperty("remark", r.opt("remark"));
            table("family").add(member);
            return new Msg("添加成功", "");
        });
        routes.put("verify/property/Release/invitePerson", r -> seed.getAsJsonObject("links").get("downLink").getAsString());

        routes.put("verify/personal/selectMyCars", r -> pickAll(all("cars", c -> owned(c, r.user) && inArea(c, r) && integer(c, "appBindFlag") == 1),
                "appBindFlag", "id", "mobile", "name", "num"));
        routes.put("verify/personal/selectAllCarsInfo", r -> pickAll(all("cars", c -> owned(c, r.user) && inArea(c, r)),
                "appBindFlag", "id", "mobile", "name", "num"));
        routes.put("verify/personal/batchBindCars", r -> new Msg("绑定成功", flip("cars", r, list(r.get("ids[]")), "id", "appBindFlag", 1)));
        routes.put("verify/personal/batchUnBindCars", r -> new Msg("解绑成功", flip("cars", r, list(r.get("ids[]")), "id", "appBindFlag", 0)));
        routes.put("verify/resource/getUserCarPark", r -> pickAll(all("carParks", p -> owned(p, r.user) && inArea(p, r) && integer(p, "status") == 1),
                "address", "carparkId", "id", "name", "num", "status", "sendFlag"));
        routes.put("verify/resource/getUserBindingCarPark", r -> pickAll(all("carParks", p -> owned(p, r.user) && inArea(p, r)),
                "address", "carparkId", "id", "name", "num", "status", "sendFlag"));
        routes.put("verify/resource/bindCarParks", r -> new Msg("绑定成功", flip("carParks", r, list(r.get("ids[]")), "id", "status", 1)));
        routes.put("verify/resource/untyingCarParks", r -> new Msg("解绑成功", flip("carParks", r, list(r.get("ids[]")), "id", "status", 0)));
        routes.put("verify/resource/carParkInfo", r -> {
            JsonObject park = ownCarPark(r, r.need("carparkId"));
            return pickAll(all("carParkCars", c -> str(c, "carparkId").equals(str(park, "carparkId"))), "carId", "mobile", "name", "num");
        });
        routes.put("verify/resource/arrearsToCar", r -> {
            ownCarPark(r, r.need("carparkId")).addProperty("sendFlag", r.num("reType", 0) == 1 ? 1 : 0);
            return new Msg("设置成功", "");
        });
        routes.put("verify/resource/untyingCarForPark", r -> {
            String carId = r.need("carId");
            JsonObject car = find("carParkCars", c -> str(c, "carId").equals(carId));
            ownCarPark(r, str(car, "carparkId"));
            remove("carParkCars", car);
            return new Msg("删除成功", "");
        });
        routes.put("verify/resource/sendAddCarCode", r -> {
            ownCarPark(r, r.need("carParkId"));
            return sendCode(r.need("mobile"));
        });
        routes.put("verify/resource/carParkAddCar", r -> {
            JsonObject park = ownCarPark(r, r.need("carparkId"));
            String mobile = r.need("mobile");
            String carNum = r.need("carNum");
            checkCode(mobile, r.get("verifcode"));
            JsonObject car = new JsonObject();
            car.addProperty("carId", newId("PC"));
            car.addProperty("carparkId", str(park, "carparkId"));
            car.addProperty("num", carNum);
            car.addProperty("name", r.opt("username"));
            car.addProperty("mobile", mobile);
            table("carParkCars").add(car);
            return new Msg("添加成功", "");
        });

        routes.put("verify/personal/allAddress", r -> pickAll(all("addresses", a -> str(a, "userId").equals(str(r.user, "userId"))),
                "adId", "address", "addressDetail", "defaultFlag", "name", "tel"));
        routes.put("verify/personal/addAddress", r -> {
            JsonObject address = new JsonObject();
            address.addProperty("adId", newId("AD"));
            address.addProperty("userId", str(r.user, "userId"));
            table("addresses").add(address);
            writeAddress(r, address);
            return new Msg("添加成功", "");
        });
        routes.put("verify/personal/updateAddress", r -> {
            writeAddress(r, ownAddress(r));
            return new Msg("修改成功", "");
        });
        routes.put("verify/personal/deleteAddress", r -> {
            remove("addresses", ownAddress(r));
            return new Msg("删除成功", "");
        });

        routes.put("verify/user/selectMessageList", r -> {
            List<JsonObject> list = all("messages", m -> str(m, "userId").equals(str(r.user, "userId")));
            return pickAll(page(list, r, 10), "contentDesc", "id", "messageType", "time", "title", "readFlag");
        });
        routes.put("verify/user/selectMessageDetail", r -> {
            String id = r.need("id");
            JsonObject m = find("messages", x -> str(x, "id").equals(id) && str(x, "userId").equals(str(r.user, "userId")));
            m.addProperty("readFlag", 1);
            JsonObject d = pick(m, "content", "id", "time", "title");
            d.addProperty("type", integer(m, "messageType"));
            return d;
        });
        routes.put("verify/property/Release/adviceForPro", r -> {
            if (r.opt("text").trim().isEmpty()) throw new Fail("请输入反馈内容");
            JsonObject feedback = new JsonObject();
            feedback.addProperty("text", r.get("text"));
            feedback.addProperty("url", r.opt("url"));
            feedback.addProperty("time", now());
            table("feedback").add(feedback);
            return new Msg("感谢您的反馈", "");
        });
        routes.put("verify/file/upload", r -> {
            if (r.file == null || r.file.length == 0) throw new Fail("请选择文件");
            String name = newId("f") + "-" + r.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(name, r.file);
            String url = baseUrl() + "files/" + name;
            if ("face".equals(r.get("type"))) r.user.addProperty("faceUrl", url);
            return url;
        });

        routes.put("verify/service/selectCityServiceInfo", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : all("cityServiceGroups", g -> true)) {
                JsonObject item = pick(g, "cityTypeId", "cityTypeName");
                JsonArray services = new JsonArray();
                for (JsonElement s : g.getAsJsonArray("cityServices")) {
                    services.add(pick(s.getAsJsonObject(), "appIconUrl", "appTitle", "everbrightProId", "hasSub", "iconType", "type", "url", "cityServiceId"));
                }
                item.add("cityServices", services);
                list.add(item);
            }
            return list;
        });
        routes.put("verify/service/getCityServiceDetailByParentId", r -> {
            JsonElement items = seed.getAsJsonObject("gdItems").get(r.need("cityServiceId"));
            return items == null ? new JsonArray() : items;
        });
    }

    private List<YearMonth> prepayMonths(String resourceId, String costTypeId, int cycle) throws Fail {
        if (cycle < 1 || cycle > 12) throw new Fail("请选择缴费周期");
        String paid = paidTo.get(resourceId + ":" + costTypeId);
        if (paid == null) throw new Fail("该费用不能预缴");
        List<YearMonth> months = new ArrayList<>();
        for (int i = 1; i <= cycle; i++) months.add(YearMonth.parse(paid).plusMonths(i));
        return months;
    }

    /** Sets a flag on the user's own rows whose key is listed. */
    private String flip(String table, Req req, List<String> keys, String key, String flag, int value) throws Fail {
        if (keys.isEmpty()) throw new Fail("请选择");
        for (String k : keys) {
            JsonObject row = find(table, x -> str(x, key).equals(k) && owned(x, req.user));
            row.addProperty(flag, value);
        }
        return "";
    }

    private JsonObject ownCarPark(Req req, String carparkId) throws Fail {
        return find("carParks", p -> str(p, "carparkId").equals(carparkId) && owned(p, req.user));
    }

    private JsonObject ownAddress(Req req) throws Fail {
        String adId = req.need("adId");
        return find("addresses", a -> str(a, "adId").equals(adId) && str(a, "userId").equals(str(req.user, "userId")));
    }

    private void writeAddress(Req req, JsonObject address) throws Fail {
        address.addProperty("name", req.need("realName"));
        address.addProperty("tel", req.need("mobile"));
        address.addProperty("address", req.need("address"));
        address.addProperty("addressDetail", req.opt("addressDetail"));
        int flag = req.num("defaultFlag", 0);
        if (flag == 1) {
            for (JsonObject other : all("addresses", a -> str(a, "userId").equals(str(req.user, "userId")))) other.addProperty("defaultFlag", 0);
        }
        address.addProperty("defaultFlag", flag);
    }
}
