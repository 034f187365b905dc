package com.telvetor.nebula

import com.telvetor.nebula.model.SwClientsData
import z9.a_2

/**
 * Type token that lets Gson decode a List of SwClientsData.
 */
class SwClientsListToken : a_2<List<SwClientsData>>()
