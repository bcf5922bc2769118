package io.lordarel.disco

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import io.lordarel.disco.R

/** Looking at a screen as the user sees it: shown views, their texts, MainActivity's navigation. */
object Views {
    fun all(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else emptyList()

    /** Whether [view] and all its parents are visible. */
    fun shown(view: View): Boolean {
        var v: View? = view
        while (v != null) {
            if (v.visibility != View.VISIBLE) return false
            v = v.parent as? View
        }
        return true
    }

    /** The shown text view whose text is [text], or null. */
    fun text(root: View, text: String): TextView? =
        all(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && shown(it) }

    fun texts(root: View): List<String> = all(root).filterIsInstance<TextView>().filter { shown(it) }.map { it.text.toString() }

    fun <T : View> shownById(root: View, id: Int): T? =
        all(root).firstOrNull { it.id == id && shown(it) } as T?

    /** Taps [view] as the user would: the view itself when it takes clicks, else the button inside it. */
    fun tap(view: View) {
        val target = if (view.hasOnClickListeners()) view else all(view).first { it is android.widget.Button && it.hasOnClickListeners() }
        target.performClick()
    }

    /** The row of a list that holds [view]. */
    fun row(view: View): View {
        var v = view
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    fun nav(activity: Activity): NavController =
        ((activity as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The fragment MainActivity's navigation host shows now. */
    fun current(activity: Activity): Fragment =
        ((activity as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
}
