/*
 * Checks layouts in two ways. everyBindingBindsItsLayout lists the compiled binding classes and
 * calls each one's static inflate by reflection, collecting every failure before asserting.
 * listLayoutsRefreshAndLoadMore inflates each listed list layout into an activity. It finds the
 * first SmartRefreshLayout with find, triggers refresh and load-more, and checks which listeners
 * fired.
 */
package com.zendelia.funlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding class in the build inflates its own layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
  @Test
  public void everyBindingBindsItsLayout() throws Exception {
    // Reads the build output directory, so the test depends on the classes being compiled there
    // first.
    File dir = new File("target/classes/com/zendelia/funlife/databinding");
    // Themed with AppTheme so theme attributes used in the layouts resolve while inflating.
    LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), R.style.AppTheme));
    List<String> failures = new ArrayList<>();
    int count = 0;
    for (String name : dir.list()) {
      // Skips other files in the package; nested classes such as FooBinding$1.class do not end
      // this way.
      if (!name.endsWith("Binding.class")) continue;
      Class<?> type = Class.forName("com.zendelia.funlife.databinding." + name.replace(".class", ""));
      try {
        // Calls the generated static inflate with no parent and no attaching, so each layout is
        // inflated alone.
        ViewBinding binding = (ViewBinding) type
            .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
            .invoke(null, inflater, null, false);
        assertTrue(binding.getRoot() != null);
      } catch (InvocationTargetException e) {
        failures.add(type.getSimpleName() + ": " + e.getCause());
      }
      count++;
    }
    // Guards against an empty or wrong directory passing with no checks made.
    assertTrue("no binding class was compiled", count > 0);
    // The message lists every failing binding on its own line.
    assertEquals(String.join("\n", failures), 0, failures.size());
  }

  /** A list page's refresh layout needs a header and a footer: without them pulling and load-more never fire. */
  @Test
  public void listLayoutsRefreshAndLoadMore() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // Each list layout with what its page asks of it: r pulls to refresh, m loads more.
    Object[][] layouts = {{R.layout.layout_base_list, "rm"}, {R.layout.layout_base_list_small, "rm"},
        {R.layout.layout_fragment_mine, "rm"}, {R.layout.layout_fragment_search_result, "rm"},
        {R.layout.layout_fragment_brand_list, "rm"}, {R.layout.activity_mall_goods_list, "rm"},
        {R.layout.layout_fragment_earnings_list2, "rm"}, {R.layout.activity_mall_category, "r"},
        {R.layout.layout_fragment_mall_type2, "m"}, {R.layout.activity_brand_detail, "m"}};
    for (Object[] row : layouts) {
      int layout = (int) row[0];
      View root = activity.getLayoutInflater().inflate(layout, null);
      // Attaches the layout to a window, so the refresh layout can lay out and animate.
      activity.setContentView(root);
      // Takes the first SmartRefreshLayout found; a layout without one makes find return null and
      // the next line throw.
      SmartRefreshLayout refresh = (SmartRefreshLayout) find(root, SmartRefreshLayout.class);
      List<String> fired = new ArrayList<>();
      refresh.setOnRefreshListener(r -> fired.add("refresh"));
      refresh.setOnLoadMoreListener(r -> fired.add("more"));
      // Lets layout work posted after setContentView run before anything is triggered.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      if (((String) row[1]).contains("r")) {
        // autoRefresh animates the header; the 1 s idle lets the animation end and the listener
        // fire.
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.getResources().getResourceEntryName(layout), fired.contains("refresh"));
        // Ends the refresh at once, so the layout is idle again before load-more is tried.
        refresh.finishRefresh(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      }
      refresh.autoLoadMore();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      // Checks both ways: a "r"-only layout such as activity_mall_category must not fire "more",
      // while each "m" layout must.
      assertEquals(activity.getResources().getResourceEntryName(layout),
          ((String) row[1]).contains("m"), fired.contains("more"));
    }
  }

  /**
   * Depth-first search in child order; returns the view itself when it matches, else the first
   * match below it, else null.
   */
  private static View find(View view, Class<?> type) {
    if (type.isInstance(view)) return view;
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), type);
      if (found != null) return found;
    }
    return null;
  }
}
