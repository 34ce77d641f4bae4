/*
 * Builds two fixed catalogues of EffectsModel entries from string-array and drawable resources and
 * exposes them to observers as LiveData: one catalogue of voice effects and one of environments.
 * Each load method builds its list on the IO dispatcher inside viewModelScope and posts a copy
 * into its private MutableLiveData. Observers therefore first see the empty list each holder
 * starts with, then the full one. The unlock methods change one entry of the list currently held,
 * in place, and set the same list again so observers are told. Unlocking therefore depends on a
 * load having posted, and on the position passed to each model matching its index in the list.
 */
package app.effects

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.helper.asLiveData
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.base.ScopedViewModel
import com.melbeto.voiceeffect.voicechanger.models.EffectsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * viewModelScope is an androidx extension on ViewModel, so the loads here run in a scope tied to
 * this ViewModel's lifetime. The two MutableLiveData holders are private and written only by the
 * methods of this class. Callers get the read views through getEffects and getEnvironments.
 */
class EffectsViewModel : ScopedViewModel() {
    /**
     * Starts with an empty ArrayList rather than null, which keeps value non-null for the !! in
     * unlockEffect. Until loadEffects has posted, observers receive this empty list, and any
     * unlockEffect call throws IndexOutOfBoundsException.
     */
    private val effectsData = MutableLiveData<ArrayList<EffectsModel>>(arrayListOf())
    /**
     * Created once at construction and stored in a val, so every call to getEffects returns this
     * same object, whether made before or after a load.
     */
    private val effects = effectsData.asLiveData()

    /**
     * Same arrangement as effectsData. Empty until loadEnvironments posts, and the !! in
     * unlockEnvironment rests on it never holding null.
     */
    private val environmentsData = MutableLiveData<ArrayList<EffectsModel>>(arrayListOf())
    /**
     * Created once, like effects, and returned unchanged by getEnvironments.
     */
    private val environments = environmentsData.asLiveData()

