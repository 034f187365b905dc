package com.telvetor.nebula;

import com.telvetor.nebula.model.BandFlexSlotData;

import java.util.List;

import z9.a_2;

/**
 * Type token for {@code List<BandFlexSlotData>}.
 */
public final class BandFlexSlotListToken extends a_2<List<BandFlexSlotData>> {
}
