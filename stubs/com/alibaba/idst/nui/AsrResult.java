/*
 * Stand-in for the Alibaba NUI speech SDK's com.alibaba.idst.nui.AsrResult (SDK not served): a
 * recognition result as JSON text ({"header":{...},"payload":{"result":...}}).
 */
package com.alibaba.idst.nui;

public class AsrResult {

    public String asrResult;

    public AsrResult(String asrResult) {
        this.asrResult = asrResult;
    }
}
