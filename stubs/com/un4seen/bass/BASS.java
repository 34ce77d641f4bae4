package com.un4seen.bass;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the un4seen BASS audio engine (native, served by no registry), with the members
 * that the app calls. It does the real work on 16-bit PCM WAV files: decoding streams, lengths and
 * positions in bytes and seconds, volume, and the channels that BASS_FX, BASSmix and BASSenc build
 * on them. Playing on the device is a plain stand-in: a channel keeps its state and position and
 * no sound goes out. The effect processors keep their parameters and pass the sound through.
 */
public class BASS {
    public static final int BASS_POS_BYTE = 0;
    public static final int BASS_ATTRIB_VOL = 2;
    public static final int BASS_SAMPLE_LOOP = 4;
    public static final int BASS_MUSIC_RAMP = 0x200;
    public static final int BASS_STREAM_PRESCAN = 0x20000;
    public static final int BASS_MUSIC_PRESCAN = BASS_STREAM_PRESCAN;
    public static final int BASS_STREAM_DECODE = 0x200000;

    /**
     * These numbers differ from real BASS, where DISTORTION is 2, ECHO 3, FLANGER 4, PARAMEQ 7,
     * REVERB 8 and BASS_FX_VOLUME 9; BASS_ChannelSetFX here ignores the type.
     */
    public static final int BASS_FX_DX8_DISTORTION = 1;
    public static final int BASS_FX_DX8_ECHO = 2;
    public static final int BASS_FX_DX8_FLANGER = 3;
    public static final int BASS_FX_DX8_PARAMEQ = 4;
    public static final int BASS_FX_DX8_REVERB = 5;
    public static final int BASS_FX_VOLUME = 6;

    public static class BASS_DX8_DISTORTION {
        public float fGain, fEdge, fPostEQCenterFrequency, fPostEQBandwidth, fPreLowpassCutoff;
    }

    public static class BASS_DX8_ECHO {
        public float fWetDryMix, fFeedback, fLeftDelay, fRightDelay;
        public boolean lPanDelay;
    }

    public static class BASS_DX8_FLANGER {
        public float fWetDryMix, fDepth, fFeedback, fFrequency, fDelay;
        public int lWaveform, lPhase;
    }

    public static class BASS_DX8_PARAMEQ {
        public float fCenter, fBandwidth, fGain;
    }

    public static class BASS_DX8_REVERB {
        public float fInGain, fReverbMix, fReverbTime, fHighFreqRTRatio;
    }

    public static class BASS_FX_VOLUME_PARAM {
        public float fTarget, fCurrent, fTime;
        public int lCurve;
    }

    /** A channel: frames of 16-bit samples that can be read at any frame index. */
    abstract static class Channel {
        final int freq, chans, flags;
        /** The channel this one reads; freed with it when it was made with BASS_FX_FREESOURCE. */
        int sourceHandle;
        Channel source;
        long position;
        float volume = 1f;
        boolean playing, taken;
        BASSenc.Encoder encoder;

        Channel(int freq, int chans, int flags) {
            this.freq = freq;
            this.chans = chans;
            this.flags = flags;
        }

        abstract long frames();

        abstract float sample(long frame, int chan);

        boolean setAttribute(int attrib, float value) {
            return false;
        }

        /** The sample as the channel gives it out, after its volume. */
        final float out(long frame, int chan) {
            return sample(frame, Math.min(chan, chans - 1)) * volume;
        }

        /** The sample at a fractional frame, linearly between its two neighbours. */
        final float outAt(double frame, int chan) {
            long i = (long) frame;
            float a = out(i, chan);
            return i + 1 >= frames() ? a : a + (float) (frame - i) * (out(i + 1, chan) - a);
        }

        boolean decode() {
            return (flags & BASS_STREAM_DECODE) != 0;
        }

        int frameBytes() {
            return chans * 2;
        }
    }

    /** A decoded WAV file held in memory. */
    static final class FileStream extends Channel {
        final short[] data;

        FileStream(short[] data, int freq, int chans, int flags) {
            super(freq, chans, flags);
            this.data = data;
        }

        long frames() {
            return data.length / chans;
        }

        float sample(long frame, int chan) {
            return data[(int) frame * chans + chan];
        }
    }

