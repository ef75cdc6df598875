/*
 * Shows the windows of a site as cards and passes taps back to the owning ActWindowsList. Each
 * bind fills a 1-based window number, the track count, and the height and width formatted by
 * MeasurementUtils as HTML text. Delete asks for confirmation, removes the window by the id stored
 * in the button's tag and asks the activity to reload. A card tap opens ActWindowMaterial with the
 * display number and the window's id.
 */
package ralnonex.sectionwindow.sitelist;

import CustomViews.CtTextView;

import app.common.MeasurementUtils;
import listener.ConfirmListener;
import model.WindowRecord;
import database.WindowDao;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import ralnonex.sectionwindow.Activity.ActWindowMaterial;
import ralnonex.sectionwindow.Activity.ActWindowsList;
import ralnonex.sectionwindow.R;

public class WindowListAdapter extends RecyclerView.Adapter {

    ActWindowsList activity;
    public ArrayList<WindowRecord> windows;

    /**
     * Holds the list by reference, so the count and every bind read its current contents.
     */
    public WindowListAdapter(ActWindowsList activity, ArrayList<WindowRecord> windows) {
        // constructor
        this.activity = activity;
        this.windows = windows;
    }

    @Override
    public int getItemCount() {
        return windows.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        WindowViewHolder viewHolder            = (WindowViewHolder) holder;


        // Shows the position plus one, not a stored number; the row at position 0 reads " : 1".
        viewHolder.windowNoText.setText(" : "+(position+1));
        viewHolder.sectionNoText.setText(" : "+windows.get(position).trackCount);
        // The height goes through formatMeasurement with the activity as context, and the result
        // is set as HTML, so markup in the formatted value is rendered.
        MeasurementUtils.setHtmlText(viewHolder.heightText, " : "+ MeasurementUtils.formatMeasurement(activity, windows.get(position).height));
        MeasurementUtils.setHtmlText(viewHolder.widthText, " : "+ MeasurementUtils.formatMeasurement(activity, windows.get(position).width));

        // The delete button's tag holds the window's id, which the confirm callback reads back
        // later.
        viewHolder.deleteButton.setTag(windows.get(position).id);
        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                String messageText = activity.getResources().getString(R.string.msg_delete_confirmation);
                activity.showAlertDialog("", messageText, false, 1, new ConfirmListener() {
                    @Override
                    public void onConfirm(int flag) {

                        // Only flag 0 deletes; any other confirm result does nothing.
                        if (flag == 0) {

                            WindowDao windowDao = new WindowDao(activity);
                            windowDao.deleteWindow((int) view.getTag());

                            // The activity reloads the list; the adapter itself sends no change
                            // notification.
                            activity.loadWindowList();
                        }
                    }
                });
            }
        });

        // Unlike the delete button, the card's tag holds the row position, and the id is looked up
        // from that position at click time.
        viewHolder.cardView.setTag(position);
        viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ActWindowMaterial.class);
                // window_no comes from the captured position, while id is read through the tag.
                // For the row at position 2, window_no is 3 and id is windows.get(2).id.
                intent.putExtra("window_no", position+1);
                intent.putExtra("id", windows.get((int) view.getTag()).id);
                MeasurementUtils.startIntent(intent, activity);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView can add the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_windows_list, parent, false);
        return new WindowViewHolder(v);
    }

    class WindowViewHolder extends RecyclerView.ViewHolder {
        CtTextView windowNoText,sectionNoText, heightText, widthText;
        CardView   cardView;
        ImageView  deleteButton;

        public WindowViewHolder(View v) {
            super(v);
            // The text views are found once per holder and reused on every bind.
            windowNoText        = (CtTextView) v.findViewById(R.id.txtWindowNo);
            sectionNoText       = (CtTextView) v.findViewById(R.id.txtSectionNo);
            heightText          = (CtTextView) v.findViewById(R.id.txtHeight);
            widthText           = (CtTextView) v.findViewById(R.id.txtWidth);
            cardView            = (CardView)   v.findViewById(R.id.cardViewClick);
            deleteButton        = (ImageView)  v.findViewById(R.id.imgDelete);
        }
    }
}
