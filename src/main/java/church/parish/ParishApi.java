/*
 * Talks to the parish registry over HTTP. request is the blocking core: it sends one call with a
 * method, headers and an optional UTF-8 body, and returns the status and response text as a Pair.
 * Helpers encode query values and turn registry JSON into Parish and ChurchRequest objects. The
 * suspend entry points each build a coroutine object holding their arguments; submitRequest,
 * updateRequestStatus and getParishDetail also keep a labelled continuation, so a suspended call
 * resumes at step 1 and unwraps the Result value. Only getParishDetail turns a failure into a
 * reply object.
 */
package church.parish;

import com.ukwelicode.sdacommunion.data.local.ChurchRequest;
import core.Result;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Client of the parish registry. Each suspend call runs its coroutine in place (a withContext-style
 * call); the continuation classes re-enter a call with the MIN_VALUE bit set on their label.
 */
public final class ParishApi {

    /**
     * baseUrl falls back to this when the system property is not set.
     */
    public static final String DEFAULT_BASE_URL = "https://parish-registry.example/api";

    // The one setting for the registry URL, so runs and tests can point it at a local registry.
    public static String baseUrl() {
        // The property is read on every call, so a value set later applies to later calls.
        return System.getProperty("parish.registry.url", DEFAULT_BASE_URL);
    }

    // Error statuses are returned with their body (the error stream), not thrown.
    public static Pair request(String url, String method, String body, Map headers) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestMethod(method);
                // The limit is 15 s to connect and 15 s per read. A slow server causes a timeout
                // IOException, which is rethrown below.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                // Each header entry is applied as given. Keys and values are cast to String, so
                // any other type fails with ClassCastException.
                Iterator iterator = headers.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
                // Only a non-null body turns output on; a call with a null body sends no request
                // body.
                if (body != null) {
                    connection.setDoOutput(true);
                    // The output stream is closed before the response code is read.
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int status = connection.getResponseCode();
                // For status 400 and above, the body comes from the error stream, so callers get
                // the server's error text rather than an exception. A null stream is handled by
                // the loop below.
                InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                // Read in a loop: InputStream.readAllBytes needs API 33 and the app runs from 24.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // A null stream gives empty text; otherwise the loop reads 8192-byte chunks until
                // read returns -1.
                for (int n; in != null && (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
                // The boxed status comes first in the Pair and the decoded body text second.
                return new Pair(Integer.valueOf(status), text);
            } finally {
                // This runs on both the return and the exception path, releasing the connection
                // either way.
                connection.disconnect();
            }
        } catch (java.io.IOException e) {
            // Kotlin declares no checked exceptions: the IOException goes on to the caller as is.
            throw ParishApi.<RuntimeException>rethrow(e);
        }
    }

