/*
 * Detects the soft keyboard from changes in the height of the activity window's visible area. The
 * constructor registers on the decor view's tree observer, and each global layout compares the
 * visible frame height with the last stored height. Jumps larger than 200 are passed to the
 * listener as show or hide, with the size of the change. Call destroy to unregister.
 */
package com.obvavo.chronometer.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // 用于追踪当前页面上View的可见变化情况
    public final View decorView;
    // 缓存上次页面上可见区域的高度
    public int lastHeight;
    public OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        //注册这个变化监听
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * 当页面上View有所变化时被持续调用
     */
    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        //这个方法可以获取当前在屏幕上展示的View的大小和位置
        decorView.getWindowVisibleDisplayFrame(rect);

        int nowHeight = rect.height();
        // The first reading only records a baseline. Changes of 200 or less leave lastHeight
        // unchanged, so the next layout still compares against the older baseline.
        if (lastHeight == 0) {
            //初始赋值
            lastHeight = nowHeight;
        } else if (lastHeight != nowHeight) {
            //比较之前和现在可见区域的高度
            if (lastHeight - nowHeight > 200) {
                //大于200表示高度在变小，键盘在弹起（不严谨）
                if (listener != null) {
                    // For example, lastHeight 1800 and nowHeight 1000 report keyBoardShow(800) and
                    // store 1000 as the new baseline.
                    listener.keyBoardShow(lastHeight - nowHeight);//回调键盘弹出的高度和键盘状态
                }
                lastHeight = nowHeight;
            } else if (nowHeight - lastHeight > 200) {
                //大于200表示高度在变大，键盘在收起（不严谨）
                if (listener != null) {
                    listener.keyBoardHide(nowHeight - lastHeight);
                }
                lastHeight = nowHeight;
            }
        }
    }

    /**
     * 暴露设值方法，该方法用于设置监听器
     */
    public void setListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 软键盘显示/隐藏回调
     */
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardHide(int height);

        void keyBoardShow(int height);
    }

    /**
     * 建议在View的生命周期关闭时使用该方法解绑监听，否则可能造成内存泄漏
     */
    public void destroy() {
        try {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
