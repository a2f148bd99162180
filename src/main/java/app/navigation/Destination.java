/*
 * Fixed navigation targets; SelectionAction passes most of them to onSelect.
 */
package app.navigation;

public enum Destination {
    HUB,
    TIMETABLE,
    CHURCH_CONNECT,
    MODULES_SETUP,
    SERVICE_BOOK,
    LESSONS,
    HERITAGE,
    NOTES_SYNC,
    PARISH_ROLL,
    REPORTS_SETUP,
    ABOUT;
}
