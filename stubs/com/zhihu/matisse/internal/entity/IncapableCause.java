// Stand-in for Matisse (com.zhihu.matisse), which no registry here serves: only the members the app calls.
package com.zhihu.matisse.internal.entity;

/** Why a picture cannot be picked, and how to tell the user. */
public class IncapableCause {
    public static final int TOAST = 0x00;
    public static final int DIALOG = 0x01;
    public final int form;
    public final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
