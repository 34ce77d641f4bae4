package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads2.AdMode
import ads2.AppConfig
import app.ads3.SubscriptionHelper
import app.databinding.PrankListBinding
import app.device.PrefsHelper
import app.device.StringUtils.isNetworkAvailable
import app.effects.PackViewModel
import app.helper.ViewUtils
import app.navigation.args.ItemPrankFragmentArgs
import app.ui.adapters.PrankAdapter
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.base.BaseFragment
import com.melbeto.voiceeffect.voicechanger.custom.AdmobNativeFullScreenView
import com.melbeto.voiceeffect.voicechanger.models.LogEvents
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import banner.BannerSize
import app.view.VisibilityUtils
import callbacks.AdResultCallback
import java.util.Locale

class ItemPrankFragment : BaseFragment<PrankListBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_item_prank
    }

    private val packViewModel: PackViewModel by lazy {
        ViewModelProvider(this).get(
            PackViewModel::class.java
        )
    }
    val args: ItemPrankFragmentArgs by navArgs()
    private var prankAdapter: PrankAdapter? = null
    /**
     * Both flags are read once when the fragment is constructed. Later changes are not seen until
     * a new instance is created.
     */
    private var isCtrSpam = AppConfig.getInstance().flowState == AdMode.CTR_SPAM
    private val isDisplayNativeFull =
        PrefsHelper.getBoolean("IS_DISPLAY_NATIVE_FULL", true)

    private fun loadAds() {
        activity?.let { activity ->
            if (!isNetworkAvailable(activity) || SubscriptionHelper.isPremium()) {
                VisibilityUtils.hide(binding.rlBannerAds)
                return
            }
            if (isCtrSpam) {
                loadAndShowBannerAd(
                    binding.lnBannerAds,
                    binding.constraintRoot,
                    bannerSize = BannerSize.HEIGHT_COLLAPSIBLE_BOTTOM
                )
                if (isDisplayNativeFull)
                    (mContext as MainActivity).preloadNativeFullScreenAd()
            } else {
                loadAndShowBannerAd(binding.lnBannerAds, binding.constraintRoot)
            }
        }
    }

    override fun setupViewContent(view: View) {
    }

    fun goBack() {
        onBackFragment()
    }

    fun showNativeFullAd(listener: AdmobNativeFullScreenView.AdClosedListener) {
        // If the host is null or not MainActivity, nothing is shown and the listener is not
        // called.
        activity.let {
            if (it is MainActivity) {
                it.showNativeFullScreenAd(listener)
            }
        }
    }

    override fun bindListeners() {
        binding.toolbar.layoutBack.setOnClickListener {
            goBack()
        }
    }

    override fun initViews() {
        loadAds()
        binding.toolbar.tvTitle.text = args.namePrankSounds
        packViewModel.loadPack(mContext, args.typePrankSounds)
        prankAdapter = PrankAdapter { position, item ->
            item.type?.let { type ->
                if (!ViewUtils.helper.canClickNow()) return@PrankAdapter
                // Full-screen ads are enabled only in CTR_SPAM mode, with a 7000 ms gap between
                // them.
                setFullAdEnabled(isCtrSpam)
                setAdCooldown(7000L)
                showFullAd(object : AdResultCallback {
                    override fun onResult(result: Boolean) {
                        if (result) {
                            initAdConsent()
                        }
                        // The click guard is checked again only when the full ad was shown; when
                        // no ad was shown, the flow always continues to navigation.
                        if (!ViewUtils.helper.canClickNow() && result) return

                        if (isDisplayNativeFull) {
                            showNativeFullAd(object :
                                AdmobNativeFullScreenView.AdClosedListener {
                                override fun onAdClosed() {
                                    // Posting to the main looper runs navigation after this
                                    // callback has returned.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        sendLog(LogEvents.OPEN_ITEM_PRANK_SOUND)
                                        // Locale.ROOT keeps the folder name independent of the
                                        // device language.
                                        val folderName =
                                            type.name.lowercase(Locale.ROOT)
                                        navigateWithDirections(
                                            R.id.itemPrankFragment,
                                            DetailPrankDirections.actionItemPrankFragmentToDetailFragment(
                                                folderName,
                                                item.name,
                                                position
                                            )
                                        )
                                    }, 100L)
                                }
                            })
                        }else{
                            Handler(Looper.getMainLooper()).postDelayed({
                                sendLog(LogEvents.OPEN_ITEM_PRANK_SOUND)
                                val folderName =
                                    type.name.lowercase(Locale.ROOT)
                                navigateWithDirections(
                                    R.id.itemPrankFragment,
                                    DetailPrankDirections.actionItemPrankFragmentToDetailFragment(
                                        folderName,
                                        item.name,
                                        position
                                    )
                                )
                            }, 100L)
                        }
                    }
                })
            }
        }
        // Half of margin_24dp goes on every side of each item, and the same half is added as list
        // padding. Two neighbours are therefore 2 × space apart, and edge items are also 2 × space
        // from the list edge. The top has no padding, so the first row gets just space above it.
        val space = resources.getDimensionPixelSize(R.dimen.margin_24dp) / 2
        binding.rvListPrank.apply {
            adapter = prankAdapter
            layoutManager = GridLayoutManager(mContext, 3)
            // This guard keeps padding and decoration from stacking if this block runs again on
            // the same RecyclerView.
            if (binding.rvListPrank.itemDecorationCount == 0) {
                setPadding(space, 0, space, space)
                clipToPadding = false
                clipChildren = false
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                    ) {
                        outRect.set(space, space, space, space)
                    }
                })
            }
        }
    }

    override fun observeData() {
        packViewModel.pack.observe(viewLifecycleOwner) { listPrank ->
            prankAdapter?.updateList(listPrank)
        }
    }

    override fun initData() {
        resizeView(binding.toolbar.imgBack, 64)
    }

    override fun onDestroyView() {
        (mContext as MainActivity).releaseNativeFullScreenAd()
        super.onDestroyView()
    }

    override fun onPreViewCreated() {
        initFullAd(arrayOf(
            "YOUR_FULL_AD_UNIT_ID",
            "YOUR_FULL_AD_UNIT_ID"
        ))
        // The banner units registered here must match the banner path that loadAds picks for the
        // same mode.
        if (isCtrSpam)
            initBannerAd(arrayOf(
                "YOUR_BANNER_AD_UNIT_ID",
                "YOUR_BANNER_AD_UNIT_ID"
            ))
        else
            initBannerAdAlt(
                arrayOf(
                    "YOUR_BANNER_AD_UNIT_ID",
                    "YOUR_BANNER_AD_UNIT_ID"
                )
            )
    }
}
