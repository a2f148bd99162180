/*
 * Suspendable body that searches the server's parish directory by country, denomination and free
 * text, and returns the matches wrapped in core.Result. It builds a GET URL with each parameter
 * passed through ParishApi.encode and reads the status and body pair from ParishApi.request. The
 * "parishes" array of a 2xx reply becomes a list of Parish objects. A non-2xx status or any
 * exception inside the try is captured as a failure in the same Result rather than thrown. create
 * copies the captured values and scope into a new instance, and invoke runs it once.
 */
package church.parish;

import core.Result;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SearchParishesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String $baseUrl;
    public final String $country;
    public final String $denomination;
    public final String $q;

    public SearchParishesCoroutine(
            String baseUrl,
            String country,
            String denomination,
            String query,
            Continuation continuation) {
        super(2, continuation);
        $baseUrl = baseUrl;
        $country = country;
        $denomination = denomination;
        $q = query;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SearchParishesCoroutine coroutine = new SearchParishesCoroutine($baseUrl, $country, $denomination, $q, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SearchParishesCoroutine) this.create(value, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        ResultKt.throwOnFailure(previousResult);

        CoroutineScope scope = (CoroutineScope) this.scope;
        String baseUrl = $baseUrl;
        String country = $country;
        String denomination = $denomination;
        String q = $q;

        Object result;
        try {
            String baseTrimmed = StringsKt.trimEnd(baseUrl, '/');
            String countryEncoded = ParishApi.encode(country);
            String denominationEncoded = ParishApi.encode(denomination);
            // Only the query text is trimmed; country and denomination are encoded exactly as
            // given.
            String queryTrimmed = StringsKt.trim(q).toString();

            // For example, base "host/" with country "KE", denomination "SDA" and q " st john "
            // gives "host/parishes?country=KE&denomination=SDA&q=" followed by the encoded form of
            // "st john".
            String url = baseTrimmed + "/parishes?country=" + countryEncoded + "&denomination="
                    + denominationEncoded + "&q=" + ParishApi.encode(queryTrimmed);
            // No body and no headers are sent for the search.
            Pair response = ParishApi.request(url, "GET", null, MapsKt.emptyMap());
            int statusCode = ((Number) response.getFirst()).intValue();
            String body = (String) response.getSecond();

            if (200 <= statusCode && statusCode < 300) {
                // A missing or non-array "parishes" entry is treated as an empty array, so a 2xx
                // reply of {} yields an empty list. A body that is not a JSON object throws
                // instead and becomes a failure.
                JSONArray array = new JSONObject(body).optJSONArray("parishes");
                if (array == null) {
                    array = new JSONArray();
                }
                // until excludes the upper bound, so indices run from 0 to length - 1. For length
                // 0 the loop does not run.
                IntRange range = RangesKt.until(0, array.length());
                ArrayList destination = new ArrayList();
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    int index = ((IntProgressionIterator) iterator).nextInt();
                    JSONObject parishJson = array.optJSONObject(index);
                    // Entries that are not objects, or for which parseParish returns null, are
                    // skipped. An array of [object, 5, object] therefore gives at most two
                    // parishes.
                    Parish parish = parishJson != null ? ParishApi.parseParish(parishJson) : null;
                    if (parish != null) {
                        destination.add(parish);
                    }
                }
                result = destination;
            } else {
                // Thrown so that the catch below records it; for example, a 503 becomes a failure
                // with the message "Server returned HTTP 503".
                throw new IllegalStateException("Server returned HTTP " + statusCode);
            }
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }

        return new Result(result);
    }
}
