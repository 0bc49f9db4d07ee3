/*
 * For each tenant in the snapshot store, picks the derivations that apply to that tenant and plans
 * which derived keys its current views make computable. It computes those keys in plan order on
 * top of the views, then sends each planned key's value as a snapshot-topic record through the
 * materializer's :send. Resolution, planning and computing share the per-tenant byKey index, and
 * computing finishes before any send for that tenant.
 */
package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** Derives every tenant's applicable views from its snapshot and sends one snapshot record per planned key. */
public final class derivation$apply_derivations extends AFunction {
    public static final Var const__0 = RT.var("ixveza.constants", "snapshot-topic");
    public static final Var const__1 = RT.var("ixveza.compute.derivation", "applicable-derivation?");
    public static final Var const__2 = RT.var("ixveza.compute.derivation", "applicable-snapshot-advice-keys");
    public static final Var const__3 = RT.var("ixveza.compute.derivation", "derivation-plan");
    public static final Var const__4 = RT.var("ixveza.compute.derivation", "commands");
    public static final Var const__5 = RT.var("ixveza.compute.derivation", "apply-derivation");
    public static final Var const__6 = RT.var("clojure.core", "update-vals");
    public static final Var const__7 = RT.var("clojure.core", "filter");
    public static final Keyword const__8 = RT.keyword(null, "atoms");
    public static final Keyword const__9 = RT.keyword(null, "send");
    public static final Keyword const__10 = RT.keyword(null, "key");
    public static final Keyword const__11 = RT.keyword(null, "deps");
    public static final Keyword const__12 = RT.keyword(null, "topic");
    public static final Keyword const__13 = RT.keyword(null, "tenant-id");
    public static final Keyword const__14 = RT.keyword(null, "value");

    public Object invoke(Object materializer, Object derivationsResolver) {
        // The resolver is called once per run, so every tenant in this run sees the same
        // derivations.
        Object derivations = ((IFn) derivationsResolver).invoke();
        IFn send = (IFn) RT.get(materializer, const__9);
        Object topic = const__0.getRawRoot();
        // :atoms is keyed by topic, and the snapshot entry is dereferenced once, so tenants added
        // during the run are not visited. Each entry is a [tenant-id views] pair.
        for (ISeq t = RT.seq(((IDeref) RT.get(RT.get(materializer, const__8), topic)).deref()); t != null; t = t.next()) {
            Object tenantId = RT.nth(t.first(), 0), views = RT.nth(t.first(), 1);
            IPersistentVector applicable = PersistentVector.EMPTY;
            IPersistentMap byKey = PersistentArrayMap.EMPTY;
            for (ISeq d = RT.seq(derivations); d != null; d = d.next()) {
                if (RT.booleanCast(const__1.invoke(d.first(), tenantId))) {
                    applicable = applicable.cons(d.first());
                    // byKey indexes the applicable derivations by :key; when two share a key, the
                    // later one wins in byKey while both stay in applicable.
                    byKey = byKey.assoc(RT.get(d.first(), const__10), d.first());
                }
            }
            Object advice = const__2.invoke(applicable);
            // update-vals turns byKey into {key deps}, and commands makes that {:key :deps} maps.
            // The filter keeps the tenant's view keys that are advice keys, and these seed the
            // plan.
            Object plan = const__3.invoke(const__4.invoke(const__6.invoke(byKey, const__11)), const__7.invoke(advice, RT.keys(views)));
            Object derived = views;
            for (ISeq k = RT.seq(plan); k != null; k = k.next()) {
                // Each derivation receives the views plus every key derived before it, which is
                // why the plan lists a key after the keys it reads.
                derived = const__5.invoke(byKey.valAt(k.first()), derived);
            }
            // Sending begins only after every planned derivation for this tenant has run, so an :f
            // that throws ends the run before any of this tenant's records are sent.
            for (ISeq k = RT.seq(plan); k != null; k = k.next()) {
                send.invoke(RT.map(const__12, topic, const__13, tenantId, const__10, k.first(), const__14, RT.get(derived, k.first())));
            }
        }
        return null;
    }
}
