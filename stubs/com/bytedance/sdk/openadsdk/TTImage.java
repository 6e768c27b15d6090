// Stand-in for the Pangle ad SDK's TTImage: one image of a feed ad.
package com.bytedance.sdk.openadsdk;

public interface TTImage {
    String getImageUrl();
}
