/*
 * Holds a fixed, ordered list of country choices, each with a code, display name, region,
 * time-zone ID and dialling prefix, built once when the class loads. findByCode walks that list in
 * order and returns the first entry whose code matches, ignoring case. When nothing matches it
 * returns the final catch-all entry instead. Order matters: the fallback is found by position, so
 * the catch-all has to stay last.
 */
package church.parish;


import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class CountryCatalog {

    /**
     * Shared by every caller and built from the array below in declaration order, which is also
     * the order lookups scan.
     */
    public static final List<CountryOption> countries;

    static {
        // Two entries share "+1" as dial code; that does not matter here because lookup goes by
        // code only.
        CountryOption[] options = new CountryOption[]{
                new CountryOption("KE", "Kenya", "East Africa", "Africa/Nairobi", "+254"),
                new CountryOption("UG", "Uganda", "East Africa", "Africa/Kampala", "+256"),
                new CountryOption("TZ", "Tanzania", "East Africa", "Africa/Dar_es_Salaam", "+255"),
                new CountryOption("RW", "Rwanda", "East Africa", "Africa/Kigali", "+250"),
                new CountryOption("BI", "Burundi", "East Africa", "Africa/Bujumbura", "+257"),
                new CountryOption("SS", "South Sudan", "East Africa", "Africa/Juba", "+211"),
                new CountryOption("ET", "Ethiopia", "East Africa", "Africa/Addis_Ababa", "+251"),
                new CountryOption("CD", "DR Congo", "Central Africa", "Africa/Lubumbashi", "+243"),
                new CountryOption("NG", "Nigeria", "West Africa", "Africa/Lagos", "+234"),
                new CountryOption("GH", "Ghana", "West Africa", "Africa/Accra", "+233"),
                new CountryOption("ZA", "South Africa", "Southern Africa", "Africa/Johannesburg", "+27"),
                new CountryOption("ZM", "Zambia", "Southern Africa", "Africa/Lusaka", "+260"),
                new CountryOption("MW", "Malawi", "Southern Africa", "Africa/Blantyre", "+265"),
                new CountryOption("ZW", "Zimbabwe", "Southern Africa", "Africa/Harare", "+263"),
                new CountryOption("CM", "Cameroon", "Central Africa", "Africa/Douala", "+237"),
                new CountryOption("BW", "Botswana", "Southern Africa", "Africa/Gaborone", "+267"),
                new CountryOption("GB", "United Kingdom", "Europe", "Europe/London", "+44"),
                new CountryOption("US", "United States", "North America", "America/New_York", "+1"),
                new CountryOption("CA", "Canada", "North America", "America/Toronto", "+1"),
                new CountryOption("AU", "Australia", "Oceania", "Australia/Sydney", "+61"),
                new CountryOption("DE", "Germany", "Europe", "Europe/Berlin", "+49"),
                new CountryOption("IN", "India", "Asia", "Asia/Kolkata", "+91"),
                new CountryOption("PH", "Philippines", "Asia", "Asia/Manila", "+63"),
                new CountryOption("BR", "Brazil", "South America", "America/Sao_Paulo", "+55"),
                new CountryOption("INTL", "Other / International", "Global", "UTC", "+")
        };
        // asList wraps the array as a fixed-size list, so entries cannot be added or removed
        // through countries.
        countries = ArraysKt.asList(options);
    }

    // Falls back to the last entry (international) when no code matches.
    public static CountryOption findByCode(String code) {
        Iterator iterator = countries.iterator();
        Object element;
        // This is a linear scan where the first match wins. Lowercase "ke" finds "KE" because the
        // comparison ignores case. The loop leaves element null only after every entry has been
        // checked, for example for "xx", or for null, since equalsIgnoreCase(null) is false.
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        } while (!((CountryOption) element).code.equalsIgnoreCase(code));

        CountryOption option = (CountryOption) element;
        // Any unknown code, blank string or null ends up here and gets the last entry, "INTL".
        if (option == null) {
            option = (CountryOption) CollectionsKt.last(countries);
        }

        return option;
    }
}
