/*
 * Home screen listing saved sites in a RecyclerView, with a drawer for measurement units,
 * settings, languages, share, rate and feedback. The floating button opens a dialog through
 * showSiteDialog that either adds a site or renames one, chosen by whether SiteDao finds the given
 * id. Each dialog save ends in loadSites, which rebuilds the adapter from the database. The
 * measurement dialog's confirm and every onResume also call loadSites, and onResume resets the
 * drawer titles from resources. The editingSite and selectedSite fields carry the dialog's mode
 * from showSiteDialog into its OK listener.
 */
package ralnonex.sectionwindow.Activity;

import CustomViews.CtTextView;

import database.SiteDao;

import android.databinding.DataBindingUtil;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import app.common.MeasurementUtils;

import listener.ConfirmListener;

import model.Site;

import java.util.ArrayList;

import ralnonex.sectionwindow.MainApplication;
import ralnonex.sectionwindow.R;
import ralnonex.sectionwindow.databinding.ActHomeScreenDrawerBinding;
import ralnonex.sectionwindow.sitelist.SiteListAdapter;

/**
 * Also the drawer's item listener, registered in setupToolbarAndDrawer.
 */
public class ActHomeScreen extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    private ActHomeScreenDrawerBinding binding;

    private ActHomeScreen activity;
    /**
     * Set by showSiteDialog and read later in its OK listener; each new dialog call resets both.
     */
    boolean editingSite = false;
    Site selectedSite = null;

    // ============================================================================================
    // ACTIVITY CALLBACKS

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.act_home_screen_drawer);
        activity = this;
        setupToolbarAndDrawer();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Resources resources = getResources();
        setupToolbar(R.string.home_screen, false);
        // Titles are reloaded from the current resources on each resume, so text from a language
        // chosen in another screen appears here on return.
        binding.navView.getMenu().findItem(R.id.nav_measurement).setTitle(resources.getString(R.string.measurement));
        binding.navView.getMenu().findItem(R.id.nav_material_settings).setTitle(resources.getString(R.string.settings));
        binding.navView.getMenu().findItem(R.id.nav_languages).setTitle(resources.getString(R.string.languages));
        binding.navView.getMenu().findItem(R.id.nav_share).setTitle(resources.getString(R.string.share));
        binding.navView.getMenu().findItem(R.id.nav_rate).setTitle(resources.getString(R.string.rate_it));
        binding.navView.getMenu().findItem(R.id.nav_feedback).setTitle(resources.getString(R.string.feedback));
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        View headerView = navigationView.getHeaderView(0);
        CtTextView navTitle = (CtTextView) headerView.findViewById(R.id.txtNavTitle);
        navTitle.setText(getResources().getString(R.string.app_name));

        // Reloading here picks up sites changed while another screen was in front.
        loadSites();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and leaves the screen only when the drawer is already
        // closed.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating a menu leaves the toolbar with no option items.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainApplication application = (MainApplication) getApplicationContext();
        application.showInterstitialAd();
    }

    // ============================================================================================
    // HELPER METHODS

    public void showSiteDialog(int site_id) {
        // The mode depends only on this lookup: a found site gives rename mode with its name
        // prefilled, and null gives add mode, which the floating button requests with id 0.
        editingSite = false;
        SiteDao dao = new SiteDao(activity);
        selectedSite = dao.findSite(site_id);
        if (selectedSite != null)
            editingSite = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);


        // The field is final so the OK listener can read its text after the dialog is shown.
        final EditText input = new EditText(activity);

        if (editingSite) {
            input.setText(selectedSite.name);
            builder.setMessage(getResources().getString(R.string.edit_site_name));
        } else {
            builder.setMessage(getResources().getString(R.string.enter_site_name));
        }

        // Insets are given in pixels, so dp values are scaled by density: at 2.0, 19, 5 and 14 dp
        // become 38, 10 and 28 px.
        float scale = getResources().getDisplayMetrics().density;
        int padding_19 = (int) (19 * scale);
        int padding_5 = (int) (5 * scale);
        int padding_14 = (int) (14 * scale);


        builder.setView(input, padding_19, padding_5, padding_14, padding_5);
        // OK saves only a non-empty name; an empty one shows an alert instead, and whitespace
        // alone still counts as a name.
        builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //validate site name
                if (input.getText().toString().length() > 0) {
                    Site site = new Site();
                    site.name = input.getText().toString();
                    // The address is not entered here and is always stored as "N/A".
                    site.address = "N/A";

                    if (editingSite) {
                        // A fresh Site carries the old id for updateSite, and only its name and
                        // address are set.
                        site.id = ActHomeScreen.this.selectedSite.id;
                        SiteDao dao = new SiteDao(activity);
                        dao.updateSite(site);
                    } else {
                        SiteDao dao = new SiteDao(activity);
                        dao.insertSite(site);
                    }

                    dialog.dismiss();
                    // Reload so the list shows the added or renamed site.
                    loadSites();
                } else {
                    String strMsg = getResources().getString(R.string.msg_enter_valid_site_name);
                    showAlertDialog("", strMsg, false, 3, null);
                }
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // show builds and displays the dialog, and the OK and Cancel listeners handle the rest
        // later.
        builder.show();
    }

    private void setupToolbarAndDrawer() {
        setupToolbar(R.string.home_screen, false);
        // The binding's toolbar becomes the action bar and is also handed to the drawer toggle
        // below.
        setSupportActionBar(binding.includedLayout.toolbar.toolbar);

        binding.includedLayout.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSiteDialog(0);
            }
        });

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, binding.includedLayout.toolbar.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle follows drawer slides, and syncState matches its icon to the drawer's current
        // open or closed state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.includedLayout.recyclerView.setLayoutManager(layoutManager);

        // Storage permission is asked at setup with request code 1 when it is not already granted.
        if(!MeasurementUtils.hasStoragePermission(activity)){
            MeasurementUtils.requestStoragePermission(activity, 1);
        }
    }

    public void loadSites() {
        SiteDao dao = new SiteDao(activity);
        ArrayList<Site> sites = dao.findAllSites();

        // A null result and an empty list are both shown as the add prompt, with the list hidden
        // but still taking its layout space.
        if (sites != null && sites.size() > 0) {
            binding.includedLayout.recyclerView.setVisibility(View.VISIBLE);
            binding.includedLayout.txtNoRecordFound.setVisibility(View.GONE);
            // A new adapter is built on each load rather than updating the old one.
            SiteListAdapter adapter = new SiteListAdapter(activity, sites);
            binding.includedLayout.recyclerView.setAdapter(adapter);
        } else {
            binding.includedLayout.recyclerView.setVisibility(View.INVISIBLE);
            binding.includedLayout.txtNoRecordFound.setVisibility(View.VISIBLE);
            binding.includedLayout.txtNoRecordFound.setText(getResources().getString(R.string.press_plus_to_add_new));
        }
    }

    // ============================================================================================
    // MENU OPTIONS

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_measurement) {
            // When the measurement dialog confirms, the list reloads so site rows are redrawn; the
            // confirmed int is ignored.
            MeasurementUtils.showMeasurementDialog(activity, new ConfirmListener() {
                @Override
                public void onConfirm(int data) {
                    loadSites();
                }
            });
        } else if (id == R.id.nav_share) {
            //Share
            try {
                Intent i = new Intent(Intent.ACTION_SEND);

                // Plain text with the app name as subject and a store link built from the package
                // name.
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                String sAux = "\nLet me recommend you this application\n\n";
                sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                // Any failure to launch the chooser is swallowed, so Share then does nothing
                // visible.
                startActivity(Intent.createChooser(i, "choose one"));
            } catch (Exception e) {
            }
        } else if (id == R.id.nav_rate) {
            //Rate it
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The market scheme targets an installed store app, and the package name is this app's
            // own.
            intent.setData(Uri.parse("market://details?id=" + getPackageName()));
            // With no app for store links nothing opens, as for Share, and the drawer still closes.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }

            // This log line runs whether or not a store app opened.
            Log.i("ShareApp", "market://details?id=" + getPackageName());

        } else if (id == R.id.nav_feedback) {
            //Feedback
            Intent feedback = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "feedback@mail.example", null));
            // The subject is the app name followed by Feedback, and the body starts with a
            // greeting.
            feedback.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " Feedback");
            feedback.putExtra(Intent.EXTRA_TEXT, "Hello App Team,");
            startActivity(Intent.createChooser(feedback, "Send Feedback:"));
        } else if (id == R.id.nav_material_settings) {
            //Open Material Settings
            MeasurementUtils.openActivity(activity, ActSettings.class);
        } else if (id == R.id.nav_languages) {
            //Open Languages
            MeasurementUtils.openActivity(activity, ActSelectLanguage.class);
        }

        // The drawer closes after every item, and returning true marks the item as handled.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
