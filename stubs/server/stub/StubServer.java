package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the outside servers the app reads, which cannot be reached here: the match-data
 * pages API (/espn/), the stats API (/stats/), the ratings API (/ratings/), Airtable (/airtable/)
 * and the two RSS news feeds (/feeds/). It answers from the data files under stubs/data: a request
 * for /a/b?lang=en&seriesId=1&matchId=2 reads data/a/b/1-2.json (the query's values in request
 * order, lang and pageSize left out), one with no such values reads data/a/b.json or data/a/b.xml.
 * A file it does not hold gets 404. In a feed, a pubDate written as {age:N} becomes the time N
 * minutes before the request, so the items stay recent whenever the stub runs.
 */
public final class StubServer {
    private static final Pattern AGE = Pattern.compile("\\{age:(\\d+)}");

    private final HttpServer server;
    private final Path data;

    private StubServer(Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** Starts on a free loopback port, serving the files under data. */
    public static StubServer start(Path data) throws IOException {
        return new StubServer(data);
    }

    /** Starts on the data files of this checkout (stubs/data). */
    public static StubServer start() throws IOException {
        return start(Paths.get("stubs", "data").toAbsolutePath());
    }

    /** The base URL of this server, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Points every client's setting at this server. */
    public StubServer pointSettings() {
        System.setProperty("liveline.espn.url", url() + "espn/");
        System.setProperty("liveline.stats.url", url() + "stats/");
        System.setProperty("liveline.ratings.url", url() + "ratings/");
        System.setProperty("liveline.airtable.url", url() + "airtable/");
        System.setProperty("liveline.feed1.url", url() + "feeds/feed1");
        System.setProperty("liveline.feed2.url", url() + "feeds/feed2");
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath().replaceAll("^/+|/+$", "");
        List<String> keys = new ArrayList<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && !kv[0].equals("lang") && !kv[0].equals("pageSize")) {
                    keys.add(kv[1]);
                }
            }
        }
        Path file = null;
        for (String ext : new String[] {".json", ".xml"}) {
            Path candidate = keys.isEmpty() ? data.resolve(path + ext) : data.resolve(path).resolve(String.join("-", keys) + ext);
            if (candidate.normalize().startsWith(data) && Files.isRegularFile(candidate)) {
                file = candidate;
            }
        }
        byte[] body;
        int status = 200;
        if (file == null) {
            status = 404;
            body = "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        } else if (file.toString().endsWith(".xml")) {
            body = stamp(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/rss+xml; charset=utf-8");
        } else {
            body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String stamp(String feed) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        Matcher matcher = AGE.matcher(feed);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            long minutes = Long.parseLong(matcher.group(1));
            matcher.appendReplacement(out, format.format(new Date(now - minutes * 60_000L)));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}
