/*
 * Lays out the launch screen's picture grid through ImageAdapter and starts FullImage on a tap;
 * because grid positions index Constants.mThumbIds, the position sent along picks out the same
 * drawable on the next screen.
 */
package com.bb.lovegreetings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Launcher: a grid of all pictures. Tapping picture N opens FullImage with the "id" extra N.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        GridView gridView = findViewById(R.id.gridview);
        gridView.setAdapter(new ImageAdapter(this));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(MainActivity.this, FullImage.class);
                // The key must match the one FullImage reads; the tests build their intents with
                // the same "id".
                intent.putExtra("id", position);
                startActivity(intent);
            }
        });
    }
}
