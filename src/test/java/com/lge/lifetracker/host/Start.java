/*
 * Lets the app be run from a plain main: main hands the nested Screen test to JUnitCore, prints
 * each failure's trace and exits with the result. Screen installs the host through WatchHost,
 * which must happen before launch, then logs the first screen's texts and whether BPHelper holds a
 * health service. It follows at most one activity the app asked to start and draws whichever
 * screen is on top into a bitmap.
 */
package com.lge.lifetracker.host;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lge.bioitplatform.BPHelper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start here: Robolectric hosts it. Plays the host's part, launches the launcher
 * activity, lets the looper run, writes target/screen.png and prints the visible texts.
 * Run: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.lge.lifetracker.host.Start
 */
public final class Start {
    public static void main(String[] args) {
        // Set before JUnit starts, so the property is already in place when the Robolectric runner
        // starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exit status 1 on any failure lets the calling command tell a failed run from a good one.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {
        @Test
        public void start() throws Exception {
            WatchHost.install();
            // Launched after install, so the app's bind to the platform service reaches the
            // service install set up.
            Activity top = WatchHost.launch();
            List<String> texts = new ArrayList<>();
            WatchHost.visibleTexts(top.getWindow().getDecorView(), texts);
            System.out.println(top.getClass().getSimpleName() + ": " + texts);
            System.out.println("bio platform service: " + (BPHelper.getInstance(top).getHealthService() != null ? "bound" : "not bound"));
            // Only one follow-on activity is started; if the app asked for none, the first screen
            // stays on top.
            Activity next = WatchHost.startNext();
            if (next != null) {
                top = next;
                texts.clear();
                WatchHost.visibleTexts(top.getWindow().getDecorView(), texts);
                System.out.println(top.getClass().getSimpleName() + ": " + texts);
            }
            View root = top.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; a zero width or height would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // A relative path, resolved against the working directory the command runs in.
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + png.getPath());
        }
    }
}
