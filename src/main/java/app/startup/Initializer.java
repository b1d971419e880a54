package app.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

/** A component that StartupManager creates once, after the initializers it depends on. */
public interface Initializer<T> {
    @NonNull
    T create(@NonNull Context context);

    @NonNull
    List<Class<? extends Initializer<?>>> dependencies();
}
