/*
 * Shows a list of frame items as a grid of column by row cells that exactly share the
 * RecyclerView's measured size. The arguments bundle supplies the scale type, a scroll flag, a
 * thumbnail size, the grid dimensions, girlBitmap and the item list. onViewCreated reads these and
 * installs a CustomGridLayoutManager whose vertical scrolling follows the flag. It also attaches
 * an empty adapter. The items and cell sizes reach the adapter only on the first global layout,
 * once the list's width and height are known; each bound cell then takes those sizes and shows
 * girlBitmap in its second image.
 */
package lansatix.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import helper.ServiceHelper;
import listener.SelectionListener;

import app.device.StringUtils;
import app.device.Logger;
import app.device.DimenRes;
import app.device.IdRes;
import app.device.LayoutRes;

public class FrameFragment extends Fragment {
    private View rootView;
    private RecyclerView recyclerView;
    private ScaleType scaleType = null;
    private FrameAdapter adapter;
    private boolean scrollable = false;
    private boolean scrollableFallback = false;
    /**
     * Together with thumbHeight this gives the aspect ratio of the images; while either stays 0
     * the images get a size of 0 by 0.
     */
    private int thumbWidth = 0;
    private int thumbHeight = 0;
    private int column = 0;
    private int row = 0;
    private Bitmap girlBitmap;

