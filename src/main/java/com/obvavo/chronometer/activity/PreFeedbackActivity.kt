/*
 * Collects feedback text, an optional email and phone, and image URLs uploaded through the OSS
 * helper, then submits them through PreFeedBackViewModel. initView builds the UIDisplayer and
 * OssService and registers this activity as the upload ResultCallBack. Each onSuccess appends a
 * result URL to uploadedUrls and posts an ActionRunnable to the handler to show the image. Submit
 * reads uploadedUrls at click time, and the observed feedback state closes the screen on success.
 */
package com.obvavo.chronometer.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.obvavo.chronometer.R
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.databinding.ActivityPreFeedbackBinding
import com.obvavo.chronometer.oss.OssUtils
import com.obvavo.chronometer.oss.inface.ResultCallBack
import com.obvavo.chronometer.oss.service.OssService
import com.obvavo.chronometer.oss.view.UIDisplayer
import com.obvavo.chronometer.viewmodel.PreFeedBackViewModel
import com.quaberel.base.BaseActivity
import com.quaberel.base.ext.logw
import com.quaberel.base.ext.toast
import com.quaberel.base.model.Handled
import java.lang.ref.WeakReference

class PreFeedbackActivity : BaseActivity<ActivityPreFeedbackBinding, PreFeedBackViewModel>(),
    ResultCallBack {


    /**
     * Back finishes the screen; the image button opens the system picker with request code 1,
     * matching the requestCode field that onActivityResult checks.
     */
    class PreFeedbackClickListener : View.OnClickListener {
        //弱引用
        private var reference: WeakReference<PreFeedbackActivity>? = null

        constructor(activity: PreFeedbackActivity) {
            this.reference = WeakReference(activity)
        }

        override fun onClick(view: View?) {
            val activity = reference?.get()
            if (activity == null || activity.isDestroyed || activity.isFinishing) return
            when (view!!.id) {
                R.id.iv_back -> activity.finish()
                R.id.tv_img_input -> {
                    jumpToSystemAlbum(activity)
                }

            }

        }

        // 打开系统相册选择图片
        private fun jumpToSystemAlbum(activity: Activity) {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            activity.startActivityForResult(intent, 1)
        }

    }

    /**
     * Submit refuses when logged out or when the text is empty, each with a toast. Otherwise it
     * passes the text, uploadedUrls (null if no upload has succeeded yet), and the email and phone
     * exactly as typed.
     */
    class PreFeedbackViewClickListener : View.OnClickListener {
        //弱引用
        private var reference: WeakReference<PreFeedbackActivity>? = null

        constructor(activity: PreFeedbackActivity) {
            this.reference = WeakReference(activity)
        }

        override fun onClick(view: View?) {
            val activity = reference?.get()
            if (activity == null || activity.isDestroyed || activity.isFinishing) return
            if (UserInfoConfig.user_info == null) {
                "需要登陆".toast().show()
                return
            }
            var content = activity.mDataBinding.editMain.text
            if (content.toString().isEmpty()) {
                "内容不可为空".toast().show()
                return
            }


            activity.mViewModel.submitFeedback(content.toString(),
                activity.uploadedUrls,
                activity.mDataBinding.etEmai.text.toString(),
                activity.mDataBinding.etPhone.text.toString()
            )
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_pre_feedback

    override fun initView() {
        mDataBinding.titleLayout.tvTitle.text = "意见反馈"
        //初始化oss单例类
        uiDisplayer = UIDisplayer(
            mDataBinding.ivMain, mDataBinding.bar,
            mDataBinding.outputInfo, this@PreFeedbackActivity
        )
        // The service created here is the one handed to setResultCallBack on the next line, so it
        // must exist first; uploads then report back through onSuccess and onFailed.
        mOSSService = OssUtils.getInstance().initOSS(
            this, "http://oss-cn-beijing.aliyuncs.com",
            "hkyl-prod", uiDisplayer
        )
        OssUtils.getInstance().setResultCallBack(mOSSService, this)
        mDataBinding.apply {
            tvSubmit.setOnClickListener(PreFeedbackViewClickListener(this@PreFeedbackActivity))
            titleLayout.ivBack.setOnClickListener(PreFeedbackClickListener(this@PreFeedbackActivity))
            tvImgInput.setOnClickListener(com.obvavo.chronometer.activity.PreFeedbackClickListener(this@PreFeedbackActivity, 1))
            //编辑框的监听

            editMain.addTextChangedListener(customTextWatcher)
        }
        // Delivers the view model's feedback state to action while this activity is at least
        // started.
        mViewModel.getFeedBackStates().observe(this, ::action)

    }

    /**
     * A Success of true toasts and finishes; a Success of false or a null changes nothing; an
     * Error shows its message.
     */
    private fun action(value: Handled<Boolean>?) {
        when (value) {
            is Handled.Success -> {
                if (value.value) {
                    "反馈信息已经递交".toast().show()
                    finish()
                }
            }

            is Handled.Error -> {
                value.value.toast().show()
            }

            null -> {}
        }
    }


    companion object {
        fun start(context: Context) {
            val starter = Intent(context, PreFeedbackActivity::class.java)
            context.startActivity(starter)
        }
    }

    private var uiDisplayer: UIDisplayer? = null


    private val requestCode: Int = 1
    val imageRequestCode = requestCode
    private var mOSSService: OssService? = null
    /**
     * Bound at construction to the constructing thread's looper; if that thread has no looper, the
     * handler is null and onSuccess skips the preview.
     */
    private val mainHandler: Handler? = Looper.myLooper()?.let { Handler(it) }
    /**
     * Created on the first successful upload, so it stays null until then; each success appends
     * one URL.
     */
    var uploadedUrls: ArrayList<String>? = null //已经上传的url

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the picker result for request code 1 with RESULT_OK. It reads the chosen
        // image's file path from the MediaStore DATA column and shows it as a toast.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            data?.let {
                val selectedImage: Uri? = it.data
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                val cursor = contentResolver.query(selectedImage!!, filePathColumn, null, null, null)
                try {
                    val hasRow = cursor!!.moveToFirst()
                    val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                    val picturePath: String? = if (hasRow && columnIndex >= 0) cursor.getString(columnIndex) else null
                    if (picturePath != null) {
                        picturePath.toast().show()
                        mOSSService?.asyncPutImage("feedback/" + System.currentTimeMillis() + "_" + picturePath.substringAfterLast('/'), picturePath)
                    }
                } finally {
                    cursor?.close()
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the length counter from the edit field when the screen is destroyed.
        customTextWatcher?.apply {
            mDataBinding.editMain.removeTextChangedListener(this)
        }
    }

    //执行成功的方法调用
    override fun onSuccess(fileName: String?, filePath: String) {
        // Upload callback: the file name is turned into its result URL, which is logged, recorded
        // for submission, and shown in ivMain.
        if (uploadedUrls == null) uploadedUrls = arrayListOf()
        val ossResPicUrl = OssUtils.getInstance().getResultUrl(fileName)
        ("oss path=" + ossResPicUrl).logw()
        uploadedUrls?.add(ossResPicUrl)
        // The runnable re-checks the activity when it runs, because the post may execute after the
        // screen has closed.
        mainHandler?.post(ActionRunnable(this@PreFeedbackActivity, ossResPicUrl, filePath))
    }

    private class ActionRunnable : Runnable {
        //弱引用
        private var reference: WeakReference<PreFeedbackActivity>? = null
        private var uri: String
        private var localPath: String

        constructor(activity: PreFeedbackActivity, uri: String, localPath: String) {
            this.reference = WeakReference(activity)
            this.uri = uri
            this.localPath = localPath
        }

        override fun run() {
            val activity = reference?.get()
            if (activity == null || activity.isFinishing || activity.isDestroyed) return
            // Clears padding and crops to fill before Glide loads the uploaded URL into the same
            // view.
            activity.mDataBinding.ivMain.scaleType = ImageView.ScaleType.CENTER_CROP
            activity.mDataBinding.ivMain.setPadding(0, 0, 0, 0)
            Glide.with(activity)
                .load(uri)
                .into(activity.mDataBinding.ivMain)
        }

    }

    private val customTextWatcher: TextWatcher? = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Shows the current length over 200; for example, 37 characters displays "37/200".
            mDataBinding.tvSize.text = "${s.length}/200"
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    override fun onFailed() {
    }
}