    private static final Map<Integer, Channel> channels = new ConcurrentHashMap<>();
    private static final Map<Integer, Object> effects = new ConcurrentHashMap<>();
    static final AtomicInteger nextHandle = new AtomicInteger();
    private static volatile boolean initialized, paused;

    static int add(Channel channel) {
        if (channel == null || !initialized) return 0;
        int handle = nextHandle.incrementAndGet();
        channels.put(handle, channel);
        return handle;
    }

    static Channel channel(int handle) {
        return channels.get(handle);
    }

    /** A decoding channel that the caller may take: it must exist, decode and not be taken yet. */
    static Channel decodingSource(int handle) {
        Channel channel = channels.get(handle);
        return channel != null && channel.decode() && !channel.taken ? channel : null;
    }

    public static boolean BASS_Init(int device, int freq, int flags) {
        if (initialized) return false;
        initialized = true;
        paused = false;
        return true;
    }

    /** Frees every channel (finishing their encoders) and the output. */
    public static boolean BASS_Free() {
        if (!initialized) return false;
        for (int handle : channels.keySet()) BASS_StreamFree(handle);
        effects.clear();
        initialized = false;
        return true;
    }

    public static boolean BASS_Start() {
        paused = false;
        return initialized;
    }

    public static boolean BASS_Pause() {
        paused = true;
        return initialized;
    }

    /** Opens a 16-bit PCM WAV file whole (the callers pass offset and length 0); 0 for any other data. */
    public static int BASS_StreamCreateFile(String file, long offset, long length, int flags) {
        // Real BASS also opens MP3, OGG, AIFF and WAV of other depths or float; here those give 0.
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(file));
            ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            if (!tag(bytes, 0).equals("RIFF") || !tag(bytes, 8).equals("WAVE")) return 0;
            int chans = 0, freq = 0, bits = 0;
            for (int pos = 12; pos + 8 <= bytes.length; ) {
                String id = tag(bytes, pos);
                int size = buffer.getInt(pos + 4);
                if (id.equals("fmt ") && buffer.getShort(pos + 8) == 1) {
                    chans = buffer.getShort(pos + 10);
                    freq = buffer.getInt(pos + 12);
                    bits = buffer.getShort(pos + 22);
                } else if (id.equals("data") && chans > 0 && bits == 16) {
                    short[] data = new short[Math.min(size, bytes.length - pos - 8) / 2 / chans * chans];
                    buffer.position(pos + 8).asShortBuffer().get(data);
                    return add(new FileStream(data, freq, chans, flags));
                }
                pos += 8 + size + (size & 1);
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
        return 0;
    }

    private static String tag(byte[] bytes, int pos) {
        return bytes.length < pos + 4 ? "" : new String(bytes, pos, 4, StandardCharsets.US_ASCII);
    }

    /** Module music (MOD, XM, IT) isn't read by this stand-in: the load fails. */
    public static int BASS_MusicLoad(String file, long offset, int length, int flags, int freq) {
        return 0;
    }

    public static boolean BASS_StreamFree(int handle) {
        Channel channel = channels.remove(handle);
        if (channel == null) return false;
        if (channel.encoder != null) channel.encoder.stop();
        if ((channel.flags & BASS_FX.BASS_FX_FREESOURCE) != 0) BASS_StreamFree(channel.sourceHandle);
        return true;
    }

    public static boolean BASS_ChannelFree(int handle) {
        return BASS_StreamFree(handle);
    }

    public static boolean BASS_ChannelPlay(int handle, boolean restart) {
        Channel channel = channels.get(handle);
        if (channel == null || channel.decode()) return false;
        if (restart) channel.position = 0;
        channel.playing = true;
        return true;
    }

    public static boolean BASS_ChannelStop(int handle) {
        Channel channel = channels.get(handle);
        if (channel == null) return false;
        channel.playing = false;
        return true;
    }

    /** 0 stopped, 1 playing (a decoding channel while data is left), 3 paused with the output. */
    public static int BASS_ChannelIsActive(int handle) {
        Channel channel = channels.get(handle);
        if (channel == null) return 0;
        if (channel.decode()) return channel.position < channel.frames() ? 1 : 0;
        return !channel.playing ? 0 : paused ? 3 : 1;
    }

