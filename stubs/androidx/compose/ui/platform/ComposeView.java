package androidx.compose.ui.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's ComposeView: an Android view that holds the composer stand-in and its
 * content, composes it when attached and again, on the main thread, after any state changes.
 * Nothing is drawn on screen; the composer's tree is what it shows.
 */
public final class ComposeView extends View {
    public final Composer composer = new Composer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable recompose = this::compose;
    private final Runnable onStateChange = () -> {
        handler.removeCallbacks(recompose);
        handler.post(recompose);
    };
    private Function2 content;

    public ComposeView(Context context) {
        super(context);
    }

    public void setContent(Function2 content) {
        this.content = content;
        compose();
    }

    public void compose() {
        if (content != null) {
            composer.compose(content);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        kotlinx.coroutines.flow.StateFlowImpl.observers.add(onStateChange);
    }

    @Override
    protected void onDetachedFromWindow() {
        kotlinx.coroutines.flow.StateFlowImpl.observers.remove(onStateChange);
        handler.removeCallbacks(recompose);
        super.onDetachedFromWindow();
    }
}
