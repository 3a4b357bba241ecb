/*
 * Gives e1_2 implementations equality, hashing and printing based on a(), c() and getType(). Two
 * objects are equal when c() matches, a() returns the identical object, and their types are equal.
 */
package xh;

public abstract class f1 implements e1_2 {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof e1_2)) {
            return false;
        }
        e1_2 typeProjection = (e1_2) obj;
        if (c() != typeProjection.c()) {
            return false;
        }
        return a() == typeProjection.a() && getType().equals(typeProjection.getType());
    }

    @Override
    public final int hashCode() {
        int hashCode = a().hashCode();
        // The hash is a().hashCode()*31 plus 19 when l1_2.q holds, otherwise plus 17 when c() is
        // true, otherwise plus the type's hash. For example, with c() true and q false, the result
        // is a().hashCode()*31+17.
        return l1_2.q(getType()) ? hashCode * 31 + 19 : hashCode * 31 + (c() ? 17 : getType().hashCode());
    }

    @Override
    public final String toString() {
        if (c()) {
            return "*";
        }
        // For the INVARIANT value only the type is printed; any other value is printed before the
        // type, separated by a space.
        if (a() == o1_2.INVARIANT) {
            return getType().toString();
        }
        return a() + " " + getType();
    }
}
