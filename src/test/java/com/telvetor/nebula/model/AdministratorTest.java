/*
 * Checks that an Administrator parsed by Gson from API JSON survives being put in a Bundle,
 * written to a Parcel and read back. The copy must equal the original and keep its email,
 * delegation flag, tier and absent expiry time one by one.
 */
package com.telvetor.nebula.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The admin list hands the chosen admin to the detail and edit screens through a Bundle. */
@RunWith(RobolectricTestRunner.class)
public class AdministratorTest {

    @Test
    public void survivesTheBundleBetweenScreens() {
        Administrator admin = new Gson().fromJson("{\"user_id\":\"u1\",\"admin_name\":\"Anna\",\"admin_email\":\"anna@example.com\","
                + "\"activated\":true,\"delegated\":true,\"expire_action\":\"DISABLE\",\"tier\":\"MSP_TEAM\"}", Administrator.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("adminsInfo", admin);
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at its end, so it is rewound to zero for the read
        // to start at the Bundle's first byte.
        parcel.setDataPosition(0);
        // Administrator's own class loader lets the read Bundle rebuild the Parcelable stored
        // under the key.
        Bundle read = parcel.readBundle(Administrator.class.getClassLoader());
        Administrator copy = read.getParcelable("adminsInfo");
        parcel.recycle();

        assertEquals(admin, copy);
        assertEquals("anna@example.com", copy.getEmail());
        assertTrue(copy.isDelegated());
        assertEquals(Administrator.Tier.MSP_TEAM, copy.getTier());
        // The JSON gives no expiry time, so the field must come back null rather than as some
        // default.
        assertNull(copy.getExpiredTime());
    }
}
