/*
 * One ad platform's id, appid, distributton, sort value and ad units.
 */
package com.quaberel.adsdkplus.dto

data class OutPlatformConfigDto(val id: Int, val appid: String , val distributton: Double, val sort: Int, val adids: List<AdIdAndTypeInfo>):AdBaseDto()
