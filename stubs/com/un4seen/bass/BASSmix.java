package com.un4seen.bass;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the BASSmix add-on (see BASS): a mixer sums its decoding sources, each resampled to
 * the mixer's rate and placed from its start for at most its length; it lasts until its last
 * source ends (as with BASS_MIXER_END). Like the real mixer it has no length: sources may be added
 * at any time, so BASS_ChannelGetLength gives -1.
 */
public class BASSmix {
    public static final int BASS_MIXER_END = 0x10000;
    public static final int BASS_MIXER_NORAMPIN = 0x800000;

    static final class Mixer extends BASS.Channel {
        final List<BASS.Channel> inputs = new ArrayList<>();
        /** Start and end frame of each input, in the mixer's frames. */
        final List<long[]> spans = new ArrayList<>();

        Mixer(int freq, int chans, int flags) {
            super(freq, chans, flags);
        }

        long frames() {
            long frames = 0;
            for (long[] span : spans) frames = Math.max(frames, span[1]);
            return frames;
        }

        float sample(long frame, int chan) {
            float sum = 0;
            for (int i = 0; i < inputs.size(); i++) {
                long[] span = spans.get(i);
                BASS.Channel input = inputs.get(i);
                if (frame >= span[0] && frame < span[1]) {
                    sum += input.outAt((frame - span[0]) * (double) input.freq / freq, chan);
                }
            }
            return sum;
        }
    }

    public static int BASS_Mixer_StreamCreate(int freq, int chans, int flags) {
        return freq > 0 && chans > 0 ? BASS.add(new Mixer(freq, chans, flags)) : 0;
    }

    public static boolean BASS_Mixer_StreamAddChannel(int handle, int channel, int flags) {
        return BASS_Mixer_StreamAddChannelEx(handle, channel, flags, 0, -1);
    }

    /** start and length are bytes of the mixer's output; a length of -1 (or 0) takes the whole source. */
    public static boolean BASS_Mixer_StreamAddChannelEx(int handle, int channel, int flags, long start, long length) {
        BASS.Channel mixer = BASS.channel(handle);
        BASS.Channel input = BASS.decodingSource(channel);
        if (!(mixer instanceof Mixer) || input == null || start < 0) return false;
        long startFrame = start / mixer.frameBytes();
        long frames = (long) Math.ceil(input.frames() * (double) mixer.freq / input.freq);
        if (length > 0) frames = Math.min(frames, length / mixer.frameBytes());
        // The flags are ignored, whereas the real mixer ramps each source in unless
        // BASS_MIXER_NORAMPIN is given.
        input.taken = true;
        ((Mixer) mixer).inputs.add(input);
        ((Mixer) mixer).spans.add(new long[] {startFrame, startFrame + frames});
        return true;
    }
}
