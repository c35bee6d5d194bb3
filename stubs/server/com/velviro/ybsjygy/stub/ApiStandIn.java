package com.velviro.ybsjygy.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the app's HTTP API (its server can't be had): a small server on the JDK's
 * com.sun.net.httpserver that answers the app's /mobile/... paths from a data folder of JSON
 * records. It becomes the JVM's HTTP proxy, so the fixed hosts the app names are answered here
 * (it reads the absolute URI). Every answer is computed from the data and the request:
 * - collection = the path's last segment without ".do" (last two segments joined by "_" where
 *   the app calls two paths with the same last segment); file {@code <collection>.json} holds a
 *   JSON array of records;
 * - records are filtered by each request field they have (fields named *name* by substring),
 *   paged by pageno/pagesize, and wrapped in the envelope the app's bean for that path reads;
 * - what the app posts (complaints with their files, feedback) is appended to a collection, likes
 *   and reads raise a record's count, the SMS login code is printed on the console;
 * - any other path is a file under {@code <data>/files/}.
 */
public class ApiStandIn {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String[] NOT_FILTERS = {"timestamp", "pageno", "pagesize", "lat", "lng", "lon", "sort"};
    /** Paths whose answer is not a plain list: path suffix -> kind[:collection[:field]] */
    private static final Map<String, String> KINDS = new LinkedHashMap<>();

    static {
        KINDS.put("/mobile/system/getSystemParam.do", "top");
        KINDS.put("/mobile/app/version", "one");
        KINDS.put("/mobile/sort/getCondition.do", "one");
        KINDS.put("/mobile/scenic/getDetailes.do", "one");
        KINDS.put("/mobile/gyhotel/getgyHoteldetails", "one");
        KINDS.put("/mobile/hotevent/getDetailes.do", "one:hotevent_getDetailes");
        KINDS.put("/mobile/line/getDetailLine.do", "one");
        KINDS.put("/mobile/area/getAreaList.do", "one");
        KINDS.put("/mobile/scenic/getscenicdetail.do", "result");
        KINDS.put("/mobile/area/getScenicList.do", "items:area_getScenicList");
        KINDS.put("/mobile/login/adminChart.do", "sms");
        KINDS.put("/mobile/login/Authenticatelogin.do", "login:users");
        KINDS.put("/mobile/complaint/addFeedback.do", "add:getControlList");
        KINDS.put("/mobile/upfeed/upFeedback", "add:upFeedback");
        KINDS.put("/mobile/index/videoLike", "count:getScenicVideo:zannum");
        KINDS.put("/mobile/index/videoRead", "count:getScenicVideo:readnum");
        KINDS.put("/mobile/index/liveLike", "count:getScenicLiveTv:zannum");
        KINDS.put("/mobile/index/liveRead", "count:getScenicLiveTv:readnum");
        KINDS.put("/mobile/recommend/getScenicList.do", "list:recommend_getScenicList");
        KINDS.put("/mobile/scenic/getScenicList.do", "list:scenic_getScenicList");
        KINDS.put("/mobile/index/getHotScenic.do", "list:index_getHotScenic");
        KINDS.put("/mobile/tourism/getHotScenic.do", "list:tourism_getHotScenic");
    }

    private final Path dataDir;
    private final HttpServer server;
    private final Map<String, List<Map<String, Object>>> collections = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();

