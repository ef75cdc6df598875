/*
 * Lets the user choose English, Hindi or Gujarati; checking a radio button saves and applies that
 * language code at once through LocaleHelper. The listeners are attached before the saved language
 * pre-checks its button, so that initial setChecked also triggers saveAndApplyLanguage with the
 * same code whenever it changes the button's state. Submit only closes the screen.
 */
package ralnonex.sectionwindow.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import app.common.LocaleHelper;

import ralnonex.sectionwindow.R;
import ralnonex.sectionwindow.databinding.ActSelectLanguageBinding;

public class ActSelectLanguage extends BaseActivity implements View.OnClickListener {

    private ActSelectLanguageBinding binding;
    private ActSelectLanguage activity;

    private void initViews() {
        setupToolbar(R.string.select_language, true);
        binding.btnSubmit.setOnClickListener(activity);
        // Each listener acts only when its button becomes checked, so the unchecked sibling's
        // callback does not save a second language.
        binding.rdbEnglish.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    LocaleHelper.saveAndApplyLanguage(activity, "en");
            }
        });
        binding.rdbHindi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked)
                    LocaleHelper.saveAndApplyLanguage(activity, "hi");
            }
        });
        binding.rdbGujarati.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked)
                    LocaleHelper.saveAndApplyLanguage(activity, "gu");

            }
        });


        // The saved code is compared case-insensitively; a code other than gu, hi or en leaves
        // every button unchecked.
        String lang = LocaleHelper.getPersistedLanguage(activity);
        if(lang.equalsIgnoreCase("gu")){
            binding.rdbGujarati.setChecked(true);
        }else if(lang.equalsIgnoreCase("hi")){
            binding.rdbHindi.setChecked(true);
        }else if(lang.equalsIgnoreCase("en")){
            binding.rdbEnglish.setChecked(true);
        }
    }

    @Override
    public void onClick(View view) {
        // The choice is already saved when a button is checked, so Submit only needs to close the
        // screen.
        if (view == binding.btnSubmit) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_select_language);
        activity = this;
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
