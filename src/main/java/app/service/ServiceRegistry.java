/*
 * Holds a reassignable static OssUploadCallback and a constant one built from three null Method
 * references.
 */
package app.service;

import com.obvavo.chronometer.oss.service.OssUploadCallback;

import java.lang.reflect.Method;

public abstract class ServiceRegistry {
    public static OssUploadCallback service;
    public final static OssUploadCallback EMPTY_SERVICE = new OssUploadCallback((Method) null, (Method) null, (Method) null);
}
