// Stand-in for the app's back end (not reachable here): the Cognito user pool and identity pool of the local
// server (/auth): sign-in, sign-up, codes, social and guest identities, and signed JWTs carrying the seed users' claims.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Auth {

    /**
     * Signs with HMAC-SHA256 under a key made at each start, so tokens stop verifying after a
     * restart; Cognito signs with RS256 keys that it publishes as a JWKS.
     */
    private static final byte[] SECRET = new byte[32];
    private static final long TOKEN_SECONDS = 3600;

    static {
        new SecureRandom().nextBytes(SECRET);
    }

    private Auth() {
    }

    static Http.Router routes(Store store) {
        return new Http.Router()
                .post("/signin", req -> {
                    JsonObject body = req.json();
                    JsonObject rec = byUsername(store, Store.str(body, "username"));
                    if (Store.str(rec, "password").isEmpty() || !Store.str(rec, "password").equals(Store.str(body, "password"))) {
                        throw error("NotAuthorizedException", "Incorrect username or password.");
                    }
                    if (!Store.bool(rec, "confirmed")) throw error("UserNotConfirmedException", "User is not confirmed.");
                    return signedIn(store, rec);
                })
                .post("/signup", req -> {
                    JsonObject body = req.json();
                    String username = Store.str(body, "username").trim();
                    if (store.find("users", "username", username.toLowerCase()) != null) {
                        throw error("UsernameExistsException", "An account with the given email already exists.");
                    }
                    checkPassword(Store.str(body, "password"));
                    JsonObject rec = newUser(store, username.toLowerCase(), Store.str(body, "password"),
                            body.has("attributes") ? body.getAsJsonObject("attributes") : new JsonObject());
                    store.table("users").add(rec);
                    // No e-mail is sent here: the link goes to standard output, and every user
                    // shares the seed's one code, where Cognito mails a fresh code to each user.
                    System.out.println("[standin] confirmation link for " + username + ": " + confirmLink(store, rec));
                    JsonObject result = new JsonObject();
                    result.addProperty("userSub", Store.str(rec, "claims.sub"));
                    result.addProperty("confirmed", false);
                    return result;
                })
                // The link of the confirmation e-mail.
                .get("/confirm", req -> {
                    JsonObject rec = byUsername(store, req.param("username"));
                    if (!store.seed.getAsJsonObject("codes").get("email").getAsString().equals(req.param("code"))) {
                        throw error("CodeMismatchException", "Invalid verification code provided, please try again.");
                    }
                    rec.addProperty("confirmed", true);
                    return Store.success("User confirmed");
                })
                .post("/resend-code", req -> {
                    JsonObject rec = byUsername(store, Store.str(req.json(), "username"));
                    System.out.println("[standin] confirmation link for " + Store.str(rec, "username") + ": " + confirmLink(store, rec));
                    return delivery(rec);
                })
                .post("/reset", req -> delivery(byUsername(store, Store.str(req.json(), "username"))))
                .post("/confirm-reset", req -> {
                    JsonObject body = req.json();
                    JsonObject rec = byUsername(store, Store.str(body, "username"));
                    // Every user's reset code is the seed's one value, and /reset e-mails nothing;
                    // Cognito sends a fresh code for each request.
                    if (!store.seed.getAsJsonObject("codes").get("reset").getAsString().equals(Store.str(body, "code"))) {
                        throw error("CodeMismatchException", "Invalid verification code provided, please try again.");
                    }
                    checkPassword(Store.str(body, "newPassword"));
                    rec.addProperty("password", Store.str(body, "newPassword"));
                    return Store.success("Password reset");
                })
                .post("/social", req -> {
                    String provider = Store.str(req.json(), "provider");
                    // Signs in the first user whose provider matches, with no token from that
                    // provider; Cognito federation signs a user in only after the provider's own
                    // sign-in.
                    for (JsonElement e : store.table("users")) {
                        if (provider.equalsIgnoreCase(Store.str(e.getAsJsonObject(), "provider"))) {
                            return signedIn(store, e.getAsJsonObject());
                        }
                    }
                    throw error("UserNotFoundException", "No user for provider " + provider);
                })
                .post("/guest", Auth::guest);
    }

    /** A new unauthenticated identity of the identity pool, as Cognito Identity gives a signed-out app. */
    static JsonObject guest(Http.Req req) {
        JsonObject result = new JsonObject();
        result.addProperty("identityId", "eu-west-1:" + Store.uuid());
        return result;
    }

    /** The claims of a token this server signed and that has not expired, or null. */
    static JsonObject verify(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        byte[] expected = sign(parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII);
        if (!MessageDigest.isEqual(expected, parts[2].getBytes(StandardCharsets.US_ASCII))) return null;
        JsonObject claims = JsonParser.parseString(
                new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        return Store.num(claims, "exp") < Store.now() ? null : claims;
    }

    private static JsonObject signedIn(Store store, JsonObject rec) {
        JsonObject profile = rec.getAsJsonObject("profile");
        long now = Store.now();
        JsonObject claims = rec.getAsJsonObject("claims");

        JsonObject id = claims.deepCopy();
        if (!id.has("cognito:username")) id.addProperty("cognito:username", Store.str(claims, "sub"));
        id.addProperty("token_use", "id");
        id.addProperty("aud", "standin-client");
        id.addProperty("iss", store.baseUrl + "/auth");
        id.addProperty("auth_time", now);
        id.addProperty("iat", now);
        id.addProperty("exp", now + TOKEN_SECONDS);

        JsonObject access = new JsonObject();
        access.addProperty("sub", Store.str(claims, "sub"));
        access.addProperty("username", Store.str(claims, "sub"));
        access.addProperty("token_use", "access");
        access.addProperty("client_id", "standin-client");
        access.addProperty("scope", "aws.cognito.signin.user.admin openid email profile");
        access.addProperty("iss", store.baseUrl + "/auth");
        access.addProperty("iat", now);
        access.addProperty("exp", now + TOKEN_SECONDS);

        JsonObject result = new JsonObject();
        result.addProperty("idToken", jwt(id));
        result.addProperty("accessToken", jwt(access));
        // A random value that no route here accepts back, so sessions cannot be refreshed; Cognito
        // refresh tokens can be exchanged for new tokens.
        result.addProperty("refreshToken", Store.uuid());
        result.addProperty("userSub", Store.str(claims, "sub"));
        result.addProperty("identityId", Store.id(profile));
        return result;
    }

    private static JsonObject newUser(Store store, String username, String password, JsonObject attributes) {
        String sub = Store.uuid();
        JsonObject claims = attributes.deepCopy();
        claims.addProperty("sub", sub);
        claims.addProperty("email", username);
        claims.addProperty("email_verified", false);
        JsonObject profile = new JsonObject();
        profile.addProperty("org_id", store.orgId);
        profile.addProperty("identityId", "eu-west-1:" + Store.uuid());
        profile.addProperty("provider", "email");
        profile.addProperty("email", username);
        profile.addProperty("firstname", Store.str(claims, "given_name"));
        profile.addProperty("lastname", Store.str(claims, "family_name"));
        profile.addProperty("cognito_sub", sub);
        profile.addProperty("cognito_username", sub);
        profile.add("segmentation", JsonParser.parseString("{\"list\":[]}"));
        profile.add("points", JsonParser.parseString("{\"lifetime_points\":0,\"current_level\":0,\"remaining_points\":0}"));
        JsonObject rec = new JsonObject();
        rec.addProperty("username", username);
        rec.addProperty("password", password);
        rec.addProperty("provider", "email");
        rec.addProperty("confirmed", false);
        rec.add("claims", claims);
        rec.add("profile", profile);
        return rec;
    }

    private static JsonObject byUsername(Store store, String username) {
        JsonObject rec = store.find("users", "username", username.trim().toLowerCase());
        if (rec == null) throw error("UserNotFoundException", "User does not exist.");
        return rec;
    }

    private static void checkPassword(String password) {
        // Only length is checked here; a Cognito pool's password policy can also require upper and
        // lower case letters, digits and symbols.
        if (password.length() < 8) {
            throw error("InvalidPasswordException", "Password did not conform with policy: Password not long enough");
        }
    }

    private static JsonObject delivery(JsonObject rec) {
        String email = Store.str(rec, "username");
        JsonObject result = new JsonObject();
        result.addProperty("deliveryMedium", "EMAIL");
        result.addProperty("destination", email.charAt(0) + "***" + email.substring(email.indexOf('@')));
        return result;
    }

    private static String confirmLink(Store store, JsonObject rec) {
        return store.baseUrl + "/auth/confirm?username=" + Store.str(rec, "username") + "&code="
                + store.seed.getAsJsonObject("codes").get("email").getAsString();
    }

    private static Http.ApiError error(String code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        return new Http.ApiError(400, body);
    }

    private static String jwt(JsonObject payload) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\",\"kid\":\"standin\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + sign(head + "." + body);
    }

    private static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
