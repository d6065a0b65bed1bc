package app.util3;

import android.content.Context;
import android.content.ContextWrapper;

public final class AudioContextWrapper extends ContextWrapper {
    public AudioContextWrapper(Context context) {
        super(context);
    }

    @Override
    public final Object getSystemService(String name) {
        // The audio service is fetched from the application context; every other service goes
        // through the wrapped context.
        if (android.content.Context.AUDIO_SERVICE.equals(name)) {
            return getApplicationContext().getSystemService(name);
        }
        return super.getSystemService(name);
    }
}
