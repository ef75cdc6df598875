/*
 * Shows the name of the site whose id arrives in the launching Intent and offers four material
 * buttons. Tapping any of them opens ActMaterialDetails, passing the same site id and the tapped
 * button's label as material_name. onCreate must set binding and activity before initViews runs,
 * because initViews uses both for the DAO and the click listeners.
 */
package ralnonex.sectionwindow.Activity;

import app.common.MeasurementUtils;
import database.SiteDao;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import ralnonex.sectionwindow.R;
import ralnonex.sectionwindow.databinding.ActMaterialListBinding;

public class ActMaterialList extends BaseActivity implements View.OnClickListener {

    private ActMaterialListBinding binding;
    private ActMaterialList activity;

    private void initViews() {
        setupToolbar(R.string.calculate_materials, true);
        // The site id defaults to 0 when the extra is missing, and the label is "Site: " followed
        // by the stored site name.
        binding.txtSiteName.setText("Site: " + new SiteDao(activity).findSite(getIntent().getIntExtra("site_id", 0)).name);
        binding.btnTrackTopBottom.setOnClickListener(activity);
        binding.btnBearingBottom.setOnClickListener(activity);
        binding.btnHandlePatti.setOnClickListener(activity);
        binding.btnInterLock.setOnClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        // Every branch builds the same Intent and differs only in which button's text becomes
        // material_name, so the details screen is keyed by the label the user sees.
        Intent intent;
        if (view == binding.btnTrackTopBottom) {
            intent = new Intent(activity, ActMaterialDetails.class);
            intent.putExtra("site_id", getIntent().getIntExtra("site_id", 0));
            intent.putExtra("material_name", binding.btnTrackTopBottom.getText());
            MeasurementUtils.startIntent(intent, activity);
        } else if (view == binding.btnBearingBottom) {
            intent = new Intent(activity, ActMaterialDetails.class);
            intent.putExtra("site_id", getIntent().getIntExtra("site_id", 0));
            intent.putExtra("material_name", binding.btnBearingBottom.getText());
            MeasurementUtils.startIntent(intent, activity);

        } else if (view == binding.btnHandlePatti) {
            intent = new Intent(activity, ActMaterialDetails.class);
            intent.putExtra("site_id", getIntent().getIntExtra("site_id", 0));
            intent.putExtra("material_name", binding.btnHandlePatti.getText());
            MeasurementUtils.startIntent(intent, activity);
        } else if (view == binding.btnInterLock) {
            intent = new Intent(activity, ActMaterialDetails.class);
            intent.putExtra("site_id", getIntent().getIntExtra("site_id", 0));
            intent.putExtra("material_name", binding.btnInterLock.getText());
            MeasurementUtils.startIntent(intent, activity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is added, so this call
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.act_material_list);
        activity = this;
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow finishes this screen instead of navigating up; the item is still passed
        // to super.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
