package com.ukwelicode.sdacommunion.data.local;

/** One row of communion_services; the latest by serviceDateMs is the current service. */
public final class CommunionService {
    public final String id;
    public final String title;
    public final long serviceDateMs;

    public CommunionService(String id, String title, long serviceDateMs) {
        this.id = id;
        this.title = title;
        this.serviceDateMs = serviceDateMs;
    }
}
