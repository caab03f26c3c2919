/* Part of the stand-in backend (see BackendServer): one request as an endpoint sees it. Parameters of the query,
 * an urlencoded form and multipart text fields are merged (a body value wins over a query value); multipart files
 * are kept apart. */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Call {

    /** A file sent in a multipart body. */
    public static class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    public final String method;
    public final String path;
    private final String token;
    private final Store store;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, Upload> files = new HashMap<>();

    Call(HttpExchange exchange, Store store) throws IOException {
        this.store = store;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        token = exchange.getRequestHeaders().getFirst("token");
        parseUrlEncoded(exchange.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data")) {
            Matcher m = BOUNDARY.matcher(type);
            if (m.find()) parseMultipart(body, ("--" + m.group(1)).getBytes(StandardCharsets.UTF_8));
        }
    }

    public boolean isPost() {
        return "POST".equals(method);
    }

    /** The parameter's value, or null when it was not sent. */
    public String param(String name) {
        return params.get(name);
    }

    /** The parameter's value; missing or empty answers 400. */
    public String require(String name) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) throw new ApiError(400, "缺少参数" + name);
        return value;
    }

    public Upload file(String name) {
        return files.get(name);
    }

    /** The "token" header, or null. */
    public String token() {
        return token;
    }

    /** The logged-in user; answers 1003 when the token is missing or unknown. */
    public User user() {
        User user = store.userByToken(token);
        if (user == null) throw new ApiError(1003, "请重新登录");
        return user;
    }

    private void parseUrlEncoded(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, byte[] boundary) {
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int partStart = start + boundary.length;
            if (partStart + 2 <= body.length && body[partStart] == '-' && body[partStart + 1] == '-') return;
            partStart += 2; // CRLF after the boundary
            int next = indexOf(body, boundary, partStart);
            if (next < 0) return;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), partStart);
            if (headersEnd < 0 || headersEnd > next) return;
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            int contentStart = headersEnd + 4;
            int contentEnd = next - 2; // CRLF before the next boundary
            Matcher name = NAME.matcher(headers);
            if (name.find() && contentEnd >= contentStart) {
                Matcher fileName = FILE_NAME.matcher(headers);
                byte[] content = java.util.Arrays.copyOfRange(body, contentStart, contentEnd);
                if (fileName.find()) {
                    files.put(name.group(1), new Upload(fileName.group(1), content));
                } else {
                    params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
