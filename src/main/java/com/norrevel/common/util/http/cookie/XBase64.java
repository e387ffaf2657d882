package com.norrevel.common.util.http.cookie;

import org.apache.commons.lang.StringUtils;

/**
 * Swaps the Base64 characters that break a cookie or a URL ('+', '/', '=') for safe ones, and back.
 */
public class XBase64 {

    private static final String BASE64_CHARS = "+/=";

    private static final String SAFE_CHARS = "-_.";

    public static String enReplace(String base64) {
        return StringUtils.replaceChars(base64, BASE64_CHARS, SAFE_CHARS);
    }

    public static String deReplace(String safe) {
        return StringUtils.replaceChars(safe, SAFE_CHARS, BASE64_CHARS);
    }
}
