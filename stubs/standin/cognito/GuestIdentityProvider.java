// Stand-in for the Cognito Identity service's unauthenticated identities (no such service here): an identity provider
// for the real CognitoCredentialsProvider (aws-android-sdk-core) whose identity id is a guest identity from the
// back-end stand-in's POST <authEndpoint>/guest, asked for once and then kept.
package standin.cognito;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSAbstractCognitoIdentityProvider;
import com.amazonaws.regions.Regions;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class GuestIdentityProvider extends AWSAbstractCognitoIdentityProvider {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String authEndpoint;

    public GuestIdentityProvider(String identityPoolId, String authEndpoint) {
        // The pool id starts with its region, as in "eu-west-1:...".
        super(null, identityPoolId, Regions.fromName(identityPoolId.substring(0, identityPoolId.indexOf(':'))));
        this.authEndpoint = authEndpoint;
    }

    @Override
    public String getProviderName() {
        return "cognito-identity.amazonaws.com";
    }

    @Override
    public synchronized String getIdentityId() {
        if (identityId == null) {
            Request request = new Request.Builder()
                    .url(authEndpoint + "/guest")
                    .post(RequestBody.create("{}", MediaType.get("application/json; charset=utf-8")))
                    .build();
            try (Response response = CLIENT.newCall(request).execute()) {
                String body = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    throw new AmazonClientException("Guest identity refused with HTTP " + response.code() + ": " + body);
                }
                identityChanged(new JSONObject(body).getString("identityId"));
            } catch (IOException | JSONException e) {
                throw new AmazonClientException("No guest identity: " + e.getMessage(), e);
            }
        }
        return identityId;
    }

    @Override
    public String refresh() {
        getIdentityId();
        return null;
    }
}
