/*
 * Serializes an object with Java serialization and gzip-compresses it into a byte array, and
 * decompressObject runs the same chain in reverse, through one lazily created shared instance.
 */
package com.telranor.sso.utils.bridge.base;

import com.blankj.utilcode.util.LogUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class BaseBridge {

    /**
     * Declared volatile so a thread that passes the unlocked null check sees a fully built
     * instance.
     */
    private static volatile BaseBridge instance = null;

    public static BaseBridge getInstance() {

        if (instance == null) {

            synchronized (BaseBridge.class) {
                if (instance == null) {
                    instance = new BaseBridge();
                }
            }
        }

        return instance;
    }

    public byte[] compressObject(Serializable object) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(new BufferedOutputStream(baos));
             ObjectOutputStream objOutput = new ObjectOutputStream(gzip);
        ) {
            objOutput.writeObject(object);
        } catch (IOException e) {
            LogUtils.e(e);
        }

        // Read only after the try block has closed the streams, because gzip writes its trailer on
        // close. On IOException the error is logged and the bytes written so far are returned.
        return baos.toByteArray();
    }

    public Object decompressObject(byte[] blob) {
        Object object = null;
        try (ByteArrayInputStream bais = new ByteArrayInputStream(blob);
             GZIPInputStream gzip = new GZIPInputStream(new BufferedInputStream(bais));
             ObjectInputStream objInput = new ObjectInputStream(gzip);) {
            object = objInput.readObject();
        } catch (IOException | ClassNotFoundException e) {
            LogUtils.e(e);
        }
        // Null if the bytes are not gzip, are not a serialized object, or name a class that cannot
        // be loaded; the cause is logged.
        return object;
    }
}
