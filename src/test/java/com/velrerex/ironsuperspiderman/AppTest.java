/*
 * Robolectric tests that start a UnityPlayerActivity and check the app's resources and manifest:
 * the title, theme, icon, banner and play-services metadata, that each resource id maps back to
 * its field name, and that the AdsAttrs styleable returns the attribute values it was given. JUnit
 * builds a new instance for each test, so each test gets its own freshly set-up activity.
 */
package com.velrerex.ironsuperspiderman;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.PackageManager;
import com.unity3d.player.UnityPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Activity activity = Robolectric.setupActivity(UnityPlayerActivity.class);

    @Test
    public void launcherActivityStarts() throws Exception {
        assertEquals("Program", activity.getTitle());
        assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
        // GET_META_DATA is what fills app.metaData, which the last assertion reads.
        var app = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(R.drawable.app_icon, app.icon);
        assertEquals(R.drawable.app_banner, app.banner);
        assertEquals(activity.getResources().getInteger(R.integer.google_play_services_version), app.metaData.get("com.google.android.gms.version"));
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold int arrays and attribute indexes, not resource ids, so they
            // cannot be looked up by entry name.
            if (type == R.styleable.class) continue;
            for (var f : type.getFields()) {
                // Entry names may contain dots where generated field names use underscores; for
                // example, an entry "Theme.App" becomes field Theme_App.
                assertEquals(f.getName(), activity.getResources().getResourceEntryName(f.getInt(null)).replace('.', '_'));
            }
        }
    }

    @Test
    public void adViewReadsItsAttributes() {
        var a = activity.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER")
                .addAttribute(R.attr.adSizes, "FULL_BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("FULL_BANNER", a.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
