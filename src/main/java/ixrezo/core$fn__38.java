/*
 * Commutes conj of the symbol swap-and-return.core onto clojure.core's *loaded-libs* ref, so later
 * require calls skip loading that namespace.
 */
package ixrezo;

import clojure.lang.AFunction;
import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Run in a transaction: adds the namespace to clojure.core's *loaded-libs*.
 */
public final class core$fn__38 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "commute");
    public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
    public static final Var const__2 = RT.var("clojure.core", "conj");
    public static final AFn const__3 = Symbol.intern(null, "swap-and-return.core");

    public Object invoke() {
        // get() yields the current, possibly thread-bound ref; commute fails outside a running
        // transaction.
        return ((IFn)const__0.getRawRoot()).invoke(const__1.get(), const__2.getRawRoot(), const__3);
    }
}