    /**
     * The cast is unchecked, so the original exception escapes unwrapped; the generic return type
     * only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

    // The charset-name form: encode(String, Charset) needs API 33.
    public static String encode(String value) {
        try {
            // URLEncoder uses form encoding, so a space becomes "+" and reserved characters become
            // %XX escapes.
            return URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw ParishApi.<RuntimeException>rethrow(e);
        }
    }

    // An object without a parish code is no parish.
    public static Parish parseParish(JSONObject json) {
        // optString yields an empty string for a missing key, so a missing or whitespace-only code
        // gives null.
        String code = json.optString("parishCode");
        if (code.trim().isEmpty()) {
            return null;
        }
        // Other missing fields become empty strings, and a missing publicListing becomes false, so
        // a sparse object still builds a Parish.
        return new Parish(code, json.optString("denomination"), json.optString("countryCode"),
                json.optString("countryName"), json.optString("region"), json.optString("timezone"),
                json.optString("unitName"), json.optString("parishName"), json.optString("city"),
                json.optString("clergyName"), json.optString("assistantName"), json.optString("contactPhone"),
                json.optBoolean("publicListing"));
    }

    // A request as the registry holds it: synced, and not one received as the parish's admin.
    public static ChurchRequest parseRequest(JSONObject json) {
        // isIncomingAdmin is fixed at false and synced at true, and missing timestamps read as 0.
        return new ChurchRequest(json.optString("id"), json.optString("parishCode"), json.optString("requestType"),
                json.optString("requesterName"), json.optString("requesterPhone"), json.optString("localGroup"),
                json.optString("preferredDateTime"), json.optString("details"), json.optString("status"),
                json.optString("clergyResponse"), false, true, json.optLong("createdAtMs"),
                json.optLong("updatedAtMs"));
    }

    public final Object registerParish(String adminToken, String parishCode, String countryCode, String countryName,
            String region, String timezone, String unitName, String parishName, String city, String clergyName,
            String assistantName, String contactPhone, boolean publicListing, Continuation continuation) {
        // The coroutine gets a null completion and is invoked at once with the caller's
        // continuation. Its result, or the suspend marker, is returned directly.
        return new RegisterParishCoroutine(adminToken, parishCode, countryCode, countryName, region, timezone,
                unitName, parishName, city, clergyName, assistantName, contactPhone, publicListing, null)
                .invoke(null, continuation);
    }

    public final Object searchParishes(String baseUrl, String country, String denomination, String q,
            Continuation continuation) {
        // The arguments go into the coroutine object unchanged, and its result, or the suspend
        // marker, is returned directly.
        return new SearchParishesCoroutine(baseUrl, country, denomination, q, null).invoke(null, continuation);
    }

    public final Object submitRequest(String baseUrl, String parishCode, String deviceId, String requestType,
            String requesterName, String requesterPhone, String localGroup, String preferredDateTime, String details,
            Continuation continuation) {
        SubmitRequestContinuation cont;
        // The continuation is reused only when it is this method's own type and its label has the
        // MIN_VALUE bit set, which marks a resume; subtracting MIN_VALUE restores the real step.
        // Otherwise a new continuation wraps the caller's.
        if (continuation instanceof SubmitRequestContinuation
                && (((SubmitRequestContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (SubmitRequestContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new SubmitRequestContinuation(this, continuation);
        }
        // On a resume, this holds the value the coroutine completed with.
        Object result = cont.result;
        switch (cont.label) {
            case 0:
                // Step 0 throws if the incoming result is a failure. label is set to 1 before the
                // invoke, so a later resume lands in case 1.
                ResultKt.throwOnFailure(result);
                cont.label = 1;
                result = new SubmitRequestCoroutine(deviceId, requestType, requesterName, requesterPhone, localGroup,
                        preferredDateTime, details, baseUrl, parishCode, null).invoke(null, cont);
                // On suspension the marker goes back up, and the runtime later re-enters this
                // method at step 1.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                // Step 1: the coroutine has resumed, and a failure result is thrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means resume was called before the first invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths reach the coroutine's Result. Its value can still carry a failure, which the
        // caller must inspect.
        return ((Result) result).value;
    }

    public final Object updateRequestStatus(String baseUrl, String parishCode, String requestId, String adminToken,
            String status, String clergyResponse, Continuation continuation) {
        UpdateRequestStatusContinuation cont;
        // The resume test and label handling are the same as in submitRequest, but with this
        // method's own continuation class, so the two never mix.
        if (continuation instanceof UpdateRequestStatusContinuation
                && (((UpdateRequestStatusContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (UpdateRequestStatusContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new UpdateRequestStatusContinuation(this, continuation);
        }
        Object result = cont.result;
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                cont.label = 1;
                // The coroutine takes status and clergyResponse first, a different order from this
                // method's parameters.
                result = new UpdateRequestStatusCoroutine(status, clergyResponse, baseUrl, parishCode, requestId,
                        adminToken, null).invoke(null, cont);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return ((Result) result).value;
    }

    public final Object getParishDetail(String baseUrl, String parishCode, String deviceId, String adminToken,
            Continuation continuation) {
        ParishDetailContinuation cont;
        // The resume test matches the other two methods, using this method's own continuation
        // class.
        if (continuation instanceof ParishDetailContinuation
                && (((ParishDetailContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (ParishDetailContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new ParishDetailContinuation(this, continuation);
        }
        Object result = cont.result;
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                cont.label = 1;
                result = new ParishDetailCoroutine(baseUrl, parishCode, deviceId, adminToken, null).invoke(null, cont);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The coroutine's failure (network, JSON) becomes ok=false with the exception's message.
        Object value = ((Result) result).value;
        // A null exception means success, and the value is returned unchanged.
        Throwable throwable = Result.exceptionOrNull(value);
        if (throwable == null) {
            return value;
        }
        String message = throwable.getMessage();
        // A failure with no message falls back to fixed text; the two middle fields are null and
        // the final 6 is passed as is.
        return new ParishDetailResult(false, null, null, message != null ? message : "Network unreachable", 6);
    }
}
