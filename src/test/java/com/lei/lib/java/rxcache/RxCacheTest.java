package com.lei.lib.java.rxcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RxCacheTest {
    // An entry is read back as the given type until it expires; then it reads as missing.
    @Test
    public void entryLastsUntilItExpires() {
        Type type = new TypeToken<List<Integer>>() {}.getType();
        RxCache cache = RxCache.getInstance();

        cache.put("1,week,100", Arrays.asList(72, 80), 60_000L).blockingFirst();
        cache.put("1,week,200", Arrays.asList(90), 0L).blockingFirst();

        List<Integer> kept = cache.<List<Integer>>get("1,week,100", false, type).blockingFirst().getData();
        assertEquals(Arrays.asList(72, 80), kept);
        assertNull(cache.get("1,week,200", false, type).blockingFirst().getData());
        assertNull(cache.get("1,week,300", false, type).blockingFirst().getData());
    }
}
