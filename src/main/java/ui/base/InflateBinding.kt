package ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** Inflates a row's binding: the inflater, the parent and whether to attach to it. */
typealias InflateBinding = (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
