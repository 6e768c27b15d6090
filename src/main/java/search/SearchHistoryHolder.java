/*
 * Holds one shared search-history helper, built once when the class loads.
 */
package search;

import com.quaberel.base.util.search.SearchHistoryHelper;

public abstract class SearchHistoryHolder {
	//维护一个搜索历史的全局实例
	public static final SearchHistoryHelper searchHelper = new SearchHistoryHelper();
}
