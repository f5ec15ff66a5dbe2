package com.PeldaTro.Birds.photoeditor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

/** The screen that a chosen sticker opens: it shows Const.stickerbmp. */
public class ColorsView extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Const.stickerbmp must be set before this screen starts; the sticker view shows that same
        // bitmap object.
        setContentView(R.layout.colors_view);
        ((ImageView) findViewById(R.id.sticker_view)).setImageBitmap(Const.stickerbmp);
    }
}
