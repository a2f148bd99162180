/*
 * Suspendable body that files a member's request with one parish. It posts the requester's details
 * as JSON to that parish's requests endpoint and returns the server's stored request, parsed by
 * ParishApi.parseRequest, inside core.Result. The reply comes as the status and body pair from
 * ParishApi.request. A 2xx status with a JSON body is success; anything else, including caught
 * exceptions, ends up as a failure in the same Result. create and invoke start a fresh copy with
 * the captured values and scope.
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

import org.json.JSONObject;

public final class SubmitRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String $baseUrl;
    public final String $deviceId;
    public final String $details;
    public final String $localGroup;
    public final String $parishCode;
    public final String $preferredDateTime;
    public final String $requestType;
    public final String $requesterName;
    public final String $requesterPhone;

    public SubmitRequestCoroutine(
            String deviceId,
            String requestType,
            String requesterName,
            String requesterPhone,
            String localGroup,
            String preferredDateTime,
            String details,
            String baseUrl,
            String parishCode,
            Continuation continuation) {
        super(2, continuation);
        $deviceId = deviceId;
        $requestType = requestType;
        $requesterName = requesterName;
        $requesterPhone = requesterPhone;
        $localGroup = localGroup;
        $preferredDateTime = preferredDateTime;
        $details = details;
        $baseUrl = baseUrl;
        $parishCode = parishCode;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SubmitRequestCoroutine coroutine = new SubmitRequestCoroutine(
                $deviceId, $requestType, $requesterName, $requesterPhone,
                $localGroup, $preferredDateTime, $details, $baseUrl, $parishCode, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SubmitRequestCoroutine) this.create(value, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        ResultKt.throwOnFailure(previousResult);

        CoroutineScope scope = (CoroutineScope) this.scope;
        String deviceId = $deviceId;
        String requestType = $requestType;
        String requesterName = $requesterName;
        String requesterPhone = $requesterPhone;
        String localGroup = $localGroup;
        String preferredDateTime = $preferredDateTime;
        String details = $details;
        String baseUrl = $baseUrl;
        String parishCode = $parishCode;
        Object result;
        try {
            JSONObject json = new JSONObject();
            // All seven fields are put every time. With org.json a null value removes the key, so
            // a null field is simply absent from the body.
            json.put("deviceId", deviceId);
            json.put("requestType", requestType);
            json.put("requesterName", requesterName);
            json.put("requesterPhone", requesterPhone);
            json.put("localGroup", localGroup);
            json.put("preferredDateTime", preferredDateTime);
            json.put("details", details);
            String bodyString = json.toString();

            String baseTrimmed = StringsKt.trimEnd(baseUrl, '/');
            // The code is trimmed and upper-cased with Locale.ROOT so the path does not depend on
            // the device locale. For example, " ab12 " becomes "AB12" before being encoded into
            // "/parish/{code}/requests".
            String parishCodeTrimmed = StringsKt.trim(parishCode).toString().toUpperCase(Locale.ROOT);

            String url = baseTrimmed + "/parish/" + ParishApi.encode(parishCodeTrimmed) + "/requests";
            // Only content-type headers are sent; no admin token is needed to submit.
            Pair response = ParishApi.request(
                    url,
                    "POST",
                    bodyString,
                    MapsKt.mapOf(
                            new Pair("Content-Type", "application/json"),
                            new Pair("Accept", "application/json")));
            int statusCode = ((Number) response.getFirst()).intValue();
            String body = (String) response.getSecond();
            Object parseResult;
            try {
                // An unparsable body becomes a Failure and leaves responseJson null, so the status
                // code, not a parse error, decides the message.
                parseResult = new JSONObject(body);
            } catch (Throwable t) {
                parseResult = ResultKt.createFailure(t);
            }
            JSONObject responseJson = parseResult instanceof Failure ? null : (JSONObject) parseResult;

            if (200 <= statusCode && statusCode < 300 && responseJson != null) {
                // getJSONObject throws when "request" is missing or is not an object, and the
                // catch turns that into a failure too.
                JSONObject requestJson = responseJson.getJSONObject("request");
                result = ParishApi.parseRequest(requestJson);
            } else {
                // A blank or absent "error" field falls back to the status, for example "Submit
                // failed (HTTP 422)". The exception is thrown only so the catch below stores it as
                // the failure.
                String errorMsg = responseJson != null ? responseJson.optString("error") : null;
                String message = errorMsg != null && !StringsKt.isBlank(errorMsg)
                        ? errorMsg
                        : "Submit failed (HTTP " + statusCode + ")";
                throw new IllegalStateException(message);
            }
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }

        return new Result(result);
    }
}
