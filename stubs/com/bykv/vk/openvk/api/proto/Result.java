// Stand-in for the Pangle ad SDK's bykv Result: the outcome of a bridge call.
package com.bykv.vk.openvk.api.proto;

public interface Result {
    int code();

    boolean isSuccess();

    String message();

    ValueSet values();
}
