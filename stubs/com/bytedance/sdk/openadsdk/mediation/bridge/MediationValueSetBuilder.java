// Stand-in for the Pangle ad SDK's mediation MediationValueSetBuilder: collects values under integer keys into a ValueSet.
package com.bytedance.sdk.openadsdk.mediation.bridge;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MediationValueSetBuilder {
    private final Map<Integer, Object> values = new HashMap<>();

    private MediationValueSetBuilder() {
    }

    public static MediationValueSetBuilder create() {
        return new MediationValueSetBuilder();
    }

    public MediationValueSetBuilder add(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public ValueSet build() {
        return new MapValueSet(new HashMap<>(values));
    }

    /** Values of the wrong type read as the default; a ValueGetter is read through. */
    private static final class MapValueSet implements ValueSet {
        private final Map<Integer, Object> values;

        MapValueSet(Map<Integer, Object> values) {
            this.values = values;
        }

        private Object get(int key) {
            Object value = values.get(key);
            return value instanceof ValueGetter ? ((ValueGetter<?>) value).get() : value;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T[] arrayValue(int key, Class<T> componentClass) {
            Object value = get(key);
            if (value != null && value.getClass().isArray()
                    && componentClass.isAssignableFrom(value.getClass().getComponentType())) {
                return (T[]) value;
            }
            return null;
        }

        @Override
        public boolean booleanValue(int key) {
            return booleanValue(key, false);
        }

        @Override
        public boolean booleanValue(int key, boolean defaultValue) {
            Object value = get(key);
            return value instanceof Boolean ? (Boolean) value : defaultValue;
        }

        @Override
        public boolean containsKey(int key) {
            return values.containsKey(key);
        }

        @Override
        public double doubleValue(int key) {
            Object value = get(key);
            return value instanceof Double ? (Double) value : 0d;
        }

        @Override
        public float floatValue(int key) {
            return floatValue(key, 0f);
        }

        @Override
        public float floatValue(int key, float defaultValue) {
            Object value = get(key);
            return value instanceof Float ? (Float) value : defaultValue;
        }

        @Override
        public int intValue(int key) {
            return intValue(key, 0);
        }

        @Override
        public int intValue(int key, int defaultValue) {
            Object value = get(key);
            return value instanceof Integer ? (Integer) value : defaultValue;
        }

        @Override
        public boolean isEmpty() {
            return values.isEmpty();
        }

        @Override
        public Set<Integer> keys() {
            return Collections.unmodifiableSet(new HashSet<>(values.keySet()));
        }

        @Override
        public long longValue(int key) {
            return longValue(key, 0L);
        }

        @Override
        public long longValue(int key, long defaultValue) {
            Object value = get(key);
            return value instanceof Long ? (Long) value : defaultValue;
        }

        @Override
        public <T> T objectValue(int key, Class<T> valueClass) {
            Object value = get(key);
            return valueClass.isInstance(value) ? valueClass.cast(value) : null;
        }

        @Override
        public int size() {
            return values.size();
        }

        @Override
        public String stringValue(int key) {
            return stringValue(key, null);
        }

        @Override
        public String stringValue(int key, String defaultValue) {
            Object value = get(key);
            return value instanceof String ? (String) value : defaultValue;
        }
    }
}
