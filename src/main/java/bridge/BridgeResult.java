/*
 * Immutable Result carrying a success flag, a numeric code, a message and a ValueSet of returned
 * values. All four are fixed at construction and handed back unchanged by the accessors.
 */
package bridge;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public final class BridgeResult implements Result {
    public final boolean success;
    public final int code;
    public final String message;
    /**
     * May be null; no default set is substituted.
     */
    public final ValueSet values;

    public BridgeResult(boolean success, int code, String message, ValueSet values) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.values = values;
    }

    @Override
    public final int code() {
        return this.code;
    }

    @Override
    public final boolean isSuccess() {
        return this.success;
    }

    @Override
    public final String message() {
        return this.message;
    }

    @Override
    public final ValueSet values() {
        return this.values;
    }
}
