package com.ukwelicode.sdacommunion.data.local;

/**
 * One row of communion_registrations: a member registered for a service (once per service), and
 * whether the minister has signed it off (signedAtMs is 0 while unsigned).
 */
public final class CommunionRegistration {
    public final String id;
    public final String serviceId;
    public final String memberId;
    public final String memberName;
    public final String district;
    public final boolean ministerSigned;
    public final long signedAtMs;

    public CommunionRegistration(String id, String serviceId, String memberId, String memberName, String district,
            boolean ministerSigned, long signedAtMs) {
        this.id = id;
        this.serviceId = serviceId;
        this.memberId = memberId;
        this.memberName = memberName;
        this.district = district;
        this.ministerSigned = ministerSigned;
        this.signedAtMs = signedAtMs;
    }
}
