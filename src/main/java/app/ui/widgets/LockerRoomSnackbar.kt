/*
 * Wraps a Material Snackbar so that it shows the custom layout inflated into binding instead of
 * its own text view. The constructor makes the snackbar and clears its default look. setMessage,
 * applyState and elevate change the binding or the snackbar view and return the same instance, so
 * calls can be chained. show() then puts the binding's root into the snackbar layout and displays
 * it.
 */
package app.ui.widgets

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import io.lordarel.disco.R
import app.binding.LockerroomSnackbarBinding
import views.setTextColorRes as color

class LockerRoomSnackbar (@JvmField val anchorView: View) {
        val binding = LockerroomSnackbarBinding.inflate(LayoutInflater.from(anchorView.context))
        lateinit var snackbar: Snackbar
        lateinit var snackbarLayout: Snackbar.SnackbarLayout

    init {
            // Created as indefinite, but the next line sets a 3000 ms timeout, so it hides itself
            // after three seconds unless dismissed sooner.
            snackbar = Snackbar.make(anchorView, "", Snackbar.LENGTH_INDEFINITE)
            snackbar.setDuration(3000)
            snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            // Zero padding and a transparent background let the rounded drawable on the binding's
            // root form the visible shape.
            snackbarLayout.setPadding(0, 0, 0, 0)
            snackbarLayout.setBackgroundColor(ContextCompat.getColor(anchorView.context, android.R.color.transparent))
            // The default snackbar content is replaced by the binding's layout in show()
            snackbarLayout.removeAllViews()
        }

        enum class State {
            SUCCESS,
            ERROR,
            INFORMATIONAL,
            INFORMATIONAL_WITHOUT_ICON
        }

        fun elevate(): LockerRoomSnackbar {
            // A z of 64 lifts the snackbar view above siblings with lower elevation.
            snackbar.view.z = 64f
            return this
        }

        fun applyState(state: State): LockerRoomSnackbar {
            // No branch sets the icon visible again, so a state applied after ERROR or
            // INFORMATIONAL_WITHOUT_ICON keeps the icon hidden.
            when (state) {
                State.SUCCESS -> {
                    binding.root.background = ContextCompat
                            .getDrawable(anchorView.context, R.drawable.bg_corner_8dp_seafoam)
                    binding.iconImageView.setImageResource(R.drawable.ic_green_check)
                    binding.iconImageView.imageTintList =
                            ContextCompat.getColorStateList(binding.root.context, R.color.black)
                    binding.messageTextView.color(R.color.black)
                }

                State.ERROR -> {
                    binding.root.background = ContextCompat
                            .getDrawable(anchorView.context, R.drawable.bg_corner_8dp_red)
                    binding.iconImageView.visibility = View.GONE
                    binding.messageTextView.color(R.color.white)
                    binding.actionButton.color(R.color.white)
                }

                State.INFORMATIONAL -> {
                    binding.root.background = ContextCompat
                            .getDrawable(anchorView.context, R.drawable.bg_corner_8dp_white)
                    binding.iconImageView.imageTintList =
                            ContextCompat.getColorStateList(binding.root.context, R.color.black)
                    binding.messageTextView.color(R.color.black)
                }

                State.INFORMATIONAL_WITHOUT_ICON -> {
                    // Only the icon changes here; background and colours stay as the layout or an
                    // earlier call left them.
                    binding.iconImageView.visibility = View.GONE
                }
            }
            return this
        }

        fun show() {
            // Clearing first detaches binding.root, so calling show() again can re-add it without
            // it already having a parent.
            snackbarLayout.removeAllViews()
            snackbarLayout.addView(binding.root, 0)
            snackbar.show()
        }

        fun dismiss() {
            snackbar.dismiss()
        }

        fun setMessage(messageText: String): LockerRoomSnackbar {
            binding.messageTextView.text = messageText
            return this
        }
    }
