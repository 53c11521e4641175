/*
 * Lists the language names from resources and, on a tap, starts NewsPaperList with that row's
 * language id and name as extras.
 */
package com.cymeren.allinonenewspapernew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

// The launcher: lists the languages and opens the papers of the one tapped.
public class MainActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		final String[] names = getResources().getStringArray(R.array.language_names);
		// Read as a pair with names: a row's position indexes both arrays, so the two resources
		// must keep the same order and length, e.g. row 1 must give "Hindi" and its matching id.
		final String[] ids = getResources().getStringArray(R.array.language_ids);
		ListView listview = findViewById(R.id.language);
		listview.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// NewsPaperList reads its papers by "languageID"; an id that has no papers gives
				// an empty list rather than an error.
				Intent intent = new Intent(MainActivity.this, NewsPaperList.class);
				intent.putExtra("languageID", ids[position]);
				intent.putExtra("language", names[position]);
				startActivity(intent);
			}
		});
	}
}
