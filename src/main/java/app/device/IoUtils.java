/*
 * Copies bytes between streams and closes streams without throwing. copyStream is the core loop,
 * and copyAll runs it with no length limit, then closes both ends whether or not the copy failed.
 */
package app.device;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class IoUtils {
    public static final void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // Close failures are printed and swallowed, so callers never learn of them.
                e.printStackTrace();
            }
        }
    }

    // A maxLength of -1 copies until the end of the input stream
    public static final void copyStream(InputStream inputStream, OutputStream outputStream, int maxLength) throws IOException {
        int readBytes;
        if (maxLength == -1) {
            byte[] buffer = new byte[8192];
            while (true) {
                readBytes = inputStream.read(buffer);
                if (readBytes == -1) {
                    break;
                }
                outputStream.write(buffer, 0, readBytes);
            }
        } else {
            byte[] buffer = new byte[8192];
            // Each read asks for up to one full buffer even when fewer bytes remain. With
            // maxLength 10000, the first read of 8192 bytes leaves 1808; the next read may return
            // up to 8192 bytes, but only 1808 are written. Bytes past the limit can therefore
            // already be consumed from the input.
            int bytesToRead = Math.min(maxLength, buffer.length);
            int remainingBytes = maxLength;

            while (true) {
                readBytes = inputStream.read(buffer, 0, bytesToRead);
                if (readBytes == -1) {
                    break;
                }
                // With maxLength 0 the read asks for 0 bytes and returns 0, and remainingBytes 0
                // is not above that, so nothing is written and the loop ends.
                if (remainingBytes <= readBytes) {
                    outputStream.write(buffer, 0, remainingBytes);
                    break;
                }
                remainingBytes -= readBytes;
                outputStream.write(buffer, 0, readBytes);
            }
        }
        outputStream.flush();
    }

    public static final boolean copyAll(InputStream inputStream, OutputStream outputStream) {
        try {
            copyStream(inputStream, outputStream, -1);
        } catch (IOException e) {
            return false;
        } finally {
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }
        return true;
    }
}
