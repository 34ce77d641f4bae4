/*
 * Confirms leaving the app through a non-cancelable dialog with cancel and exit buttons. Both
 * buttons go through setFadeOnTouch into handleTouch, which picks the action by the touched view's
 * id. Exit dismisses first and only then runs the caller's callback.
 */
package app.dialog

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import app.base.BaseDialog
import app.databinding.DialogExitAppBinding
import app.device.StringUtils
import app.helper.ViewUtils
import com.melbeto.voiceeffect.voicechanger.R
import ui.touch.ViewTouchHandler

class ExitAppDialog(
    private var mActivity: Activity,
    private val onClickExit: () -> Unit
) : BaseDialog<DialogExitAppBinding>(mActivity), ViewTouchHandler {

    private fun setupExit() {
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_exit_app
    }

    override fun initViews() {
        // Back presses and outside taps cannot close it, so the two buttons are the only way out.
        setCancelable(false)

        setupExit()
        StringUtils.loadImage(mActivity, binding.imgExitApp, R.drawable.img_exit_app)
    }

    override fun bindListeners() {
        StringUtils.setFadeOnTouch(binding.btnCancel, this)
        StringUtils.setFadeOnTouch(binding.btnExit, this)
    }

    override fun resizeImages() {
        ViewUtils.resizeView(binding.imgExitApp, 462)
    }

    override fun handleTouch(view: View?, event: MotionEvent?) {
        when (view?.id) {
            R.id.btnCancel -> {
                dismiss()
            }

            R.id.btnExit -> {
                dismiss()
                onClickExit.invoke()
            }
        }
    }

    override fun loadAds() {
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Showing is skipped when the activity is destroyed or finishing, because showing a dialog
     * over such an activity can throw.
     */
    override fun show() {
        if (mActivity.isDestroyed.not() && mActivity.isFinishing.not()) super.show()
    }
}
