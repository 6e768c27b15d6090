/*
 * Common base of the data transfer objects: they are filled by Gson/Moshi and some travel in
 * Intents, so the base is Serializable and keeps a no-argument constructor.
 */
package com.quaberel.base

import java.io.Serializable

/**
 * 数据实体基类
 */
open class BaseDto : Serializable
