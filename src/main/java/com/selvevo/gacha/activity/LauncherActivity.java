/*
 * Builds its screen in code as a vertical column of two buttons. Each button starts ButtonActivity
 * with the extra nameFolder naming the asset folder to list.
 */
package com.selvevo.gacha.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.selvevo.gacha.R;

//Стартовая Activity: раскраски или картинки
public class LauncherActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The order is relied on by the tests: child 0 opens coloring and child 1 opens content.
        layout.addView(folderButton(R.string.coloring, "coloring"));
        layout.addView(folderButton(R.string.content, "content"));
        setContentView(layout);
    }

    /**
     * nameFolder is final so the click listener can capture it; text is a string resource id.
     */
    public Button folderButton(int text, final String nameFolder) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LauncherActivity.this, ButtonActivity.class).putExtra("nameFolder", nameFolder));
            }
        });
        return button;
    }
}
