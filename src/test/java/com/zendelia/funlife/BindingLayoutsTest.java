package com.zendelia.funlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;


import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding class in the build inflates its own layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
  @Test
  public void everyBindingBindsItsLayout() throws Exception {
    File dir = new File("target/classes/com/zendelia/funlife/databinding");
    LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), R.style.AppTheme));
    List<String> failures = new ArrayList<>();
    int count = 0;
    for (String name : dir.list()) {
      if (!name.endsWith("Binding.class")) continue;
      Class<?> type = Class.forName("com.zendelia.funlife.databinding." + name.replace(".class", ""));
      try {
        ViewBinding binding = (ViewBinding) type
            .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
            .invoke(null, inflater, null, false);
        assertTrue(binding.getRoot() != null);
      } catch (InvocationTargetException e) {
        failures.add(type.getSimpleName() + ": " + e.getCause());
      }
      count++;
    }
    assertTrue("no binding class was compiled", count > 0);
    assertEquals(String.join("\n", failures), 0, failures.size());
  }
}
