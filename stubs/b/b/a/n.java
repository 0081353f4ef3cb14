// Plain stand-in for an AdColony zone, the type that a listener's no-fill call c() is given (see b_2).
package b.b.a;

public class n {
}
