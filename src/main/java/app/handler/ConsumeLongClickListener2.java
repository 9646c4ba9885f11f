package app.handler;

import android.view.View;

public final class ConsumeLongClickListener2 implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        // Returning true consumes the long press, so no further long-click handling runs.
        return true;
    }
}
