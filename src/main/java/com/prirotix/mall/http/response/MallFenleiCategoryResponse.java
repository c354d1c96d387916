/*
 * Category entry with id, name, parent id and picture, plus a local checked flag for selection
 * state.
 */
package com.prirotix.mall.http.response;

public class MallFenleiCategoryResponse {
    private long categoryId;
    private String categoryName;
    /**
     * Holds the id of a parent entry; as a primitive long it stays 0 if never set.
     */
    private long parentId;
    private String pic;
    /**
     * Starts false and changes only through setChecked; the isChecked/setChecked pair forms a bean
     * property named checked.
     */
    private boolean isChecked = false;

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public long getParentId() {
        return parentId;
    }

    public String getPic() {
        return pic;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
