/*
 * Shows prank sound categories in a two-column staggered grid with a banner ad whose size depends
 * on the ad mode. initViews builds the adapter and grid and asks FavoriteViewModel to load;
 * observeData pushes each emitted list into the adapter. Tapping an item navigates to the item
 * screen with the lower-cased type name and the item's name, and the back button goes through
 * onBackFragment.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ads3.SubscriptionHelper
import app.databinding.ListScreenBinding
import app.device.StringUtils
import app.effects.FavoriteViewModel
import app.ui.adapters.PrankAdapter
import ads2.AppConfig
import ads2.AdMode
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.base.BaseFragment
import banner.BannerSize
import app.view.VisibilityUtils.hide

class PrankFragment : BaseFragment<ListScreenBinding>() {
    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val viewModel: FavoriteViewModel by lazy {
        ViewModelProvider(this).get(
            FavoriteViewModel::class.java
        )
    }
    private var adapter: PrankAdapter? = null
    /**
     * Read once at construction; chooses both the banner initialiser and the banner size.
     */
    private var isCtrSpam =
        AppConfig.instance.flowState == AdMode.CTR_SPAM
    override fun getLayoutId(): Int {
        return R.layout.fragment_prank
    }

    private fun loadBannerAds() {
        // Does nothing without an attached activity. With no network or a premium user the banner
        // area is hidden; the isCtrSpam mode requests the collapsible bottom size, otherwise null
        // is passed as the size.
        activity?.let {
            if (StringUtils.isNetworkAvailable(it) && !SubscriptionHelper.isPremium()) {
                if (isCtrSpam) {
                    loadAndShowBannerAd(
                        binding.lnBannerAds,
                        binding.rootLayout,
                        false,
                        BannerSize.HEIGHT_COLLAPSIBLE_BOTTOM
                    )
                } else {
                    loadAndShowBannerAd(
                        binding.lnBannerAds,
                        binding.rootLayout,
                        false,
                        null
                    )
                }
            } else {
                hide(binding.rlBannerAds)
            }
        }
    }

    /**
     * Initialises the banner before the view is built, with a different initialiser per mode.
     */
    override fun onPreViewCreated() {
        if (isCtrSpam)
            initBannerAd(arrayOf("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"))
        else initBannerAdAlt(arrayOf("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"))

    }


    override fun initViews() {
        loadBannerAds()
        binding.toolbarLayout.tvTitle.text = getString(R.string.txt_prank_sounds)
        // Taps on items whose type is null do nothing, since let skips the navigation. The type's
        // enum name is lower-cased, so a type named ABC is passed as "abc".
        adapter = PrankAdapter { _, pranksModel ->
            pranksModel.type?.name?.lowercase()?.let {
                navigateWithDirections(
                    R.id.prankFragment,
                    ItemPrankDirections.actionPrankFragmentToItemPrankFragment(it, pranksModel.name)
                )
            }
        }
        // Half the margin goes around each item and half is the list's own padding. With 48 px
        // spacing each item gets 24 px on all sides, so gaps between items are 48 px and the sides
        // are 24 + 24 = 48 px; with no top padding the first row sits 24 px from the top.
        val spacing = resources.getDimensionPixelSize(R.dimen.margin_24dp)
        val availableSpacing = spacing / 2
        binding.rvListPrank.apply {
            adapter = this@PrankFragment.adapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // The guard keeps padding and decoration from being added a second time to a
            // RecyclerView that already has them, which would double the offsets; clipping is off
            // so items draw into the padding while scrolling.
            if (itemDecorationCount == 0) {
                setPadding(availableSpacing, 0, availableSpacing, availableSpacing)
                clipToPadding = false
                clipChildren = false
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        outRect.set(
                            availableSpacing,
                            availableSpacing,
                            availableSpacing,
                            availableSpacing
                        )
                    }
                })
            }
        }
        // Only starts the load; results arrive through the favorites LiveData observed in
        // observeData.
        viewModel.loadFavorites(mContext)
    }

    override fun observeData() {
        // Bound to the view lifecycle so updates stop when the view is destroyed; each emission
        // replaces the adapter's items.
        viewModel.favorites.observe(viewLifecycleOwner) {
            adapter?.setItems(it)
        }
    }

    override fun bindListeners() {
        // The back button goes through goBack, which only calls onBackFragment.
        binding.toolbarLayout.layoutLeft.setOnClickListener(::onBackClicked)
    }

    override fun initData() {
        resizeView(binding.toolbarLayout.imgBack, 64)
    }

    override fun setupViewContent(view: View) {
    }

    private fun onBackClicked(view: View) {
        goBack()
    }

    fun goBack() {
        onBackFragment()

    }
}
