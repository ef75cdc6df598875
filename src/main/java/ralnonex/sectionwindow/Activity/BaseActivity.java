/*
 * Base activity with shared UI helpers: setting up the toolbar title and back arrow, showing alert
 * dialogs with a chosen set of buttons and a ConfirmListener callback, and a blocking progress
 * dialog. Subclasses call these after setting their content view, since the helpers look up views
 * by id.
 */
package ralnonex.sectionwindow.Activity;

import CustomViews.CtTextView;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import listener.ConfirmListener;

import ralnonex.sectionwindow.R;

public class BaseActivity extends AppCompatActivity {

    /**
     * Holds only the most recent dialog. Each showProgressDialog call replaces it, so
     * hideProgressDialog dismisses just the last one shown.
     */
    ProgressDialog progressDialog;

    /**
     * The title goes into the custom R.id.toolbar_title view when that view exists, and the
     * Toolbar's own title is blanked so it does not show twice. Only with hasBack is the toolbar
     * installed as the action bar with the up arrow.
     */
    public void setupToolbar(int titleResourceId, boolean hasBack) {

        CtTextView tvTitle = (CtTextView) findViewById(R.id.toolbar_title);
        if (tvTitle != null) {
            tvTitle.setText(getResources().getString(titleResourceId));
        }
        if (findViewById(R.id.toolbar) != null)
            ((Toolbar) findViewById(R.id.toolbar)).setTitle("");
        if (hasBack) {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Buttons value 2 gives Yes/No, 1 gives OK/Cancel, and any other value gives OK alone. The
     * positive button reports 0 and the negative 1. closeActivity finishes the activity only from
     * the positive button. Nothing is shown once the activity is finishing, and runOnUiThread lets
     * callers off the main thread use it.
     */
    public void showAlertDialog(final String title, final String message, final boolean closeActivity, final int buttons, final ConfirmListener listener) {
        if (isFinishing())
            return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this, R.style.AlertDialogTheme);
                String ok = getResources().getString(R.string.ok);
                builder.setPositiveButton(buttons == 2 ? getResources().getString(R.string.yes) : ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null)
                            listener.onConfirm(0);
                        dialog.dismiss();
                        if (closeActivity)
                            finish();
                    }
                });
                if (buttons == 1 || buttons == 2) {
                    String cancel = getResources().getString(R.string.cancel);
                    builder.setNegativeButton(buttons == 2 ? getResources().getString(R.string.no) : cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (listener != null)
                                listener.onConfirm(1);
                            dialog.dismiss();
                        }
                    });
                }
                // A null or empty title leaves the dialog without a title bar, which is what
                // callers passing "" get.
                if (title != null && title.length() > 0) {
                    builder.setTitle(title);
                }
                builder.setMessage(message);
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

    }

    public void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        // Not cancelable, so it stays up until hideProgressDialog is called.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void hideProgressDialog() {
        // Skips dismissal while finishing or when no dialog was ever created.
        if (isFinishing() || progressDialog == null)
            return;
        progressDialog.dismiss();
    }
}
