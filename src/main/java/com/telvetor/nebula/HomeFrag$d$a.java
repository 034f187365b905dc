package com.telvetor.nebula;

import com.telvetor.nebula.model.WAN;

import java.util.List;

import reflect.TypeCapture;

/**
 * This empty subclass keeps List<WAN> readable through its generic superclass.
 */
public final class HomeFrag$d$a extends TypeCapture<List<WAN>>
{
}