    public static boolean BASS_ChannelSetAttribute(int handle, int attrib, float value) {
        Channel channel = channels.get(handle);
        if (channel == null) return false;
        if (attrib != BASS_ATTRIB_VOL) return channel.setAttribute(attrib, value);
        channel.volume = value;
        return true;
    }

    public static long BASS_ChannelGetLength(int handle, int mode) {
        Channel channel = channels.get(handle);
        return channel == null || mode != BASS_POS_BYTE || channel instanceof BASSmix.Mixer ? -1 : channel.frames() * channel.frameBytes();
    }

    public static long BASS_ChannelGetPosition(int handle, int mode) {
        Channel channel = channels.get(handle);
        return channel == null || mode != BASS_POS_BYTE ? -1 : channel.position * channel.frameBytes();
    }

    public static boolean BASS_ChannelSetPosition(int handle, long pos, int mode) {
        Channel channel = channels.get(handle);
        if (channel == null || mode != BASS_POS_BYTE || pos < 0 || pos > BASS_ChannelGetLength(handle, mode)) return false;
        channel.position = pos / channel.frameBytes();
        return true;
    }

    public static double BASS_ChannelBytes2Seconds(int handle, long pos) {
        Channel channel = channels.get(handle);
        return channel == null || pos < 0 ? -1 : pos / (double) (channel.freq * channel.frameBytes());
    }

    public static long BASS_ChannelSeconds2Bytes(int handle, double pos) {
        Channel channel = channels.get(handle);
        return channel == null || pos < 0 ? -1 : (long) (pos * channel.freq) * channel.frameBytes();
    }

    /**
     * Decodes up to length bytes of 16-bit little-endian samples into buffer and hands them to the
     * channel's encoder. -1 once the channel has ended, or when it isn't a decoding channel.
     */
    public static int BASS_ChannelGetData(int handle, ByteBuffer buffer, int length) {
        Channel channel = channels.get(handle);
        // Real BASS also gives a playing channel's buffered sound; here only a decoding channel
        // gives data.
        if (channel == null || !channel.decode()) return -1;
        // length counts plain bytes here; real BASS reads flags such as BASS_DATA_FLOAT and
        // BASS_DATA_FFT2048 from it.
        int frames = (int) Math.min(length / channel.frameBytes(), channel.frames() - channel.position);
        if (frames <= 0) return -1;
        byte[] bytes = new byte[frames * channel.frameBytes()];
        for (int frame = 0, i = 0; frame < frames; frame++) {
            for (int chan = 0; chan < channel.chans; chan++, i += 2) {
                int value = Math.max(-32768, Math.min(32767, Math.round(channel.out(channel.position + frame, chan))));
                bytes[i] = (byte) value;
                bytes[i + 1] = (byte) (value >> 8);
            }
        }
        channel.position += frames;
        for (int i = 0; i < bytes.length; i++) buffer.put(i, bytes[i]);
        if (channel.encoder != null) channel.encoder.write(bytes);
        return bytes.length;
    }

    /** Adds an effect to the channel; it keeps the parameters it is given and leaves the sound as it is. */
    public static int BASS_ChannelSetFX(int handle, int type, int priority) {
        if (!channels.containsKey(handle)) return 0;
        int fx = nextHandle.incrementAndGet();
        effects.put(fx, new Object());
        return fx;
    }

    public static boolean BASS_FXSetParameters(int handle, Object params) {
        if (!effects.containsKey(handle)) return false;
        // The caller's object itself is kept, so later edits to it show; real BASS copies the
        // values and rejects bad ones.
        effects.put(handle, params);
        return true;
    }

    public static boolean BASS_FXGetParameters(int handle, Object params) {
        Object kept = effects.get(handle);
        if (kept == null) return false;
        // A new effect, or params of another class, leaves params untouched; real BASS fills in
        // the effect's values, defaults at first.
        if (kept.getClass() != params.getClass()) return true;
        try {
            for (Field field : params.getClass().getFields()) field.set(params, field.get(kept));
        } catch (IllegalAccessException e) {
            return false;
        }
        return true;
    }
}
