/*
 * Checks that AppStart.launch returns an ActHomeScreen of exactly that class, so any other first
 * screen, or a subclass, fails.
 */
package ralnonex.sectionwindow;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ralnonex.sectionwindow.Activity.ActHomeScreen;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherStartReachesHomeScreen() throws Exception {
        assertEquals(ActHomeScreen.class, AppStart.launch().getClass());
    }
}
