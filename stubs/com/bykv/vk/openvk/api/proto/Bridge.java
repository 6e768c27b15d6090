// Stand-in for the Pangle ad SDK's bykv Bridge: a call channel that answers an integer request with a typed value.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int type, ValueSet params, Class<T> resultClass);

    ValueSet values();
}
