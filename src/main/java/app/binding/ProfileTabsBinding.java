/*
 * Wraps one of three layouts that share a ConstraintLayout root, an icon, a panel and a title,
 * plus three child views whose widget types differ by layout. Each constructor records which
 * layout it received in variant. getRoot goes through getContainer, which returns the same
 * container in every branch.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.tabs.TabLayout;

import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomSelectionButton;
import io.lordarel.disco.ui.components.search.LockerRoomSearchBar;

public final class ProfileTabsBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout container;
	@NonNull
	public final ImageView icon;
	@NonNull
	public final ConstraintLayout panel;
	@NonNull
	public final LockerRoomTextView title;

	/**
	 * firstTab, secondTab and thirdTab are typed as View because each constructor puts different
	 * widgets in them; callers check variant before casting, for example variant 1 means secondTab
	 * is a ViewPager.
	 */
	@NonNull
	public final View firstTab;
	@NonNull
	public final View secondTab;
	@NonNull
	public final View thirdTab;

	/**
	 * The radio-button constructor sets 0, the search-bar constructor 1 and the selection-button
	 * constructor 2, so the numbers do not follow declaration order.
	 */
	public final int variant;

	public ProfileTabsBinding(@NonNull final ConstraintLayout rootView,
			@NonNull final ImageView iconView,
			@NonNull final ConstraintLayout panelLayout,
			@NonNull final MaterialRadioButton firstOption,
			@NonNull final MaterialRadioButton secondOption,
			@NonNull final MaterialRadioButton thirdOption,
			@NonNull final LockerRoomTextView titleView) {
		this.variant = 0;
		this.container = rootView;
		this.icon = iconView;
		this.panel = panelLayout;
		this.firstTab = firstOption;
		this.secondTab = secondOption;
		this.thirdTab = thirdOption;
		this.title = titleView;
	}

	/**
	 * Takes the title before the icon, unlike the other two constructors, so argument order
	 * differs between overloads.
	 */
	public ProfileTabsBinding(@NonNull final ConstraintLayout rootView,
			@NonNull final LockerRoomTextView titleView,
			@NonNull final LockerRoomSelectionButton selectionButton,
			@NonNull final LockerRoomTextView secondLabel,
			@NonNull final ImageView iconView,
			@NonNull final ConstraintLayout panelLayout,
			@NonNull final LockerRoomTextView thirdLabel) {
		this.variant = 2;
		this.container = rootView;
		this.title = titleView;
		this.firstTab = selectionButton;
		this.secondTab = secondLabel;
		this.icon = iconView;
		this.panel = panelLayout;
		this.thirdTab = thirdLabel;
	}

	public ProfileTabsBinding(@NonNull final ConstraintLayout rootView,
			@NonNull final ImageView iconView,
			@NonNull final LockerRoomSearchBar searchBar,
			@NonNull final LockerRoomTextView titleView,
			@NonNull final ConstraintLayout panelLayout,
			@NonNull final ViewPager viewPager,
			@NonNull final TabLayout tabLayout) {
		this.variant = 1;
		this.container = rootView;
		this.icon = iconView;
		this.firstTab = searchBar;
		this.title = titleView;
		this.panel = panelLayout;
		this.secondTab = viewPager;
		this.thirdTab = tabLayout;
	}

	@NonNull
	public ConstraintLayout getContainer() {
		// Every case yields container, so variant never changes the result.
		return switch (variant) {
			case 0 -> container;
			case 1 -> container;
			default -> container;
		};
	}

	@Override
	@NonNull
	public View getRoot() {
		return switch (variant) {
			case 0 -> getContainer();
			case 1 -> getContainer();
			default -> getContainer();
		};
	}
}
