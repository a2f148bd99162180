package prefs;

/** Role presets: each turns on the modules its role uses (ViewModelActionRef case 23 holds the sets). */
public enum AppRolePreset {
    MEMBER("Member"),
    ELDER("Elder"),
    MINISTER("Minister");

    public final String displayName;

    AppRolePreset(String displayName) {
        this.displayName = displayName;
    }
}
