/*
 * Holds one OssUtils instance, created when the class loads and shared through a static field.
 */
package oss;

import com.obvavo.chronometer.oss.OssUtils;

public abstract class OssHolder {
    public static final OssUtils ossUtils = new OssUtils();
}
