/*
 * Holds one timetable event as public final fields set once by the constructor, which checks
 * nothing and fills no defaults.
 */
package com.ukwelicode.sdacommunion.data.local;

/**
 * One row of timetable_events. source tells where it came from ("local", or "parish:CODE" for a
 * connected parish's timetable); remoteId is the parish's own id for it.
 */
public final class TimetableEvent {
    /**
     * Parish events built by ParishDetailCoroutine get "parish:CODE:remoteId" here, e.g.
     * "parish:ABC:42", with source "parish:ABC" and remoteId "42".
     */
    public final String id;
    public final String title;
    public final String category;
    public final long startTimeMs;
    public final long endTimeMs;
    public final String location;
    public final String assignedTo;
    public final String notes;
    public final String recurrence;
    public final String visibility;
    /**
     * From a parish reply a missing value arrives here as 0, as do absent times; absent strings
     * arrive as "".
     */
    public final int reminderMinutesBefore;
    public final String alarmMode;
    public final String source;
    public final String remoteId;
    public final boolean completed;
    public final long createdAtMs;

    /**
     * Sixteen positional arguments in field order, with long runs of strings, so a swapped pair of
     * neighbours compiles without notice.
     */
    public TimetableEvent(String id, String title, String category, long startTimeMs, long endTimeMs, String location,
            String assignedTo, String notes, String recurrence, String visibility, int reminderMinutesBefore,
            String alarmMode, String source, String remoteId, boolean completed, long createdAtMs) {
        this.id = id;
        this.title = title;
        this.category = category;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.location = location;
        this.assignedTo = assignedTo;
        this.notes = notes;
        this.recurrence = recurrence;
        this.visibility = visibility;
        this.reminderMinutesBefore = reminderMinutesBefore;
        this.alarmMode = alarmMode;
        this.source = source;
        this.remoteId = remoteId;
        this.completed = completed;
        this.createdAtMs = createdAtMs;
    }
}
