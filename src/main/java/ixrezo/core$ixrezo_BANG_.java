package ixrezo;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * swap-and-return!: reads the atom's state, and unless is-empty? holds for it, sets the atom to
 * the value that update-fn returns under the key of the var atom, and returns the rest of that
 * map. When the atom changed after the read, it starts again on the new state, as swap! does.
 */
public final class core$ixrezo_BANG_ extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "deref");
    public static final Var const__1 = RT.var("clojure.core", "compare-and-set!");
    public static final Var const__2 = RT.var("clojure.core", "dissoc");

    public Object invoke(Object is_empty_QMARK_, Object update_fn, Object the_atom) {
        while (true) {
            Object state = ((IFn)const__0.getRawRoot()).invoke(the_atom);
            Object empty = ((IFn)is_empty_QMARK_).invoke(state);
            if (empty != null && empty != Boolean.FALSE) {
                return null;
            }
            Object result = ((IFn)update_fn).invoke(state);
            Object newState = RT.get(result, core__init.const__13);
            if (RT.booleanCast(((IFn)const__1.getRawRoot()).invoke(the_atom, state, newState))) {
                return ((IFn)const__2.getRawRoot()).invoke(result, core__init.const__13);
            }
        }
    }
}
