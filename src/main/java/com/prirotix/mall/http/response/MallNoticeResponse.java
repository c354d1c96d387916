/*
 * One page of notice records with paging counters: current page, page count, page size, total
 * count and a searchCount flag. Each RecordsBean holds one notice with its id, shop id, title,
 * content and publish time.
 */
package com.prirotix.mall.http.response;

import java.util.List;

public class MallNoticeResponse {
    /**
     * Primitive counters default to 0, and searchCount to false, when never set.
     */
    private long current;
    private long pages;
    private boolean searchCount;
    private long size;
    private long total;
    /**
     * Null until setRecords runs; the getter returns this same list, so edits made through it
     * change the response.
     */
    private List<RecordsBean> records;

    public long getCurrent() {
        return current;
    }

    public long getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public long getSize() {
        return size;
    }

    public long getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(long current) {
        this.current = current;
    }

    public void setPages(long pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * Static nested, so instances need no enclosing response and can be built on their own.
     */
    public static class RecordsBean {
        private String content;
        private long id;
        /**
         * Kept as text; this class neither parses nor checks its format.
         */
        private String publishTime;
        private long shopId;
        private String title;

        public String getContent() {
            return content;
        }

        public long getId() {
            return id;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public long getShopId() {
            return shopId;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setShopId(long shopId) {
            this.shopId = shopId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
