/*
 * Request listener whose success handler discards the response without acting on it.
 */
package com.telvetor.nebula

import app.api.BaseRequest

class NoOpCallback : BaseRequest.ErrorListener() {
	override fun onSuccess(response: String) {}
}
