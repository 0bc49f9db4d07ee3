(ns ixveza.auth.oidc)

(defmulti provider :type)
