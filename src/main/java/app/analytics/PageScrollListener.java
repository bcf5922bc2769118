/*
 * Relays ViewPager page selections and idle transitions to per-pager SessionRepository state,
 * registered once per pager in a weak map keyed by the pager. Selection and idle handling do
 * nothing while HeapCrashHandler.disabled is set. The listener callbacks pass any Throwable except
 * ThreadDeath to HeapCrashHandler.handle.
 */
package app.analytics;

import androidx.viewpager.widget.ViewPager;

import heap.HeapCrashHandler;

import java.util.Objects;
import java.util.WeakHashMap;

public final class PageScrollListener implements ViewPager.OnPageChangeListener {
  public final ViewPager viewPager;
  public final EventGuard listener;

  public PageScrollListener(ViewPager view, EventGuard handler) {
    this.viewPager = view;
    this.listener = handler;
    // Register a state holder for this pager unless one already exists
    SessionRepository state = new SessionRepository();
    WeakHashMap states = SessionRepository.states;
    // A second listener on the same pager keeps the existing state; the weak keys let the entry go
    // once the pager is unreferenced.
    if (!states.containsKey(view)) {
      states.put(view, state);
    }
  }

  @Override public void onPageScrolled(int i, float v, int px) {}

  @Override public void onPageSelected(final int i) {
    try {
      Objects.requireNonNull((DefaultEventGuard) listener);
      if (!HeapCrashHandler.disabled) {
        SessionRepository.forViewPager(viewPager).select(i);
      }
    } catch (ThreadDeath death) {
      throw death;
    } catch (Throwable e) {
      HeapCrashHandler.handle(e);
    }
  }

  @Override public void onPageScrollStateChanged(int state) {
    try {
      if (state == ViewPager.SCROLL_STATE_IDLE) {
        markSettled();
      }
    } catch (ThreadDeath death) {
      throw death;
    } catch (Throwable e) {
      HeapCrashHandler.handle(e);
    }
  }

  public void markSettled() {
    Objects.requireNonNull((DefaultEventGuard) listener);
    if (HeapCrashHandler.disabled) {
      return;
    }
    SessionRepository state = SessionRepository.forViewPager(viewPager);
    // Only a pending scroll becomes settled, so repeated idle events change nothing.
    if (state.scrollPending) {
      state.scrollPending = false;
      state.settled = true;
    }
  }
}
