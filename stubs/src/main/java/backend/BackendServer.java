/* Stand-in for the app's backend (not part of the first commit; its API is described in shared/notes/api.md):
 * a small HTTP server on the loopback address built on the JDK's com.sun.net.httpserver and Gson.
 *
 * Start:   BackendServer s = BackendServer.start(0);   // 0 = any free port
 *          s.url()  -> "http://127.0.0.1:PORT" (put it in UrlConstant.BASE_URL); s.stop() when done.
 *          Standalone: java -cp stubs.jar:gson.jar backend.BackendServer [port]   (default 8080)
 * Answers: every path answers GET and POST with HTTP 200 and {"code", "message", "data"}; code 200 = success.
 *          An endpoint returns its data (JsonElement, Map, List, Boolean, or a Gson-serialisable object; send ""/0/[]
 *          rather than null for anything the app reads) or throws ApiError(code, message), e.g. 400 bad params,
 *          1003 missing/expired token (Call.user() throws it), 1041 phone not registered, 1005 WeChat not linked.
 *          Unknown paths get HTTP 404 with code 1001; an endpoint that crashes gets HTTP 500 with code 1000.
 * Params:  query, urlencoded form and multipart text fields merged into Call.param(name); multipart files in
 *          Call.file(name). Unknown parameters are ignored. The user comes from the "token" header.
 * Routes:  an endpoint group is a class implementing Routes, calling server.route(path, call -> data) for each
 *          path; add it to GROUPS below. Tests may also call route() on a running server.
 * State:   server.store() (Store): users, tokens, SMS codes (Store.lastCode(mobile) gives the code an SMS would
 *          carry), the catalogue data of resources/backend/catalogue.json. Requests are handled one at a time
 *          while holding the store's lock.
 * Picture: GET /files/placeholder.png is a plain placeholder picture; the catalogue's pictures name it by that path,
 *          made a url on this server at start. GET /files/qr/<code>.png is the QR code of <code> (a wash ticket's). */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class BackendServer {

    /** The endpoint groups registered by start(). */
    private static final Routes[] GROUPS = {
            new UserRoutes(),
            new AccountRoutes(),
            new FuelRoutes(),
            new VoucherRoutes(),
            new OilCardRoutes(),
            new PaymentRoutes(),
            new HomeRoutes(),
            new ShopRoutes(),
            new OrderRoutes(),
            new CarWashRoutes(),
            new CarRoutes(),
            new WalletRoutes(),
            new StartRoutes(),
            new SignRoutes(),
            new MessageRoutes(),
            new ProfileRoutes(),
    };

    /** One endpoint: returns the answer's data or throws ApiError. */
    public interface Endpoint {
        Object handle(Call call) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Gson ENVELOPE_GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** The servers running in this JVM by port (the app's DSHCServer keeps the base URL it first saw). */
    private static final Map<Integer, BackendServer> RUNNING = new ConcurrentHashMap<>();

    private static int lastPort;

    /** The one picture this server serves (a plain placeholder); the catalogue names its pictures by this path. */
    private static final String PICTURE = "/files/placeholder.png";
    /** Where the QR codes of codes are served; the catalogue names it. */
    private static final String QR = "/files/qr/";

    private final HttpServer http;
    private final Store store = new Store();
    private final Map<String, Endpoint> routes = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.createContext(PICTURE, this::picture);
        http.createContext(QR, this::qrCode);
        resolve(store.catalogue());
        for (Routes group : GROUPS) group.register(this);
    }

    /** Makes the catalogue's picture paths urls on this server. */
    private void resolve(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(this::resolve);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            if (m.getValue().isJsonPrimitive() && m.getValue().getAsString().startsWith("/files/")) m.setValue(new JsonPrimitive(url() + m.getValue().getAsString()));
            else resolve(m.getValue());
        }
    }

    private void picture(HttpExchange exchange) throws IOException {
        byte[] png;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/placeholder.png")) {
            png = in.readAllBytes();
        }
        send(exchange, png);
    }

    private void qrCode(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(path.substring(QR.length(), path.lastIndexOf(".png")), BarcodeFormat.QR_CODE, 200, 200);
        } catch (WriterException e) {
            throw new IOException(e);
        }
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, png.toByteArray());
    }

    private static void send(HttpExchange exchange, byte[] png) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(png);
        }
    }

    /**
     * Port 0 takes the port of this JVM's previous server when it is free again, so that classes which copied the
     * first base URL (DSHCServer) still reach the new server; otherwise any free port.
     */
    public static BackendServer start(int port) throws IOException {
        BackendServer server;
        try {
            server = new BackendServer(port == 0 ? lastPort : port);
        } catch (java.net.BindException busy) {
            server = new BackendServer(port);
        }
        if (port == 0) lastPort = server.http.getAddress().getPort();
        server.http.start();
        RUNNING.put(server.http.getAddress().getPort(), server);
        return server;
    }

    /** The server of this JVM listening on the port, or null. */
    public static BackendServer running(int port) {
        return RUNNING.get(port);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening on " + server.url());
    }

    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        RUNNING.remove(http.getAddress().getPort());
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    /** Registers (or replaces) the endpoint of a path such as "/v1/app/user/getInfo", for GET and POST. */
    public void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer = new JsonObject();
        try {
            Endpoint endpoint = routes.get(exchange.getRequestURI().getPath());
            if (endpoint == null) {
                status = 404;
                throw new ApiError(1001, "请求地址错误");
            }
            Call call = new Call(exchange, store);
            Object data;
            synchronized (store) {
                data = endpoint.handle(call);
            }
            answer.addProperty("code", 200);
            answer.addProperty("message", "success");
            answer.add("data", GSON.toJsonTree(data));
        } catch (ApiError e) {
            answer.addProperty("code", e.code);
            answer.addProperty("message", e.getMessage());
            answer.add("data", null);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer.addProperty("code", 1000);
            answer.addProperty("message", "服务器数据异常");
            answer.add("data", null);
        }
        byte[] body = ENVELOPE_GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
