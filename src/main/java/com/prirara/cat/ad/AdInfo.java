/*
 * Integer codes for ad kinds and screen positions, and the result words used toward the script
 * layer and the rating prompt; both pairs of result strings hold the same text.
 */
package com.prirara.cat.ad;

public interface AdInfo {
    /* 广告大类型 */
    public static final int AD_TYPE_SCREEN = 0x1;
    public static final int AD_TYPE_BANNER = 0x2;
    public static final int AD_TYPE_SPLASH = 0x3;
    public static final int AD_TYPE_VIDEO  = 0x4;
    public static final int AD_TYPE_NATIVE  = 0x5;

    /* 广告位置 */
    public static final int AD_POS_CENTER  = 0x0;
    public static final int AD_POS_TOP     = 0x3;
    public static final int AD_POS_BOTTOM  = 0x4;

    /* JS层交互参数 */
    public static final String AD_RESULT_SUCCESS = "SUCCESS";
    public static final String AD_RESULT_FAILDE  = "FAILED";

    /* star5反调用参数 */
    public static final String STAR5_SUCCESS = "SUCCESS";
    public static final String STAR5_FAILDE  = "FAILED";
}
