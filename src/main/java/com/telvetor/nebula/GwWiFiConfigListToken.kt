package com.telvetor.nebula

import com.telvetor.nebula.model.GwWiFiConfig
import com.google.gson.reflect.TypeToken

// type token for parsing the gateway's ssid list
internal class GwWiFiConfigListToken : TypeToken<List<GwWiFiConfig>>()
