// Plain stand-in for an AdColony zone (see b_2).
package b.b.a;

public class n {
    public final String id;

    n(String id) {
        this.id = id;
    }
}
