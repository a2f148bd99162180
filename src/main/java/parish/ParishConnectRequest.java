package parish;

/** A request the member sends to the connected parish (a baptism, a visit, a wedding...). */
public final class ParishConnectRequest {
    public final String requestType;
    public final String requesterName;
    public final String requesterPhone;
    public final String localGroup;
    public final String preferredDateTime;
    public final String details;

    public ParishConnectRequest(String requestType, String requesterName, String requesterPhone, String localGroup,
            String preferredDateTime, String details) {
        this.requestType = requestType;
        this.requesterName = requesterName;
        this.requesterPhone = requesterPhone;
        this.localGroup = localGroup;
        this.preferredDateTime = preferredDateTime;
        this.details = details;
    }
}
