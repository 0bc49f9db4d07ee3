/*
 * Converts a map or sequence of [key deps] pairs into a vector of command maps, with the key under
 * :key and its dependencies as a set under :deps, in input order.
 */
package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** Turns {k [dep ...]} into commands {:key k :deps #{dep ...}}. */
public final class derivation$commands extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "set");
    public static final Keyword const__1 = RT.keyword(null, "key");
    public static final Keyword const__2 = RT.keyword(null, "deps");

    public Object invoke(Object derivationKeys) {
        IPersistentVector commands = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(derivationKeys); s != null; s = s.next()) {
            // set drops duplicate deps, so [:x [:a :a :b]] becomes {:key :x :deps #{:a :b}}; nil
            // deps give an empty set.
            commands = commands.cons(RT.map(const__1, RT.nth(s.first(), 0), const__2, const__0.invoke(RT.nth(s.first(), 1))));
        }
        return commands;
    }
}
