package com.prirara.cat.util;

/**
 * Interface fields are implicitly static final; callers inline them, so recompile on change.
 */
public interface Constants {
    /**
     * APP ID
     */
    String AppId = "YOUR_APP_ID";
    /**
     * APP Key
     */
    String AppKey = "YOUR_APP_KEY";

    /**
     * CP ID
     */
    String CpId = "YOUR_CP_ID";
}
