/*
 * Listener for the deploy-method request that discards any successful response body.
 */
package com.telvetor.nebula

import app.api.BaseRequest

class EmailCallback : BaseRequest.ErrorListener() {
    override fun onSuccess(unused: String) {
        // ignore
    }
}
