package com.priritor.baiwancangshu;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import static org.junit.Assert.assertEquals;

/** Every layout inflates; a bound one through its own binding class, whose bindings then run. */
public class LayoutsTest extends AppTest {
    @Test
    public void everyLayoutInflatesThroughItsBindingClass() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        a.setTheme(R.style.AppTheme);
        StringBuilder fails = new StringBuilder();
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                int id = a.getResources().getIdentifier(name, "layout", a.getPackageName());
                ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(a), id, null, false);
                if (b == null) {
                    LayoutInflater.from(a).inflate(id, null, false);
                    continue;
                }
                StringBuilder expected = new StringBuilder();
                for (String part : name.split("_")) expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                if (!b.getClass().getSimpleName().equals(expected + "Binding")) fails.append(name).append(": ").append(b.getClass()).append('\n');
                b.executePendingBindings();
            } catch (RuntimeException e) {
                fails.append(name).append(": ").append(e).append('\n');
            }
        }
        assertEquals("", fails.toString());
    }
}
