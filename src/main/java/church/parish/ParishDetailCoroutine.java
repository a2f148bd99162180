/*
 * Fetches one parish's record and timetable with a GET request and turns the reply into a
 * ParishDetailResult inside a Result. invoke makes a fresh copy through create, carrying the four
 * captured strings and the scope, then runs invokeSuspend once. That body never suspends, so all
 * the work happens in that one call. A 2xx JSON reply becomes a success result, any other reply an
 * error result, and any exception a failure value.
 */
package church.parish;

import com.ukwelicode.sdacommunion.data.local.TimetableEvent;
import core.Result;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads one parish and its timetable. It returns a Result holding a ParishDetailResult (ok=false
 * with the server's error text for an error reply), or a failure when the request itself fails.
 */
public final class ParishDetailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the value given to invoke; invokeSuspend reads it as the CoroutineScope.
     */
    public Object scope;
    public final String $adminToken;
    public final String $baseUrl;
    public final String $deviceId;
    public final String $parishCode;

    public ParishDetailCoroutine(
            String baseUrl,
            String parishCode,
            String deviceId,
            String adminToken,
            Continuation continuation) {
        super(2, continuation);
        $baseUrl = baseUrl;
        $parishCode = parishCode;
        $deviceId = deviceId;
        $adminToken = adminToken;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each invoke runs on a new instance holding the same four strings, so one object can be
        // launched more than once.
        ParishDetailCoroutine coroutine = new ParishDetailCoroutine($baseUrl, $parishCode, $deviceId, $adminToken,
                continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Unit is passed as the previous result, so the throwOnFailure check at the top passes.
        return ((ParishDetailCoroutine) this.create(value, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        ResultKt.throwOnFailure(previousResult);

        CoroutineScope scope = (CoroutineScope) this.scope;
        String baseUrl = $baseUrl;
        String parishCode = $parishCode;
        String deviceId = $deviceId;
        String adminToken = $adminToken;
        Object result;
        try {
            // Removes every trailing slash, so a base of "host/api//" yields "host/api/parish/ABC"
            // with a single separator.
            String baseTrimmed = StringsKt.trimEnd(baseUrl, '/');
            // Trimmed and upper-cased with Locale.ROOT, as when submitting.
            String code = StringsKt.trim(parishCode).toString().toUpperCase(Locale.ROOT);

            // The admin header goes only with a non-blank token, as in registration.
            Map<String, String> headers = new LinkedHashMap();
            headers.put("Accept", "application/json");
            headers.put("X-Device-Id", deviceId);
            if (!StringsKt.isBlank(adminToken)) {
                headers.put("X-Admin-Token", adminToken);
            }

            // The returned Pair holds the HTTP status first and the body text second; the code is
            // encoded before it joins the path.
            Pair response = ParishApi.request(baseTrimmed + "/parish/" + ParishApi.encode(code), "GET", null, headers);
            int statusCode = ((Number) response.getFirst()).intValue();
            String body = (String) response.getSecond();
            Object parseResult;
            try {
                // A parse error is kept as a failure value rather than thrown, so a non-JSON body
                // reaches the error branch instead of the outer catch.
                parseResult = new JSONObject(body);
            } catch (Throwable t) {
                parseResult = ResultKt.createFailure(t);
            }
            JSONObject responseJson = parseResult instanceof Failure ? null : (JSONObject) parseResult;

            // Success needs both a 2xx status and a JSON object body: a 200 with an unparseable
            // body gives "Detail failed (HTTP 200)".
            if (200 <= statusCode && statusCode < 300 && responseJson != null) {
                JSONObject parishJson = responseJson.optJSONObject("parish");
                // A reply without a "parish" object still succeeds, with a null parish.
                Parish parish = parishJson != null ? ParishApi.parseParish(parishJson) : null;
                JSONArray array = responseJson.optJSONArray("timetable");
                if (array == null) {
                    array = new JSONArray();
                }
                // Each event is kept under the parish's source; its id joins the source and the
                // server's id, so a parish's events never clash with local ones.
                String source = "parish:" + code;
                ArrayList timetable = new ArrayList();
                Iterator iterator = RangesKt.until(0, array.length()).iterator();
                while (iterator.hasNext()) {
                    // Entries that are not JSON objects give null here and are skipped.
                    JSONObject event = array.optJSONObject(((IntProgressionIterator) iterator).nextInt());
                    if (event != null) {
                        // optString gives "" for a missing key, so code " abc" and id "42" make
                        // "parish:ABC:42", and an event without an id gets "parish:ABC:".
                        String remoteId = event.optString("id");
                        timetable.add(new TimetableEvent(source + ":" + remoteId, event.optString("title"),
                                event.optString("category"), event.optLong("startTimeMs"),
                                event.optLong("endTimeMs"), event.optString("location"),
                                event.optString("assignedTo"), event.optString("notes"),
                                event.optString("recurrence"), event.optString("visibility"),
                                event.optInt("reminderMinutesBefore"), event.optString("alarmMode"), source,
                                remoteId, event.optBoolean("completed"), event.optLong("createdAtMs")));
                    }
                }
                // Mask 8 defaults only the error, to "".
                result = new ParishDetailResult(true, parish, timetable, null, 8);
            } else {
                // The server's error text wins unless it is missing or blank; a 404 with body {}
                // becomes "Detail failed (HTTP 404)".
                String errorMsg = responseJson != null ? responseJson.optString("error") : null;
                String message = errorMsg != null && !StringsKt.isBlank(errorMsg)
                        ? errorMsg
                        : "Detail failed (HTTP " + statusCode + ")";
                // Mask 6 (2|4): no parish, an empty timetable.
                result = new ParishDetailResult(false, null, null, message, 6);
            }
        } catch (Throwable t) {
            // Any throwable from the request or from building the result, including a failed cast
            // of the Pair parts, ends as a failure value.
            result = ResultKt.createFailure(t);
        }

        return new Result(result);
    }
}
