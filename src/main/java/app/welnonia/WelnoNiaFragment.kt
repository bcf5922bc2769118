/*
 * Shows moderation actions for one stage user. onCreate reads the user and the current user's
 * host, admin and warm-up flags from the fragment arguments. setupViews shows or hides each button
 * by those flags and wires its click to the matching StageCallbacks method. setupViews reads all
 * four values, so they must be set before it runs.
 */
package app.welnonia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import io.lordarel.disco.databinding.FragmentWelnoNiaBinding
import app.room.model.StageUser
import app.room.model.StageUserType
import kotlin.properties.Delegates

class WelnoNiaFragment() : ComponentFragment<FragmentWelnoNiaBinding>() {
    override val bindingInflater: (LayoutInflater) -> FragmentWelnoNiaBinding = FragmentWelnoNiaBinding::inflate

    lateinit var stageUser: StageUser

    /**
     * The notNull delegate throws if read before assignment, and onCreate leaves these unset when
     * arguments is null.
     */
    private var isHost: Boolean by Delegates.notNull()

    private var isAdmin: Boolean by Delegates.notNull()

    private var isWarmup: Boolean by Delegates.notNull()

    /**
     * Read only inside the click listeners, so it must be assigned before the first tap rather
     * than before setupViews.
     */
    lateinit var welnoNiaHandler: StageCallbacks

    override fun setupViews() {
        binding.hostControlsTitle.text = stageUser.fullName
        binding.viewProfileButton.setOnClickListener { v ->
            welnoNiaHandler.viewProfileHandler(stageUser)
        }
        // Remove-speaker and make-host share this rule: the target is a speaker, the current user
        // hosts, and the room is not in warm-up.
        if(stageUser.stageUserType == StageUserType.Speaker && isHost && !isWarmup) {
            binding.removeSpeakerButton.visibility = View.VISIBLE
        } else {
            binding.removeSpeakerButton.visibility = View.GONE
        }
        // Listeners are attached even to hidden buttons, which is harmless because a GONE view
        // receives no taps.
        binding.removeSpeakerButton.setOnClickListener { v ->
            welnoNiaHandler.removeAsSpeakerHandler(stageUser)
        }
        // Invite mirrors the rule for listeners, so a host outside warm-up viewing a listener sees
        // invite but neither remove nor make-host.
        if(stageUser.stageUserType == StageUserType.Listener && isHost && !isWarmup){
            binding.inviteSpeakButton.visibility = View.VISIBLE
        } else {
            binding.inviteSpeakButton.visibility = View.GONE
        }
        binding.inviteSpeakButton.setOnClickListener { v ->
            welnoNiaHandler.inviteToSpeakHandler(stageUser)
        }
        if(stageUser.stageUserType == StageUserType.Speaker && isHost && !isWarmup){
            binding.makeHostProfileButton.visibility = View.VISIBLE
        } else {
            binding.makeHostProfileButton.visibility = View.GONE
        }
        binding.makeHostProfileButton.setOnClickListener { v ->
            welnoNiaHandler.makeHostHandler(stageUser)
        }
        // Ban needs host or admin rights.
        if(isAdmin || isHost) {
            binding.banUserButton.visibility = View.VISIBLE
        } else {
            binding.banUserButton.visibility = View.GONE
        }
        binding.banUserButton.setOnClickListener { v ->
            welnoNiaHandler.banFromRoomHandler(stageUser)
        }
        // Admins see move-room only outside warm-up but shut-down at any time, and neither depends
        // on the target user's type.
        if (isAdmin && !isWarmup) {
            binding.moveRoomButton.visibility = View.VISIBLE
        } else {
            binding.moveRoomButton.visibility = View.GONE
        }
        binding.moveRoomButton.setOnClickListener { v ->
            welnoNiaHandler.moveRoomHandler(stageUser)
        }
        if (isAdmin) {
            binding.shutDownRoomButton.visibility = View.VISIBLE
        } else {
            binding.shutDownRoomButton.visibility = View.GONE
        }
        binding.shutDownRoomButton.setOnClickListener { v ->
            welnoNiaHandler.shutdownRoomHandler()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            // The cast throws if the value is absent or is not a StageUser.
            stageUser = it["ARG_STAGE_USER"] as StageUser
            // getBoolean returns false for a missing key, so absent flags count as false.
            isHost = it.getBoolean("ARG_CURRENT_USER_IS_HOST")
            isAdmin = it.getBoolean("ARG_CURRENT_USER_IS_ADMIN")
            isWarmup = it.getBoolean("ARG_CURRENT_USER_IS_IN_WARMUP_LOBBY")
        }
    }

    companion object
}
