/*
 * Opens offStActivity under Robolectric with native graphics, taking the intent extras from the
 * system properties stcatonineId and categoryname (77 and Birds when unset). It prints the title
 * and the drawable names of the grid tiles that were laid out. It then draws the whole window into
 * a bitmap and writes it as a PNG under target.
 */
package com.PeldaTro.Birds.photoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: opens offStActivity the way the category screen does, prints what it shows and saves
 * a picture of the screen. Plain `mvn test` leaves it out; the README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerScreenLauncher {
    @Test
    public void start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), offStActivity.class)
                .putExtra("stcatonineId", Integer.parseInt(System.getProperty("stcatonineId", "77")))
                .putExtra("categoryname", System.getProperty("categoryname", "Birds"));
        offStActivity activity = Robolectric.buildActivity(offStActivity.class, intent).setup().get();

        System.out.println("Title: " + ((TextView) activity.findViewById(R.id.txtTitle)).getText());
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        StringBuilder tiles = new StringBuilder();
        // Only children the RecyclerView has laid out are listed, so a long category shows fewer
        // tiles than the adapter count printed next to them.
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Indexes FileNameStrings by adapter position. That matches only while the grid holds
            // no ad tiles, as is the case while ad fill is off.
            int sticker = activity.FileNameStrings[grid.getChildAdapterPosition(grid.getChildAt(i))];
            tiles.append(' ').append(activity.getResources().getResourceEntryName(sticker));
        }
        System.out.println("Tiles shown (" + grid.getChildCount() + " of " + grid.getAdapter().getItemCount()
                + " stickers):" + tiles);

        View screen = activity.getWindow().getDecorView();
        // Sized to the decor view's laid-out size. NATIVE graphics mode makes draw() render real
        // pixels into it.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        File file = new File("target/offStActivity.png");
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + file.getAbsolutePath());
    }
}
