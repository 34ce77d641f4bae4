/*
 * Hosts an inflated native ad layout and shows it only when an ad has been flagged as loaded and
 * the user is not premium. Callers set the loaded flag and the listener before calling showAd. The
 * listener gets onAdClosed either at once, when the ad is skipped, or later, when the close button
 * hides the view.
 */
package com.melbeto.voiceeffect.voicechanger.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.ads3.SubscriptionHelper
import app.databinding.NativeAdBinding
import com.google.android.gms.ads.nativead.NativeAdView

class AdmobNativeFullScreenView(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs), View.OnClickListener {
    private val logTag = AdmobNativeFullScreenView::class.java.simpleName

    private val binding: NativeAdBinding =
        NativeAdBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned once in init from the inflated binding; outside code can read it but not reassign
     * it.
     */
    lateinit var nativeAdView: NativeAdView
        private set

    private var adLoaded = false
    private var listener: AdClosedListener? = null


    init {
        initViews()
    }

    private fun initViews() {
        nativeAdView = binding.adView
        binding.closeButton.setOnClickListener(this)
    }


    fun showAd() {
        if (adLoaded && !SubscriptionHelper.isPremium()) {
            visibility = View.VISIBLE
        } else {
            // With no listener set, a skipped ad gives the caller no signal at all.
            listener?.onAdClosed()
        }
    }

    fun setAdLoaded(adLoaded: Boolean) {
        this.adLoaded = adLoaded
    }

    fun setListener(listener: AdClosedListener) {
        this.listener = listener
    }

    override fun onClick(v: View) {
        when (v) {
            binding.closeButton -> {
                this.visibility = View.INVISIBLE
                listener?.onAdClosed()
            }
        }

    }


    interface AdClosedListener {
        fun onAdClosed()
    }

}
