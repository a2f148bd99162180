package f1;

/** Stand-in for a Compose node setter: the composer stand-in keeps the value on the node under name. */
public class h_2 {
    public final String name;

    public h_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
