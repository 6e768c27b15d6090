/*
 * Uploads files into one bucket of an OSS client: asyncPutImage puts a local file under an object
 * key, shows its progress on the UIDisplayer and reports the outcome to resultCallBack through
 * OssUploadCallback.
 */
package com.obvavo.chronometer.oss.service;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.obvavo.chronometer.oss.inface.ResultCallBack;
import com.obvavo.chronometer.oss.view.UIDisplayer;

public class OssService {
    private final OSS oss;
    private final String bucket;
    private final UIDisplayer displayer;
    public ResultCallBack resultCallBack;

    public OssService(OSS oss, String bucket, UIDisplayer displayer) {
        this.oss = oss;
        this.bucket = bucket;
        this.displayer = displayer;
    }

    public void asyncPutImage(String object, String localFile) {
        PutObjectRequest put = new PutObjectRequest(bucket, object, localFile);
        put.setProgressCallback((request, currentSize, totalSize) ->
                displayer.updateProgress((int) (100 * currentSize / Math.max(totalSize, 1))));
        oss.asyncPutObject(put, new OssUploadCallback(object, localFile, 0, this));
    }
}
