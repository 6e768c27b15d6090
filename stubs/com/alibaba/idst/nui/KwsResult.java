/*
 * Stand-in for the Alibaba NUI speech SDK's com.alibaba.idst.nui.KwsResult (SDK not served): a
 * wake-word result; the stand-in has no wake words and always passes null.
 */
package com.alibaba.idst.nui;

public class KwsResult {
}
