/*
 * Immutable value type for one country choice. equals compares all five string fields, and
 * hashCode and toString are built from the same fields, so equal options hash alike.
 */
package church.parish;

import kotlin.jvm.internal.Intrinsics;

public final class CountryOption {

    /**
     * Short identifier that CountryCatalog.findByCode matches case-insensitively.
     */
    public final String code;

    public final String name;

    public final String region;

    public final String timezone;

    /**
     * International calling prefix, which is not unique: "+1" appears twice in the catalog.
     */
    public final String dialCode;

    public CountryOption(String code, String name, String region, String timezone, String dialCode) {
        this.code = code;
        this.name = name;
        this.region = region;
        this.timezone = timezone;
        this.dialCode = dialCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CountryOption)) {
            return false;
        } else {
            CountryOption that = (CountryOption) other;
            // Intrinsics.areEqual treats two nulls as equal, so equals tolerates null fields.
            if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.region, that.region)) {
                return false;
            } else if (!Intrinsics.areEqual(this.timezone, that.timezone)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.dialCode, that.dialCode);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on code and dialCode directly, so both must be
        // non-null. Each other field is passed with the factor 31 to DataClassOutlines.addHash.
        int result = DataClassOutlines.addHash(DataClassOutlines.addHash(DataClassOutlines.addHash(this.code.hashCode() * 31, 31, this.name), 31, this.region), 31, this.timezone);
        return this.dialCode.hashCode() + result;
    }

    @Override
    public final String toString() {
        return DataClassOutlines.appendLast(new StringBuilder("GlobalCountryOption(code=").append(this.code).append(", name=").append(this.name)
                .append(", region=").append(this.region).append(", timezone=").append(this.timezone)
                .append(", dialCode="), this.dialCode, ")");
    }
}
