/*
 * Works out how to cut one material's pieces for every window of a site from stock pipes, and
 * lists the chosen groups. loadMaterialData reads the site and its windows, buildPipeList turns
 * each window into piece lengths for the material named in the intent, and startCalculation runs
 * the grouping on a worker thread behind a non-cancelable progress dialog. computeCombinations
 * fills the selectedPipes field, and renderResults reads it on the UI thread only after the worker
 * posts back, so the two never touch the list at once.
 */
package ralnonex.sectionwindow.Activity;

import CustomViews.CtTextView;

import database.SiteDao;
import database.WindowDao;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import app.common.MeasurementUtils;

import calculation.Pipe;
import calculation.PipeCombiner;
import calculation.PipeSet;

import model.Site;
import model.WindowRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import ralnonex.sectionwindow.R;
import ralnonex.sectionwindow.databinding.ActMaterialDetailsBinding;

public class ActMaterialDetails extends BaseActivity {

    private ActMaterialDetailsBinding binding;

    private ActMaterialDetails activity;

    /**
     * Filled once in loadMaterialData; both buildPipeList and the summary count read it.
     */
    private ArrayList<WindowRecord> windows;

    /**
     * selectedPipes collects the chosen groups in pick order; pipeSets is rebuilt by every
     * computeCombinations call and holds only that call's candidates.
     */
    private ArrayList<PipeSet> selectedPipes;
    private ArrayList<PipeSet> pipeSets;

    private int pipesPerUnit = 12;

