/*
 * Tests the derivation namespace: ordering derived keys after their dependencies, choosing
 * derivations per tenant, and a job that reads each tenant's snapshot views from an in-memory
 * context and writes derived values back.
 */
package ixveza.compute;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DerivationTest {
    static {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixveza.compute.derivation"), Clojure.read("ixveza.compute.in-memory"));
    }

    static final IFn STORE = Clojure.var("ixveza.compute.in-memory", "store");
    /**
     * :c depends on :b, and :b depends on :a. :only-b applies to tenant "b" alone, and :global/n
     * counts the keys in the map it is given.
     */
    static final Object DERIVATIONS = Clojure.var("clojure.core", "load-string").invoke("""
            [{:key :c :deps [:b] :f #(* 10 (:b %))}
             {:key :b :deps [:a] :f #(inc (:a %))}
             {:key :only-b :deps [:a] :tenants #{"b"} :f #(- (:a %))}
             {:key :global/n :deps [] :f #(long (count %))}]""");

    /**
     * Polls up to 500 times, 10 ms apart (about five seconds), because a background loop fills the
     * store. The final assertEquals shows the difference if the store never matches.
     */
    static void assertStoreBecomes(Object s, String expected) throws InterruptedException {
        Object views = Clojure.read(expected);
        for (int i = 0; i < 500 && !views.equals(STORE.invoke(s)); i++) {
            Thread.sleep(10);
        }
        assertEquals(views, STORE.invoke(s));
    }

    @Test
    public void planPutsEachKeyAfterItsDepsAndGlobalKeysLast() {
        // The expected plan leaves out :x, whose dependency :missing is neither an input nor
        // derived. It puts :global/n last even though it depends only on :a.
        Object commands = Clojure.var("ixveza.compute.derivation", "commands").invoke(Clojure.read("{:c [:b] :b [:a] :x [:a :missing] :global/n [:a]}"));
        assertEquals(Clojure.read("[:b :c :global/n]"),
                Clojure.var("ixveza.compute.derivation", "derivation-plan").invoke(commands, Clojure.read("[:a]")));
    }

    @Test
    public void jobDerivesEachTenantsViewsAndFollowsChanges() throws InterruptedException {
        Object s = Clojure.var("ixveza.compute.in-memory", "state").invoke();
        IFn send = (IFn) RT.get(s, Keyword.intern("send"));
        send.invoke(Clojure.read("{:topic \"snapshots\" :tenant-id \"a\" :key :b :value 0}"));
        send.invoke(Clojure.read("{:topic \"snapshots\" :tenant-id \"a\" :key :a :value 1}"));
        send.invoke(Clojure.read("{:topic \"snapshots\" :tenant-id \"b\" :key :a :value 5}"));
        // Tenant a already holds :b 0 before the job runs, so the first run producing :b 2 shows
        // that derived values overwrite existing views.
        assertStoreBecomes(s, "{\"a\" {:b 0 :a 1} \"b\" {:a 5}}");
        IFn job = (IFn) Clojure.var("ixveza.compute.derivation", "job").invoke(s, Clojure.var("clojure.core", "constantly").invoke(DERIVATIONS));
        job.invoke();
        // Trace for tenant a: :b = 1+1 = 2, :c = 10*2 = 20, and :global/n = 3 from counting :a, :b
        // and :c. Tenant b also gets :only-b = -5, so its count is four.
        assertStoreBecomes(s, "{\"a\" {:a 1 :b 2 :c 20 :global/n 3} \"b\" {:a 5 :b 6 :c 60 :only-b -5 :global/n 4}}");
        send.invoke(Clojure.read("{:topic \"snapshots\" :tenant-id \"a\" :key :a :value 100}"));
        // A new snapshot changes only :a. The derived keys stay stale until the job runs again.
        assertStoreBecomes(s, "{\"a\" {:a 100 :b 2 :c 20 :global/n 3} \"b\" {:a 5 :b 6 :c 60 :only-b -5 :global/n 4}}");
        job.invoke();
        // On the rerun, :b = 101 and :c = 1010, and :global/n also counts the previous :global/n,
        // giving 4 for tenant a and 5 for tenant b.
        assertStoreBecomes(s, "{\"a\" {:a 100 :b 101 :c 1010 :global/n 4} \"b\" {:a 5 :b 6 :c 60 :only-b -5 :global/n 5}}");
    }

    @Test
    public void derivationAppliesToItsTenantsOrToAll() {
        IFn applicable = Clojure.var("ixveza.compute.derivation", "applicable-derivation?");
        // Index 2 is :only-b. Index 0 is :c, which has no :tenants set and so applies to tenant a
        // as well.
        Object onlyB = RT.nth(DERIVATIONS, 2);
        assertEquals(true, applicable.invoke(onlyB, "b"));
        assertEquals(false, applicable.invoke(onlyB, "a"));
        assertEquals(true, applicable.invoke(RT.nth(DERIVATIONS, 0), "a"));
    }

    @Test
    public void adviceKeysLeaveOutDerivedKeys() {
        // Only :a is expected. :b is also a dependency, but it is derived itself, so it is left
        // out.
        assertEquals(Clojure.read("#{:a}"), Clojure.var("ixveza.compute.derivation", "applicable-snapshot-advice-keys").invoke(DERIVATIONS));
    }
}
