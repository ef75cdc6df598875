/*
 * Shows one card per Site in a RecyclerView and turns taps into actions on the owning home-screen
 * activity. Each bind writes the site's id into the tags of the card, the delete button and the
 * edit button. Each click handler reads that id back from the view it received. Tapping the card
 * opens ActWindowsList with the id as "site_id". Edit passes the id to the activity's site dialog.
 * Delete asks for confirmation, then removes the site and its windows through the DAOs and asks
 * the activity to reload.
 */
package ralnonex.sectionwindow.sitelist;

import CustomViews.CtTextView;

import app.common.MeasurementUtils;
import listener.ConfirmListener;
import model.Site;
import database.SiteDao;
import database.WindowDao;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import ralnonex.sectionwindow.Activity.ActHomeScreen;
import ralnonex.sectionwindow.Activity.ActWindowsList;
import ralnonex.sectionwindow.R;

public class SiteListAdapter extends RecyclerView.Adapter {

    ActHomeScreen activity;
    public ArrayList<Site> sites;

    /**
     * Keeps the list reference as given, so getItemCount and onBindViewHolder read whatever the
     * list holds at call time.
     */
    public SiteListAdapter(ActHomeScreen activity, ArrayList<Site> sites) {
        // constructor
        this.activity = activity;
        this.sites = sites;
    }

    @Override
    public int getItemCount() {
        // The count is read live from sites, which must not be null.
        return sites.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SiteViewHolder viewHolder = (SiteViewHolder) holder;

        viewHolder.nameText.setText(sites.get(position).name);

        // The tag is rewritten on every bind, so a recycled card reports the id of the site it now
        // shows. The (int) cast needs the tag to be an Integer.
        viewHolder.cardView.setTag(sites.get(position).id);
        viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ActWindowsList.class);
                // The id is read back from the clicked view's tag rather than from the list, so it
                // stays correct even if the list changes after binding.
                intent.putExtra("site_id", (int) view.getTag());
                MeasurementUtils.startIntent(intent, activity);
            }
        });

        viewHolder.deleteButton.setTag(sites.get(position).id);
        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                String messageText = activity.getResources().getString(R.string.msg_site_delete_confirmation);
                activity.showAlertDialog("", messageText, false, 1, new ConfirmListener() {
                    @Override
                    public void onConfirm(int flag) {

                        // Only flag 0 deletes; any other value leaves the stored data unchanged.
                        if (flag == 0) {

                            SiteDao siteDao = new SiteDao(activity);
                            // view is the delete button, so its tag holds the id of the site shown
                            // on this row.
                            siteDao.deleteSite((int) view.getTag());

                            WindowDao windowDao = new WindowDao(activity);
                            // The site's windows are removed by the same id right after the site,
                            // so no window rows for it remain.
                            windowDao.deleteWindowsBySiteId((int) view.getTag());

                            // The adapter sends no change notification itself; the activity's
                            // reload is what updates the list on screen.
                            activity.loadSites();
                        }
                    }
                });
            }
        });

        viewHolder.editButton.setTag(sites.get(position).id);
        viewHolder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The edit button's tag carries the site id into the activity's dialog.
                activity.showSiteDialog((int) view.getTag());
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is used only
        // for layout parameters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_screen, parent, false);
        return new SiteViewHolder(v);
    }

    class SiteViewHolder extends RecyclerView.ViewHolder {
        CtTextView nameText, siteTitleText;
        CardView cardView;
        ImageView deleteButton, editButton;

        public SiteViewHolder(View v) {
            super(v);
            // The views are looked up once per holder, and each later bind reuses them.
            nameText = (CtTextView) v.findViewById(R.id.txtName);
            siteTitleText = (CtTextView) v.findViewById(R.id.txtSiteTitle);
            cardView = (CardView) v.findViewById(R.id.cardViewClick);
            deleteButton = (ImageView) v.findViewById(R.id.imgDelete);
            editButton = (ImageView) v.findViewById(R.id.imgEdit);
        }
    }
}
