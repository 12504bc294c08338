/*
 * A RecyclerView adapter over a public list of size options that callers change directly. Rows are
 * inflated from one layout, filled from each option and given a click handler that reports the
 * option back.
 */
package sizes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotix.id.photomaker.visa.R;

import java.util.ArrayList;
import java.util.List;

import model.CropSizeOption;

/**
 * List of photo sizes: each row shows the size's icon, name and description, and a tap hands the
 * row's size to onItemClickListener, read at click time.
 */
public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeHolder> {

    /** Receives the size of the tapped row. */
    public interface OnItemClickListener {
        void onItemClick(CropSizeOption option);
    }

    /**
     * The adapter reads this list on every bind and count, so RecyclerView shows changes only
     * after a notify call.
     */
    public final List<CropSizeOption> items = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public SizeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SizeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_size_crop, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SizeHolder holder, int position) {
        CropSizeOption option = this.items.get(position);
        // A drawableId with no matching drawable resolves to 0, and setImageResource(0) leaves the
        // icon without an image.
        holder.icon.setImageResource(option.getDrawableResId(holder.itemView.getContext()));
        holder.name.setText(option.name);
        holder.description.setText(option.description);
        // The handler is set again on every bind because holders are reused for other rows. It
        // captures this row's option, so a reused holder never reports the row it showed before.
        holder.itemView.setOnClickListener(v -> this.onItemClickListener.onItemClick(option));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /** The three views of one row. */
    public static class SizeHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView description;

        /**
         * The three ids must exist in item_size_crop; otherwise findViewById returns null and
         * onBindViewHolder fails on that row.
         */
        public SizeHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.img_size_item);
            this.name = view.findViewById(R.id.txt_size_name);
            this.description = view.findViewById(R.id.txt_size_desc);
        }
    }
}
