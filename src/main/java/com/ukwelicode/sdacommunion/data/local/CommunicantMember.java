package com.ukwelicode.sdacommunion.data.local;

/** One row of communicant_members: a member who may take communion, and the district they belong to. */
public final class CommunicantMember {
    public final String id;
    public final String fullName;
    public final String district;

    public CommunicantMember(String id, String fullName, String district) {
        this.id = id;
        this.fullName = fullName;
        this.district = district;
    }
}
