package com.telvetor.nebula;

import com.telvetor.nebula.model.ClientsData;

import java.util.List;

import z9.a_2;

/**
 * Type token for Gson to parse the clients rows as a list.
 */
public final class ContentFilterClientsFrag$a$a extends a_2<List<ClientsData>> {
}
