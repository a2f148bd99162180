/*
 * Immutable value for one registry parish: thirteen fields, each set once in the constructor.
 * equals compares all of them, and hashCode folds all of them in declaration order, so two
 * parishes that are equal also hash alike and behave consistently as map keys or set members.
 * toString prints only a short identifying subset.
 */
package church.parish;

import kotlin.jvm.internal.Intrinsics;

/** One parish as the registry returns it. */
public final class Parish {

    /**
     * It seeds the hash chain, and parseParish builds a Parish only when this code is not blank.
     */
    public final String parishCode;

    public final String denomination;

    public final String countryCode;

    public final String countryName;

    public final String region;

    public final String timezone;

    public final String unitName;

    public final String parishName;

    public final String city;

    public final String clergyName;

    public final String assistantName;

    public final String contactPhone;

    /**
     * This is the only non-string field. equals compares it with ==, and hashCode adds it last.
     */
    public final boolean publicListing;

    public Parish(String parishCode, String denomination, String countryCode, String countryName, String region,
            String timezone, String unitName, String parishName, String city, String clergyName, String assistantName,
            String contactPhone, boolean publicListing) {
        this.parishCode = parishCode;
        this.denomination = denomination;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.region = region;
        this.timezone = timezone;
        this.unitName = unitName;
        this.parishName = parishName;
        this.city = city;
        this.clergyName = clergyName;
        this.assistantName = assistantName;
        this.contactPhone = contactPhone;
        this.publicListing = publicListing;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true at once. Null or any non-Parish fails the instanceof test
        // and returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof Parish)) {
            return false;
        } else {
            Parish that = (Parish) other;
            // Intrinsics.areEqual counts two nulls as equal, so equals itself accepts null string
            // fields.
            return Intrinsics.areEqual(this.parishCode, that.parishCode)
                    && Intrinsics.areEqual(this.denomination, that.denomination)
                    && Intrinsics.areEqual(this.countryCode, that.countryCode)
                    && Intrinsics.areEqual(this.countryName, that.countryName)
                    && Intrinsics.areEqual(this.region, that.region)
                    && Intrinsics.areEqual(this.timezone, that.timezone)
                    && Intrinsics.areEqual(this.unitName, that.unitName)
                    && Intrinsics.areEqual(this.parishName, that.parishName)
                    && Intrinsics.areEqual(this.city, that.city)
                    && Intrinsics.areEqual(this.clergyName, that.clergyName)
                    && Intrinsics.areEqual(this.assistantName, that.assistantName)
                    && Intrinsics.areEqual(this.contactPhone, that.contactPhone)
                    && this.publicListing == that.publicListing;
        }
    }

    @Override
    public final int hashCode() {
        // Each addHash step computes (hash + field.hashCode()) * 31, starting from
        // parishCode.hashCode() * 31. For example, if parishCode hashes to 2 and denomination to
        // 3, the chain gives 2*31 = 62, then (62+3)*31 = 2015. Every string field is dereferenced
        // here, so none may be null when hashCode runs.
        int result = DataClassOutlines.addHash(DataClassOutlines.addHash(DataClassOutlines.addHash(DataClassOutlines.addHash(this.parishCode.hashCode() * 31, 31, this.denomination), 31,
                this.countryCode), 31, this.countryName), 31, this.region);
        // The chain continues with timezone, unitName, parishName and city, in field order.
        result = DataClassOutlines.addHash(DataClassOutlines.addHash(DataClassOutlines.addHash(DataClassOutlines.addHash(result, 31, this.timezone), 31, this.unitName), 31, this.parishName), 31,
                this.city);
        result = DataClassOutlines.addHash(DataClassOutlines.addHash(DataClassOutlines.addHash(result, 31, this.clergyName), 31, this.assistantName), 31, this.contactPhone);
        // publicListing's hash is added with no final multiply, which ends the chain.
        return Boolean.hashCode(this.publicListing) + result;
    }

    @Override
    public final String toString() {
        // Only five of the thirteen fields appear, in an order different from the constructor; the
        // contact and clergy fields are left out.
        return "Parish(parishCode=" + this.parishCode + ", parishName=" + this.parishName + ", city=" + this.city
                + ", countryCode=" + this.countryCode + ", denomination=" + this.denomination + ")";
    }
}
