/*
 * Tests ParishApi's calls end to end against a ParishRegistryServer seeded from SEED, started on a
 * free port before each test and stopped after it. Its URL is kept in base, which most calls take,
 * and in the parish.registry.url property, as register() passes none. Each test casts a call's raw
 * return to its success type, or reads a failure's message through error().
 */
package church.parish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import core.Result;

import com.ukwelicode.sdacommunion.data.local.ChurchRequest;
import com.ukwelicode.sdacommunion.data.local.TimetableEvent;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import registry.ParishRegistryServer;

/** The registry calls through the real ParishApi against the registry stand-in on 127.0.0.1. */
public class ParishApiTest {
    /**
     * Builds one parish as a JSON object left open, without its closing brace, so SEED can add
     * adminToken and timetable fields before closing it. Values go in unescaped, so they must hold
     * no quotes.
     */
    private static String parish(String code, String denomination, String country, String name, String city,
            boolean listed) {
        return "{\"parishCode\":\"" + code + "\",\"denomination\":\"" + denomination + "\",\"countryCode\":\""
                + country + "\",\"parishName\":\"" + name + "\",\"city\":\"" + city + "\",\"publicListing\":" + listed;
    }

    /**
     * Against a KE/SDA search for "nairobi", each parish fails one filter: KE002 on name and city,
     * KE003 by being unlisted, UG001 on country, KE004 on denomination, while KE005 matches by
     * city only. Only KE001 has an admin token (t1) and a timetable.
     */
    private static final String SEED = "["
            + parish("KE001", "SDA", "KE", "Nairobi Central", "Nairobi", true) + ",\"adminToken\":\"t1\","
            + "\"timetable\":[{\"id\":\"e1\",\"title\":\"Divine Service\",\"startTimeMs\":1000}]},"
            + parish("KE002", "SDA", "KE", "Kisumu Hill", "Kisumu", true) + "},"
            + parish("KE003", "SDA", "KE", "Nairobi West", "Nairobi", false) + "},"
            + parish("UG001", "SDA", "UG", "Kampala Road", "Nairobi", true) + "},"
            + parish("KE004", "PCEA", "KE", "Nairobi East", "Nairobi", true) + "},"
            + parish("KE005", "SDA", "KE", "St Paul", "Nairobi", true) + "}]";

    private final ParishApi api = new ParishApi();
    private ParishRegistryServer server;
    private String base;

    @Before
    public void startRegistry() throws Exception {
        // Port 0 lets the server take any free port, and baseUrl() reports the one bound.
        server = ParishRegistryServer.start(0, SEED);
        base = server.baseUrl();
        System.setProperty("parish.registry.url", base);
    }

    @After
    public void stopRegistry() {
        // Runs even when the test has already stopped the server. Clearing the property keeps its
        // URL from later tests.
        server.stop();
        System.clearProperty("parish.registry.url");
    }

    /**
     * An empty token and code ask for a new parish, and an existing code with its token updates
     * it. Refusals come back in ok and error rather than as a thrown exception.
     */
    private ParishRegistrationResult register(String token, String code, String name) {
        return (ParishRegistrationResult) api.registerParish(token, code, "KE", "Kenya", "East Africa",
                "Africa/Nairobi", "Central", name, "Nairobi", "Pastor A", "Elder B", "+254700", true, CALLER);
    }

    private ChurchRequest submit(String code) {
        return (ChurchRequest) api.submitRequest(base, code, "device-1", "VISIT", "Ann", "+254711", "Youth",
                "Sunday 10:00", "Home visit", CALLER);
    }

    /**
     * Only for failed returns: a success gives null from exceptionOrNull, and getMessage() then
     * throws.
     */
    private static String error(Object failed) {
        return Result.exceptionOrNull(failed).getMessage();
    }

    @Test
    public void countryLookupFallsBackToInternational() {
        // Lookup ignores case, and null or an unknown code gives the INTL entry.
        assertEquals("Kenya", CountryCatalog.findByCode("ke").name);
        assertEquals("INTL", CountryCatalog.findByCode(null).code);
        assertEquals("INTL", CountryCatalog.findByCode("XX").code);
    }

