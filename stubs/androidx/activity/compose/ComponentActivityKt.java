package androidx.activity.compose;

import android.app.Activity;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.ComposeView;

/** Stand-in for androidx.activity's setContent: sets a ComposeView with content as the activity's view. */
public final class ComponentActivityKt {
    private ComponentActivityKt() {}

    public static void setContent(Activity activity, Object parent, Function2 content) {
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(content);
    }
}
