(ns ixveza.constants)

(def metric-topic "metrics")
(def snapshot-topic "snapshots")
