/*
 * Pairs one ad unit id with its numeric ad type code.
 */
package com.quaberel.adsdkplus.dto

data class AdIdAndTypeInfo(val adtype: Int, val adid: String):AdBaseDto()
