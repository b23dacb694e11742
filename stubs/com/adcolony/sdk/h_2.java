/*
 * Stand-in for the ad SDK's ad container (see g_2): a FrameLayout with its views kept by id.
 */
package com.adcolony.sdk;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import ad.overlay.TouchImageView;

import java.util.HashMap;

public class h_2 extends FrameLayout {
    /** Text views, edit texts, image views, whether an id is an edit text, and every view. */
    public HashMap<Integer, TextView> b = new HashMap<>();
    public HashMap<Integer, EditText> d = new HashMap<>();
    public HashMap<Integer, TouchImageView> e = new HashMap<>();
    public HashMap<Integer, Boolean> f = new HashMap<>();
    public HashMap<Integer, View> g = new HashMap<>();
    /** Container id, module id, ad session id, and whether the container is a native ad's. */
    public int j;
    public int k;
    public String m;
    public boolean v;

    public h_2(Context context) {
        super(context);
    }

    /** True for a message to this container and session. */
    public boolean b(g_2 message) {
        return message.b.optInt("container_id") == j && message.b.optString("ad_session_id").equals(m);
    }
}
