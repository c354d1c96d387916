// Stand-in for the Baidu search SDK's SearchResult: the outcome of a search.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;
    public int status;

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND, SEARCH_OPTION_ERROR
    }
}
