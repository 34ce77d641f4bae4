package app.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The app's dialogs: the layout of getLayoutId is bound and shown on a transparent, full-width
 * window; then initViews, bindListeners, resizeImages and loadAds run in that order.
 */
abstract class BaseDialog<B : ViewDataBinding>(context: Context, themeResId: Int = 0) :
    AppCompatDialog(context, themeResId) {
    lateinit var binding: B

    abstract fun getLayoutId(): Int
    abstract fun initViews()
    abstract fun bindListeners()
    abstract fun resizeImages()
    open fun loadAds() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initViews()
        bindListeners()
        resizeImages()
        loadAds()
    }

    // Loading and notice dialogs close only from their own code.
    fun setupDefaults() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun setEnabledState(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        view.alpha = if (enabled) 1f else 0.5f
    }
}
