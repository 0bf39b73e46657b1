package com.prinovia.luansantana;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.WebApiStandIn;

/**
 * Starts the app under Robolectric, its host here, with the web APIs' stand-in serving it: the
 * launcher activity that the manifest names, then, once the splash time has passed, the screen that
 * it opened. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        WebApiStandIn.serveApp();
        Context context = RuntimeEnvironment.getApplication();
        Activity shown = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        System.out.println("Showing: " + shown.getClass().getSimpleName());
        Screens.idleFor(10000);
        shown = open(shadowOf(shown).getNextStartedActivity());
        System.out.println("Showing: " + shown.getClass().getSimpleName());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        return Screens.show(Class.forName(intent.getComponent().getClassName()), intent);
    }
}
