/*
 * Suspendable body with which a parish admin changes the status of one request and attaches a
 * clergy response. It posts both values as JSON to that request's status endpoint, with the admin
 * token in the X-Admin-Token header. On a 2xx JSON reply it returns the updated request, parsed by
 * ParishApi.parseRequest, inside core.Result. Error statuses, unreadable bodies and exceptions
 * inside the try become a failure in the same Result, with a message from the reply's "error"
 * field when present. create and invoke run a fresh copy with the captured values and scope.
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

import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class UpdateRequestStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String $adminToken;
    public final String $baseUrl;
    public final String $clergyResponse;
    public final String $parishCode;
    public final String $requestId;
    public final String $status;

    public UpdateRequestStatusCoroutine(
            String status,
            String clergyResponse,
            String baseUrl,
            String parishCode,
            String requestId,
            String adminToken,
            Continuation continuation) {
        super(2, continuation);

        this.$status = status;
        this.$clergyResponse = clergyResponse;
        this.$baseUrl = baseUrl;
        this.$parishCode = parishCode;
        this.$requestId = requestId;
        this.$adminToken = adminToken;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UpdateRequestStatusCoroutine coroutine = new UpdateRequestStatusCoroutine(
                $status, $clergyResponse, $baseUrl, $parishCode, $requestId, $adminToken, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((UpdateRequestStatusCoroutine) this.create(value, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        ResultKt.throwOnFailure(previousResult);

        CoroutineScope scope = (CoroutineScope) this.scope;
        String status = $status;
        String clergyResponse = $clergyResponse;
        String baseUrl = $baseUrl;
        String parishCode = $parishCode;
        String requestId = $requestId;
        String adminToken = $adminToken;
        Object result;
        try {
            JSONObject json = new JSONObject();
            json.put("status", status);
            json.put("clergyResponse", clergyResponse);
            String bodyString = json.toString();

            String baseTrimmed = StringsKt.trimEnd(baseUrl, '/');
            // The parish code is trimmed and upper-cased with Locale.ROOT, but requestId is only
            // encoded, so its exact case and spacing reach the server.
            String parishCodeTrimmed = StringsKt.trim(parishCode).toString().toUpperCase(Locale.ROOT);

            // For example, parish " ab12 " and request "r7" give the path
            // "/parish/AB12/requests/r7/status" before encoding. The path is appended to the base
            // with its trailing slashes removed.
            String url = baseTrimmed + "/parish/" + ParishApi.encode(parishCodeTrimmed)
                    + "/requests/" + ParishApi.encode(requestId) + "/status";
            // Unlike in registration, the admin token header is added unconditionally, even when
            // the token is blank.
            Map<String, String> headers = MapsKt.mapOf(
                    new Pair("Content-Type", "application/json"),
                    new Pair("Accept", "application/json"),
                    new Pair("X-Admin-Token", adminToken));

            Pair response = ParishApi.request(url, "POST", bodyString, headers);
            int statusCode = ((Number) response.getFirst()).intValue();
            String body = (String) response.getSecond();
            Object parseResult;
            try {
                // A non-JSON body turns into a Failure so the status code still drives the error
                // message.
                parseResult = new JSONObject(body);
            } catch (Throwable t) {
                parseResult = ResultKt.createFailure(t);
            }
            JSONObject responseJson = parseResult instanceof Failure ? null : (JSONObject) parseResult;

            if (200 <= statusCode && statusCode < 300 && responseJson != null) {
                // A 2xx reply without a "request" object makes getJSONObject throw, and the outer
                // catch records that as a failure.
                JSONObject requestJson = responseJson.getJSONObject("request");
                result = ParishApi.parseRequest(requestJson);
            } else {
                String errorMsg = responseJson != null ? responseJson.optString("error") : null;
                // For example, a 403 with no "error" text becomes "Update failed (HTTP 403)". The
                // throw only routes the message into the catch below.
                String message = errorMsg != null && !StringsKt.isBlank(errorMsg)
                        ? errorMsg
                        : "Update failed (HTTP " + statusCode + ")";
                throw new IllegalStateException(message);
            }
        } catch (Throwable t) {
            // Exceptions raised inside the try, including the IllegalStateException above, are
            // stored rather than rethrown, so callers receive them inside the returned Result.
            result = ResultKt.createFailure(t);
        }

        return new Result(result);
    }
}
