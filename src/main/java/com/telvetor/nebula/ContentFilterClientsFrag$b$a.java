package com.telvetor.nebula;

import com.telvetor.nebula.model.ContentFilterClient;

import java.util.List;

import z9.a_2;

/**
 * Type token for Gson to parse report clients as a list.
 */
public final class ContentFilterClientsFrag$b$a extends a_2<List<ContentFilterClient>> {
}
