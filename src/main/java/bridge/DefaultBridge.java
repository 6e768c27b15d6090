/*
 * A Bridge that ignores its call id and arguments and answers every call with a neutral value for
 * the requested class. values() exposes the shared ValueSet held in m_2.vv.
 */
package bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bykv.vv.vv.vv.vv.m_2;

public final class DefaultBridge implements Bridge {
    /**
     * Boolean.class yields FALSE. Int, long, double and float, in primitive or boxed form, yield
     * zero of that type. Any other class yields null.
     */
    @Override
    public final Object call(int i, ValueSet valueSet, Class cls) {
        if (cls != Boolean.class) {
            if (cls == Integer.TYPE || cls == Integer.class) {
                return 0;
            }
            if (cls == Long.TYPE || cls == Long.class) {
                return 0L;
            }
            if (cls == Double.TYPE || cls == Double.class) {
                return Double.valueOf(0.0d);
            }
            if (cls == Float.TYPE || cls == Float.class) {
                return Float.valueOf(0.0f);
            }
            return null;
        }
        return Boolean.FALSE;
    }

    @Override
    public final ValueSet values() {
        ValueSet valueSet = m_2.vv;
        return valueSet;
    }
}
