/*
 * Suspendable body that registers or updates a parish on the server and ends in a
 * ParishRegistrationResult for successful and failed replies alike. It posts a JSON description of
 * the parish to the register endpoint, sending the existing parish code and admin token only when
 * they are non-blank. It then reads the status and body pair returned by ParishApi.request and
 * maps a 2xx JSON reply to a successful result. Non-2xx replies, unreadable bodies and caught
 * exceptions become a failed result with a readable message. create copies the captured values and
 * scope into a fresh instance, and invoke runs it once.
 */
package church.parish;

import core.Result;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class RegisterParishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from its first argument.
     */
    public Object scope;
    public final String $adminToken;
    public final String $city;
    public final String $clergyName;
    public final String $contactPhone;
    public final String $countryCode;
    public final String $countryName;
    public final String $parishCode;
    public final String $parishName;
    public final String $region;
    public final boolean $publicListing;
    public final String $timezone;
    public final String $unitName;
    public final String $assistantName;

    public RegisterParishCoroutine(
            String adminToken,
            String parishCode,
            String countryCode,
            String countryName,
            String region,
            String timezone,
            String unitName,
            String parishName,
            String city,
            String clergyName,
            String assistantName,
            String contactPhone,
            boolean publicListing,
            Continuation continuation) {
        // Arity 2 matches Function2: the scope value and the continuation.
        super(2, continuation);
        $adminToken = adminToken;
        $parishCode = parishCode;
        $countryCode = countryCode;
        $countryName = countryName;
        $region = region;
        $timezone = timezone;
        $unitName = unitName;
        $parishName = parishName;
        $city = city;
        $clergyName = clergyName;
        $assistantName = assistantName;
        $contactPhone = contactPhone;
        $publicListing = publicListing;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each invocation gets its own instance with the same captured arguments, so a lambda
        // object can be started more than once without sharing scope.
        RegisterParishCoroutine coroutine = new RegisterParishCoroutine(
                $adminToken,
                $parishCode,
                $countryCode,
                $countryName,
                $region,
                $timezone,
                $unitName,
                $parishName,
                $city,
                $clergyName,
                $assistantName,
                $contactPhone,
                $publicListing,
                continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((RegisterParishCoroutine) this.create(value, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        Object result;
        // Rethrows if this coroutine was resumed with a failure, before any request is built.
        ResultKt.throwOnFailure(previousResult);

        CoroutineScope scope = (CoroutineScope) this.scope;
        String adminToken = $adminToken;
        String parishCode = $parishCode;
        String countryCode = $countryCode;
        String countryName = $countryName;
        String region = $region;
        String timezone = $timezone;
        String unitName = $unitName;
        String parishName = $parishName;
        String city = $city;
        String clergyName = $clergyName;
        String assistantName = $assistantName;
        String contactPhone = $contactPhone;

        try {
            JSONObject json = new JSONObject();
            // A blank or whitespace-only code is left out of the body, so the server sees no key
            // at all rather than an empty one. The token below is handled the same way.
            if (!StringsKt.isBlank(parishCode)) {
                json.put("parishCode", parishCode);
            }
            if (!StringsKt.isBlank(adminToken)) {
                json.put("adminToken", adminToken);
            }
            // Denomination is fixed here; callers cannot choose it.
            json.put("denomination", "SDA");
            json.put("countryCode", countryCode);
            json.put("countryName", countryName);
            json.put("region", region);
            json.put("timezone", timezone);
            json.put("unitName", unitName);
            json.put("parishName", parishName);
            json.put("city", city);
            json.put("clergyName", clergyName);
            json.put("assistantName", assistantName);
            json.put("contactPhone", contactPhone);
            // publicListing goes in as a JSON boolean, not a string.
            json.put("publicListing", $publicListing);

            Pair[] headers = new Pair[]{
                    new Pair("Content-Type", "application/json"),
                    new Pair("Accept", "application/json")
            };
            // LinkedHashMap keeps headers in insertion order, and mapCapacity sizes it for the two
            // fixed entries.
            Map<String, String> headerMap = new LinkedHashMap(MapsKt.mapCapacity(headers.length));
            MapsKt.putAll(headerMap, headers);
            // When non-blank, the admin token travels both in the body and in this header.
            if (!StringsKt.isBlank(adminToken)) {
                headerMap.put("X-Admin-Token", adminToken);
            }

            // Trailing slashes are stripped from the base first, so "host/api/" and "host/api"
            // both give "host/api/parish/register" with no double slash.
            Pair response = ParishApi.request(
                    StringsKt.trimEnd(ParishApi.baseUrl(), '/') + "/parish/register",
                    "POST",
                    json.toString(),
                    headerMap);
            int statusCode = ((Number) response.getFirst()).intValue();
            String body = (String) response.getSecond();
            Object parseResult;
            // A body that is not a JSON object, including an empty one, becomes a Failure instead
            // of escaping. The status code can then still pick the message below.
            try {
                parseResult = new JSONObject(body);
            } catch (Throwable t) {
                parseResult = ResultKt.createFailure(t);
            }
            JSONObject responseJson = parseResult instanceof Failure ? null : (JSONObject) parseResult;
            // Success needs both a 2xx status and a parsable body. A 204 with an empty body
            // therefore counts as failure and is reported as "Registration failed (HTTP 204)".
            if (200 <= statusCode && statusCode < 300 && responseJson != null) {
                // optString returns "" for a missing key, so a reply without code or token still
                // yields a successful result with empty strings.
                String newParishCode = responseJson.optString("parishCode");
                String newAdminToken = responseJson.optString("adminToken");
                JSONObject parishJson = responseJson.optJSONObject("parish");
                Parish parish = parishJson != null ? ParishApi.parseParish(parishJson) : null;
                // Mask 16 replaces the null error with "".
                result = new ParishRegistrationResult(true, newParishCode, newAdminToken, parish, null, 16);
            } else {
                // A blank or missing "error" field falls back to a message built from the status;
                // for example, 500 gives "Registration failed (HTTP 500)".
                String errorMsg = responseJson != null ? responseJson.optString("error") : null;
                String message = errorMsg != null && !StringsKt.isBlank(errorMsg)
                        ? errorMsg
                        : "Registration failed (HTTP " + statusCode + ")";
                result = new ParishRegistrationResult(false, null, null, null, message, 14);
            }
        } catch (Throwable t) {
            // Any exception from building the JSON, from the request or from parseParish becomes a
            // Failure value here instead of propagating.
            result = ResultKt.createFailure(t);
        }

        // When a throwable is found, it becomes a failed ParishRegistrationResult carrying its
        // message, or "Network unreachable" when the message is null. Otherwise the result from
        // the try block is returned unchanged.
        Throwable throwable = Result.exceptionOrNull(result);
        String message;
        return throwable != null
                ? new ParishRegistrationResult(false, null, null, null,
                        (message = throwable.getMessage()) != null ? message : "Network unreachable", 14)
                : result;
    }
}
