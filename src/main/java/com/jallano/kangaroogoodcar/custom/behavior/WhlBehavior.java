/*
 * An AppBarLayout behavior that stops the base class's end-of-scroll handling from running while a
 * fling is still moving the content. onNestedFling raises a flag that the three overrides share,
 * and onStopNestedScroll skips the superclass call while the flag is up. The next non-touch
 * pre-scroll step lowers the flag, so later stops reach the superclass again.
 */
package com.jallano.kangaroogoodcar.custom.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class WhlBehavior extends AppBarLayout.Behavior {
	/**
	 * True from a nested fling until the next non-touch pre-scroll. Only this instance's overrides
	 * read or write it.
	 */
	private boolean isFlinging = false;

	public WhlBehavior() {
		super();
	}

	public WhlBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
		// While a fling is flagged, the superclass stop handling is skipped for every scroll type,
		// so the app bar is left where the fling put it.
		if (!isFlinging) {
			super.onStopNestedScroll(coordinatorLayout, child, target, type);
		}
	}

	@Override
	public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
		super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

		// ViewCompat.TYPE_NON_TOUCH marks scroll steps that do not come from a finger, such as a
		// fling's animation. The first such step clears the flag.
		if (type == ViewCompat.TYPE_NON_TOUCH) {
			isFlinging = false;
		}
	}

	@Override
	public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
		isFlinging = true;
		return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
	}
}
