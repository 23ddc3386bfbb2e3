/*
 * Robolectric test that walks every nested type of four generated R classes and asserts that each
 * id resolves to the app's own package, with matching type and entry name.
 */
package com.jalrotec.copsncrims;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyIdOfTheFourRClassesResolvesToItsOwnResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Class<?>[] rClasses = {R.class, com.example.an_billing.R.class,
                com.example.androidnative.R.class, com.google.android.gms.plus.R.class};
        for (Class<?> rClass : rClasses) {
            for (Class<?> type : rClass.getDeclaredClasses()) {
                for (Field field : type.getDeclaredFields()) {
                    // Reading with a null receiver assumes every nested field is a static int; an
                    // int[] field would make getInt throw.
                    int id = field.getInt(null);
                    // Prefixed to each assertion message, this label names the failing field.
                    String where = rClass.getName() + "." + type.getSimpleName() + "." + field.getName();
                    // Ids from all four R classes must resolve in the app's package, not a library
                    // package.
                    assertEquals(where, "com.jalrotec.copsncrims", resources.getResourcePackageName(id));
                    assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                    // Dots in entry names become underscores in R field names, so an entry
                    // "Theme.Light" matches field Theme_Light.
                    assertEquals(where, field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
    }
}
