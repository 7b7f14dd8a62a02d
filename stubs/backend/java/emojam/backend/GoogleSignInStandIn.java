/*
 * Stand-in for Google's OAuth 2.0 sign-in endpoints (authorization and token), which the app's
 * AppAuth web flow calls and which can't be had here. It signs in the one Google account it is
 * given and makes up its tokens.
 *
 * AppAuth connects only over https, so it serves https on 127.0.0.1 with a self-signed certificate
 * made at start by the JDK's keytool; tls() gives the SSLContext a client trusts it with. The
 * system properties emojam.google.authorization_url and emojam.google.token_url point the app at
 * authorizationUrl() and tokenUrl().
 *
 * Rules: GET /auth is the account consenting at once: a 302 to the request's redirect_uri with a
 * new code and the request's state. POST /token exchanges such a code (once) for an access_token,
 * an id_token (an unsigned JWT naming the account's e-mail and name, for the request's client_id)
 * and a server_code; any other code gives 400 invalid_grant.
 */
package emojam.backend;

import static emojam.backend.EmojamBackend.form;
import static emojam.backend.EmojamBackend.json;
import static emojam.backend.EmojamBackend.str;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class GoogleSignInStandIn {

    private static final char[] PASSWORD = "stand-in".toCharArray();

    private final String email;
    private final String name;
    private final SSLContext tls;
    private final HttpsServer https;
    /** The client_id of each code handed out and not yet exchanged. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();

    /** Serves on 127.0.0.1 at the given port (0 picks a free one), signing in this account. */
    public static GoogleSignInStandIn start(int port, String email, String name) throws IOException, GeneralSecurityException {
        return new GoogleSignInStandIn(port, email, name);
    }

    private GoogleSignInStandIn(int port, String email, String name) throws IOException, GeneralSecurityException {
        this.email = email;
        this.name = name;
        File keys = new File(Files.createTempDirectory("google-stand-in").toFile(), "keys.p12");
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        try {
            if (new ProcessBuilder(keytool, "-genkeypair", "-keystore", keys.getPath(), "-storetype", "PKCS12",
                    "-storepass", new String(PASSWORD), "-alias", "google", "-keyalg", "RSA", "-validity", "2",
                    "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1").inheritIO().start().waitFor() != 0) {
                throw new IOException("keytool failed");
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            store.load(in, PASSWORD);
        }
        Files.delete(keys.toPath());
        Files.delete(keys.getParentFile().toPath());
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(store, PASSWORD);
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(store);
        tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/auth", this::authorize);
        https.createContext("/token", this::token);
        https.start();
    }

    public String authorizationUrl() {
        return baseUrl() + "/auth";
    }

    public String tokenUrl() {
        return baseUrl() + "/token";
    }

    /** Trusts this stand-in's certificate. */
    public SSLContext tls() {
        return tls;
    }

    public void stop() {
        https.stop(0);
    }

    private String baseUrl() {
        return "https://127.0.0.1:" + https.getAddress().getPort();
    }

    private void authorize(HttpExchange exchange) throws IOException {
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String code = UUID.randomUUID().toString();
        codes.put(code, query.getOrDefault("client_id", ""));
        String redirect = query.get("redirect_uri") + "?code=" + encode(code) + "&state=" + encode(query.getOrDefault("state", ""));
        exchange.getResponseHeaders().set("Location", redirect);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private void token(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String clientId = codes.remove(form(body).getOrDefault("code", ""));
        if (clientId == null) {
            json(exchange, 400, "{\"error\":\"invalid_grant\"}");
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        String claims = "{\"iss\":\"https://accounts.google.com\",\"sub\":" + str(email) + ",\"aud\":" + str(clientId)
                + ",\"iat\":" + now + ",\"exp\":" + (now + 3600) + ",\"email\":" + str(email) + ",\"name\":" + str(name) + "}";
        String idToken = base64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64(claims) + ".";
        json(exchange, 200, "{\"access_token\":" + str("access-" + UUID.randomUUID()) + ",\"token_type\":\"Bearer\",\"expires_in\":3600"
                + ",\"id_token\":" + str(idToken) + ",\"server_code\":" + str("server-" + UUID.randomUUID()) + "}");
    }

    private static String base64(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
