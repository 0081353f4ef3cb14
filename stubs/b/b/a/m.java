// Plain stand-in for AdColony's interstitial listener (see b_2): a() closed, b() filled, c() not filled.
package b.b.a;

public abstract class m {
    public void a(l_2 ad) {
    }

    public abstract void b(l_2 ad);

    public void c(n zone) {
    }
}
