/*
 * Collects the dependency keys of the given derivations that none of those derivations writes,
 * that is the inputs that must already exist as views.
 */
package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Set;

/** The keys that the derivations read and none of them writes. */
public final class derivation$applicable_snapshot_advice_keys extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "set");
    public static final Var const__1 = RT.var("clojure.core", "map");
    public static final Keyword const__2 = RT.keyword(null, "key");
    public static final Keyword const__3 = RT.keyword(null, "deps");

    public Object invoke(Object applicableDerivations) {
        // The set of every :key written, built once so that each dependency check is a hash
        // lookup.
        Set<?> derived = (Set<?>) const__0.invoke(const__1.invoke(const__2, applicableDerivations));
        IPersistentCollection advice = PersistentHashSet.EMPTY;
        for (ISeq d = RT.seq(applicableDerivations); d != null; d = d.next()) {
            for (ISeq k = RT.seq(RT.get(d.first(), const__3)); k != null; k = k.next()) {
                if (!derived.contains(k.first())) {
                    // A set keeps each key once even when several derivations read it. For
                    // example, {:key :b :deps [:a]} and {:key :c :deps [:a :b]} give #{:a}, and an
                    // empty input gives an empty set.
                    advice = advice.cons(k.first());
                }
            }
        }
        return advice;
    }
}
