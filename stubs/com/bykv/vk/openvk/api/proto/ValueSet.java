// Stand-in for the Pangle ad SDK's bykv ValueSet: read-only values kept under integer keys.
package com.bykv.vk.openvk.api.proto;

import java.util.Set;

public interface ValueSet {
    <T> T[] arrayValue(int key, Class<T> componentClass);

    boolean booleanValue(int key);

    boolean booleanValue(int key, boolean defaultValue);

    boolean containsKey(int key);

    double doubleValue(int key);

    float floatValue(int key);

    float floatValue(int key, float defaultValue);

    int intValue(int key);

    int intValue(int key, int defaultValue);

    boolean isEmpty();

    Set<Integer> keys();

    long longValue(int key);

    long longValue(int key, long defaultValue);

    <T> T objectValue(int key, Class<T> valueClass);

    int size();

    String stringValue(int key);

    String stringValue(int key, String defaultValue);

    interface ValueGetter<T> {
        T get();
    }
}
