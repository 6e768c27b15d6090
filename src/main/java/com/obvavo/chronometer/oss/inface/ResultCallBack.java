/*
 * Receives the outcome of one OSS upload started through OssService: onSuccess with the uploaded
 * object's key and the local file it came from, onFailed with no details.
 */
package com.obvavo.chronometer.oss.inface;

public interface ResultCallBack {
    void onSuccess(String fileName, String filePath);

    void onFailed();
}
