package com.priritor.baiwancangshu;

import com.priritor.baiwancangshu.ui.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {
    @Test
    public void homeShowsTheBooksOfTheService() {
        final MainActivity a = start(MainActivity.class, null);
        assertTrue(waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() { return shows(a, "书架"); }
        }));
        System.out.println(texts(a.getWindow().getDecorView()));
    }
}
