/*
 * Holds one church request as public final fields, all set once by the constructor with no checks
 * or defaults, so nulls and empty strings pass through unchanged.
 */
package com.ukwelicode.sdacommunion.data.local;

/** One row of church_requests: a request sent to a parish, or received by its admin. */
public final class ChurchRequest {
    public final String id;
    public final String parishCode;
    public final String requestType;
    public final String requesterName;
    public final String requesterPhone;
    public final String localGroup;
    public final String preferredDateTime;
    public final String details;
    public final String status;
    public final String clergyResponse;
    public final boolean isIncomingAdmin;
    public final boolean synced;
    public final long createdAtMs;
    public final long updatedAtMs;

    /**
     * Arguments run in field order, and many neighbours share a type, such as requesterName and
     * requesterPhone or createdAtMs and updatedAtMs, so a swap at a call site still compiles.
     */
    public ChurchRequest(String id, String parishCode, String requestType, String requesterName, String requesterPhone,
            String localGroup, String preferredDateTime, String details, String status, String clergyResponse,
            boolean isIncomingAdmin, boolean synced, long createdAtMs, long updatedAtMs) {
        this.id = id;
        this.parishCode = parishCode;
        this.requestType = requestType;
        this.requesterName = requesterName;
        this.requesterPhone = requesterPhone;
        this.localGroup = localGroup;
        this.preferredDateTime = preferredDateTime;
        this.details = details;
        this.status = status;
        this.clergyResponse = clergyResponse;
        this.isIncomingAdmin = isIncomingAdmin;
        this.synced = synced;
        this.createdAtMs = createdAtMs;
        this.updatedAtMs = updatedAtMs;
    }
}
