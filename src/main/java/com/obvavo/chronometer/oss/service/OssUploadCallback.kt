/*
 * Serves as either an OSS put-object completion callback or a commonmark text-rendering context,
 * depending on which constructor built it. The three stored fields hold different types in each
 * layout, and the type tag records which layout is in force. Each method casts a field back to
 * what its own layout stored, so calling a method from another layout fails with a
 * ClassCastException. The renderer layout fills its map during construction.
 */
package com.obvavo.chronometer.oss.service

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

import java.lang.reflect.Method

import org.commonmark.internal.renderer.NodeRendererMap
import org.commonmark.node.Node
import org.commonmark.renderer.text.TextContentNodeRendererContext
import org.commonmark.renderer.text.TextContentNodeRendererFactory
import org.commonmark.renderer.text.TextContentRenderer
import org.commonmark.renderer.text.TextContentWriter

class OssUploadCallback : OSSCompletedCallback<PutObjectRequest, PutObjectResult>, TextContentNodeRendererContext {
    // Variant tag: 0 reports to this package's OssService, other upload variants to the base OssService
    @JvmField
    val type: Int
    @JvmField
    val owner: Any?
    @JvmField
    val localPath: Any?
    @JvmField
    val serverPath: Any?

    constructor(localPath: String?, serverPath: String?, type: Int, ossService: Any?) {
        this.type = type
        this.owner = ossService
        this.localPath = localPath
        this.serverPath = serverPath
    }

    constructor(argumentRange: IntRange, unbox: Array<Method>, method: Method?) {
        type = 3
        localPath = argumentRange
        serverPath = unbox
        owner = method
    }

    constructor(firstMethod: Method?, secondMethod: Method?, thirdMethod: Method?) {
        type = 2
        localPath = firstMethod
        serverPath = secondMethod
        owner = thirdMethod
    }

    constructor(renderer: TextContentRenderer, writer: TextContentWriter) {
        type = 4
        owner = renderer
        serverPath = NodeRendererMap()
        localPath = writer
        // Later factories are added first so that earlier ones take precedence
        for (i in renderer.factories().size - 1 downTo 0) {
            // Each factory receives this half-built context, which is why the writer and map are
            // assigned first: a renderer can call back into getWriter, render and stripNewlines.
            val nodeRenderer = renderer.factories()[i].create(this)
            (serverPath as NodeRendererMap).add(nodeRenderer)
        }
    }

    override fun getWriter(): TextContentWriter {
        return localPath as TextContentWriter
    }

    override fun onSuccess(
        request: PutObjectRequest?,
        result: PutObjectResult?
    ) {
        when (type) {
            // Both branches pass the stored local and server paths to resultCallBack. With no
            // callback set, the safe call drops the result silently.
            0 -> (owner as OssService).resultCallBack?.onSuccess(localPath as String, serverPath as String)
            else -> (owner as OssService).resultCallBack?.onSuccess(localPath as String, serverPath as String)
        }
    }

    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        when (type) {
            // The exception details are not passed on, so a listener only learns that the upload
            // failed.
            0 -> (owner as OssService).resultCallBack?.onFailed()
            else -> (owner as OssService).resultCallBack?.onFailed()
        }
    }

    /**
     * Delegates to the map built in the renderer constructor, which picks the renderer registered
     * for the node's type.
     */
    override fun render(node: Node?) {
        (serverPath as NodeRendererMap).render(node)
    }

    override fun stripNewlines(): Boolean {
        // Valid only for the tag 4 layout, where owner holds the renderer.
        return (owner as TextContentRenderer).privateField("stripNewlines") as Boolean
    }
}

// TextContentRenderer keeps these private (the type 4 layout is its own rendering context): read by reflection
private fun TextContentRenderer.privateField(name: String): Any? =
    TextContentRenderer::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this)

@Suppress("UNCHECKED_CAST")
private fun TextContentRenderer.factories() = privateField("nodeRendererFactories") as List<TextContentNodeRendererFactory>
