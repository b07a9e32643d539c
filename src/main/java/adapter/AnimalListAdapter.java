/*
 * Shows the given animal list as one row per entry and turns a tap on a row into a start of
 * FullScreenViewActivity. onCreateViewHolder inflates item_animal and keeps its picture and name
 * views in a ViewHolder. onBindViewHolder fills those views from the Animal at that position and
 * sets the row's click listener. getItemCount bounds the positions by the list's size, and the
 * constructor keeps the caller's list itself rather than a copy.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvito.animalsound.FullScreenViewActivity;
import com.velvito.animalsound.R;

import java.util.ArrayList;

import model.Animal;

/**
 * Home list adapter: a row per animal with its picture and name. A tap on a row opens the pager
 * on that animal through the "pos" extra.
 */
public class AnimalListAdapter extends RecyclerView.Adapter<AnimalListAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<Animal> animals;

    public AnimalListAdapter(Context context, ArrayList<Animal> animals) {
        this.context = context;
        this.animals = animals;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        ViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.iv_animal);
            this.name = (TextView) view.findViewById(R.id.tv_name);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_animal, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Animal animal = this.animals.get(position);
        holder.image.setImageResource(animal.imageRes);
        holder.name.setText(animal.name);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(this.context, FullScreenViewActivity.class);
            // The position is read when the tap happens, not captured at bind time, so a row that
            // has moved since binding still opens the animal it now shows.
            intent.putExtra("pos", holder.getAdapterPosition());
            this.context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return this.animals.size();
    }
}
