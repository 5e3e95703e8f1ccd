package android.support.v4.ads;

/**
 * A sort or group choice: its type code and the name its tab shows.
 */
public class GroupOption {
    private final int type;
    private final String name;

    public GroupOption(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
