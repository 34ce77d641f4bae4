package app.device;

/**
 * Animation resource ids. anim_fade_in drives the image load transition.
 */
public abstract class AnimRes {
    // aapt v1 keeps type 0x01 for attributes, so this one comes from the build's R.
    public static final int anim_fade_in = com.melbeto.voiceeffect.voicechanger.R.anim.anim_fade_in;
    public static final int anim_fade_out = 2130771981;
    public static final int anim_scale_in = 2130771984;
    public static final int anim_scale_out = 2130771985;
    public static final int anim_up_to_down = 2130771986;
    public static final int down_to_up = 2130772005;
}
