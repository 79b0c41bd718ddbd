/*
 * Checks that each id constant in both R classes appears, with the same hex id, type and name, in
 * aapt's resource dump of target/app.ap_.
 */
package com.calderio.Arrowmaster;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
        // R writes the dots of a resource's name as underscores.
        String dump = new String(aapt.getInputStream().readAllBytes()).replace('.', '_');
        // The text after the id uses the dump's underscored package name.
        for (Class<?> r : new Class<?>[] {R.class, com.calderio.Arrowmaster.resources.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field id : type.getFields()) {
                    // For example, drawable field icon holding 0x7f020000 expects "spec resource
                    // 0x7f020000 com_calderio_Arrowmaster:drawable/icon:"; the trailing colon
                    // stops icon matching icon_large.
                    String resource = String.format("spec resource 0x%08x com_calderio_Arrowmaster:%s/%s:",
                            id.getInt(null), type.getSimpleName(), id.getName());
                    // A failure reports the missing expected line.
                    assertTrue(resource, dump.contains(resource));
                }
            }
        }
    }
}
