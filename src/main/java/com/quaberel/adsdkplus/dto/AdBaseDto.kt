/*
 * Base of the ad SDK's JSON models.
 */
package com.quaberel.adsdkplus.dto

import java.io.Serializable

open class AdBaseDto : Serializable
