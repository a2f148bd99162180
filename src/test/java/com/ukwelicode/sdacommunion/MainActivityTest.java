/*
 * Launches MainActivity under Robolectric and checks the Node tree built by its ComposeView's
 * composer rather than drawn views. launch() recreates the activity, tree() idles the main looper
 * so queued work runs before the root is read, and tap() runs a node's onClick and then rereads
 * the tree. Nodes are found by their shown text, and hub entries are counted as Row nodes.
 */
package com.ukwelicode.sdacommunion;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.os.Looper;
import android.view.ViewGroup;
import androidx.compose.runtime.Node;
import androidx.compose.ui.platform.ComposeView;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;

    /**
     * Destroys an earlier activity first, so a second launch in one test starts anew and shows
     * only what was kept.
     */
    private Node launch() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return tree();
    }

    private Node tree() {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        // Assumes the ComposeView is the content view's first child.
        return ((ComposeView) content.getChildAt(0)).composer.root;
    }

    /**
     * The text must be on screen with an onClick handler, or this throws NullPointerException.
     */
    private Node tap(String text) {
        ((Function0) tree().find(text).attr("onClick")).invoke();
        return tree();
    }

    private static int rows(Node root) {
        return root.findAll("Row").size();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void launchShowsTheHub() {
        List<String> texts = launch().texts();
        assertEquals("Parish Hub", texts.get(0));
        assertTrue(texts.containsAll(List.of("Timetable events: 0", "Requests: 0", "Members: 0", "Registrations: 0")));
        assertEquals(9, rows(tree()));
    }

    @Test
    public void switchingAModuleOffRemovesItsRowAndIsKept() {
        launch();
        Node cards = tap("Modules");
        assertNotNull(cards.find("Pastoral, Timetable & Parish Admin Modules"));
        assertNotNull(cards.find("Worship, Scripture & Study Modules"));
        ((Function1) cards.find("Catechism & Study Lessons").attr("onToggle")).invoke(Boolean.FALSE);
        assertEquals(Boolean.FALSE, tree().find("Catechism & Study Lessons").attr("checked"));
        Node hub = tap("Open");
        assertNull(hub.find("Lessons"));
        // There are nine rows before and eight once Lessons is off, because its row is gone.
        assertEquals(8, rows(hub));
        // A fresh activity still hides Lessons, so the switch was kept.
        assertNull(launch().find("Lessons"));
    }

    @Test
    public void serviceBookShowsTheReadingPanelAndSizeStepsResizeThePreview() {
        launch();
        Node panel = tap("Service Book");
        assertNotNull(panel.find("17 pt"));
        Node bigger = tap("+");
        assertNotNull(bigger.find("18 pt"));
        assertEquals(18.5f, (Float) bigger.find("The LORD is my shepherd; I shall not want.").attr("fontSize"), 0.001f);
    }
}
