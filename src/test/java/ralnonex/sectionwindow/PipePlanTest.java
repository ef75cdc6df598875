/*
 * A site of two-section windows is stored and ActMaterialList opens on it. Pressing a material
 * button starts ActMaterialDetails, which press builds and then polls until the pipe count text
 * fills. The tests read that count and each pipe row's text, so they fix the pipe sizes offered,
 * how pieces are grouped per pipe and how lengths and leftovers are written.
 */
package ralnonex.sectionwindow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.LocaleHelper;
import app.common.MeasurementUtils;
import ralnonex.sectionwindow.Activity.ActMaterialDetails;
import ralnonex.sectionwindow.Activity.ActMaterialList;

@RunWith(RobolectricTestRunner.class)
public class PipePlanTest {

    /** Three windows (height x width, mm); Track Top packed by hand: the fifth 144" pipe holds the twelfth piece. */
    @Test
    public void trackTopPlanForThreeWindows() throws Exception {
        // Base unit 2 is inches, so plan lengths print as whole inches plus a millimetre
        // remainder.
        MeasurementUtils.savePreference(RuntimeEnvironment.getApplication(), "CURRENT_MEASUREMENT", 2);
        ActMaterialList list = startMaterialList();
        assertEquals("Site: Plaza", ((TextView) list.findViewById(R.id.txtSiteName)).getText().toString());
        ActMaterialDetails details = press(list, R.id.btnTrackTopBottom);
        ViewGroup rows = details.findViewById(R.id.lnrPipeList);
        assertEquals("Track Top", ((TextView) details.findViewById(R.id.txtMaterialName)).getText().toString());
        assertEquals("Required No of Pipes for 3 windows\n144\" = 5\n180\" = 1",
                ((TextView) details.findViewById(R.id.txtRequireNoOfPieps)).getText().toString());
        StringBuilder plan = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            plan.append(((TextView) rows.getChildAt(i).findViewById(R.id.txtPiepsDetail)).getText()).append('|');
        }
        // p12, p15 and p20 are 1200, 1500 and 2000 mm; for example 1200 mm = 47.244", and 0.244" =
        // 6.2 mm, cut to 6.
        String p12 = "47\", 6 mm", p15 = "59\", 1 mm", p20 = "78\", 18 mm";
        // A 144" pipe is 3657.6 mm. Three 1200 mm pieces leave 57.6 mm = 2.27", written 2", 6 mm;
        // 1200 + 2000 leave 457.6 mm, whose 0.4 mm past 18" is dropped. Pieces on one pipe are
        // joined with " ! ".
        assertEquals("Pipe Size: 144\"\n\n" + p12 + " ! " + p12 + " ! " + p12 + "\nRemaining Pipe: 2\", 6 mm|"
                + "Pipe Size: 144\"\n\n" + p15 + " ! " + p20 + "\nRemaining Pipe: 6\", 5 mm|"
                + "Pipe Size: 144\"\n\n" + p15 + " ! " + p20 + "\nRemaining Pipe: 6\", 5 mm|"
                + "Pipe Size: 144\"\n\n" + p12 + " ! " + p20 + "\nRemaining Pipe: 18\"|"
                + "Pipe Size: 144\"\n\n" + p20 + "\nRemaining Pipe: 65\", 6 mm|"
                + "Pipe Size: 180\"\n\n" + p20 + " ! " + p20 + "\nRemaining Pipe: 22\", 13 mm|", plan.toString());
    }

    /** The plan follows the label shown: in Hindi the tapped button's text still picks its material. */
    @Test
    public void planInHindi() throws Exception {
        // The language is saved on the application before the list screen is built, so both
        // screens start in Hindi.
        LocaleHelper.saveAndApplyLanguage(RuntimeEnvironment.getApplication(), "hi");
        ActMaterialDetails details = press(startMaterialList(), R.id.btnInterLock);
        assertEquals("इंटरलॉक", ((TextView) details.findViewById(R.id.txtMaterialName)).getText().toString());
        assertEquals(2, ((ViewGroup) details.findViewById(R.id.lnrPipeList)).getChildCount());
    }

    /** The plan ends for a site with no windows, and for windows whose sets' leftovers lie under 1 mm apart. */
    @Test
    public void planForNoWindowsAndForLeftoversUnderAMillimetreApart() throws Exception {
        // With no windows the count text still fills, with zeros, so press stops polling at once.
        ActMaterialDetails empty = press(startMaterialList(new double[0][]), R.id.btnTrackTopBottom);
        assertEquals("Required No of Pipes for 0 windows\n144\" = 0\n180\" = 0",
                ((TextView) empty.findViewById(R.id.txtRequireNoOfPieps)).getText().toString());
        // The plan must finish and give four 144" pipes and one 180" pipe.
        ActMaterialDetails four = press(startMaterialList(new double[][]{{632, 769}, {1821, 1239}, {1797, 674}, {679, 1665}}),
                R.id.btnTrackTopBottom);
        assertEquals("Required No of Pipes for 4 windows\n144\" = 4\n180\" = 1",
                ((TextView) four.findViewById(R.id.txtRequireNoOfPieps)).getText().toString());
    }

    private static ActMaterialList startMaterialList() {
        return startMaterialList(new double[][]{{1200, 1200}, {1500, 2000}, {2000, 2000}});
    }

    /**
     * Each pair is {height, width} and goes to addWindow width first; every window gets two
     * sections.
     */
    private static ActMaterialList startMaterialList(double[][] sizes) {
        int siteId = JobsTest.addSite("Plaza");
        for (double[] s : sizes) {
            JobsTest.addWindow(siteId, 2, s[1], s[0]);
        }
        return Robolectric.buildActivity(ActMaterialList.class, new Intent().putExtra("site_id", siteId)).setup().get();
    }

    private static ActMaterialDetails press(ActMaterialList list, int button) throws InterruptedException {
        list.findViewById(button).performClick();
        ActMaterialDetails details = Robolectric.buildActivity(ActMaterialDetails.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TextView count = details.findViewById(R.id.txtRequireNoOfPieps);
        // Up to 200 rounds of a 50 ms sleep and a looper idle, about 10 s, until the count text is
        // non-empty; a plan that never finishes leaves it empty and the caller's assertions fail.
        for (int i = 0; i < 200 && count.length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return details;
    }
}
