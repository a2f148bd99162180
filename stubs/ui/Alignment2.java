package ui;

/** Stand-in for a Compose alignment value. */
public final class Alignment2 {
    public final String name;

    public Alignment2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
