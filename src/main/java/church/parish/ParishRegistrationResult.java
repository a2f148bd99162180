/*
 * Outcome of registering a parish: a success flag, the assigned parish code and admin token, the
 * parish record and an error message. RegisterParishCoroutine builds it through the mask
 * constructor. That way unused strings become "" and the parish becomes null, instead of nulls
 * reaching the fields that equals and hashCode read directly.
 */
package church.parish;

import kotlin.jvm.internal.Intrinsics;

public final class ParishRegistrationResult {

    public final boolean ok;

    public final String parishCode;

    public final String adminToken;

    public final Parish parish;

    public final String error;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParishRegistrationResult)) {
            return false;
        } else {
            ParishRegistrationResult that = (ParishRegistrationResult) other;
            if (this.ok != that.ok) {
                return false;
            } else if (!this.parishCode.equals(that.parishCode)) {
                return false;
            } else if (!this.adminToken.equals(that.adminToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parish, that.parish)) {
                return false;
            } else {
                return this.error.equals(that.error);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = DataClassOutlines.addHash(DataClassOutlines.addHash(Boolean.hashCode(this.ok) * 31, 31, this.parishCode), 31, this.adminToken);
        // A missing parish adds 0 to the hash, mirroring the null handling of Intrinsics.areEqual.
        int parishHash = this.parish == null ? 0 : this.parish.hashCode();

        result = (result + parishHash) * 31;
        return this.error.hashCode() + result;
    }

    @Override
    public final String toString() {
        return DataClassOutlines.appendLast(new StringBuilder("ParishRegistrationResult(ok=").append(this.ok).append(", parishCode=")
                .append(this.parishCode).append(", adminToken=").append(this.adminToken).append(", parish=")
                .append(this.parish).append(", error="), this.error, ")");
    }

    // Set bits of mask select the default value for the matching argument.
    public ParishRegistrationResult(boolean ok, String parishCode, String adminToken, Parish parish, String error, int mask) {
        // The failure path passes mask 14 (2|4|8), which gives parishCode "", adminToken "" and
        // parish null while keeping the message. The success path passes 16, which turns its null
        // error into "". Bit 1 is ignored, so ok is never defaulted.
        if ((mask & 2) != 0) {
            parishCode = "";
        }
        if ((mask & 4) != 0) {
            adminToken = "";
        }
        if ((mask & 8) != 0) {
            parish = null;
        }
        if ((mask & 16) != 0) {
            error = "";
        }
        this.ok = ok;
        this.parishCode = parishCode;
        this.adminToken = adminToken;
        this.parish = parish;
        this.error = error;
    }
}
