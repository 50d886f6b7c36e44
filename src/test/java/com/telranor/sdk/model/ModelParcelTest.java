/*
 * Checks that an Asset written to a Parcel and read back through its CREATOR keeps its id and its
 * nested SD thumbnail size, while the HD size that was never set comes back null. It runs under
 * Robolectric with a plain Application, so the app's own start-up code does not run.
 */
package com.telranor.sdk.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The screens hand models to each other in Parcels: a model must come back whole, nested @Parcelize parts included. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ModelParcelTest {

    @Test
    public void assetWithSizePropsSurvivesAParcel() {
        Asset asset = new Asset();
        asset.setId("a1");
        asset.setThumbSdProps(new AssetSizeProps(320, 180));
        Parcel parcel = Parcel.obtain();
        asset.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it must be rewound before reading
        // or the read would start past the written fields.
        parcel.setDataPosition(0);
        Asset back = Asset.CREATOR.createFromParcel(parcel);
        assertEquals("a1", back.getId());
        assertEquals(Integer.valueOf(180), back.getThumbSdProps().getHeight());
        assertNull(back.getThumbHdProps());
    }
}
