/*
 * Stand-in for the app's registration server, which can't be had here. It takes the sign-up that
 * RegistrationActivity posts as JSON, keeps each one by its mobile number, and answers in the form
 * the app reads: {"status":200,"message":...,"result":{the stored record with its id}}, or another
 * status with a message for a number that is already registered or a body that isn't a sign-up.
 */
package registration;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistrationServer {
    /** The sign-ups kept, by mobile number. */
    public final Map<String, JSONObject> registrations = new LinkedHashMap<>();
    private final HttpServer server;

    public RegistrationServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/registration", this::register);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void register(HttpExchange exchange) throws IOException {
        byte[] body;
        try {
            body = answer(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject answer(String request) throws JSONException {
        JSONObject signUp;
        try {
            signUp = new JSONObject(request);
        } catch (JSONException e) {
            return new JSONObject().put("status", 400).put("message", "The sign-up is not JSON");
        }
        String mobile = signUp.optString("mobileNumber");
        if (mobile.isEmpty()) {
            return new JSONObject().put("status", 400).put("message", "A mobile number is required");
        }
        synchronized (registrations) {
            if (registrations.containsKey(mobile)) {
                return new JSONObject().put("status", 409)
                        .put("message", "Mobile number " + mobile + " is already registered");
            }
            signUp.put("id", registrations.size() + 1);
            registrations.put(mobile, signUp);
        }
        return new JSONObject().put("status", 200).put("message", "Registered successfully").put("result", signUp);
    }

    /** Starts the stand-in on the port given, by default 8089, where the app looks for it. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        new RegistrationServer(port);
        System.out.println("Registration stand-in listening on http://localhost:" + port + "/registration");
    }
}
