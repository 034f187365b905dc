package app.nebula.callbacks;

import com.telvetor.nebula.model.CheckDeviceSuccessResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

// Define List<CheckDeviceSuccessResult>
final public class CheckDeviceResultListType extends TypeToken<List<CheckDeviceSuccessResult>> {
}
