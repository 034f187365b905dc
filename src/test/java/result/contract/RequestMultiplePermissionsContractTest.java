/*
 * Checks how the contracts in this package turn activity results into values, with Robolectric
 * supplying real Android Intents and activities on the JVM. parseResult pairs the permissions
 * extra with the grant-results extra by index, and gives an empty map for a cancelled result or an
 * intent without extras. getSynchronousResult answers without any launch only when every asked
 * permission is already held. StartActivityForResultContract wraps the result code and intent into
 * an ActivityResult.
 */
package result.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Robolectric's runner lets the test build a ComponentActivity through setup() and grant
 * permissions to its Application, which the synchronous check then reads.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestMultiplePermissionsContractTest {
    /**
     * Plain strings equal to the Manifest.permission constants, because Robolectric grants and
     * checks permissions by these exact names.
     */
    private static final String CAMERA = "android.permission.CAMERA";
    private static final String LOCATION = "android.permission.ACCESS_FINE_LOCATION";

    private final RequestMultiplePermissionsContract contract = new RequestMultiplePermissionsContract();

    @Test
    public void parseResultPairsEachPermissionWithItsGrant() {
        // The grant results follow PackageManager, where PERMISSION_GRANTED is 0 and
        // PERMISSION_DENIED is -1, so CAMERA must map to true and LOCATION to false.
        Intent data = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{CAMERA, LOCATION})
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[]{0, -1});
        Map<String, Boolean> result = (Map<String, Boolean>) contract.parseResult(data, Activity.RESULT_OK);
        assertEquals(Boolean.TRUE, result.get(CAMERA));
        assertEquals(Boolean.FALSE, result.get(LOCATION));
        // A cancelled request or one without extras gives no answers at all.
        assertTrue(((Map) contract.parseResult(data, Activity.RESULT_CANCELED)).isEmpty());
        assertTrue(((Map) contract.parseResult(new Intent(), Activity.RESULT_OK)).isEmpty());
    }

    @Test
    public void synchronousResultOnlyWhenEveryPermissionIsHeld() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Only CAMERA is granted here; LOCATION stays denied, and that denial is what forces the
        // null answer further down.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        // An empty request and a fully granted one resolve without launching anything.
        assertTrue(((Map) contract.getSynchronousResult(activity, new String[0]).value).isEmpty());
        Map granted = (Map) contract.getSynchronousResult(activity, new String[]{CAMERA}).value;
        assertEquals(Boolean.TRUE, granted.get(CAMERA));
        // One missing permission means the request intent has to be launched.
        assertNull(contract.getSynchronousResult(activity, new String[]{CAMERA, LOCATION}));
        // Only the intent's action is checked; the permissions it carries are not read back.
        Intent launch = contract.createIntent(activity, new String[]{LOCATION});
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", launch.getAction());
    }

    @Test
    public void startActivityContractWrapsCodeAndData() {
        Intent data = new Intent("done");
        ActivityResult result = (ActivityResult) new StartActivityForResultContract().parseResult(data, Activity.RESULT_OK);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        // Intent does not override equals, so this passes only when the ActivityResult holds the
        // very Intent that was passed in.
        assertEquals(data, result.getData());
    }
}
