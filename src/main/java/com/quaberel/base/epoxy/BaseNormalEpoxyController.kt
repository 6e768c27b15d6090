/*
 * Base of the app's Epoxy controllers; each subclass builds its rows in buildModels and asks for a
 * rebuild with requestModelBuild when its data changes.
 */
package com.quaberel.base.epoxy

import com.airbnb.epoxy.EpoxyController

abstract class BaseNormalEpoxyController : EpoxyController()
