package prefs;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The minister's saved signature: who signs, and the parish the hosted hub registers (stored as
 * JSON under minister_signature_json).
 */
public final class MinisterSignature {
    public final String name;
    public final String parishName;
    public final String unitName;
    public final String city;
    public final String countryCode;
    public final String contactPhone;
    public final String assistantName;

    public MinisterSignature(String name, String parishName, String unitName, String city, String countryCode,
            String contactPhone, String assistantName) {
        this.name = name;
        this.parishName = parishName;
        this.unitName = unitName;
        this.city = city;
        this.countryCode = countryCode;
        this.contactPhone = contactPhone;
        this.assistantName = assistantName;
    }

    // Missing keys read as ""; JSON that is not an object gives null (no signature).
    public static MinisterSignature fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            return new MinisterSignature(o.optString("name"), o.optString("parishName"), o.optString("unitName"),
                    o.optString("city"), o.optString("countryCode"), o.optString("contactPhone"),
                    o.optString("assistantName"));
        } catch (JSONException e) {
            return null;
        }
    }
}
