package com.bralabex.dfjkt.ui;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

import dalvik.system.DexFile;

/**
 * The host's part of ARouter's class lookup: on a device ARouter lists the classes of the APK's
 * dex files; here the "dex file" lists the classes of the class path's folders, so that the
 * generated route tables are found and ARouter.navigation() works.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private static List<String> sClassNames;

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected void __constructor__(File file) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws IOException {
        return new DexFile(sourcePathName);
    }

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(classNames());
    }

    @Implementation
    protected void close() {
    }

    private static synchronized List<String> classNames() {
        if (sClassNames == null) {
            sClassNames = new ArrayList<>();
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                Path root = Paths.get(entry);
                if (!Files.isDirectory(root)) {
                    continue;
                }
                try (Stream<Path> files = Files.walk(root)) {
                    files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                        String name = root.relativize(p).toString();
                        sClassNames.add(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'));
                    });
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return sClassNames;
    }
}
