package com.ukwelicode.sdacommunion;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import registry.ParishRegistryServer;

/**
 * Starts the app as its users run it here (not one of the tests): the registry stand-in on a free
 * local port, the registry setting pointed at it, MainActivity under Robolectric, and the first
 * screen printed from the composer's tree. README: mvn -q -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        ParishRegistryServer registry = ParishRegistryServer.start(0, null);
        System.setProperty("parish.registry.url", registry.baseUrl());
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup content = activity.findViewById(android.R.id.content);
            System.out.println("Registry stand-in at " + registry.baseUrl());
            System.out.print(((ComposeView) content.getChildAt(0)).composer.root.dump());
        } finally {
            registry.stop();
        }
    }
}
