/*
 * Static stream, channel and file helpers: copying between channels or streams, reading a stream
 * or file fully into bytes or a String, writing a String to a file, closing without errors and
 * discarding remaining input. String conversions use the platform default charset. copyStream
 * wraps streams as channels for copy, readString builds on readAllBytes, and the file reader and
 * writer release their streams through closeQuietly.
 */
package com.common.core.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

public class IoUtils {

    public static void copy(ReadableByteChannel source,
                            WritableByteChannel destination) throws IOException {
        // The direct 16 KB buffer is reused across reads; compact moves any bytes the destination
        // did not accept to the front before the next read.
        ByteBuffer buffer = ByteBuffer.allocateDirect(16 * 1024);
        while (source.read(buffer) != -1) {
            ((Buffer) buffer).flip();
            destination.write(buffer);
            buffer.compact();
        }
        ((Buffer) buffer).flip();
        // After end of input, bytes left over from the last compact are written until none remain,
        // since one write may take only part of them.
        while (buffer.hasRemaining()) {
            destination.write(buffer);
        }
    }

    public static void copyStream(InputStream inputStream,
                                  OutputStream outputStream) throws IOException {
        copy(Channels.newChannel(inputStream), Channels.newChannel(outputStream));
    }

    /**
     * Reads in 1 KB chunks until end of stream, then closes the stream passed in, so callers must
     * not use it afterwards.
     */
    public static byte[] readAllBytes(InputStream in) throws IOException {
        DataInputStream dis = new DataInputStream(in);
        byte[] buff = new byte[1024];
        int readCount;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        while ((readCount = dis.read(buff)) != -1) {
            baos.write(buff, 0, readCount);
        }

        dis.close();
        return baos.toByteArray();
    }

    public static String readString(InputStream in) throws IOException {
        return new String(readAllBytes(in));
    }

    public static String readFile(String path) throws IOException {
        return readFileContent(new File(path));
    }

    /**
     * Returns null instead of throwing when the file is missing or cannot be read.
     */
    public static String readFileOrNull(String path) {
        try {
            return readFileContent(new File(path));
        } catch (IOException exc) {
            return null;
        }
    }

    public static String readFileContent(File file) throws IOException {
        // The buffer is sized from file.length() cast to int; readFully throws EOFException if the
        // file yields fewer bytes, and an empty file gives an empty string.
        byte[] b = new byte[(int) file.length()];
        DataInputStream d = null;
        try {
            d = new DataInputStream(new FileInputStream(file));
            d.readFully(b);
        } finally {
            closeQuietly(d);
        }
        return new String(b);
    }

    public static void writeFile(File file, String contents) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            // A bare file name has no parent, so no directories are created for it.
            parent.mkdirs();
        }
        DataOutputStream d = new DataOutputStream(new FileOutputStream(file));
        try {
            d.write(contents.getBytes());
            // Closing inside try lets a close error reach the caller; closeQuietly in finally
            // still closes the file when write throws.
            d.close();
        } finally {
            closeQuietly(d);
        }
    }

    public static void writeFileAt(String path, String contents) throws IOException {
        writeFile(new File(path), contents);
    }

    public static void closeQuietly(Closeable... closeables) {
        // Null arrays and null elements are skipped, and an IOException from one close is ignored
        // so the rest still close.
        if (closeables == null) return;
        for (Closeable c : closeables) {
            if (c == null) continue;
            try {
                c.close();
            } catch (IOException exc1) {
            }
        }
    }

    /**
     * Reads and discards until end of stream, leaving the stream open.
     */
    public static void drain(final InputStream input) throws IOException {
        byte[] bytes = new byte[1024];
        //noinspection StatementWithEmptyBody
        while (input.read(bytes) != -1) {
        }
    }
}
