/*
 * Holds one on/off flag per optional module and converts them to and from a 13-entry boolean array
 * whose order matches the module cards' rows. flags() and of() are inverses over that order.
 * equals, hashCode and toString all work on the flags() array, so two configs with the same
 * switches are equal and hash alike. Adding a module means changing the fields, the constructor,
 * flags(), of() and every place that assumes 13 entries, all together.
 */
package prefs;

import java.util.Arrays;

/**
 * Which optional modules are on: 13 flags, in the order of the module cards' rows.
 */
public final class AppModulesConfig {
    public final boolean timetableEnabled;
    public final boolean churchConnectEnabled;
    public final boolean signOffEnabled;
    public final boolean doorBookEnabled;
    public final boolean parishRollEnabled;
    public final boolean reportsEnabled;
    public final boolean bibleEnabled;
    public final boolean hymnalEnabled;
    public final boolean serviceBookEnabled;
    public final boolean lessonsEnabled;
    public final boolean historyEnabled;
    public final boolean notesSyncEnabled;
    public final boolean dictionaryEnabled;

    public AppModulesConfig(boolean timetableEnabled, boolean churchConnectEnabled, boolean signOffEnabled,
            boolean doorBookEnabled, boolean parishRollEnabled, boolean reportsEnabled, boolean bibleEnabled,
            boolean hymnalEnabled, boolean serviceBookEnabled, boolean lessonsEnabled, boolean historyEnabled,
            boolean notesSyncEnabled, boolean dictionaryEnabled) {
        this.timetableEnabled = timetableEnabled;
        this.churchConnectEnabled = churchConnectEnabled;
        this.signOffEnabled = signOffEnabled;
        this.doorBookEnabled = doorBookEnabled;
        this.parishRollEnabled = parishRollEnabled;
        this.reportsEnabled = reportsEnabled;
        this.bibleEnabled = bibleEnabled;
        this.hymnalEnabled = hymnalEnabled;
        this.serviceBookEnabled = serviceBookEnabled;
        this.lessonsEnabled = lessonsEnabled;
        this.historyEnabled = historyEnabled;
        this.notesSyncEnabled = notesSyncEnabled;
        this.dictionaryEnabled = dictionaryEnabled;
    }

    // The flags in row order, index 0 (timetable) to 12 (dictionary).
    public boolean[] flags() {
        return new boolean[]{timetableEnabled, churchConnectEnabled, signOffEnabled, doorBookEnabled, parishRollEnabled,
                reportsEnabled, bibleEnabled, hymnalEnabled, serviceBookEnabled, lessonsEnabled, historyEnabled,
                notesSyncEnabled, dictionaryEnabled};
    }

    /**
     * Reads entries 0 to 12 by position; an array shorter than 13 throws
     * ArrayIndexOutOfBoundsException, and entries beyond 12 are ignored.
     */
    public static AppModulesConfig of(boolean[] flags) {
        return new AppModulesConfig(flags[0], flags[1], flags[2], flags[3], flags[4], flags[5], flags[6], flags[7],
                flags[8], flags[9], flags[10], flags[11], flags[12]);
    }

    @Override
    public boolean equals(Object other) {
        // A null or another type fails instanceof and gives false; otherwise the 13 flags are
        // compared in order.
        return other instanceof AppModulesConfig && Arrays.equals(flags(), ((AppModulesConfig) other).flags());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(flags());
    }

    @Override
    public String toString() {
        // Prints the flags in row order, for example AppModulesConfig[true, false, true, ...] for
        // the first three rows on, off, on.
        return "AppModulesConfig" + Arrays.toString(flags());
    }
}