    private ApiStandIn(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1 and makes it the JVM's HTTP proxy. */
    public static ApiStandIn start(Path dataDir) throws IOException {
        ApiStandIn api = new ApiStandIn(dataDir);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(api.port()));
        // https can't be answered here: a CONNECT to the stand-in fails, so nothing goes out
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(api.port()));
        return api;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<Map<String, Object>> records(String collection) {
        if (!collections.containsKey(collection)) {
            Path file = dataDir.resolve(collection + ".json");
            List<Map<String, Object>> records = new ArrayList<>();
            if (Files.exists(file)) {
                try {
                    records = GSON.fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8),
                            new TypeToken<List<LinkedHashMap<String, Object>>>() {}.getType());
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            // Records are read from the data folder only once per collection and then kept in
            // memory, so later edits to the JSON file are not seen, and what requests add or count
            // up changes only this copy and is lost when the JVM ends.
            collections.put(collection, records);
        }
        return collections.get(collection);
    }

    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            Map<String, String> fields = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), fields);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            List<String> files = new ArrayList<>();
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), fields, files);
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), fields);
            }
            String kind = null;
            for (Map.Entry<String, String> entry : KINDS.entrySet()) {
                if (path.endsWith(entry.getKey())) {
                    kind = entry.getValue();
                }
            }
            Path file = dataDir.resolve("files").resolve(path.substring(1)).normalize();
            if (kind == null && Files.isRegularFile(file) && file.startsWith(dataDir)) {
                send(exchange, 200, Files.readAllBytes(file), contentType(file));
                return;
            }
            if (kind == null && !path.startsWith("/mobile/")) {
                send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8), "text/plain");
                return;
            }
            if (kind == null) {
                kind = "list";
            }
            Object answer;
            synchronized (this) {
                answer = answer(kind, path, fields, files);
            }
            send(exchange, 200, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private Object answer(String kind, String path, Map<String, String> fields, List<String> files) {
        String[] k = kind.split(":");
        String collection = k.length > 1 ? k[1] : path.substring(path.lastIndexOf('/') + 1).replace(".do", "");
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("status", 200);
        envelope.put("msg", "success");
        envelope.put("areacode", fields.get("areacode"));
        envelope.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000)); // several beans hold it as an int
        switch (k[0]) {
            case "sms": {
                // No SMS goes out: the code, four digits with leading zeros from 0000 to 9999, is
                // kept only in smsCodes until a matching login removes it, and tests can read it
                // through lastSmsCode.
                String code = String.format("%04d", random.nextInt(10000));
                smsCodes.put(fields.get("mobile"), code);
                System.out.println("[SMS to " + fields.get("mobile") + "] code " + code);
                envelope.put("data", "验证码已发送");
                return envelope;
            }
            case "login": {
                String mobile = fields.get("mobile");
                if (fields.get("code") == null || !fields.get("code").equals(smsCodes.get(mobile))) {
                    envelope.put("status", 500);
                    envelope.put("msg", "验证码错误");
                    return envelope;
                }
                smsCodes.remove(mobile);
                Map<String, Object> user = first(records(collection), mobile, "mobile");
                if (user == null) {
                    user = new LinkedHashMap<>();
                    user.put("mobile", mobile);
                    user.put("userid", mobile);
                    records(collection).add(user);
                }
                envelope.put("data", user);
                return envelope;
            }
            case "add": {
                Map<String, Object> record = new LinkedHashMap<>(fields);
                record.put("guid", String.valueOf(records(collection).size() + 1));
                record.put("createtime", String.valueOf(System.currentTimeMillis()));
                record.put("cimages", String.join(",", files));
                records(collection).add(record);
                return envelope;
            }
            case "count": {
                String key = fields.containsKey("guid") ? "guid" : "id";
                Map<String, Object> record = first(records(collection), fields.get(key), key);
                if (record == null) {
                    envelope.put("status", 0);
                    envelope.put("msg", "no record " + fields.get(key));
                    return envelope;
                }
                record.put(k[2], String.valueOf(number(record.get(k[2])) + 1));
                List<Object> data = new ArrayList<>();
                data.add(record);
                envelope.put("data", data);
                return envelope;
            }
        }
        List<Map<String, Object>> found = filter(records(collection), fields);
        envelope.put("totalcount", found.size());
        switch (k[0]) {
            case "top":
            case "one":
            case "result":
                if (found.isEmpty()) {
                    envelope.put("status", 0);
                    envelope.put("msg", "no record");
                    return envelope;
                }
                if (k[0].equals("top")) {
                    envelope.putAll(found.get(0));
                    return envelope;
                }
                if (k[0].equals("one")) {
                    envelope.put("data", found.get(0));
                    return envelope;
                }
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("errorCode", "1"); // the 9300 screens take 1 as success
                result.put("errorMsg", "");
                result.put("result", found.get(0));
                return result;
            case "items": {
                Map<String, Object> items = new LinkedHashMap<>();
                items.put("items", page(found, fields));
                Map<String, Object> list = new LinkedHashMap<>();
                list.put("scenic_list", items);
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("errorCode", "1");
                answer.put("errorMsg", "");
                answer.put("result", list);
                return answer;
            }
            default:
                envelope.put("data", page(found, fields));
                return envelope;
        }
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> records, Map<String, String> fields) {
        List<Map<String, Object>> found = new ArrayList<>();
        outer:
        for (Map<String, Object> record : records) {
            for (Map.Entry<String, String> field : fields.entrySet()) {
                String name = field.getKey();
                if (java.util.Arrays.asList(NOT_FILTERS).contains(name) || field.getValue().isEmpty()
                        || !record.containsKey(name)) {
                    continue;
                }
                String value = text(record.get(name));
                if (name.contains("name") ? !value.contains(field.getValue()) : !value.equals(field.getValue())) {
                    continue outer;
                }
            }
            found.add(record);
        }
        return found;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> found, Map<String, String> fields) {
        int size = (int) number(fields.getOrDefault("pagesize", String.valueOf(Math.max(found.size(), 1))));
        int from = (int) (Math.max(number(fields.getOrDefault("pageno", "1")), 1) - 1) * size;
        return new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())));
    }

    private static Map<String, Object> first(List<Map<String, Object>> records, String value, String key) {
        for (Map<String, Object> record : records) {
            if (text(record.get(key)).equals(value)) {
                return record;
            }
        }
        return null;
    }

    private static String text(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    private static long number(Object value) {
        try {
            return Long.parseLong(text(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void parseForm(String form, Map<String, String> fields) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts become fields; file parts are saved under files/uploads/ and listed by path. */
    private void parseMultipart(byte[] body, String boundary, Map<String, String> fields, List<String> files) throws IOException {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName == null) {
                fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                String relative = "uploads/" + System.nanoTime() + "_" + Path.of(fileName).getFileName();
                Path target = dataDir.resolve("files").resolve(relative);
                Files.createDirectories(target.getParent());
                Files.write(target, content.getBytes(StandardCharsets.ISO_8859_1));
                files.add(relative);
            }
        }
    }

    private static String attribute(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + name.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static String contentType(Path file) throws IOException {
        String type = Files.probeContentType(file);
        return type == null ? "application/octet-stream" : type;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
