package com.un4seen.bass;

/**
 * Stand-in for the BASS_FX add-on (see BASS): tempo streams change tempo and sample rate by
 * resampling their source, so that their length follows the change; reverse streams read their
 * source from the end. The pitch attribute and the BFX effects keep their values and pass the
 * sound through.
 */
public class BASS_FX {
    public static final int BASS_FX_FREESOURCE = 0x10000;
    public static final int BASS_BFX_CHANALL = -1;

    /** Tempo change in percent, pitch in semitones, sample rate in Hz. */
    public static final int BASS_ATTRIB_TEMPO = 100;
    public static final int BASS_ATTRIB_TEMPO_PITCH = 101;
    public static final int BASS_ATTRIB_TEMPO_FREQ = 102;

    public static final int BASS_FX_BFX_ROTATE = 100;
    public static final int BASS_FX_BFX_FLANGER = 101;
    public static final int BASS_FX_BFX_VOLUME = 102;
    public static final int BASS_FX_BFX_DAMP = 103;
    public static final int BASS_FX_BFX_AUTOWAH = 104;
    public static final int BASS_FX_BFX_PHASER = 105;
    public static final int BASS_FX_BFX_CHORUS = 106;
    public static final int BASS_FX_BFX_DISTORTION = 107;
    public static final int BASS_FX_BFX_COMPRESSOR2 = 108;
    public static final int BASS_FX_BFX_BQF = 109;
    public static final int BASS_FX_BFX_ECHO4 = 110;
    public static final int BASS_FX_BFX_PITCHSHIFT = 111;

    public static class BASS_BFX_ROTATE {
        public float fRate;
    }

    public static class BASS_BFX_FLANGER {
        public float fWetDry, fSpeed;
    }

    public static class BASS_BFX_VOLUME {
        public float fVolume;
    }

    public static class BASS_BFX_DAMP {
        public float fTarget, fQuiet, fRate, fGain, fDelay;
    }

    public static class BASS_BFX_AUTOWAH {
        public float fDryMix, fWetMix, fFeedback, fRate, fRange, fFreq;
    }

    public static class BASS_BFX_PHASER {
        public float fDryMix, fWetMix, fFeedback, fRate, fRange, fFreq;
    }

    public static class BASS_BFX_CHORUS {
        public float fDryMix, fWetMix, fFeedback, fMinSweep, fMaxSweep, fRate;
    }

    public static class BASS_BFX_DISTORTION {
        public float fDrive, fDryMix, fWetMix, fFeedback, fVolume;
    }

    public static class BASS_BFX_COMPRESSOR2 {
        public float fGain, fThreshold, fRatio, fAttack, fRelease;
    }

    public static class BASS_BFX_BQF {
        public int lFilter;
        public float fCenter, fGain, fBandwidth, fQ;
    }

    public static class BASS_BFX_ECHO4 {
        public float fDryMix, fWetMix, fFeedback, fDelay;
        public boolean bStereo;
        public int lChannel;
    }

    public static class BASS_BFX_PITCHSHIFT {
        public float fPitchShift, fSemitones;
        public int lFFTsize, lOsamp, lChannel;
    }

    /** Plays its source at (1 + tempo / 100) * rate / source rate its speed, at the source's rate. */
    static final class Tempo extends BASS.Channel {
        float tempo, pitch, rate;

        Tempo(BASS.Channel source, int flags) {
            super(source.freq, source.chans, flags);
            this.source = source;
            rate = source.freq;
        }

        double ratio() {
            return (1 + tempo / 100.0) * rate / source.freq;
        }

        long frames() {
            return (long) (source.frames() / ratio());
        }

        float sample(long frame, int chan) {
            // Resampling shifts pitch along with tempo, whereas the real BASS_FX time-stretches,
            // so a tempo change there leaves pitch as it was.
            return source.outAt(frame * ratio(), chan);
        }

        @Override
        boolean setAttribute(int attrib, float value) {
            // Pitch is stored but never used, while the real add-on shifts pitch by it.
            if (attrib == BASS_ATTRIB_TEMPO && value > -100) tempo = value;
            else if (attrib == BASS_ATTRIB_TEMPO_FREQ && value > 0) rate = value;
            else if (attrib == BASS_ATTRIB_TEMPO_PITCH) pitch = value;
            else return false;
            return true;
        }
    }

    static final class Reverse extends BASS.Channel {
        Reverse(BASS.Channel source, int flags) {
            super(source.freq, source.chans, flags);
            this.source = source;
        }

        long frames() {
            return source.frames();
        }

        float sample(long frame, int chan) {
            return source.out(source.frames() - 1 - frame, chan);
        }
    }

    private static int wrap(BASS.Channel channel, int source) {
        int handle = BASS.add(channel);
        if (handle != 0) {
            channel.sourceHandle = source;
            channel.source.taken = true;
        }
        return handle;
    }

    public static int BASS_FX_TempoCreate(int chan, int flags) {
        BASS.Channel source = BASS.decodingSource(chan);
        return source == null ? 0 : wrap(new Tempo(source, flags), chan);
    }

    /** decodeBlock, the seconds decoded at a time, doesn't change the result here. */
    public static int BASS_FX_ReverseCreate(int chan, float decodeBlock, int flags) {
        BASS.Channel source = BASS.decodingSource(chan);
        return source == null ? 0 : wrap(new Reverse(source, flags), chan);
    }

    /** The ratio by which a tempo stream resamples its source; 0 for any other handle. */
    public static float BASS_FX_TempoGetRateRatio(int handle) {
        BASS.Channel channel = BASS.channel(handle);
        return channel instanceof Tempo ? (float) ((Tempo) channel).ratio() : 0f;
    }
}
