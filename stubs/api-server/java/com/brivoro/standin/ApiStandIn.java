/*
 * Stands in for the app's web API server, which cannot be had. It serves every path ApiEndpoint
 * names, plus /other_menus and /images/, from data.json beside it, and keeps login keys,
 * favourites, likes, comments, follows and histories in memory while it runs.
 */
package com.brivoro.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** The API stand-in: {@link #start(int)} serves on a port with the state of data.json, {@link #stop()} ends it. */
public final class ApiStandIn {

    public static final int DEFAULT_PORT = 18089;

    static final int PAGE_SIZE = 50;

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy_MM_dd_HH:mm:ss");

    /** The categories each path section serves: its works first, then its series. */
    static final Map<String, List<String>> SECTIONS = Map.of("comics", List.of("07", "37"),
            "literaryworks", List.of("01", "31"), "draftcomics", List.of("10"), "illustrations", List.of("20"));

    /** Path words that are not arguments. */
    static final Set<String> WORDS = Set.of("top", "popular", "newest", "popular_series", "popular_paid",
            "following", "draft", "keyword", "tags", "users", "chapters", "related_products", "likes", "comments", "follows");

    /** Data keys that are not copied into an answer as they are. */
    static final Set<String> OWN_KEYS = Set.of("tags", "cover", "size", "chapters");

    static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject c) -> c.get("publish_date").getAsString()).reversed();

    static final Comparator<JsonObject> LIKES = Comparator.comparing((JsonObject c) -> c.get("like_count").getAsLong()).reversed();

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final byte[] png;
    private final JsonObject data;
    private final String images;
    private final Map<String, JsonObject> contents = new LinkedHashMap<>();
    private final Map<String, JsonArray> chapters = new HashMap<>();
    private final Map<Long, JsonObject> people = new HashMap<>();
    private final Map<Long, JsonObject> authors = new LinkedHashMap<>();
    private final Map<Long, JsonObject> tags = new HashMap<>();
    private final Map<String, Long> keys = new HashMap<>();
    private final Map<Long, Map<String, String>> favorites = new HashMap<>();
    private final Map<Long, Map<String, String>> histories = new HashMap<>();
    private final Map<Long, Map<String, String>> follows = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();

    private ApiStandIn(int port) throws IOException {
        try (InputStream in = ApiStandIn.class.getResourceAsStream("/api-server/data.json");
             InputStream image = ApiStandIn.class.getResourceAsStream("/api-server/placeholder.png")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            png = image.readAllBytes();
        }
        images = data.get("images").getAsString().replace(":" + DEFAULT_PORT + "/", ":" + port + "/");
        load();
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Serves on the port, its state read afresh from data.json. */
    public static ApiStandIn start(int port) throws IOException {
        return new ApiStandIn(port);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("API stand-in serving on http://localhost:" + port + "/ (Ctrl-C ends it)");
    }

    private void load() {
        for (JsonElement e : data.getAsJsonArray("tags")) {
            tags.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("authors")) {
            authors.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        people.putAll(authors);
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            long id = a.get("id").getAsLong();
            people.put(id, a);
            favorites.put(id, dated(a.getAsJsonArray("favorites")));
            histories.put(id, dated(a.getAsJsonArray("histories")));
            follows.put(id, dated(a.getAsJsonArray("follows")));
        }
        for (JsonElement e : data.getAsJsonArray("contents")) {
            contents.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        JsonObject rule = data.getAsJsonObject("illustrations");
        JsonArray titles = rule.getAsJsonArray("titles");
        LocalDateTime first = LocalDateTime.parse(rule.get("first").getAsString(), DATE);
        for (int i = 0; i < titles.size(); i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", String.format("i%03d", i + 1));
            c.add("title", titles.get(i));
            c.addProperty("category", "20");
            c.add("author_id", at(rule, "authors", i));
            c.add("tags", at(rule, "tags", i));
            c.add("size", at(rule, "sizes", i));
            c.addProperty("price", "");
            c.add("like_count", rule.getAsJsonArray("likes").get(i));
            c.addProperty("publish_date", first.plusDays(i).format(DATE));
            contents.put(c.get("id").getAsString(), c);
        }
        long chapterId = 1;
        JsonArray pageSize = data.getAsJsonArray("pageSize");
        for (JsonObject c : contents.values()) {
            if (!c.has("chapters")) continue;
            JsonArray list = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("chapters")) {
                JsonObject src = e.getAsJsonObject(), ch = new JsonObject();
                ch.addProperty("id", chapterId);
                ch.addProperty("seq", list.size() + 1);
                ch.add("title", src.get("title"));
                if (src.has("colophon")) ch.add("colophon", src.get("colophon"));
                JsonArray pages = new JsonArray(), sections = new JsonArray();
                int count = src.has("pages") ? src.get("pages").getAsInt() : 0;
                int viewable = src.has("viewable") ? src.get("viewable").getAsInt() : count;
                for (int seq = 1; seq <= count; seq++) {
                    JsonObject page = new JsonObject();
                    page.addProperty("id", chapterId * 100 + seq);
                    page.addProperty("seq", seq);
                    page.addProperty("is_viewable", seq <= viewable);
                    String name = c.get("id").getAsString() + "-" + (list.size() + 1) + "-" + seq;
                    JsonObject image = seq <= viewable ? image(name, pageSize) : with("url", new JsonPrimitive(""));
                    page.add("resized_page_image", image);
                    page.add("original_page_image", image);
                    pages.add(page);
                }
                if (src.has("sections")) {
                    for (JsonElement s : src.getAsJsonArray("sections")) {
                        JsonObject section = new JsonObject();
                        section.addProperty("is_viewable", !s.getAsJsonObject().has("viewable") || s.getAsJsonObject().get("viewable").getAsBoolean());
                        section.add("title", s.getAsJsonObject().get("title"));
                        section.add("text", s.getAsJsonObject().get("text"));
                        sections.add(section);
                    }
                }
                ch.add("pages", pages);
                ch.add("sections", sections);
                list.add(ch);
                chapterId++;
            }
            chapters.put(c.get("id").getAsString(), list);
        }
        for (JsonElement e : data.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("id", comments.size() + 1);
            comments.add(c);
        }
    }

    private static JsonElement at(JsonObject rule, String key, int i) {
        JsonArray a = rule.getAsJsonArray(key);
        return a.get(i % a.size()).deepCopy();
    }

    private static Map<String, String> dated(JsonArray list) {
        Map<String, String> map = new LinkedHashMap<>();
        for (JsonElement e : list) {
            map.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().get("date").getAsString());
        }
        return map;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/images/")) {
            out = png;
            type = "image/png";
        } else {
            JsonObject answer;
            try {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String query = ex.getRequestURI().getRawQuery();
                int page = query != null && query.startsWith("page=") ? Integer.parseInt(query.substring(5)) : 0;
                List<String> segments = new ArrayList<>();
                for (String s : path.split("/")) {
                    if (!s.isEmpty()) segments.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
                }
                synchronized (this) {
                    Long user = keys.get(String.valueOf(ex.getRequestHeaders().getFirst("X-Brivoro-Api-Key")));
                    if (path.equals("/other_menus")) {
                        answer = new JsonObject();
                        answer.add("menus", data.get("menus"));
                    } else {
                        answer = new JsonObject();
                        answer.addProperty("code", "S000000");
                        JsonObject result = route(ex.getRequestMethod(), segments, body, user, page, ex);
                        if (result != null) answer.add("body", result);
                    }
                }
            } catch (ApiError e) {
                status = e.status;
                answer = error(e.code, e.getMessage());
            } catch (RuntimeException e) {
                status = 400;
                answer = error("E030001", "The request could not be read: " + e.getMessage());
            }
            out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject error(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    /** A failure answer. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private JsonObject route(String method, List<String> p, String body, Long user, int page, HttpExchange ex) {
        // The pattern keeps words and the section name "S"; every other segment is an argument "{}".
        String section = p.isEmpty() ? "" : p.get(0);
        List<String> args = new ArrayList<>();
        StringBuilder pattern = new StringBuilder(method).append(' ').append(SECTIONS.containsKey(section) ? "S" : section);
        for (int i = 1; i < p.size(); i++) {
            boolean word = WORDS.contains(p.get(i)) && !Set.of("keyword", "tags", "users").contains(p.get(i - 1));
            pattern.append('/').append(word ? p.get(i) : "{}");
            if (!word) args.add(p.get(i));
        }
        String arg = args.isEmpty() ? null : args.get(0);
        String now = LocalDateTime.now().format(DATE);
        switch (pattern.toString()) {
            case "POST login": return login(JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("request"));
            case "POST logout":
                keys.remove(ex.getRequestHeaders().getFirst("X-Brivoro-Api-Key"));
                return null;
            case "GET S/top": return portal(section, user);
            case "GET S": return contentsPage(query(section, "", null, user), user, page);
            case "GET S/popular": case "GET S/newest": case "GET S/popular_series": case "GET S/popular_paid": case "GET S/draft":
                return contentsPage(query(section, p.get(1), null, user), user, page);
            case "GET S/following":
                return contentsPage(query(section, p.get(1), null, login(user)), user, page);
            case "GET S/keyword/{}": case "GET S/tags/{}": case "GET S/users/{}":
                return contentsPage(query(section, p.get(1), arg, user), user, page);
            case "GET S/{}": return with("content", content(product(arg, section), user));
            case "GET S/{}/chapters":
                product(arg, section);
                return with("chapters", chapters.getOrDefault(arg, new JsonArray()));
            case "GET S/{}/related_products":
                product(arg, section);
                return contentsPage(query(section, "related", arg, user), user, page);
            case "GET series/{}": {
                JsonObject series = product(arg, "series"), c = content(series, user);
                JsonArray items = new JsonArray();
                contents.values().stream().filter(e -> arg.equals(text(e, "series_id")))
                        .sorted(Comparator.comparing((JsonObject e) -> e.get("series_no").getAsLong()).reversed())
                        .forEach(e -> items.add(content(e, user)));
                c.add("items", items);
                return with("content", c);
            }
            case "GET favorites": return datedPage(favorites.get(login(user)), "favorite_date", user, page);
            case "PUT favorites/{}":
                product(arg, null);
                favorites.get(login(user)).putIfAbsent(arg, now);
                return null;
            case "DELETE favorites/{}":
                favorites.get(login(user)).remove(arg);
                return null;
            case "GET purchased": return listPage(account(login(user)).getAsJsonArray("purchased"), "purchased_date", user, page);
            case "GET bookmarks": return listPage(account(login(user)).getAsJsonArray("bookmarks"), "bookmark_date", user, page);
            case "GET histories": return datedPage(histories.get(login(user)), "last_access_date", user, page);
            case "POST histories": {
                Map<String, String> history = histories.get(login(user));
                for (JsonElement e : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("products")) {
                    String id = product(e.getAsJsonObject().get("id").getAsString(), null).get("id").getAsString();
                    history.remove(id);
                    history.put(id, now);
                }
                return null;
            }
            case "POST products/{}/likes": {
                JsonObject c = product(arg, null);
                JsonObject like = JsonParser.parseString(body).getAsJsonObject();
                long count = like.has("count") ? Long.parseLong(like.get("count").getAsString()) : 1;
                c.addProperty("like_count", c.get("like_count").getAsLong() + count);
                return null;
            }
            case "GET products/{}/comments": {
                product(arg, null);
                JsonArray list = new JsonArray();
                // Newest first, as the app expects (it reverses them to show the newest at the bottom).
                List<JsonObject> newest = new ArrayList<>(comments);
                Collections.reverse(newest);
                newest.stream().filter(c -> arg.equals(text(c, "product"))).forEach(c -> list.add(comment(c, user)));
                return with("comments", list);
            }
            case "POST products/{}/comments": return postComment(product(arg, null), JsonParser.parseString(body).getAsJsonObject(), login(user), now);
            case "GET shelf/follows": {
                List<JsonObject> list = new ArrayList<>();
                for (String id : newestFirst(follows.get(login(user)))) {
                    list.add(author(authors.get(Long.parseLong(id))));
                }
                return page(list, "follows", page);
            }
            case "PUT follows/{}":
                follows.get(login(user)).putIfAbsent(String.valueOf(author(arg).get("id").getAsLong()), now);
                return null;
            case "DELETE follows/{}":
                follows.get(login(user)).remove(String.valueOf(author(arg).get("id").getAsLong()));
                return null;
            case "GET users/{}": {
                JsonObject a = author(arg), u = author(a);
                u.remove("id");
                u.add("description", a.get("description"));
                u.add("header_image", image(a.get("header").getAsString(), null));
                u.addProperty("is_follow", user != null && follows.get(user).containsKey(arg) ? 1L : 0L);
                return u;
            }
            case "GET stamps": {
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("stamps")) {
                    list.add(stamp(e.getAsJsonObject().get("id"), e.getAsJsonObject().get("image").getAsString()));
                }
                return with("categories", list);
            }
            case "GET stamps/{}": {
                for (JsonElement e : data.getAsJsonArray("stamps")) {
                    if (e.getAsJsonObject().get("id").getAsString().equals(arg)) {
                        JsonArray list = new JsonArray();
                        for (JsonElement s : e.getAsJsonObject().getAsJsonArray("stamps")) {
                            list.add(stamp(s, s.getAsString()));
                        }
                        return with("stamps", list);
                    }
                }
                throw notFound("stamp category " + arg);
            }
            default:
                throw new ApiError(404, "E040001", "No such API: " + method + " /" + String.join("/", p));
        }
    }

    // ---- answers ----

    private JsonObject login(JsonObject request) {
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("email").getAsString().equalsIgnoreCase(text(request, "identity"))
                    && a.get("password").getAsString().equals(text(request, "credential"))) {
                String key = UUID.randomUUID().toString();
                keys.put(key, a.get("id").getAsLong());
                JsonObject thumbnail = image(a.get("avatar").getAsString(), null);
                ByteBuffer header = ByteBuffer.wrap(png);
                thumbnail.addProperty("width", (long) header.getInt(16));
                thumbnail.addProperty("height", (long) header.getInt(20));
                thumbnail.addProperty("contentType", "image/png");
                thumbnail.addProperty("size", (long) png.length);
                thumbnail.addProperty("md5", md5(png));
                thumbnail.addProperty("uuid", UUID.nameUUIDFromBytes(a.get("avatar").getAsString().getBytes(StandardCharsets.UTF_8)).toString());
                JsonObject b = new JsonObject();
                b.addProperty("apiKey", key);
                b.add("id", a.get("id"));
                b.add("locale", a.get("locale"));
                b.add("name", a.get("handle_name"));
                b.add("primaryTeamId", a.get("primaryTeamId"));
                b.add("url", a.get("url"));
                b.add("thumbnail", thumbnail);
                return b;
            }
        }
        throw new ApiError(401, "E010001", "The e-mail address or the password is wrong.");
    }

    private JsonObject portal(String section, Long user) {
        int size = data.get("portalSize").getAsInt();
        String[][] parts = {{"recommend", "recommend"}, {"ranking_free", "popular"}, {"latest", "newest"},
                {"ranking_series", "popular_series"}, {"ranking_sell", "popular_paid"}, {"follow", "following"}, {"draft", "draft"}};
        JsonObject b = new JsonObject();
        for (String[] part : parts) {
            JsonArray list = new JsonArray();
            boolean empty = part[1].equals("following") && user == null || part[1].equals("draft") && !section.equals("comics");
            if (!empty) {
                query(section, part[1], null, user).stream().limit(size).forEach(c -> list.add(content(c, user)));
            }
            b.add(part[0], list);
        }
        return b;
    }

    /** The section's works of one list kind, in the kind's order. */
    private List<JsonObject> query(String section, String kind, String arg, Long user) {
        List<String> cats = SECTIONS.get(section);
        String works = cats.get(0), series = cats.get(cats.size() - 1);
        Predicate<JsonObject> in = c -> cats.contains(text(c, "category"));
        Predicate<JsonObject> filter;
        Comparator<JsonObject> order = NEWEST;
        switch (kind) {
            case "popular": filter = c -> works.equals(text(c, "category")) && !paid(c); order = LIKES; break;
            case "popular_paid": filter = c -> works.equals(text(c, "category")) && paid(c); order = LIKES; break;
            case "popular_series": filter = c -> series.equals(text(c, "category")); order = LIKES; break;
            case "newest": filter = c -> works.equals(text(c, "category")); break;
            case "draft": filter = c -> "10".equals(text(c, "category")); break;
            case "recommend": filter = in.and(c -> !text(c, "recommend").isEmpty()); break;
            case "following": {
                Map<String, String> followed = follows.get(user);
                filter = in.and(c -> followed.containsKey(text(c, "author_id")));
                break;
            }
            case "keyword": {
                String word = arg.toLowerCase(Locale.ROOT);
                filter = in.and(c -> (text(c, "title") + "\n" + text(c, "description")).toLowerCase(Locale.ROOT).contains(word));
                break;
            }
            case "tags": filter = in.and(c -> tagIds(c).contains(arg)); break;
            case "users": filter = in.and(c -> arg.equals(text(c, "author_id"))); break;
            case "related": {
                JsonObject self = contents.get(arg);
                filter = c -> c != self && text(c, "category").equals(text(self, "category"))
                        && (text(c, "author_id").equals(text(self, "author_id")) || !Collections.disjoint(tagIds(c), tagIds(self)));
                order = LIKES;
                break;
            }
            default: filter = in;
        }
        return contents.values().stream().filter(filter).sorted(order).collect(Collectors.toList());
    }

    /** A content as the API gives it: the data's keys plus author, tags, images and the caller's state. */
    private JsonObject content(JsonObject src, Long user) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            if (!OWN_KEYS.contains(e.getKey())) c.add(e.getKey(), e.getValue().deepCopy());
        }
        String id = text(src, "id");
        JsonObject author = authors.get(src.get("author_id").getAsLong());
        c.add("author", author.get("handle_name"));
        c.add("author_avatar_image", image(author.get("avatar").getAsString(), null));
        JsonArray tagList = new JsonArray();
        for (String tag : tagIds(src)) tagList.add(tags.get(Long.parseLong(tag)));
        c.add("tags", tagList);
        c.addProperty("is_favorite", user != null && favorites.get(user).containsKey(id));
        c.addProperty("favorite_count", favorites.values().stream().filter(f -> f.containsKey(id)).count());
        c.addProperty("comment_count", comments.stream().filter(m -> id.equals(text(m, "product"))).count());
        c.addProperty("url", data.get("shareUrl").getAsString() + id);
        if (src.has("series_id")) {
            JsonObject series = contents.get(text(src, "series_id"));
            c.add("series_title", series.get("title"));
            c.add("series_no_type", series.get("type"));
        }
        String cover = src.has("cover") ? text(src, "cover") : id;
        JsonArray size = src.has("size") ? src.getAsJsonArray("size") : data.getAsJsonArray("coverSize");
        c.add("resized_cover_image", image(cover, size));
        c.add("original_cover_image", image(cover, size));
        c.add("icon_image", image(cover, null));
        c.add("icon_cover_image", image(cover, null));
        if ("20".equals(text(src, "category"))) {
            c.add("resized_image", image(cover, size));
            c.add("original_image", image(cover, size));
        }
        return c;
    }

    private JsonObject comment(JsonObject src, Long user) {
        long by = src.get("user_id").getAsLong();
        boolean anonymous = src.has("anonymous") && src.get("anonymous").getAsInt() != 0;
        JsonObject product = contents.get(text(src, "product")), person = people.get(by), c = new JsonObject();
        c.add("id", src.get("id"));
        c.addProperty("text", src.has("text") ? text(src, "text") : "");
        if (src.has("stamp")) {
            JsonObject stamp = new JsonObject();
            stamp.add("id", src.get("stamp"));
            stamp.addProperty("url", images + text(src, "stamp") + ".png");
            c.add("stamp", stamp);
        }
        c.add("user", anonymous ? data.get("anonymousName") : person.get("handle_name"));
        c.addProperty("user_id", by);
        if (!anonymous) c.add("user_avatar_image", image(person.get("avatar").getAsString(), null));
        c.addProperty("is_anonymity", anonymous);
        c.addProperty("is_deletable", user != null && user == by);
        c.add("like_count", src.get("like_count"));
        c.add("product_id", product.get("id"));
        c.add("product_user_id", product.get("author_id"));
        c.add("timestamp", src.get("timestamp"));
        c.addProperty("facebook_flag", "0");
        c.addProperty("twitter_flag", "0");
        return c;
    }

    private JsonObject postComment(JsonObject product, JsonObject body, long user, String now) {
        JsonObject c = new JsonObject();
        c.addProperty("id", comments.size() + 1);
        c.add("product", product.get("id"));
        c.addProperty("user_id", user);
        c.addProperty("anonymous", body.has("anonymous") ? body.get("anonymous").getAsInt() : 0);
        String stamp = text(body, "stamp_key"), text = text(body, "comment");
        if (!stamp.isEmpty()) {
            boolean known = false;
            for (JsonElement e : data.getAsJsonArray("stamps")) {
                known |= e.getAsJsonObject().getAsJsonArray("stamps").contains(body.get("stamp_key"));
            }
            if (!known) throw notFound("stamp " + stamp);
            c.addProperty("stamp", stamp);
        } else if (text.trim().isEmpty()) {
            throw new ApiError(400, "E030002", "The comment is empty.");
        } else {
            c.addProperty("text", text);
        }
        c.addProperty("timestamp", now);
        c.addProperty("like_count", 0L);
        comments.add(c);
        return null;
    }

    private JsonObject author(JsonObject a) {
        JsonObject o = new JsonObject();
        for (String key : Arrays.asList("id", "handle_name", "crown_word", "job_type", "job_type_label")) {
            o.add(key, a.get(key));
        }
        o.add("avatar_image", image(a.get("avatar").getAsString(), null));
        return o;
    }

    private JsonObject stamp(JsonElement id, String image) {
        JsonObject o = new JsonObject();
        o.add("id", id);
        o.add("image", image(image, null));
        return o;
    }

    /** An image holder; size is [width, height] or null for none. */
    private JsonObject image(String name, JsonArray size) {
        JsonObject o = new JsonObject();
        o.addProperty("url", images + name + ".png");
        if (size != null) {
            o.add("width", size.get(0));
            o.add("height", size.get(1));
        }
        return o;
    }

    // ---- lists ----

    private JsonObject contentsPage(List<JsonObject> list, Long user, int page) {
        return page(list.stream().map(c -> content(c, user)).collect(Collectors.toList()), "contents", page);
    }

    /** The caller's works of a dated map, last added first, each with its date under dateKey. */
    private JsonObject datedPage(Map<String, String> dated, String dateKey, Long user, int page) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : newestFirst(dated)) {
            JsonObject c = content(contents.get(id), user);
            c.addProperty(dateKey, dated.get(id));
            list.add(c);
        }
        return page(list, "contents", page);
    }

    /** The works of an account's data list ({id, date, ...}), newest date first. */
    private JsonObject listPage(JsonArray entries, String dateKey, Long user, int page) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : entries) {
            JsonObject entry = e.getAsJsonObject(), c = content(contents.get(text(entry, "id")), user);
            c.add(dateKey, entry.get("date"));
            if (entry.has("bookmark_id")) c.add("bookmark_id", entry.get("bookmark_id"));
            list.add(c);
        }
        list.sort(Comparator.comparing((JsonObject c) -> c.get(dateKey).getAsString()).reversed());
        return page(list, "contents", page);
    }

    private static JsonObject with(String key, JsonElement value) {
        JsonObject b = new JsonObject();
        b.add(key, value);
        return b;
    }

    private static JsonObject page(List<JsonObject> all, String key, int page) {
        JsonArray items = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(all.size(), (page + 1) * PAGE_SIZE); i++) {
            items.add(all.get(i));
        }
        JsonObject b = new JsonObject();
        b.add(key, items);
        b.addProperty("count", (long) all.size());
        b.addProperty("num_pages", (long) (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        b.addProperty("page", (long) page);
        return b;
    }

    private static List<String> newestFirst(Map<String, String> dated) {
        List<String> ids = new ArrayList<>(dated.keySet());
        Collections.reverse(ids);
        return ids;
    }

    // ---- look-ups ----

    private static long login(Long user) {
        if (user == null) throw new ApiError(401, "E010001", "Please log in again.");
        return user;
    }

    private JsonObject account(long user) {
        return people.get(user);
    }

    /** A work of the section ("series" for a series, null for any). */
    private JsonObject product(String id, String section) {
        JsonObject c = contents.get(id);
        if (c == null) throw notFound("work " + id);
        String cat = text(c, "category");
        boolean fits = section == null || (section.equals("series") ? cat.startsWith("3") : SECTIONS.get(section).contains(cat));
        if (!fits) throw notFound("work " + id + " in " + section);
        return c;
    }

    private JsonObject author(String id) {
        JsonObject a = id.matches("\\d+") ? authors.get(Long.parseLong(id)) : null;
        if (a == null) throw notFound("user " + id);
        return a;
    }

    private static ApiError notFound(String what) {
        return new ApiError(404, "E020001", "There is no " + what + ".");
    }

    private static List<String> tagIds(JsonObject c) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("tags")) ids.add(e.getAsString());
        return ids;
    }

    private static boolean paid(JsonObject c) {
        String price = text(c, "price");
        return !price.isEmpty() && !price.equals("0");
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) s.append(String.format("%02x", b));
            return s.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
