package com.soldevel.motivation;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app the way the launcher does and prints the main screen: mvn -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
    /**
     * Prints rather than asserts; it is run by hand to see what a first start shows.
     */
    @Test public void launch()
    {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Main screen riddle: " + ((TextView)main.findViewById(R.id.question)).getText());
        // Null when the start opened nothing further.
        Intent next = shadowOf(main).getNextStartedActivity();
        System.out.println("Opens next: " + (next == null ? "nothing" : next.getComponent().getShortClassName()));
    }
}
