/*
 * A ValueSet backed by an Android SparseArray keyed by int, with an optional second ValueSet
 * consulted for keys the array lacks. Every typed getter looks in the local array first. A
 * non-null local entry is final even when its type does not match; only a missing or null entry
 * defers to the fallback. Entries that are ValueSet.ValueGetter are resolved on each read, so
 * values can be computed lazily. The key count is the union of both key sets and is cached.
 */
package bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashSet;
import java.util.Set;

public final class SparseValueSet implements ValueSet {
    /**
     * Local entries, which take precedence over the fallback for the same key.
     */
    public final SparseArray values;
    /**
     * May be null, in which case a local miss returns the caller's default.
     */
    public final ValueSet fallback;
    /**
     * -1 means not yet computed. keys() fills it, and nothing resets it when either source later
     * changes, so size() can be stale until keys() runs again.
     */
    public int cachedSize = -1;

    public SparseValueSet(SparseArray sparseArray, ValueSet valueSet) {
        this.values = sparseArray;
        this.fallback = valueSet;
    }

    /**
     * Returns a stored array only if its component type fits cls. For example, a String[] asked
     * for with CharSequence.class is returned, but asked for with Integer.class gives null. Unlike
     * the other getters, it does not unwrap a ValueGetter.
     */
    @Override
    public final Object[] arrayValue(int i, Class cls) {
        SparseArray sparseArray = this.values;
        Object obj = sparseArray.get(i);
        if (obj != null) {
            Class<?> objClass = obj.getClass();
            if (objClass.isArray() && cls.isAssignableFrom(objClass.getComponentType())) {
                return (Object[]) obj;
            }
            return null;
        }
        ValueSet valueSet = this.fallback;
        if (valueSet != null) {
            return valueSet.arrayValue(i, cls);
        }
        return null;
    }

    @Override
    public final boolean booleanValue(int i) {
        return booleanValue(i, false);
    }

