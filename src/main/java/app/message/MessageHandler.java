/*
 * Shows results of background work on the thread of the given Looper by reacting to Message codes.
 * The kind set at construction chooses how target is cast: 0 means the chronometer UIDisplayer,
 * any other value the base UIDisplayer, so target must match kind or the cast throws
 * ClassCastException. Both branches treat codes the same way: 88 and 1–4 open alert dialogs, 5
 * moves the progress bar, 6 shows a bitmap and 7 sets text. Any other code is ignored.
 */
package app.message;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.obvavo.chronometer.oss.view.UIDisplayer;

public final class MessageHandler extends Handler {
    public final int kind;
    public final Object target;

    /**
     * The looper fixes which thread handleMessage runs on, so it must be the main looper for the
     * dialog and view calls below.
     */
    public MessageHandler(Object target, Looper looper, int kind){
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Only 0 is tested, so every non-zero kind takes the base-displayer branch.
        switch(kind) {
            case 0: {
                int what = msg.what;
                UIDisplayer displayer = (UIDisplayer)this.target;
                // Code 88 is checked before the switch and always shows the same fixed dialog,
                // whatever obj holds.
                if (what == 88) {
                    (new AlertDialog.Builder(displayer.activity)).setTitle("设置成功").setMessage("设置域名信息成功,现在<选择图片>, 然后上传图片").show();
                    return;
                }

                AlertDialog.Builder builder;
                switch(what) {
                    case 1: {
                        builder = (new AlertDialog.Builder(displayer.activity)).setTitle("下载成功");
                        String text = "download from OSS OK!";
                        builder.setMessage(text).show();

                        return;
                    }
                    // For failures, obj must be a String with the error text, or the cast throws
                    // ClassCastException.
                    case 2: {
                        Object obj = msg.obj;
                        builder = (new AlertDialog.Builder(displayer.activity)).setTitle("下载失败");
                        String text = (String)obj;
                        builder.setMessage(text).show();

                        return;
                    }
                    case 3: {
                        builder = (new AlertDialog.Builder(displayer.activity)).setTitle("上传成功");
                        String text = "upload to OSS OK!";
                        builder.setMessage(text).show();

                        return;
                    }
                    case 4: {
                        Object obj = msg.obj;

                        builder = (new AlertDialog.Builder(displayer.activity)).setTitle("上传失败");
                        String text =(String)obj;
                        builder.setMessage(text).show();

                        return;
                    }
                    // arg1 is passed straight to the progress bar, so senders put the progress
                    // value in arg1, not in obj.
                    case 5: {
                        displayer.progressBar.setProgress(msg.arg1);
                        return;
                    }
                    // obj must be a Bitmap, which becomes the image of imageView.
                    case 6: {
                        Object obj = msg.obj;

                        Bitmap bitmap = (Bitmap)obj;
                        displayer.imageView.setImageBitmap(bitmap);
                        return;
                    }
                    case 7: {
                        Object obj = msg.obj;
                        displayer.textView.setText((String)obj);
                        return;
                    }
                    // Unknown codes fall through silently, so a new code needs its own case in
                    // both branches.
                    default: {
                        return;
                    }
                }
            }

            // Mirrors case 0 line for line, differing only in the displayer class, so any change
            // must be made in both branches.
            default: {
                int what = msg.what;
                UIDisplayer displayer = (UIDisplayer)this.target;
                if (what == 88) {
                    (new AlertDialog.Builder(displayer.activity)).setTitle("设置成功").setMessage("设置域名信息成功,现在<选择图片>, 然后上传图片").show();
                    return;
                }

                AlertDialog.Builder builder;
                switch(what) {
                    case 1: {
                        builder = (new AlertDialog.Builder(displayer.activity)).setTitle("下载成功");
                        String text = "download from OSS OK!";
                        builder.setMessage(text).show();

                        return;
                    }
                    case 2: {
                        Object obj = msg.obj;
                        builder = (new AlertDialog.Builder(displayer.activity)).setTitle("下载失败");
                        String text = (String)obj;
                        builder.setMessage(text).show();

                        return;
                    }
                    case 3: {
                        builder = (new AlertDialog.Builder(displayer.activity)).setTitle("上传成功");
                        String text = "upload to OSS OK!";
                        builder.setMessage(text).show();

                        return;
                    }
                    case 4: {
                        Object obj = msg.obj;

                        builder = (new AlertDialog.Builder(displayer.activity)).setTitle("上传失败");
                        String text =(String)obj;
                        builder.setMessage(text).show();
                        return;
                    }
                    case 5: {
                        displayer.progressBar.setProgress(msg.arg1);
                        return;
                    }
                    case 6: {
                        Object obj = msg.obj;

                        Bitmap bitmap = (Bitmap)obj;
                        displayer.imageView.setImageBitmap(bitmap);
                        return;
                    }
                    case 7: {
                        Object obj = msg.obj;
                        displayer.textView.setText((String)obj);
                        return;
                    }
                    default: {
                        return;
                    }
                }
            }

        }
    }
}
