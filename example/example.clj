(require '[clojure.core.async :as a]
         '[ixveza.compute.in-memory :as m]
         '[ixveza.compute.derivation :as d]
         '[ixveza.auth.oidc :as oidc]
         'ixveza.auth.oidc.authorization-code-flow
         'ixveza.auth.oidc.client-credentials-flow)

(def s (m/state))

(doseq [record [{:topic "metrics" :key :requests :value 12 :timestamp 1000}
                {:topic "metrics" :key :requests :value 30 :timestamp 2000}
                {:topic "metrics" :key :latency-ms :value 85 :timestamp 2500}
                {:topic "snapshots" :tenant-id "acme" :key :orders :value [{:total 40} {:total 60}]}
                {:topic "snapshots" :tenant-id "globex" :key :orders :value [{:total 15}]}]]
  ((:send s) record))
(while (< (count (m/store s)) 2) (Thread/sleep 10))
(println "metrics from 1500 to 3000:" ((m/metrics s) 1500 3000))

(def derivations
  [{:key :revenue :deps [:orders] :f #(reduce + (map :total (:orders %)))}
   {:key :revenue-band :deps [:revenue] :f #(if (< (:revenue %) 50) :small :large)}])
((d/job s (constantly derivations)))

(a/close! (:ch s))
(a/<!! (:loop s))
(println "views:" (m/store s))

(def config {:authorize-uri "https://id.example/authorize" :token-uri "https://id.example/token"
             :client-id "ixveza" :client-secret "secret" :redirect-uri "https://app.example/callback"
             :scopes ["profile"]})
(println "authorization code:" (oidc/provider (assoc config :type :oidc/authorization-code)))
(let [{:keys [handler] :as settings} (oidc/provider (assoc config :type :oidc/client-credentials))]
  (println "client credentials:" (dissoc settings :handler))
  (println "with identity:" (handler {:identity {:sub "service-a"}}))
  (println "without identity:" (handler {})))
