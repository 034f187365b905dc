/*
 * Captures the generic List<CableDiagnostic?>? type at runtime so Gson can deserialize into it.
 */
package com.telvetor.nebula

import com.telvetor.nebula.model.CableDiagnostic

import com.google.gson.reflect.TypeToken

class CableDiagnosticListType : TypeToken<List<CableDiagnostic?>?>()
