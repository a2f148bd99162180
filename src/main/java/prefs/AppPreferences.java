package prefs;

import kotlinx.coroutines.flow.StateFlowImpl;

import android.content.Context;
import android.content.SharedPreferences;

import bible.EnglishBibleEdition;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/** The app's settings, kept in SharedPreferences; the two states follow what is saved. */
public final class AppPreferences {
    public final SharedPreferences prefs;
    public final StateFlowImpl ministerSignatureState;
    public final StateFlowImpl modulesState;

    public AppPreferences(Context context) {
        this.prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        this.ministerSignatureState = new StateFlowImpl(loadMinisterSignature());
        this.modulesState = new StateFlowImpl(loadModules());
    }

    // SHA-256 of the salt then the PIN, as lower-case hex (the form minister_pin_hash holds).
    public static String hashPin(String pin, byte[] salt) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest(pin.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public MinisterSignature loadMinisterSignature() {
        String json = prefs.getString("minister_signature_json", null);
        return json == null ? null : MinisterSignature.fromJson(json);
    }

    // Stored as 13 characters, '1' for a module that is on, in AppModulesConfig's row order.
    public void saveModules(AppModulesConfig modules) {
        StringBuilder flags = new StringBuilder();
        for (boolean on : modules.flags()) {
            flags.append(on ? '1' : '0');
        }
        prefs.edit().putString("modules", flags.toString()).apply();
        modulesState.setValue(modules);
    }

    // Every module is on until the modules are first saved.
    public AppModulesConfig loadModules() {
        String stored = prefs.getString("modules", "1111111111111");
        boolean[] flags = new boolean[13];
        for (int i = 0; i < flags.length; i++) {
            flags[i] = stored.charAt(i) == '1';
        }
        return AppModulesConfig.of(flags);
    }

    // Made on first use, then kept: the parish registry knows this device by it.
    public String deviceId() {
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public String connectedParishCode() {
        return prefs.getString("connected_parish_code", "");
    }

    public void saveConnectedParishCode(String code) {
        prefs.edit().putString("connected_parish_code", code).apply();
    }

    // The hosted hub's code and admin token: "" until the hub is first registered.
    public String hubParishCode() {
        return prefs.getString("hub_parish_code", "");
    }

    public String hubAdminToken() {
        return prefs.getString("hub_admin_token", "");
    }

    public void saveHub(String parishCode, String adminToken) {
        prefs.edit().putString("hub_parish_code", parishCode).putString("hub_admin_token", adminToken).apply();
    }

    public EnglishBibleEdition loadEnglishBibleEdition() {
        return EnglishBibleEdition.valueOf(prefs.getString("english_bible_edition", EnglishBibleEdition.STANDARD.name()));
    }

    public void saveEnglishBibleEdition(EnglishBibleEdition edition) {
        prefs.edit().putString("english_bible_edition", edition.name()).apply();
    }
}
