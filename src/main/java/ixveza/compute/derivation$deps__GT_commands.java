/*
 * Inverts commands into a map from each dependency key to the vector of commands that read it, so
 * a planner can find what may become computable once a key is available.
 */
package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

/** Indexes the commands by each key they read: {dep [command ...]}. */
public final class derivation$deps__GT_commands extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "deps");

    public Object invoke(Object commands) {
        IPersistentMap index = PersistentArrayMap.EMPTY;
        for (ISeq c = RT.seq(commands); c != null; c = c.next()) {
            for (ISeq d = RT.seq(RT.get(c.first(), const__0)); d != null; d = d.next()) {
                // An unseen dependency starts from an empty vector, and commands are appended in
                // input order. For example, {:key :c :deps #{:a :b}} lands under both :a and :b,
                // while a command with no deps appears nowhere.
                index = index.assoc(d.first(), RT.conj((IPersistentCollection) RT.get(index, d.first(), PersistentVector.EMPTY), c.first()));
            }
        }
        return index;
    }
}
