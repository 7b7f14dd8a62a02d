/*
 * Stand-in for the app's backend (the service EmojamApiRetrofitService talks to), which can't be
 * had here. It serves the same endpoints from the small data set in stubs/backend/data (moods,
 * sources, channels, tags and emojams as .tsv files, media files in media/), with real paging,
 * filtering and search, and serves the media files the emojams name.
 *
 * Start it from the repository root (JDK 17, single-file launch):
 *     java stubs/backend/java/emojam/backend/EmojamBackend.java [port]
 * It prints "listening on http://127.0.0.1:PORT" and serves until killed. The data folder is
 * stubs/backend/data relative to the working directory, or the system property emojam.backend.data.
 * From tests: EmojamBackend.start(0), baseUrl(), linkedCodes(), stop().
 *
 * Rules: every list keeps the order of emojams.tsv. /api/v1/emojams filters by channelId, sources
 * (artist name), tags (tag name) and mine=true (emojams whose owner is the bearer token; none
 * without a token); type is accepted and ignored. /api/v1/search matches q, case-insensitive, in
 * the emojam's name, its tag names or its source's name, and leaves restricted emojams out unless
 * restricted=true. POST /api/v1/users/link/youtube records the form field code for the bearer
 * token's user (401 without one).
 */
package emojam.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class EmojamBackend {

    record Mood(String name, String query) {}
    record Tag(String id, String name) {}
    record Source(String id, String name, String image) {}
    record Channel(String id, String type, String name, String image) {}
    record Media(String type, String quality, String file) {}
    record Emojam(String id, String name, Source source, Channel channel, List<Tag> tags, boolean restricted,
                  String unlockLink, String unlockName, String owner, List<Media> medias) {}

    private static final int DEFAULT_LIMIT = 20;

    private final HttpServer http;
    private final Path media;
    private final List<Mood> moods;
    private final List<Source> sources;
    private final List<Channel> channels;
    private final List<Emojam> emojams;
    private final Map<String, List<String>> linkedCodes = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        EmojamBackend server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("listening on " + server.baseUrl());
    }

    /** Loads the data set and serves it on 127.0.0.1 at the given port (0 picks a free one). */
    public static EmojamBackend start(int port) throws IOException {
        return new EmojamBackend(port, Path.of(System.getProperty("emojam.backend.data", "stubs/backend/data")));
    }

    private EmojamBackend(int port, Path data) throws IOException {
        media = data.resolve("media");
        moods = rows(data, "moods.tsv").stream().map(r -> new Mood(r[0], r[1])).toList();
        Map<String, Tag> tags = byId(rows(data, "tags.tsv").stream().map(r -> new Tag(r[0], r[1])).toList(), Tag::id);
        sources = rows(data, "sources.tsv").stream().map(r -> new Source(r[0], r[1], none(r[2]))).toList();
        channels = rows(data, "channels.tsv").stream().map(r -> new Channel(r[0], r[1], r[2], r[3])).toList();
        Map<String, Source> sourcesById = byId(sources, Source::id);
        Map<String, Channel> channelsById = byId(channels, Channel::id);
        emojams = rows(data, "emojams.tsv").stream().map(r -> new Emojam(
                r[0], r[1], sourcesById.get(r[2]), channelsById.get(r[3]),
                none(r[4]) == null ? List.of() : Arrays.stream(r[4].split(",")).map(tags::get).toList(),
                r[5].equals("yes"), none(r[6]), none(r[7]), none(r[8]),
                Arrays.stream(r[9].split(" ")).map(m -> m.split("/")).map(m -> new Media(m[0], m[1], m[2])).toList()
        )).toList();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The codes POSTed to /api/v1/users/link/youtube, in order, by user (the bearer token). */
    public Map<String, List<String>> linkedCodes() {
        return linkedCodes;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        String route = exchange.getRequestMethod() + " " + path;
        if (route.startsWith("GET /media/")) {
            Path file = media.resolve(path.substring("/media/".length()));
            if (Files.isRegularFile(file)) {
                send(exchange, 200, contentType(file.toString()), Files.readAllBytes(file));
            } else {
                json(exchange, 404, error(404, "not_found", "no such media"));
            }
            return;
        }
        switch (route) {
            case "GET /api/v1/moods" -> json(exchange, 200, array(moods, m -> obj("name", str(m.name()), "query", str(m.query()))));
            case "GET /api/v1/emojams" -> {
                String user = bearer(exchange);
                List<Emojam> found = emojams.stream()
                        .filter(e -> !params.containsKey("channelId") || e.channel() != null && e.channel().id().equals(params.get("channelId")))
                        .filter(e -> !params.containsKey("sources") || e.source().name().equalsIgnoreCase(params.get("sources")))
                        .filter(e -> !params.containsKey("tags") || e.tags().stream().anyMatch(t -> t.name().equalsIgnoreCase(params.get("tags"))))
                        .filter(e -> !"true".equals(params.get("mine")) || user != null && user.equals(e.owner()))
                        .toList();
                json(exchange, 200, page(path, params, found, this::emojam));
            }
            case "GET /api/v1/search" -> {
                String q = params.getOrDefault("q", "").toLowerCase(Locale.ROOT);
                boolean restricted = "true".equals(params.get("restricted"));
                List<Emojam> found = emojams.stream()
                        .filter(e -> restricted || !e.restricted())
                        .filter(e -> e.name().toLowerCase(Locale.ROOT).contains(q)
                                || e.source().name().toLowerCase(Locale.ROOT).contains(q)
                                || e.tags().stream().anyMatch(t -> t.name().toLowerCase(Locale.ROOT).contains(q)))
                        .toList();
                json(exchange, 200, page(path, params, found, this::emojam));
            }
            case "GET /api/sources" -> json(exchange, 200, page(path, params, sources, this::source));
            case "GET /api/v1/channels" -> json(exchange, 200, page(path, params, channels, c -> obj(
                    "id", str(c.id()), "type", str(c.type()), "name", str(c.name()), "image", str(mediaUrl(c.image())))));
            case "POST /api/v1/users/link/youtube" -> {
                String user = bearer(exchange);
                if (user == null) {
                    json(exchange, 401, error(401, "unauthorized", "a bearer token is required"));
                    return;
                }
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                linkedCodes.computeIfAbsent(user, u -> new CopyOnWriteArrayList<>()).add(form(body).getOrDefault("code", ""));
                json(exchange, 200, obj("meta", obj("code", "200"), "data", obj("linked", "true")));
            }
            default -> json(exchange, 404, error(404, "not_found", "no such endpoint"));
        }
    }

    /** The envelope for one page of items: offset and limit from the query, next while items remain. */
    private <T> String page(String path, Map<String, String> params, List<T> items, Function<T, String> toJson) {
        int offset = Integer.parseInt(params.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(params.getOrDefault("limit", String.valueOf(DEFAULT_LIMIT)));
        List<T> data = items.subList(Math.min(offset, items.size()), Math.min(offset + limit, items.size()));
        String next = null;
        if (offset + limit < items.size()) {
            Map<String, String> nextParams = new LinkedHashMap<>(params);
            nextParams.put("offset", String.valueOf(offset + limit));
            nextParams.put("limit", String.valueOf(limit));
            next = path + "?" + nextParams.entrySet().stream()
                    .map(p -> URLEncoder.encode(p.getKey(), StandardCharsets.UTF_8) + "=" + URLEncoder.encode(p.getValue(), StandardCharsets.UTF_8))
                    .collect(Collectors.joining("&"));
        }
        return obj("meta", obj("code", "200"),
                "pagination", obj("limit", String.valueOf(limit), "offset", String.valueOf(offset),
                        "total", String.valueOf(items.size()), "next", str(next)),
                "data", array(data, toJson));
    }

    private String emojam(Emojam e) {
        return obj("id", str(e.id()), "name", str(e.name()),
                "medias", array(e.medias(), m -> obj("type", str(m.type()), "quality", str(m.quality()),
                        "extension", str(m.file().substring(m.file().lastIndexOf('.') + 1)), "url", str(mediaUrl(m.file())))),
                "is_restricted", String.valueOf(e.restricted()),
                "unlock_link", str(e.unlockLink()), "unlock_name", str(e.unlockName()),
                "source", source(e.source()),
                "tags", array(e.tags(), t -> obj("id", str(t.id()), "name", str(t.name()))));
    }

    private String source(Source s) {
        return obj("id", str(s.id()), "name", str(s.name()), "image_url", str(mediaUrl(s.image())));
    }

    private String mediaUrl(String file) {
        return file == null ? null : baseUrl() + "/media/" + file;
    }

    /** The token of an "Authorization: bearer <token>" header, or null. */
    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "bearer ", 0, 7) || header.substring(7).isBlank()) {
            return null;
        }
        return header.substring(7).trim();
    }

    private static String error(int code, String type, String message) {
        return obj("meta", obj("code", String.valueOf(code), "errorType", str(type), "errorMessage", str(message)));
    }

    static void json(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String file) {
        return switch (file.substring(file.lastIndexOf('.') + 1)) {
            case "gif" -> "image/gif";
            case "png" -> "image/png";
            case "mp3" -> "audio/mpeg";
            case "m4a" -> "audio/mp4";
            case "mp4" -> "video/mp4";
            default -> "application/octet-stream";
        };
    }

    /** Parses a query string or a form-urlencoded body. */
    static Map<String, String> form(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** The tab-separated rows of a data file, skipping blank lines and # comments. */
    private static List<String[]> rows(Path data, String file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(data.resolve(file), StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                rows.add(line.split("\t", -1));
            }
        }
        return rows;
    }

    private static <T> Map<String, T> byId(List<T> items, Function<T, String> id) {
        return items.stream().collect(Collectors.toMap(id, t -> t));
    }

    /** "-" in a data file means no value. */
    private static String none(String cell) {
        return cell.equals("-") ? null : cell;
    }

    // A few JSON writers: str quotes a value (null stays null); obj and array take values already written.

    static String str(String value) {
        if (value == null) {
            return "null";
        }
        StringBuilder out = new StringBuilder("\"");
        for (char c : value.toCharArray()) {
            switch (c) {
                case '"' -> out.append("\\\"");
                case '\\' -> out.append("\\\\");
                case '\n' -> out.append("\\n");
                case '\t' -> out.append("\\t");
                default -> out.append(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
        }
        return out.append('"').toString();
    }

    private static String obj(String... keysAndValues) {
        StringBuilder out = new StringBuilder("{");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            out.append(i == 0 ? "" : ",").append(str(keysAndValues[i])).append(':').append(keysAndValues[i + 1]);
        }
        return out.append('}').toString();
    }

    private static <T> String array(List<T> items, Function<T, String> toJson) {
        return items.stream().map(toJson).collect(Collectors.joining(",", "[", "]"));
    }
}
