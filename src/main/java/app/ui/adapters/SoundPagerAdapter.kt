package app.ui.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melbeto.voiceeffect.voicechanger.ui.fragments.SoundEffectFragment
import com.melbeto.voiceeffect.voicechanger.ui.fragments.SoundEnvironmentFragment

/**
 * Adapter for sound pager.
 * This adapter will manage the fragments of the sound pager.
 */
class SoundPagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {

    /**
     * This count must stay in step with createFragment, which only distinguishes position 0.
     */
    override fun getItemCount(): Int {
        return 2    // Number of fragments in the pager.
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 yields SoundEnvironmentFragment.
        return if (position == 0) {
            SoundEffectFragment()
        } else {
            SoundEnvironmentFragment()
        }
    }
}
