package app.nebula.callbacks;

import com.telvetor.nebula.model.CheckDeviceSuccessResult;
import z9.a_2;

import java.util.List;

// Define List<CheckDeviceSuccessResult>
final public class CheckDeviceResultListType extends a_2<List<CheckDeviceSuccessResult>> {
}
