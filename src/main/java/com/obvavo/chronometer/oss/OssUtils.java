/*
 * The app's OSS helper, one instance shared through OssHolder. initOSS builds an OSS client for an
 * endpoint and bucket and returns the OssService that uploads into it; the endpoint goes through
 * NetManager.local, so with the server setting present the uploads reach that server (an IP
 * endpoint, which the SDK addresses path style: /bucket/key). setResultCallBack routes a service's
 * upload results, and getResultUrl gives the address an uploaded object is served at.
 */
package com.obvavo.chronometer.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.obvavo.chronometer.oss.inface.ResultCallBack;
import com.obvavo.chronometer.oss.service.OssService;
import com.obvavo.chronometer.oss.view.UIDisplayer;
import com.quaberel.base.net.NetManager;

import oss.OssHolder;

public class OssUtils {
    private static final String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";

    private OSS oss;
    private String bucket;

    public static OssUtils getInstance() {
        return OssHolder.ossUtils;
    }

    public OssService initOSS(Context context, String endpoint, String bucket, UIDisplayer displayer) {
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
        oss = new OSSClient(context.getApplicationContext(), NetManager.INSTANCE.local(endpoint), credentialProvider, new ClientConfiguration());
        this.bucket = bucket;
        return new OssService(oss, bucket, displayer);
    }

    public void setResultCallBack(OssService service, ResultCallBack resultCallBack) {
        service.resultCallBack = resultCallBack;
    }

    /** The public URL of an uploaded object, in the addressing style the client uses. */
    public String getResultUrl(String objectKey) {
        return oss.presignPublicObjectURL(bucket, objectKey);
    }
}
