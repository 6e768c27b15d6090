/*
 * Event names for an in-app event bus; a poster and its observers must use the same constant for
 * an event to arrive.
 */
package com.obvavo.chronometer.const_

const val LIVE_BUS_RELOAD_DATA_FROM_DB = "live_bus_reload_data_from_db"

const val LIVE_BUS_HIDE_KEYBOARD = "live_bus_hide_keyboard"

const val LIVE_BUS_CREATE_AI = "live_bus_create_ai"

const val LIVE_BUS_REFRESH_PAGE = "live_bus_refresh_page"

const val LIVE_BUS_FINISH_RIGHT_MENU = "live_bus_finish_right_menu"
