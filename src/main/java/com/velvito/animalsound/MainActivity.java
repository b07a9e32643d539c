/*
 * Start screen that loads the animal list from AnimalData and shows it in a vertical RecyclerView.
 * AnimalListAdapter receives this activity and that same list object.
 */
package com.velvito.animalsound;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AnimalListAdapter;

import h.AnimalData;

import java.util.ArrayList;

import model.Animal;

public class MainActivity extends AppCompatActivity {
  public ArrayList<Animal> posters = new ArrayList<>();
  public RecyclerView rvl_list;

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_main);
    this.posters = AnimalData.loadAnimals();
    this.rvl_list = (RecyclerView) findViewById(R.id.rv_list);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    this.rvl_list.setLayoutManager(linearLayoutManager);
    // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
    // re-measuring itself.
    this.rvl_list.setHasFixedSize(true);
    this.rvl_list.setAdapter(new AnimalListAdapter(this, this.posters));
  }
}
