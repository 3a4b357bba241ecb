/*
 * Declares a, b, c and getType; f1 builds equals, hashCode and toString from a, c and getType.
 */
package xh;

public interface e1_2 extends ai.k_2 {
    o1_2 a();

    e1_2 b(yh.e_2 annotations);

    boolean c();

    b0_2 getType();
}
