/*
 * Maps list positions to rows. Rows are inflated from the subclass's layout and wrapped by
 * newViewHolder. Binding hands the item at a position to that holder's bind, and the row count is
 * the list size.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over the list it is given (not a copy). Rows are inflated from
 * getItemLayoutId() and held by the holder that newViewHolder makes.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<T> items;

    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public abstract BaseViewHolder newViewHolder(View view);

    public abstract int getItemLayoutId();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent so its layout params apply, but without attaching, because
        // RecyclerView attaches the row itself.
        return newViewHolder(LayoutInflater.from(context).inflate(getItemLayoutId(), parent, false));
    }

    /**
     * The cast relies on every holder coming from newViewHolder. The view type is ignored, so all
     * rows share one layout.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Replaces the list reference and redraws every row. Edits made in place to the current list
     * need refresh instead.
     */
    public void setItems(List<T> items) {
        this.items = items;
        refresh();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(T item);

        /**
         * Returns the adapter position, which RecyclerView reports as NO_POSITION (-1) when the
         * holder has no current position.
         */
        public int getItemIndex() {
            return getAdapterPosition();
        }
    }
}
