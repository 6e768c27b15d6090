// Part of the GDT ad SDK stand-in (no SDK type): the placeholder ad view and the main-thread posting its ads share.
package com.qq.e.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class PlaceholderAds {
    private static final String LABEL = "优量汇 广告";
    /** How long a splash counts down and a video "plays". */
    public static final long SHOW_MILLIS = 5000L;

    private PlaceholderAds() {
    }

    public static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    public static void postDelayed(Runnable action, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(action, delayMillis);
    }

    /** A solid block saying LABEL (child 0, clicks go to onAdClick) with a small cornerText button at its top end (child 1). */
    public static FrameLayout view(Context context, String cornerText, View.OnClickListener onAdClick,
            View.OnClickListener onCornerClick) {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout frame = new FrameLayout(context);
        TextView label = new TextView(context);
        label.setText(LABEL);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0xFF1AAD6B);
        label.setMinHeight((int) (60 * density));
        label.setOnClickListener(onAdClick);
        frame.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView corner = new TextView(context);
        corner.setText(cornerText);
        corner.setTextColor(Color.WHITE);
        corner.setBackgroundColor(0x80000000);
        int pad = (int) (6 * density);
        corner.setPadding(pad, pad / 2, pad, pad / 2);
        corner.setOnClickListener(onCornerClick);
        frame.addView(corner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }

    public static void setCornerText(FrameLayout view, String text) {
        ((TextView) view.getChildAt(1)).setText(text);
    }

    /** Runs action (posted, so listeners set right after the view is added are in place) the first time view is attached. */
    public static void onFirstAttach(View view, Runnable action) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(action);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** Lays view over the whole of the activity's content. */
    public static void showOver(Activity activity, View view) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void remove(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
