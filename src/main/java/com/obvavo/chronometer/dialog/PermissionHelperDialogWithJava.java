/*
 * Bottom-anchored, non-cancelable dialog that explains a permission before it is requested, on the
 * same layout as PermissionHelperDialog. show() builds and shows it with the message and a
 * ResultCallBack; the message is a format pattern that receives the app name. Agree dismisses and
 * calls onSuccess, disagree dismisses and calls onFailed.
 */
package com.obvavo.chronometer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.obvavo.chronometer.R;
import com.obvavo.chronometer.databinding.DialogLoginHelperBinding;

/**
 * 权限重申
 */
public class PermissionHelperDialogWithJava extends Dialog {
    private final String content;
    private final ResultCallBack resultCallBack;

    public interface ResultCallBack {
        void onSuccess();

        void onFailed();
    }

    public static void show(Context context, String content, ResultCallBack resultCallBack) {
        new PermissionHelperDialogWithJava(context, content, resultCallBack).show();
    }

    public PermissionHelperDialogWithJava(Context context, String content, ResultCallBack resultCallBack) {
        super(context, com.quaberel.base.R.style.dialog);
        this.content = content;
        this.resultCallBack = resultCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogLoginHelperBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_login_helper, null, false);
        setContentView(binding.getRoot());
        binding.tvContent.setText(String.format(content, getContext().getString(R.string.app_name)));
        //不同意
        binding.tvDisagree.setOnClickListener(v -> {
            dismiss();
            resultCallBack.onFailed();
        });
        //同意
        binding.tvAgree.setOnClickListener(v -> {
            dismiss();
            resultCallBack.onSuccess();
        });
        setCancelable(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }
}