    @Test
    public void registerIssuesCodeThenUpdatesAndRefusesWrongToken() {
        ParishRegistrationResult created = register("", "", "Nairobi Central");
        assertTrue(created.ok);
        assertFalse(created.parishCode.isEmpty() || created.adminToken.isEmpty());
        assertEquals(created.parishCode, created.parish.parishCode);
        assertEquals("SDA", created.parish.denomination);

        // With the same code and the issued token, the code stays and only the name changes.
        ParishRegistrationResult updated = register(created.adminToken, created.parishCode, "Nairobi Cathedral");
        assertTrue(updated.ok);
        assertEquals(created.parishCode, updated.parishCode);
        assertEquals("Nairobi Cathedral", updated.parish.parishName);

        ParishRegistrationResult refused = register("wrong", created.parishCode, "Taken Over");
        assertFalse(refused.ok);
        assertEquals("Invalid admin token", refused.error);

        server.stop();
        ParishRegistrationResult offline = register("", "", "Nairobi Central");
        assertFalse(offline.ok);
        assertEquals("Connection refused", offline.error);
    }

    @Test
    public void searchFiltersListedParishesAndFailsOnErrorStatus() {
        // The query is trimmed and matched regardless of case. KE005 (St Paul) can match only
        // through its city, and results come in SEED order.
        List found = (List) ((Result) api.searchParishes(base, "KE", "SDA", "  nairobi ", CALLER)).value;
        List<String> codes = new ArrayList<>();
        for (Object parish : found) {
            codes.add(((Parish) parish).parishCode);
        }
        assertEquals(List.of("KE001", "KE005"), codes);

        // The unknown path gets a 404 from the server, which is turned into a failure naming the
        // status.
        Object failed = ((Result) api.searchParishes(base + "/missing", "KE", "SDA", "", CALLER)).value;
        assertEquals("Server returned HTTP 404", error(failed));
    }

    @Test
    public void submitStoresRequestAndRejectsUnknownParish() {
        // " ke001 " is trimmed and upper-cased to KE001, and the new request gets an id and starts
        // PENDING.
        ChurchRequest stored = submit(" ke001 ");
        assertFalse(stored.id.isEmpty());
        assertEquals("PENDING", stored.status);
        assertEquals("KE001", stored.parishCode);
        assertEquals("Ann", stored.requesterName);

        Object unknown = api.submitRequest(base, "NOPE", "device-1", "VISIT", "Ann", "", "", "", "", CALLER);
        assertEquals("Unknown parish code NOPE", error(unknown));
    }

    @Test
    public void updateStatusNeedsTheParishToken() {
        ChurchRequest stored = submit("KE001");
        ChurchRequest updated = (ChurchRequest) api.updateRequestStatus(base, "KE001", stored.id, "t1", "APPROVED",
                "See you on Sunday", CALLER);
        assertEquals(stored.id, updated.id);
        assertEquals("APPROVED", updated.status);
        assertEquals("See you on Sunday", updated.clergyResponse);

        Object refused = api.updateRequestStatus(base, "KE001", stored.id, "wrong", "DECLINED", "", CALLER);
        assertEquals("Invalid admin token", error(refused));
    }

    @Test
    public void detailGivesParishAndTimetableOrTheError() {
        ParishDetailResult detail = (ParishDetailResult) api.getParishDetail(base, "ke001", "device-1", "", CALLER);
        assertTrue(detail.ok);
        assertEquals("Nairobi Central", detail.parish.parishName);
        TimetableEvent event = (TimetableEvent) detail.timetable.get(0);
        // Timetable ids take the form parish:<code>:<remote id>, so KE001's e1 becomes
        // parish:KE001:e1, with remoteId keeping e1.
        assertEquals("parish:KE001:e1", event.id);
        assertEquals("parish:KE001", event.source);
        assertEquals("e1", event.remoteId);
        assertEquals("Divine Service", event.title);

        ParishDetailResult missing = (ParishDetailResult) api.getParishDetail(base, "NOPE", "device-1", "", CALLER);
        // Unlike submit, an unknown code is reported in ok and error.
        assertFalse(missing.ok);
        assertEquals("Unknown parish code NOPE", missing.error);

        // Resumed after a suspension (label 1), the call hands the coroutine's result to the caller.
        Object[] handed = new Object[1];
        // Keeps what it is resumed with, so the test can see what is passed on.
        ParishDetailContinuation continuation = new ParishDetailContinuation(api, new Caller() {
            @Override
            public void resumeWith(Object r) {
                handed[0] = r;
            }
        });
        continuation.label = 1;
        continuation.resumeWith(new Result(detail));
        assertSame(detail, ((Result) handed[0]).value);
    }

    // The caller's continuation that a Kotlin caller hands on; these calls finish without suspending.
    private static class Caller implements Continuation<Object> {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    }

    private static final Caller CALLER = new Caller();
}
