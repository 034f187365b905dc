package com.telvetor.nebula

import com.telvetor.nebula.model.GwWiFiConfig
import reflect.TypeToken

// type token for parsing the gateway's ssid list
internal class GwWiFiConfigListToken : TypeToken<List<GwWiFiConfig>>()
