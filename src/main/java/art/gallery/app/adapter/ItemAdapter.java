/*
 * Binds items to grid cells at a fixed thumbnail size. Resource items show the reward card
 * drawable; other items show whatever bitmap the background load tasks have put in the thumbnails
 * map so far. The nested touch listener turns single taps into callbacks without taking the touch
 * stream away from the grid.
 */
package art.gallery.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevo.gacha.R;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.data.ContentItem;

/** One cell per item: its thumbnail, or the reward card, and a lock on a premium item still locked. */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    public Context context;
    public ArrayList<ContentItem> items;
    /** Thumbnails loaded so far, filled off the UI thread by the load tasks. */
    public Map<ContentItem, Bitmap> thumbnails = new ConcurrentHashMap<>();

    public ItemAdapter(Context context, ArrayList<ContentItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ContentItem item = items.get(position);
        // Every bind sets the size to ContentItem.maxWidth by maxHeight, so a recycled cell never
        // keeps another size, and a cell whose bitmap is still loading keeps its place.
        ViewGroup.LayoutParams params = holder.thumbnail.getLayoutParams();
        params.width = ContentItem.maxWidth;
        params.height = ContentItem.maxHeight;
        holder.thumbnail.setLayoutParams(params);
        if (item.isResource) {
            holder.thumbnail.setImageResource(R.drawable.reward_card);
        } else {
            // Until its load finishes the map has no entry, so the cell is cleared to no image;
            // the task's notifyDataSetChanged binds it again once the bitmap is stored.
            holder.thumbnail.setImageBitmap(thumbnails.get(item));
        }
        // The lock follows isPremium at bind time, so unlocking an item needs a rebind before the
        // lock hides.
        holder.lock.setVisibility(item.isPremium ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, lock;

        public Holder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail);
            lock = view.findViewById(R.id.lock);
        }
    }

    public interface ItemTapCallback {
        void onTap(View view, int position);
    }

    /** Turns a single tap on a cell into an ItemTapCallback call with the cell and its position. */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        public GestureDetector detector;
        public ItemTapCallback callback;

        public RecyclerTouchListener(Context context, RecyclerView recyclerView, ItemTapCallback callback) {
            this.callback = callback;
            // onSingleTapUp returns true, so the detector reports true only on the up event that
            // ends a single tap, not on the down event or on scrolls.
            detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null && detector.onTouchEvent(e)) {
                callback.onTap(child, recyclerView.getChildAdapterPosition(child));
            }
            // Returning false leaves every event with the grid, so scrolling still works and this
            // listener's onTouchEvent is never reached.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
