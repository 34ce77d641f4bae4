/*
 * Builds the three tutorial pages once for each ViewModel instance. Each page takes one drawable
 * resource and two string resources, and the suffixes 1 to 3 match its position in the list.
 */
package viewmodels

import androidx.lifecycle.ViewModel
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.models.IntroTutorial

/** The first-start tutorial's pages, in the order the pager shows them. */
class TutorialViewModel : ViewModel() {
    val tutorials = listOf(
        IntroTutorial(R.drawable.img_tutorial_1, R.string.title_tutorial_1, R.string.content_tutorial_1),
        IntroTutorial(R.drawable.img_tutorial_2, R.string.title_tutorial_2, R.string.content_tutorial_2),
        IntroTutorial(R.drawable.img_tutorial_3, R.string.title_tutorial_3, R.string.content_tutorial_3)
    )
}
