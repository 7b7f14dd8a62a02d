/*
 * Gives the whole keyboard one shared dictionary factory, owned by the application object and
 * reached from any Context.
 */
package com.menny.android.velnenor;

import android.app.Application;
import android.content.Context;

import com.velnenor.dictionaries.ExternalDictionaryFactory;

/**
 * The keyboard's application. It holds the keyboard's dictionary choices.
 */
public class AnyApplication extends Application {
    private final ExternalDictionaryFactory mExternalDictionaryFactory = new ExternalDictionaryFactory();

    public static ExternalDictionaryFactory getExternalDictionaryFactory(Context context) {
        // The cast goes through the application context, so any Context of this app works; one
        // whose application is another class throws ClassCastException.
        return ((AnyApplication) context.getApplicationContext()).mExternalDictionaryFactory;
    }
}
