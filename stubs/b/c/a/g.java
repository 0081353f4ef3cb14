// Plain stand-in for Lottie's composition, under its shrunk name (see b.c.a.e0.q_2).
package b.c.a;

public class g {
}