    private void readArguments() {
        Bundle arguments = getArguments();
        // Without a bundle every field keeps its default, including a column and row count of 0.
        if (arguments != null) {
            scaleType = (ScaleType) arguments.getSerializable("SCALE_TYPE");
            scrollable = arguments.getBoolean("SCROLLABLE", scrollable);
            scrollableFallback = arguments.getBoolean("SCROLLABLE", scrollableFallback);
            thumbWidth = arguments.getInt("THUMB_WIDTH", thumbWidth);
            thumbHeight = arguments.getInt("THUMB_HEIGHT", thumbHeight);
            column = arguments.getInt("COLUMN", column);
            row = arguments.getInt("ROW", row);
            girlBitmap = arguments.getParcelable("BITMAP_GIRL");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(LayoutRes.lib_fragment_frame, viewGroup, false);
        recyclerView = rootView.findViewById(IdRes.recycler_list_frame);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Arguments must be read before the layout manager is built, because the span count and
        // the scroll flag come from them.
        readArguments();
        // The column count is the span count, and GridLayoutManager rejects a span count below 1,
        // so COLUMN must be positive.
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getActivity(), column);
        gridLayoutManager.setScrollEnabled(scrollable);
        gridLayoutManager.setSmoothScrollbarEnabled(scrollableFallback);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(false);
        setupAdapter();
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The spacing is subtracted from each cell's share of the list.
                int spacing = getResources().getDimensionPixelSize(DimenRes.no_space);
                int listWidth = recyclerView.getWidth();
                int listHeight = recyclerView.getHeight();
                // COLUMN and ROW both divide the list size here, so neither may be 0.
                int frameWidth = (listWidth / column) - spacing;
                int frameHeight = (listHeight / row) - spacing;
                int imageWidth = 0;
                int imageHeight = 0;
                if ((thumbWidth > 0) && (thumbHeight > 0)) {
                    // The thumbnail is fitted inside the cell, keeping its ratio: a 1080 by 1920
                    // list with 3 columns, 4 rows and no spacing gives 360 by 480 cells, and a 200
                    // by 300 thumbnail gets scale min(1.8, 1.6) = 1.6, so 320 by 480.
                    float scale = Math.min(((float) frameWidth / (float) thumbWidth), ((float) frameHeight / (float) thumbHeight));
                    imageWidth = Math.round(((float) thumbWidth) * scale);
                    imageHeight = Math.round(((float) thumbHeight) * scale);
                }
                adapter.updateItems(frameData, frameWidth, frameHeight, imageWidth, imageHeight);
                // The listener is removed after its first run because updateItems appends; later
                // layout passes would otherwise add the items again and again.
                StringUtils.removeGlobalLayoutListener(recyclerView, this);
                Rect globalVisibleRect = new Rect();
                recyclerView.getGlobalVisibleRect(globalVisibleRect);
                Logger.logDebugWithTag("FrameFragment", "RECT RECT: " + globalVisibleRect.left);
            }
        });
    }

    /**
     * Set by setupAdapter and handed to the adapter only inside the first global layout callback.
     */
    private List frameData;

    private void setupAdapter() {
        // FRAME_DATA must be present, since its size is read a few lines below.
        frameData = (List) getArguments().getSerializable("FRAME_DATA");
        adapter = new FrameAdapter(getActivity(), recyclerView, scaleType);
        adapter.setSelectionListener(null);
        recyclerView.setAdapter(adapter);

        Logger.logDebugWithTag("FrameFragment", "LIST FRAME: " + frameData.size());
    }

    /**
     * Starts with no items, so nothing is bound until updateItems supplies the list and the sizes
     * that every cell uses.
     */
    private class FrameAdapter extends RecyclerView.Adapter {
        private Context context;
        private int frameWidth = 0;
        private int frameHeight = 0;
        private int imageWidth = 0;
        private int imageHeight = 0;
        private List items;
        private RecyclerView recyclerView;
        private ScaleType scaleType = null;

        public FrameAdapter(Context context, RecyclerView recyclerView, ScaleType scaleType) {
            this.context = context;
            this.items = new ArrayList();
            this.recyclerView = recyclerView;
            this.scaleType = scaleType;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        /**
         * The sizes are stored before the items are appended and the change is announced, so every
         * cell bound afterwards sees them.
         */
        public void updateItems(List frameData, int frameWidth, int frameHeight, int imageWidth, int imageHeight) {
            this.frameWidth = frameWidth;
            this.frameHeight = frameHeight;
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            if (this.items == null) {
                this.items = new ArrayList();
            }
            // Items are added to any already held, so a second call would list each entry twice.
            this.items.addAll(frameData);
            notifyDataSetChanged();
        }

        @Override
        public FrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent but not attaching gives the item layout parameters from
            // the RecyclerView.
            return new FrameViewHolder(LayoutInflater.from(context).inflate(LayoutRes.lib_item_choose_frame, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((FrameViewHolder) holder, position);
        }

        public void bindItem(FrameViewHolder holder, int position) {
            ServiceHelper.checkStoragePath(items.get(position));
            // Both images get the fitted image size, while the cell root below gets the full cell
            // size.
            holder.frameImage.getLayoutParams().width = imageWidth;
            holder.frameImage.getLayoutParams().height = imageHeight;
            holder.girlImage.getLayoutParams().width = imageWidth;
            holder.girlImage.getLayoutParams().height = imageHeight;
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.root.getLayoutParams();
            layoutParams.width = frameWidth;
            layoutParams.height = frameHeight;
            holder.root.setLayoutParams(layoutParams);
            if (girlBitmap != null) {
                holder.girlImage.setImageBitmap(girlBitmap);
            }
            // binding always ends with a NullPointerException
            throw null;
        }

        public void setSelectionListener(SelectionListener selectionListener) {
        }

        class FrameViewHolder extends RecyclerView.ViewHolder {
            ImageView frameImage;
            ImageView girlImage;
            RelativeLayout root;

            public FrameViewHolder(View itemView) {
                super(itemView);
                root = itemView.findViewById(IdRes.root_item_choose_frame);
                frameImage = itemView.findViewById(IdRes.image_frame);
                // The scale type is applied once, when the holder is created, and stays unchanged
                // across binds; when it is null the layout's own setting stays.
                if (scaleType != null) {
                    frameImage.setScaleType(scaleType);
                }
                girlImage = itemView.findViewById(IdRes.image_girl);
            }
        }
    }
}
