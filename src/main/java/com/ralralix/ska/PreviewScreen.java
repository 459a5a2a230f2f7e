/*
 * Shows two preview images and lets the user step between them with horizontal swipes. A
 * touch-down records the start x; on lift, the direction picks the next or previous image, bounded
 * by lastIndex and 0, and a toast reports when the edge is reached. Back returns to Exitpage.
 */
package com.ralralix.ska;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

public class PreviewScreen extends Activity {
    ImageSwitcher imageSwitcher;
    ImageView imageView;
    float initialX;
    private int position = 0;
    private static int[] imageIDs = {R.drawable.preview,R.drawable.preview2};
    /**
     * Highest valid index, 1 for two images. position always stays within 0 to lastIndex.
     */
    private int lastIndex = imageIDs.length - 1;

    AdClass ads=new AdClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        imageSwitcher = findViewById(R.id.imageSwitcher);
        imageView = findViewById(R.id.imageView1);
        // The image is shown as the ImageView's background, and the same call on each swipe is
        // what changes the picture.
        imageView.setBackgroundResource(imageIDs[position]);

    }
    @Override
    public boolean onTouchEvent(MotionEvent touchevent)
    {
        switch (touchevent.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            {
                initialX = touchevent.getX();
                break;
            }
            case MotionEvent.ACTION_UP:

            {
                float finalX = touchevent.getX();
                // If the finger moved left, the image advances. An equal x, as on a plain tap,
                // falls to the else branch and is treated as a move back.
                if (initialX > finalX)
                {

                    // Example: at position 0, a left swipe passes 0 < 1 and shows preview2;
                    // another left swipe fails 1 < 1 and only shows the toast.
                    if (position < lastIndex)
                    {
                        imageSwitcher.showNext();

                        position++;
                        imageView.setBackgroundResource(imageIDs[position]);

                    }
                    else {
                        Toast.makeText(getApplicationContext(), "No More Images To Swipe", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    if (position > 0)
                    {
                        imageSwitcher.showPrevious();
                        position--;
                        imageView.setBackgroundResource(imageIDs[position]);

                    }else
                    {
                        Toast.makeText(getApplicationContext(), "No More Images To Swipe", Toast.LENGTH_SHORT).show();
                    }
                }

            }
            break;
        }
        // Returning false reports the event as not consumed.
        return false;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, Exitpage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

}
