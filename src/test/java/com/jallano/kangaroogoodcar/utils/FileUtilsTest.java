/*
 * Checks that FileUtils.urlIsImg goes by an address's file extension. Case does not matter, a
 * query string is ignored and a name without an extension is no image. Also checks
 * EmptyUtils.isEmpty on null, strings, collections, maps, arrays and plain objects.
 */
package com.jallano.kangaroogoodcar.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

/**
 * Home side buttons and adverts show a picture when the address is an image and play a Lottie
 * animation otherwise; most screens guard on EmptyUtils.
 */
public class FileUtilsTest {

    @Test
    public void imageAddressesByExtension() {
        // An upper-case extension still counts as an image.
        assertTrue(FileUtils.urlIsImg("http://img.example/a/side.PNG"));
        // The query string after the extension is ignored.
        assertTrue(FileUtils.urlIsImg("http://img.example/a/side.jpg?x-oss-process=resize"));
        assertTrue(FileUtils.urlIsImg("http://img.example/a/side.gif"));
        assertFalse(FileUtils.urlIsImg("http://img.example/a/side.json"));
        // "png" as a folder name with no extension on the file does not make an image.
        assertFalse(FileUtils.urlIsImg("http://img.example/png/side"));
        // null gives false rather than an exception.
        assertFalse(FileUtils.urlIsImg(null));
    }

    @Test
    public void emptiness() {
        assertTrue(EmptyUtils.isEmpty(null));
        assertTrue(EmptyUtils.isEmpty(""));
        assertTrue(EmptyUtils.isEmpty(new ArrayList<String>()));
        assertTrue(EmptyUtils.isEmpty(Collections.emptyMap()));
        assertTrue(EmptyUtils.isEmpty(new int[0]));
        // A blank string is not empty: no trimming happens.
        assertFalse(EmptyUtils.isEmpty(" "));
        assertFalse(EmptyUtils.isEmpty(Collections.singletonList("a")));
        // An object of another type is never empty.
        assertFalse(EmptyUtils.isEmpty(new Object()));
    }
}
