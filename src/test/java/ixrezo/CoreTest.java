/*
 * Drives the library as a REPL user would, by reading and evaluating Clojure source strings; the
 * namespaces are required once before all tests, which then check metadata, popping until empty,
 * and retry after a concurrent change.
 */
package ixrezo;

import static org.junit.Assert.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;

import org.junit.BeforeClass;
import org.junit.Test;

public class CoreTest {
    private static final IFn EVAL = Clojure.var("clojure.core", "eval");
    private static final IFn READ_STRING = Clojure.var("clojure.core", "read-string");

    private static Object eval(String code) {
        // read-string parses only the first form of the text, so each string must hold one form.
        return EVAL.invoke(READ_STRING.invoke(code));
    }

    @BeforeClass
    public static void requireAsAUserDoes() {
        eval("(require 'ixrezo.core)");
        // The sr alias used by every test form exists only after this require.
        eval("(require '[swap-and-return.core :as sr])");
    }

    @Test
    public void requireLoadsTheNamespace() {
        assertEquals(RT.get(core__init.const__3, RT.keyword(null, "doc")), eval("(:doc (meta (find-ns 'swap-and-return.core)))"));
        assertEquals(RT.keyword("swap-and-return.core", "atom"), eval("sr/atom"));
        assertEquals(true, eval("(:const (meta #'sr/atom))"));
        assertEquals(eval("#'clojure.core/map"), eval("(ns-resolve 'swap-and-return.core 'map)"));
        assertEquals(Clojure.read("([is-empty? update-fn the-atom])"), eval("(:arglists (meta #'sr/swap-and-return!))"));
    }

    @Test
    public void swapAndReturnPopsUntilEmpty() {
        // Trace: [1 2 3] gives {:top 3} and leaves [1 2], then {:top 2} leaves [1]; {:top 1}
        // leaves [], and then empty? holds, so nil comes back and the atom stays untouched.
        assertEquals(Clojure.read("[{:top 3} {:top 2} [1] {:top 1} nil []]"), eval(
                "(let [a (atom [1 2 3]) pop-top #(sr/swap-and-return! empty? (fn [s] {sr/atom (pop s) :top (peek s)}) %)]"
                + " [(pop-top a) (pop-top a) @a (pop-top a) (pop-top a) @a])"));
    }

    @Test
    public void swapAndReturnStartsAgainWhenTheAtomChanged() {
        // Another party pushes 4 while update-fn runs on [1 2 3]: the push is kept and popped.
        assertEquals(Clojure.read("[{:top 4} [1 2 3] [[1 2 3] [1 2 3 4]]]"), eval(
                "(let [a (atom [1 2 3]) seen (atom [])"
                + " r (sr/swap-and-return! empty? (fn [s] (swap! seen conj s) (when (= s [1 2 3]) (swap! a conj 4))"
                + " {sr/atom (pop s) :top (peek s)}) a)]"
                + " [r @a @seen])"));
    }
}
