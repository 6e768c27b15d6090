/*
 * Search-history helper; its one user (search/SearchHistoryHolder) only constructs it.
 */
package com.quaberel.base.util.search

class SearchHistoryHelper
