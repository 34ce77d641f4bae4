package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.view.View
import android.widget.SeekBar
import app.ads3.SubscriptionHelper
import app.databinding.AdjustStateObservable
import app.databinding.ItemSelectionBinding
import app.databinding.ScrollPanelBinding
import app.device.StringUtils
import app.dialog.WatchVideoDialog
import app.helper.ViewUtils
import app.view.VisibilityUtils
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.base.BaseFragment
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity

/**
 * Page 0 of the effects pager: the thirty voice effects in rows of three, each row with its pitch,
 * speed and amplify sliders. As on the environment page, a VIP effect without a subscription goes
 * through WatchVideoDialog, and the choice is handed to the EffectsFragment that hosts the pager.
 */
class SoundEffectFragment : BaseFragment<ScrollPanelBinding>() {

    /**
     * Item 0 starts as the selection, so the first bind puts the check mark on it before any tap.
     */
    private var selectedPosition = 0

    // A VIP effect chosen through "become VIP", applied when IS_BACK_VIP comes back true.
    private var pendingPosition: Int? = null

    /**
     * Rebuilt on every read. The order must match the effects list, because a row's index is the
     * effect's position and position / 3 picks its sliders.
     */
    private val items: List<ItemSelectionBinding>
        get() = with(binding) {
            listOf(
                rowA, rowL, rowW, rowY, rowZ, rowAa, rowBb, rowCc, rowDd, rowB, rowC, rowD, rowE, rowF, rowG,
                rowH, rowI, rowJ, rowK, rowM, rowN, rowO, rowP, rowQ, rowR, rowS, rowT, rowU, rowV, rowX
            )
        }

    // The sliders of row n (items 3n to 3n + 2), in the layout's order.
    private val adjusts: List<AdjustStateObservable>
        get() = with(binding) { listOf(switchE, switchG, switchH, switchI, switchJ, switchK, switchL, switchM, switchN, switchF) }

    /**
     * Works only while the fragment is hosted by MainActivity; any other host makes this cast
     * throw.
     */
    private val effectsViewModel get() = (mContext as MainActivity).effectsViewModel

    override fun getLayoutId(): Int = R.layout.fragment_sound_effect

    override fun setupViewContent(view: View) {
    }

    override fun initViews() {
        // Every slider row stays hidden until applyEffect shows the one for the chosen effect.
        adjusts.forEach { VisibilityUtils.hide(it.rootLayout) }
    }

    override fun initData() {
        items.forEach {
            resizeView(it.imgCheck, 80)
            resizeView(it.imgThumb, 270)
            resizeView(it.imgVip, 80)
        }
    }

    override fun observeData() {
        // take(items.size) ignores effects beyond the thirty rows. A shorter list leaves the
        // remaining rows as they were.
        effectsViewModel.getEffects().observe(viewLifecycleOwner) { effects ->
            effects.take(items.size).forEachIndexed { position, model ->
                val item = items[position]
                item.tvName.isSelected = true
                item.tvName.text = model.nameSound
                StringUtils.loadImage(context, item.imgThumb, model.icon)
                // Subscribers never see the VIP badge.
                if (model.isVip && !SubscriptionHelper.isSubscribed()) VisibilityUtils.show(item.imgVip) else VisibilityUtils.hide(item.imgVip)
                if (position == selectedPosition) VisibilityUtils.show(item.imgCheck) else VisibilityUtils.invisible(item.imgCheck)
            }
        }
        // With no such nav value, nothing observes the return from the VIP screen. pendingPosition
        // is cleared before applying, so a later true value doesn't apply the effect again.
        getNavLiveData("IS_BACK_VIP")?.observe(viewLifecycleOwner) { data ->
            val position = pendingPosition
            if (data == true && position != null) {
                pendingPosition = null
                applyEffect(position)
                effectsViewModel.unlockEffect(position)
            }
        }
    }

    override fun bindListeners() {
        items.forEachIndexed { position, item ->
            item.rootLayout.setOnClickListener {
                // Taps on the effect that is already selected do nothing.
                if (ViewUtils.canClickNow() && position != selectedPosition) onItemSelected(position)
            }
        }
        adjusts.forEach { adjust ->
            adjust.sbPitch.setOnSeekBarChangeListener(SliderListener { parent, progress, max -> parent.changePitch(progress, max) })
            adjust.sbSpeed.setOnSeekBarChangeListener(SliderListener { parent, progress, max -> parent.changeTempo(progress, max) })
            adjust.sbAmplify.setOnSeekBarChangeListener(SliderListener { parent, progress, _ ->
                parent.setMainVolume(progress / 10f, parent.getMainStream())
            })
        }
    }

    private fun onItemSelected(position: Int) {
        // Returns when the effects haven't loaded yet or the position is past the end of the list.
        val model = effectsViewModel.getEffects().value?.getOrNull(position) ?: return
        if (model.isVip && !SubscriptionHelper.isSubscribed()) {
            // The first callback goes to the VIP screen and defers the effect; the second applies
            // and unlocks it at once.
            WatchVideoDialog(mContext as MainActivity, {
                pendingPosition = position
                navigateFromDestination(R.id.effectsFragment, R.id.action_effectsFragment_to_vipFragment)
            }, {
                applyEffect(position)
                effectsViewModel.unlockEffect(position)
            }).show()
        } else {
            applyEffect(position)
        }
    }

    // Hands the effect to EffectsFragment, moves the check mark and shows the row's sliders at
    // their neutral values: no pitch or speed change, volume 1.
    private fun applyEffect(position: Int) {
        // Returns without moving the check mark when the root fragment isn't an EffectsFragment.
        val parent = rootFragment as? EffectsFragment ?: return
        val model = effectsViewModel.getEffects().value?.getOrNull(position) ?: return
        parent.selectEffect(model.typeSound, model.icon)
        // Must run before selectedPosition changes, or the old check mark would stay.
        VisibilityUtils.invisible(items[selectedPosition].imgCheck)
        VisibilityUtils.show(items[position].imgCheck)
        selectedPosition = position
        adjusts.forEach { VisibilityUtils.hide(it.rootLayout) }
        // Position 7, for example, shows adjusts[2].
        val adjust = adjusts[position / 3]
        VisibilityUtils.show(adjust.rootLayout)
        // Each max is set before its progress, so the new progress isn't clamped by an older,
        // smaller max. 12 of 24 and 30 of 60 are the midpoints.
        adjust.sbPitch.max = 24
        adjust.sbPitch.progress = 12
        adjust.sbSpeed.max = 60
        adjust.sbSpeed.progress = 30
        adjust.sbAmplify.max = 40
        adjust.sbAmplify.progress = 10
    }

    // Only a user's drag reaches EffectsFragment; the resets in applyEffect don't.
    private inner class SliderListener(private val onChange: (EffectsFragment, Int, Int) -> Unit) :
        SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            val parent = rootFragment
            if (fromUser && parent is EffectsFragment) onChange(parent, progress, seekBar.max)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }
}