    /**
     * Uses indexOfKey, so a key stored locally with a null value counts as present and the
     * fallback is not asked. The getters treat that same null as absent and read the fallback.
     */
    @Override
    public final boolean containsKey(int i) {
        boolean z;
        int indexOfKey = this.values.indexOfKey(i);
        if (indexOfKey < 0) {
            ValueSet valueSet = this.fallback;
            if (valueSet != null) {
                return valueSet.containsKey(i);
            }
        }
        if (indexOfKey >= 0) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Has no default overload; a local non-Double, such as a Float, returns 0.0 rather than being
     * widened.
     */
    @Override
    public final double doubleValue(int i) {
        Object obj = this.values.get(i);
        if (obj != null) {
            if (obj instanceof ValueSet.ValueGetter) {
                obj = ((ValueSet.ValueGetter) obj).get();
            }
            if (obj instanceof Double) {
                return ((Double) obj).doubleValue();
            }
            return 0.0d;
        }
        ValueSet valueSet = this.fallback;
        if (valueSet != null) {
            return valueSet.doubleValue(i);
        }
        return 0.0d;
    }

    @Override
    public final float floatValue(int i) {
        return floatValue(i, 0.0f);
    }

    @Override
    public final int intValue(int i) {
        return intValue(i, 0);
    }

    /**
     * Goes through size(), so the first call triggers the key-union computation.
     */
    @Override
    public final boolean isEmpty() {
        if (size() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Builds a fresh HashSet, so overlapping keys count once: local {1, 2} with fallback {2, 3}
     * gives {1, 2, 3} and a cachedSize of 3. Each call also refreshes the cache.
     */
    @Override
    public final Set keys() {
        SparseArray sparseArray = this.values;
        int size = sparseArray.size();
        HashSet hashSet = new HashSet();
        for (int i = 0; i < size; i++) {
            hashSet.add(Integer.valueOf(sparseArray.keyAt(i)));
        }
        ValueSet valueSet = this.fallback;
        if (valueSet != null) {
            hashSet.addAll(valueSet.keys());
        }
        this.cachedSize = hashSet.size();
        return hashSet;
    }

    /**
     * The unwrapped ValueGetter result is checked with cls.isInstance, so a getter returning null
     * yields null without trying the fallback.
     */
    @Override
    public final Object objectValue(int i, Class cls) {
        Object obj = this.values.get(i);
        if (obj != null) {
            if (obj instanceof ValueSet.ValueGetter) {
                obj = ((ValueSet.ValueGetter) obj).get();
            }
            if (!cls.isInstance(obj)) {
                return null;
            }
            return obj;
        }
        ValueSet valueSet = this.fallback;
        if (valueSet != null) {
            return valueSet.objectValue(i, cls);
        }
        return null;
    }

    @Override
    public final int size() {
        if (this.cachedSize < 0) {
            keys();
        }
        return this.cachedSize;
    }

    @Override
    public final String stringValue(int i) {
        return stringValue(i, (String) null);
    }

    /**
     * The caller's default f is passed on to the fallback, so a miss there also returns f.
     */
    @Override
    public final float floatValue(int i, float f) {
        Object obj = this.values.get(i);
        if (obj != null) {
            if (obj instanceof ValueSet.ValueGetter) {
                obj = ((ValueSet.ValueGetter) obj).get();
            }
            if (obj instanceof Float) {
                return ((Float) obj).floatValue();
            }
            return f;
        }
        ValueSet valueSet = this.fallback;
        if (valueSet != null) {
            return valueSet.floatValue(i, f);
        }
        return f;
    }

    /**
     * Only an exact Integer matches; a Long or Short stored under the key yields defaultValue, not
     * a converted number.
     */
    @Override
    public final int intValue(int i, int defaultValue) {
        Object obj = this.values.get(i);
        if (obj != null) {
            if (obj instanceof ValueSet.ValueGetter) {
                obj = ((ValueSet.ValueGetter) obj).get();
            }
            if (obj instanceof Integer) {
                return ((Integer) obj).intValue();
            }
            return defaultValue;
        }
        ValueSet valueSet = this.fallback;
        if (valueSet != null) {
            return valueSet.intValue(i, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public final long longValue(int i) {
        return longValue(i, 0);
    }

    /**
     * Non-String objects such as a StringBuilder are not converted; the default str is returned
     * instead.
     */
    @Override
    public final String stringValue(int i, String str) {
        Object obj = this.values.get(i);
        if (obj != null) {
            if (obj instanceof ValueSet.ValueGetter) {
                obj = ((ValueSet.ValueGetter) obj).get();
            }
            if (obj instanceof String) {
                return obj.toString();
            }
            return str;
        }
        ValueSet valueSet = this.fallback;
        if (valueSet != null) {
            return valueSet.stringValue(i, str);
        }
        return str;
    }

    @Override
    public final boolean booleanValue(int i, boolean z) {
        Object obj = this.values.get(i);
        if (obj != null) {
            if (obj instanceof ValueSet.ValueGetter) {
                obj = ((ValueSet.ValueGetter) obj).get();
            }
            if (obj instanceof Boolean) {
                return ((Boolean) obj).booleanValue();
            }
            return z;
        }
        ValueSet valueSet = this.fallback;
        if (valueSet != null) {
            return valueSet.booleanValue(i, z);
        }
        return z;
    }

    /**
     * An Integer stored under the key is not widened; it yields the default j.
     */
    @Override
    public final long longValue(int i, long j) {
        Object obj = this.values.get(i);
        if (obj != null) {
            if (obj instanceof ValueSet.ValueGetter) {
                obj = ((ValueSet.ValueGetter) obj).get();
            }
            if (obj instanceof Long) {
                return ((Long) obj).longValue();
            }
            return j;
        }
        ValueSet valueSet = this.fallback;
        if (valueSet != null) {
            return valueSet.longValue(i, j);
        }
        return j;
    }
}
