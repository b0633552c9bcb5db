/*
 * Inflates every layout listed in R.layout through its generated view-binding class, and fails if
 * a binding class is missing or has no root.
 */
package com.jx.jzrecording;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Every layout of R.java inflates through its binding class, which finds each id it binds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Jzrecording));
        for (Field f : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            // Maps the field name to the binding class name, e.g. activity_main → ActivityMain →
            // ActivityMainBinding. An empty part, such as one from a double underscore, would
            // throw on charAt(0).
            for (String part : f.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> binding = Class.forName("com.jx.jzrecording.databinding." + name + "Binding");
            // A missing bound id makes the static inflate throw, and Method.invoke wraps that in
            // InvocationTargetException.
            Object b = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(f.getName(), (View) binding.getMethod("getRoot").invoke(b));
        }
    }
}
