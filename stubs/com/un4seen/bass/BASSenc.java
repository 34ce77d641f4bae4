package com.un4seen.bass;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the BASSenc add-on (see BASS), PCM only: the encoder writes a 16-bit WAV file of
 * the data pulled through its channel, and stopping it finishes the file's header.
 */
public class BASSenc {
    public static final int BASS_ENCODE_PCM = 64;
    public static final int BASS_ENCODE_AUTOFREE = 0x40000;

    private static final Map<Integer, Encoder> encoders = new ConcurrentHashMap<>();

    static final class Encoder {
        final RandomAccessFile file;
        final BASS.Channel channel;
        final int handle;
        long dataBytes;

        Encoder(RandomAccessFile file, BASS.Channel channel, int handle) {
            this.file = file;
            this.channel = channel;
            this.handle = handle;
        }

        void write(byte[] bytes) {
            try {
                file.write(bytes);
                dataBytes += bytes.length;
            } catch (IOException ignored) {
                // the file keeps what was written
            }
        }

        void stop() {
            encoders.remove(handle);
            channel.encoder = null;
            try {
                file.seek(0);
                file.write(header(channel, dataBytes));
                file.close();
            } catch (IOException ignored) {
                // nothing more can be written
            }
        }
    }

    static byte[] header(BASS.Channel channel, long dataBytes) {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt((int) (36 + dataBytes))
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) channel.chans).putInt(channel.freq)
                .putInt(channel.freq * channel.frameBytes()).putShort((short) channel.frameBytes())
                .putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt((int) dataBytes);
        return header.array();
    }

    /** file is the WAV file's path (BASS_ENCODE_PCM); proc and user are not used by PCM output. */
    public static int BASS_Encode_Start(int handle, String file, int flags, Object proc, Object user) {
        BASS.Channel channel = BASS.channel(handle);
        // This stub supports only PCM output. Without this flag, the real BASSenc takes file as an
        // encoder command line and runs it.
        if (channel == null || channel.encoder != null || (flags & BASS_ENCODE_PCM) == 0) return 0;
        try {
            RandomAccessFile out = new RandomAccessFile(file, "rw");
            out.setLength(0);
            out.write(header(channel, 0));
            int encoder = BASS.nextHandle.incrementAndGet();
            channel.encoder = new Encoder(out, channel, encoder);
            encoders.put(encoder, channel.encoder);
            return encoder;
        } catch (IOException e) {
            return 0;
        }
    }

    /** Takes the encoder's handle or its channel's. */
    public static boolean BASS_Encode_Stop(int handle) {
        Encoder encoder = encoders.get(handle);
        BASS.Channel channel = BASS.channel(handle);
        if (encoder == null && channel != null) encoder = channel.encoder;
        if (encoder == null) return false;
        encoder.stop();
        return true;
    }
}
