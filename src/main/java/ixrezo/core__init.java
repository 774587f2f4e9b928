/*
 * Loads the Clojure namespace swap-and-return.core when this class initializes. The static block
 * fills the constant fields through __init0, pushes namespace and class-loader bindings, runs
 * load, then pops those bindings. load switches into the namespace, attaches its doc metadata and
 * defines two vars: atom, a constant holding a namespaced keyword, and swap-and-return!, bound to
 * a function object.
 */
package ixrezo;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class core__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__12;
    public static Keyword const__13;
    public static Var const__14;
    public static AFn const__18;

    static {
        // Must run before load, which reads these fields and would otherwise find them null.
        core__init.__init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixrezo.core__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Sits in finally so the bindings pushed by pushNSandLoader are removed even when
            // loading throws.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        Namespace.find((Symbol)const__1).resetMeta((IPersistentMap)const__3);
        new core$loading__5569__auto____36().invoke();
        // Symbol equality ignores metadata, and swap-and-return.core differs from clojure.core, so
        // the transaction always runs here.
        if (!const__1.equals(const__4)) {
            try {
                LockingTransaction.runInTransaction((Callable)new core$fn__38());
            } catch (Exception e) {
                // sneakyThrow rethrows the checked exception unchanged without the method
                // declaring it.
                throw Util.sneakyThrow(e);
            }
        }
        Var atomVar = core__init.const__5;
        atomVar.setMeta((IPersistentMap)const__12);
        // The root value is the keyword :swap-and-return.core/atom, the key under which update-fn
        // must return the new atom state.
        atomVar.bindRoot(const__13);
        Var swapAndReturnVar = core__init.const__14;
        // The metadata records the arglist [is-empty? update-fn the-atom] and the doc, and is set
        // before the function is bound.
        swapAndReturnVar.setMeta((IPersistentMap)const__18);
        swapAndReturnVar.bindRoot(new core$ixrezo_BANG_());
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // The symbol carries the same doc map as const__3, which load also applies to the
        // namespace itself through resetMeta.
        const__1 = (AFn)((IObj)Symbol.intern(null, "swap-and-return.core")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "doc"), "A very basic library (one function) to help with atomic updates\n  that return values (eg popping an element from a stack).\n  To avoid complications the value to return must happen during the `swap!`."}));
        const__3 = (AFn)(Object)RT.map(new Object[]{RT.keyword(null, "doc"), "A very basic library (one function) to help with atomic updates\n  that return values (eg popping an element from a stack).\n  To avoid complications the value to return must happen during the `swap!`."});
        const__4 = (AFn)(Object)Symbol.intern(null, "clojure.core");
        const__5 = (Var)RT.var("swap-and-return.core", "atom");
        const__12 = (AFn)(Object)RT.map(new Object[]{RT.keyword(null, "const"), Boolean.TRUE, RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixrezo/core.clj"});
        const__13 = (Keyword)RT.keyword("swap-and-return.core", "atom");
        const__14 = (Var)RT.var("swap-and-return.core", "swap-and-return!");
        // Per this doc, a true is-empty? yields nil. Otherwise update-fn's map supplies the new
        // state under the atom key, and the rest of that map is returned. update-fn may rerun
        // inside swap!, so it needs no side effects.
        const__18 = (AFn)(Object)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "is-empty?"), Symbol.intern(null, "update-fn"), Symbol.intern(null, "the-atom"))})), RT.keyword(null, "doc"), "returns a user defined map or `nil`\n\n  The predicate `is-empty?` is used to test if the content of the atom is empty.\n  The function `update-fn` is called when `is-empty?` returns `false`.\n  If `is-empty?` returns true then `nil` will be returned.\n\n  `update-fn` is given access to the current state of the atom and MUST return a map with\n  at least the key `swap-and-return/atom`, the val of which is the new state of the atom.\n\n  On a successful swap, (i.e non empty content) the user map modulo\n  the `::atom` key and value will be retuned to the user.\n\n  As `update-fn` is called within `swap!` is should have no side effects as it may be called multiple times.\n  The third arg `the-atom` is the atom to call the function on (most probably used as a partial function)", RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixrezo/core.clj"});
    }
}
