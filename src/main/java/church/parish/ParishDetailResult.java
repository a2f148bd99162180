/*
 * Outcome of a parish-detail fetch: a success flag, the parish when present, its timetable list
 * and an error message. The constructor's mask fills omitted arguments with defaults, and equals,
 * hashCode and toString cover all four fields.
 */
package church.parish;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ParishDetailResult {

    public final boolean ok;

    public final Parish parish;

    public final List timetable;

    public final String error;

    // Set bits of mask select the default value for the matching argument.
    public ParishDetailResult(boolean ok, Parish parish, ArrayList list, String error, int mask) {
        // For example, mask 12 (4|8) gives timetable = the empty list and error = "", whatever
        // list and error were passed, while bit 2 forces parish to null. Bit 1 is never tested, so
        // ok is always taken as given.
        List timetable = list;
        if ((mask & 2) != 0) {
            parish = null;
        }
        if ((mask & 4) != 0) {
            timetable = EmptyList.INSTANCE;
        }
        if ((mask & 8) != 0) {
            error = "";
        }
        this.ok = ok;
        this.parish = parish;
        this.timetable = timetable;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParishDetailResult)) {
            return false;
        } else {
            ParishDetailResult that = (ParishDetailResult) other;
            if (this.ok != that.ok) {
                return false;
            } else if (!Intrinsics.areEqual(this.parish, that.parish)) {
                return false;
            } else if (!this.timetable.equals(that.timetable)) {
                return false;
            } else {
                return this.error.equals(that.error);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.ok) * 31;
        int parishHash;
        // A null parish contributes 0, matching the null-tolerant comparison in equals.
        if (this.parish == null) {
            parishHash = 0;
        } else {
            parishHash = this.parish.hashCode();
        }

        result = (result + parishHash) * 31;
        result = (this.timetable.hashCode() + result) * 31;
        return this.error.hashCode() + result;
    }

    @Override
    public final String toString() {
        return DataClassOutlines.appendLast(new StringBuilder("ParishDetailResult(ok=").append(this.ok).append(", parish=").append(this.parish)
                .append(", timetable=").append(this.timetable).append(", error="), this.error, ")");
    }
}
