/*
 * Reads WindowManagerGlobal's private mViews list through reflection and keeps the root views
 * whose isShown is true. It returns them sorted by ascending Z, so the topmost window comes last.
 * Any reflection failure, or a null list, is rethrown as UnsupportedOperationException, so callers
 * catch one exception type.
 */
package heap.pairing;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class WindowRootViews {

  public static List<View> getVisibleRootViews()
  {
    final Object wmGlobal;
    final List<?> rootViews;
    try
    {
      // getInstance is static, so invoke gets a null receiver.
      wmGlobal = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
      // Its mViews field holds the list of view roots
      final Field rootsField = wmGlobal.getClass().getDeclaredField("mViews");
      rootsField.setAccessible(true);
      // The field value is cast to ArrayList, so a list of another type would throw
      // ClassCastException.
      rootViews = (ArrayList<?>) rootsField.get(wmGlobal);
      if (rootViews == null)
      {
        throw new UnsupportedOperationException("Retrieved null roots for screenshot capture.");
      }
    }
    catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
           | IllegalAccessException | InvocationTargetException | SecurityException ex)
    {
      throw new UnsupportedOperationException("Failed to retrieve view roots from window manager", ex);
    }

    final ArrayList<View> visibleViews = new ArrayList<>();
    // Keep only root views that are shown.
    for (Object rootView : rootViews)
    {
      // Each element is cast to View. With no shown roots, the result is an empty list.
      if (((View) rootView).isShown())
      {
        visibleViews.add((View) rootView);
      }
    }
    final View[] arr = visibleViews.toArray(new View[0]);
    // Sort the views by Z order.
    Arrays.sort(arr, new Comparator() {
      @Override
      public final int compare(Object v1, Object v2)
      {
        final View view1 = (View) v1;
        final View view2 = (View) v2;
        // Ascending order: Z values 4 and 0 sort as 0 then 4. Arrays.sort on objects is stable, so
        // roots with equal Z keep the window manager's order.
        return Float.compare(view1.getZ(), view2.getZ());
      }
    });
    // The list from Arrays.asList is backed by the array and has a fixed size, so add or remove
    // throws UnsupportedOperationException.
    return Arrays.asList(arr);
  }
}
