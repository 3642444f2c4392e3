/*
 * Read-only holder for a JSON reply: a nullable success flag and a nested data object carrying a
 * cipher string.
 */
package com.dortatia.common;

/**
 * The partner shop's login answer: {"success", "data": {"cipher"}}.
 */
public class SnBean {
    /**
     * A Boolean object, so a missing field stays null; unboxing it then throws.
     */
    private Boolean success;
    private Data data;

    public Boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String cipher;

        public String getCipher() {
            return cipher;
        }
    }
}
