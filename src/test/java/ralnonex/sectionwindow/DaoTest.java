/*
 * Inserts two sites and three windows through JobsTest's helpers, then checks lookups by window id
 * and by site id, deletion by site id, and the null results for ids that have no rows.
 */
package ralnonex.sectionwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import database.SiteDao;
import database.WindowDao;

/** The DAOs' queries by site, on the database MainApplication copied and opened. */
@RunWith(RobolectricTestRunner.class)
public class DaoTest {

    @Test
    public void windowsAreFoundAndDeletedBySite() {
        Application app = RuntimeEnvironment.getApplication();
        // Site ids follow insertion order, A as 1 and B as 2, which findSite(2) relies on.
        JobsTest.addSite("A");
        JobsTest.addSite("B");
        JobsTest.addWindow(1, 2, 1200, 1000);
        JobsTest.addWindow(2, 3, 1500, 1100);
        JobsTest.addWindow(1, 3, 900, 800);
        WindowDao windows = new WindowDao(app);
        // A site's windows come back in insertion order, so index 1 is the third window added, the
        // one 900 wide.
        assertEquals(900, windows.findWindowsBySiteId(1).get(1).width, 0);
        assertEquals(1, windows.findWindowsBySiteId(2).size());
        assertEquals(1100, windows.findWindow(2).height, 0);
        // A site with no windows gives null, not an empty list.
        assertNull(windows.findWindowsBySiteId(3));
        windows.deleteWindowsBySiteId(1);
        assertNull(windows.findWindowsBySiteId(1));
        assertEquals(3, windows.findWindowsBySiteId(2).get(0).trackCount);
        assertEquals("B", new SiteDao(app).findSite(2).name);
        assertNull(new SiteDao(app).findSite(3));
    }
}
