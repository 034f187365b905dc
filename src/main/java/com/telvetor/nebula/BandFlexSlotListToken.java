package com.telvetor.nebula;

import com.telvetor.nebula.model.BandFlexSlotData;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for {@code List<BandFlexSlotData>}.
 */
public final class BandFlexSlotListToken extends TypeToken<List<BandFlexSlotData>> {
}