    // ============================================================================================
    // PROTECTED METHODS

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.setContentView(this, R.layout.act_material_details);
        activity = this;
        loadMaterialData();
    }

    // ============================================================================================
    // HELPER METHODS

    private void loadMaterialData() {
        // Sets the toolbar title and back arrow before the views are filled.
        setupToolbar(R.string.calculate_materials, true);

        SiteDao siteDao = new SiteDao(activity);
        // The same site_id extra, default 0, selects both the site and its windows.
        Site site = siteDao.findSite(getIntent().getIntExtra("site_id", 0));

        binding.txtSiteName.setText("Site: " + site.name);

        // The shown material name is the same extra that buildPipeList compares against the
        // translated labels.
        binding.txtMaterialName.setText(getIntent().getStringExtra("material_name"));

        WindowDao dao = new WindowDao(activity);
        windows = dao.findWindowsBySiteId(getIntent().getIntExtra("site_id", 0));
        // The DAO gives null for a site with no windows; its plan is then empty.
        if (windows == null)
            windows = new ArrayList<>();

        // buildPipeList must run after windows is set, since it iterates that list.
        startCalculation(buildPipeList());
    }

    private void startCalculation(final ArrayList<Double> pipes) {
        // A new list per run, so a repeated calculation does not append to old results.
        selectedPipes = new ArrayList<>();

        final ProgressDialog progress = new ProgressDialog(this.activity);
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
        Log.i("FinalData", "Start Time" + (new Date()));

        // The grouping runs off the UI thread, and the progress dialog blocks the screen until the
        // worker posts back.
        Thread calculationThread = new Thread(new Runnable() {

            @Override
            public void run() {
                //Sort Pipes
                Collections.sort(pipes);

                // After sorting get(0) is the shortest length; an empty list keeps the default.
                // Integer division: a shortest length of 40 gives 144 / 40 = 3.
                if (!pipes.isEmpty())
                    pipesPerUnit = (int) (144 / pipes.get(0));

                ArrayList<Pipe> final_pipes = new ArrayList<>();

                //Build pipes array
                for (int i = 0; i < pipes.size(); i++) {
                    Pipe pipe = new Pipe();
                    pipe.size = pipes.get(i);
                    // Indices start at 1 and tell equal lengths apart, so removal in
                    // computeCombinations takes only the exact pieces that were grouped.
                    pipe.index = i + 1;
                    Log.i("FinalData", "Pipes Size: " + pipe.size + "_" + pipe.index);
                    final_pipes.add(pipe);
                }

                computeCombinations(final_pipes);

                // Views may be touched only on the UI thread, so dismissal and rendering are
                // posted back.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.dismiss(); // Hide progress
                        renderResults();
                    }
                });
            }
        });

        calculationThread.start();
    }

    /**
     * Each window adds pieces for the chosen material: two heights and two widths for track top,
     * four bearings, two handles or two inters. The name is the tapped button's label, in the
     * language shown, and an unmatched name yields an empty list.
     */
    private ArrayList<Double> buildPipeList() {
        ArrayList<Double> tmpPipes = new ArrayList<>();
        ArrayList<Double> pipes = new ArrayList<>();

        String materialName = getIntent().getStringExtra("material_name");
        if (materialName.equals(getString(R.string.track_top))) {
            for (int i = 0; i < windows.size(); i++) {
                WindowRecord window = windows.get(i);
                // Each window's length fields are read right after computeMaterials runs on it.
                MeasurementUtils.computeMaterials(window);

                tmpPipes.add(window.topTrackHeightLength);
                tmpPipes.add(window.topTrackHeightLength);
                tmpPipes.add(window.topTrackWidthLength);
                tmpPipes.add(window.topTrackWidthLength);
            }

            for (int i = 0; i < tmpPipes.size(); i++) {
                pipes.add(MeasurementUtils.mmToInches(tmpPipes.get(i)));
            }
        } else if (materialName.equals(getString(R.string.bearing_bottom))) {
            for (int i = 0; i < windows.size(); i++) {
                WindowRecord window = windows.get(i);
                MeasurementUtils.computeMaterials(window);

                tmpPipes.add(window.bearingBottomLength);
                tmpPipes.add(window.bearingBottomLength);
                tmpPipes.add(window.bearingBottomLength);
                tmpPipes.add(window.bearingBottomLength);
            }

            for (int i = 0; i < tmpPipes.size(); i++) {
                pipes.add(MeasurementUtils.mmToInches(tmpPipes.get(i)));
            }
        } else if (materialName.equals(getString(R.string.handle_patti))) {
            for (int i = 0; i < windows.size(); i++) {
                WindowRecord window = windows.get(i);
                MeasurementUtils.computeMaterials(window);

                tmpPipes.add(window.handlePattiLength);
                tmpPipes.add(window.handlePattiLength);
            }

            for (int i = 0; i < tmpPipes.size(); i++) {
                pipes.add(MeasurementUtils.mmToInches(tmpPipes.get(i)));
            }
        } else if (materialName.equals(getString(R.string.interlock))) {
            for (int i = 0; i < windows.size(); i++) {
                WindowRecord window = windows.get(i);
                MeasurementUtils.computeMaterials(window);

                tmpPipes.add(window.interlockLength);
                tmpPipes.add(window.interlockLength);
            }

            for (int i = 0; i < tmpPipes.size(); i++) {
                pipes.add(MeasurementUtils.mmToInches(tmpPipes.get(i)));
            }
        }

        return tmpPipes;
    }

    private void renderResults() {
        // Clearing first lets renderResults run again without duplicate rows.
        binding.lnrPipeList.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();

        // Sorted by stock pipe size so groups on the same size are listed together.
        Collections.sort(selectedPipes, new Comparator<PipeSet>() {
            public int compareByPipeSize(PipeSet o1, PipeSet o2) {
                return (int) (o1.pipeSize - o2.pipeSize);
            }

            @Override
            public int compare(PipeSet o1, PipeSet o2) {
                return compareByPipeSize(o1, o2);
            }
        });

        // Counts of groups per stock size, each listed group standing for one pipe.
        int count_144 = 0, count_180 = 0;

        for (int i = 0; i < selectedPipes.size(); i++) {
            PipeSet pipe = selectedPipes.get(i);
            //Create View
            View view = inflater.inflate(R.layout.row_material_details, null);
            CtTextView textView = (CtTextView) view.findViewById(R.id.txtPiepsDetail);

            String finalData = "";

            // 3657.6 and 4572 equal 144 × 25.4 and 180 × 25.4, matching the 144" and 180" summary
            // lines; exact double equality decides, so any other size gets no header and is not
            // counted.
            if (pipe.pipeSize == 3657.6) {
                count_144++;
                finalData += "<b><font color=\"#3F51B5\">Pipe Size: " + MeasurementUtils.formatMeasurement(activity, pipe.pipeSize) + "</font></b><br><br>";
            }

            if (pipe.pipeSize == 4572) {
                count_180++;
                finalData += "<b><font color=\"#9C27B0\">Pipe Size: " + MeasurementUtils.formatMeasurement(activity, pipe.pipeSize) + "</font></b><br><br>";
            }

            //Total Pipes
            int cntPipes = pipe.pipes.size();

            // Each piece is followed by " ! ", so three pieces give "a ! b ! c ! " before the
            // trailing separator is cut.
            for (int k = 0; k < cntPipes; k++) {
                Pipe p = pipe.pipes.get(k);

                finalData += MeasurementUtils.formatMeasurement(activity, p.size) + " ! ";
            }

            //Remove Last !
            finalData = finalData.replaceAll(" ! $", "");
            // Every remaining "!" is then wrapped in red bold markup.
            finalData = finalData.replaceAll("!", "<font color=\"#D50000\"><b>!</b></font>");
            // Each row ends with the group's remaining value in grey.
            finalData += "<br><font color=\"#616161\">Remaining Pipe: " + MeasurementUtils.formatMeasurement(activity, pipe.remaining);

            MeasurementUtils.setHtmlText(textView, finalData);
            binding.lnrPipeList.addView(view);
        }

        // Counts windows, not pieces.
        String strData = "Required No of Pipes for <b>" + windows.size() + "</b> windows";
        strData += "<b><font color=\"#3F51B5\"><br>144\" = " + count_144 + "</font></b>";
        strData += "<br><b><font color=\"#9C27B0\">180\" = " + count_180;
        MeasurementUtils.setHtmlText(binding.txtRequireNoOfPieps, strData);
    }

    public void computeCombinations(final ArrayList<Pipe> pipes) {
        // Reassigned on every call, including recursive ones, so after the run it holds only the
        // last call's candidates.
        pipeSets = new ArrayList<>();
        int iterations = 0;

        int pieceCount = pipes.size();

        // One PipeCombiner call per group size, from single pieces up to all of them, each adding
        // its candidate sets to pipeSets; an empty list makes no calls and leaves pipeSets empty.
        for (int i = 1; i <= pieceCount; i++) {
            int dataSize = pipes.size();
            PipeCombiner sc = new PipeCombiner();
            sc.generate(pipes, dataSize, i, pipeSets);
        }

        // Ascending by leftover, so index 0 is the candidate that leaves the least of its pipe.
        Collections.sort(pipeSets, new Comparator<PipeSet>() {
            // Equal remainders keep their generation order; Collections.sort is stable.
            public int compareByRemaining(PipeSet o1, PipeSet o2) {
                return Double.compare(o1.remaining, o2.remaining);
            }

            @Override
            public int compare(PipeSet o1, PipeSet o2) {
                return compareByRemaining(o1, o2);
            }
        });

        // No candidates, as for an empty list, ends this level of the recursion without adding
        // anything.
        if (pipeSets.size() != 0) {
            // Takes the least-waste candidate; the loop below runs while its counter, tested
            // before it grows, does not exceed the current piece count, which shrinks as pieces
            // are removed.
            PipeSet set = pipeSets.get(0);

            //Add Set to our list
            selectedPipes.add(set);

            //Run loop until we found all selected pipes
            while (iterations++ <= pipes.size()) {
                ArrayList<Integer> usedIndex = new ArrayList<>();

                // Walking j downward means remove(j) shifts only elements already visited.
                for (int j = pipes.size() - 1; j >= 0; j--) {
                    //Remove selected set from the loop
                    for (int k = 0; k < set.pipes.size(); k++) {
                        Pipe p = set.pipes.get(k);

                        // Size and index must both match, so a piece of the same length from
                        // another window stays.
                        if (p.size == pipes.get(j).size && p.index == pipes.get(j).index) {
                            pipes.remove(j);
                            break;
                        }
                    }
                }

                // The recursive call picks the best group among what is left and adds it to
                // selectedPipes before returning here.
                computeCombinations(pipes);
            }
        }
    }

    // ============================================================================================
    // MENU OPTIONS

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's back arrow closes the screen.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
