package q2;

/** Stand-in for Room's Migration: the step from startVersion to endVersion. */
public abstract class a_2 {
    public final int startVersion;
    public final int endVersion;

    public a_2(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    // migrate
    public abstract void a(w2.a_2 db);
}