    /**
     * Returns at once, because the list is built on a background thread and reaches observers only
     * later through postValue. The coroutine captures context until it finishes, so an Activity
     * passed here stays referenced for that time. A second call builds new model objects and
     * replaces the held list. Any isVip change made by unlockEffect on the earlier objects is not
     * carried into the new list.
     */
    fun loadEffects(context: Context) {
        // Resource arrays are read on Dispatchers.IO rather than the main thread. For that reason
        // the result must be handed over with postValue, since assigning value is only allowed on
        // the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // List position must equal the last constructor argument (0 to 29). The unlock methods
            // index by position, so reordering entries without renumbering makes the two disagree.
            // R.array.name_effects must hold at least 30 items and R.array.cmd_effects at least
            // 29. A shorter array throws ArrayIndexOutOfBoundsException inside the coroutine, and
            // nothing is posted. The first entry is the only one with true as the second argument
            // and a null command. The command array index runs one behind the name index, for
            // example name 3 pairs with cmd 2.
            val effectsList = listOf(
                EffectsModel(context.resources.getStringArray(R.array.name_effects)[0], true, false, null, R.drawable.ic_default, 0),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[1],
                    false,
                    false,
                    context.resources.getStringArray(R.array.cmd_effects)[0],
                    R.drawable.ic_radio, 1
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[2],
                    false,
                    true,
                    context.resources.getStringArray(R.array.cmd_effects)[1],
                    R.drawable.ic_chipmunk, 2
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[3],
                    false,
                    false,
                    context.resources.getStringArray(R.array.cmd_effects)[2],
                    R.drawable.ic_boost_volume, 3
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[4],
                    false,
                    true,
                    context.resources.getStringArray(R.array.cmd_effects)[3],
                    R.drawable.ic_cave, 4
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[5],
                    false,
                    false,
                    context.resources.getStringArray(R.array.cmd_effects)[4],
                    R.drawable.ic_dizzy, 5
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[6],
                    false,
                    true,
                    context.resources.getStringArray(R.array.cmd_effects)[5],
                    R.drawable.ic_drunk, 6
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[7],
                    false,
                    true,
                    context.resources.getStringArray(R.array.cmd_effects)[6],
                    R.drawable.ic_cathedral, 7
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[8],
                    false,
                    false,
                    context.resources.getStringArray(R.array.cmd_effects)[7],
                    R.drawable.ic_devil, 8
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[9],
                    false,
                    true,
                    context.resources.getStringArray(R.array.cmd_effects)[8],
                    R.drawable.ic_bigger, 9
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[10],
                    false,
                    true,
                    context.resources.getStringArray(R.array.cmd_effects)[9],
                    R.drawable.ic_chorus_effect, 10
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[11],
                    false,
                    false,
                    context.resources.getStringArray(R.array.cmd_effects)[10],
                    R.drawable.ic_echo, 11
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[12],
                    false,
                    true,
                    context.resources.getStringArray(R.array.cmd_effects)[11],
                    R.drawable.ic_helium, 12
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[13],
                    false,
                    false,
                    context.resources.getStringArray(R.array.cmd_effects)[12],
                    R.drawable.ic_noise_cancellation, 13
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[14],
                    false,
                    false,
                    context.resources.getStringArray(R.array.cmd_effects)[13],
                    R.drawable.ic_noise_cancellation2, 14
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[15],
                    false,
                    true,
                    context.resources.getStringArray(R.array.cmd_effects)[14],
                    R.drawable.ic_radar, 15
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[16],
                    false,
                    false,
                    context.resources.getStringArray(R.array.cmd_effects)[15],
                    R.drawable.ic_reverse, 16
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[17],
                    false,
                    false,
                    context.resources.getStringArray(R.array.cmd_effects)[16],
                    R.drawable.ic_rotate, 17
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[18],
                    false,
                    false,
                    context.resources.getStringArray(R.array.cmd_effects)[17],
                    R.drawable.ic_shivering, 18
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[19],
                    false,
                    true,
                    context.resources.getStringArray(R.array.cmd_effects)[18],
                    R.drawable.ic_submerged, 19
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[20],
                    false,
                    false,
                    context.resources.getStringArray(R.array.cmd_effects)[19],
                    R.drawable.ic_alien, 20
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[21],
                    false,
                    false,
                    context.resources.getStringArray(R.array.cmd_effects)[20],
                    R.drawable.ic_vinyl, 21
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[22],
                    false,
                    false,
                    context.resources.getStringArray(R.array.cmd_effects)[21],
                    R.drawable.ic_scratched, 22
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[23],
                    false,
                    false,
                    context.resources.getStringArray(R.array.cmd_effects)[22],
                    R.drawable.ic_man, 23
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[24],
                    false,
                    false,
                    context.resources.getStringArray(R.array.cmd_effects)[23],
                    R.drawable.ic_woman, 24
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[25],
                    false,
                    false,
                    context.resources.getStringArray(R.array.cmd_effects)[24],
                    R.drawable.ic_baby, 25
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[26],
                    false,
                    false,
                    context.resources.getStringArray(R.array.cmd_effects)[25],
                    R.drawable.ic_mic, 26
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[27],
                    false,
                    false,
                    context.resources.getStringArray(R.array.cmd_effects)[26],
                    R.drawable.ic_waver, 27
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[28],
                    false,
                    false,
                    context.resources.getStringArray(R.array.cmd_effects)[27],
                    R.drawable.ic_waver_1, 28
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_effects)[29],
                    false,
                    false,
                    context.resources.getStringArray(R.array.cmd_effects)[28],
                    R.drawable.ic_waver_2, 29
                ),
            )

            // listOf returns a read-only List, while the holder is typed as ArrayList, so the
            // entries are copied into a new ArrayList. postValue schedules delivery on the main
            // thread. If two loads post before that runs, observers receive only the last list.
            effectsData.postValue(ArrayList(effectsList))
        }
    }

    /**
     * Needs R.array.name_environment and R.array.name_path_environment to hold at least 21 items
     * each. Item 0 of the path array is never read, because the first entry is built without a
     * path argument. Each entry's position argument runs 0 to 20 and equals its index in the list,
     * which is what unlockEnvironment indexes by. Calling this again replaces every model, so
     * earlier unlocks are not kept.
     */
    fun loadEnvironments(context: Context) {
        // Same threading as loadEffects. A shorter array makes an index throw
        // ArrayIndexOutOfBoundsException inside this coroutine, and environmentsData then keeps
        // whatever list it already held.
        viewModelScope.launch(Dispatchers.IO) {
            // Entry i reads item i of both name_environment and name_path_environment and receives
            // i as its position. For example, the ic_bar entry uses item 2 of each array and
            // position 2, so unlockEnvironment(2) reaches it. Every entry passes null where the
            // effects list passes a command string, and all 21 set hasPermissionWriteSetting to
            // true. As in the effects list, only the first entry passes true as its second
            // argument.
            val list = listOf(
                EffectsModel(
                    context.resources.getStringArray(R.array.name_environment)[0],
                    true,
                    false,
                    null,
                    R.drawable.ic_none,
                    0,
                    hasPermissionWriteSetting = true
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_environment)[1],
                    false,
                    false,
                    null,
                    R.drawable.ic_alarm,
                    1,
                    context.resources.getStringArray(R.array.name_path_environment)[1],
                    hasPermissionWriteSetting = true
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_environment)[2],
                    false,
                    true,
                    null,
                    R.drawable.ic_bar,
                    2,
                    context.resources.getStringArray(R.array.name_path_environment)[2],
                    hasPermissionWriteSetting = true
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_environment)[3],
                    false,
                    true,
                    null,
                    R.drawable.ic_birds,
                    3,
                    context.resources.getStringArray(R.array.name_path_environment)[3],
                    hasPermissionWriteSetting = true
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_environment)[4],
                    false,
                    true,
                    null,
                    R.drawable.ic_cars_on_street,
                    4,
                    context.resources.getStringArray(R.array.name_path_environment)[4],
                    hasPermissionWriteSetting = true
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_environment)[5],
                    false,
                    false,
                    null,
                    R.drawable.ic_cat,
                    5,
                    context.resources.getStringArray(R.array.name_path_environment)[5],
                    hasPermissionWriteSetting = true
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_environment)[6],
                    false,
                    false,
                    null,
                    R.drawable.ic_children_playing,
                    6,
                    context.resources.getStringArray(R.array.name_path_environment)[6],
                    hasPermissionWriteSetting = true
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_environment)[7],
                    false,
                    false,
                    null,
                    R.drawable.ic_dog_bark,
                    7,
                    context.resources.getStringArray(R.array.name_path_environment)[7],
                    hasPermissionWriteSetting = true
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_environment)[8],
                    false,
                    true,
                    null,
                    R.drawable.ic_door_bell,
                    8,
                    context.resources.getStringArray(R.array.name_path_environment)[8],
                    hasPermissionWriteSetting = true
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_environment)[9],
                    false,
                    false,
                    null,
                    R.drawable.ic_fart,
                    9,
                    context.resources.getStringArray(R.array.name_path_environment)[9],
                    hasPermissionWriteSetting = true
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_environment)[10],
                    false,
                    true,
                    null,
                    R.drawable.ic_fireworks,
                    10,
                    context.resources.getStringArray(R.array.name_path_environment)[10],
                    hasPermissionWriteSetting = true
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_environment)[11],
                    false,
                    false,
                    null,
                    R.drawable.ic_heavy_rain,
                    11,
                    context.resources.getStringArray(R.array.name_path_environment)[11],
                    hasPermissionWriteSetting = true
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_environment)[12],
                    false,
                    true,
                    null,
                    R.drawable.ic_police_siren,
                    12,
                    context.resources.getStringArray(R.array.name_path_environment)[12],
                    hasPermissionWriteSetting = true
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_environment)[13],
                    false,
                    true,
                    null,
                    R.drawable.ic_sea,
                    13,
                    context.resources.getStringArray(R.array.name_path_environment)[13],
                    hasPermissionWriteSetting = true
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_environment)[14],
                    false,
                    false,
                    null,
                    R.drawable.ic_snoring,
                    14,
                    context.resources.getStringArray(R.array.name_path_environment)[14],
                    hasPermissionWriteSetting = true
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_environment)[15],
                    false,
                    false,
                    null,
                    R.drawable.ic_strong_wind,
                    15,
                    context.resources.getStringArray(R.array.name_path_environment)[15],
                    hasPermissionWriteSetting = true
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_environment)[16],
                    false,
                    true,
                    null,
                    R.drawable.ic_summer_night,
                    16,
                    context.resources.getStringArray(R.array.name_path_environment)[16],
                    hasPermissionWriteSetting = true
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_environment)[17],
                    false,
                    false,
                    null,
                    R.drawable.ic_telephone_ring,
                    17,
                    context.resources.getStringArray(R.array.name_path_environment)[17],
                    hasPermissionWriteSetting = true
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_environment)[18],
                    false,
                    false,
                    null,
                    R.drawable.ic_tiger,
                    18,
                    context.resources.getStringArray(R.array.name_path_environment)[18],
                    hasPermissionWriteSetting = true
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_environment)[19],
                    false,
                    true,
                    null,
                    R.drawable.ic_train,
                    19,
                    context.resources.getStringArray(R.array.name_path_environment)[19],
                    hasPermissionWriteSetting = true
                ),
                EffectsModel(
                    context.resources.getStringArray(R.array.name_environment)[20],
                    false,
                    false,
                    null,
                    R.drawable.ic_wolf,
                    20,
                    context.resources.getStringArray(R.array.name_path_environment)[20],
                    hasPermissionWriteSetting = true
                )
            )
            // Copied into an ArrayList for the same reason as in loadEffects. Once delivered, it
            // replaces the list held by environmentsData, so observers get freshly built models.
            environmentsData.postValue(ArrayList(list))
        }
    }

    /**
     * Observers attached here before a load finishes still receive the loaded list when it is
     * posted, because postValue writes into the holder behind this view.
     */
    fun getEffects(): LiveData<ArrayList<EffectsModel>> = effects
    /**
     * Returns the environments view created at construction. Observers get the empty list first
     * and the 21 entries after loadEnvironments posts.
     */
    fun getEnvironments(): LiveData<ArrayList<EffectsModel>> = environments

    /**
     * Must run on the main thread, because the following assignment to value checks for it. index
     * is a list position from 0 to 20, matching each model's position argument. On the empty list
     * held before loadEnvironments has posted, or for any index outside that range, the call
     * throws IndexOutOfBoundsException. If it runs after a load has started but before that load's
     * post is delivered, the change lands on the old list, which the post then replaces.
     */
    fun unlockEnvironment(index:Int) {
        // The !! cannot fail here: the holder starts with a non-null list, and this class only
        // ever sets or posts non-null lists. The model object is changed in place, so code already
        // holding this entry sees isVip false at once, before any observer is notified.
        environmentsData.value!![index].isVip = false
        // Re-set the same list so observers are notified of the change
        environmentsData.value = environmentsData.value
    }

    /**
     * Same rules as unlockEnvironment, with valid positions 0 to 29 once loadEffects has posted.
     * For example, unlockEffect(2) clears isVip on the ic_chipmunk entry, whose position argument
     * is also 2. It throws if called before the effects list arrives.
     */
    fun unlockEffect(index:Int) {
        // Changes the model inside the list currently held; changing an element in place does not
        // by itself notify LiveData observers.
        effectsData.value!![index].isVip = false
        // Observers get the same ArrayList reference as before, now with the changed entry. Code
        // that compares old and new lists by reference will see no difference and must look at the
        // entries.
        effectsData.value = effectsData.value
    }
}
