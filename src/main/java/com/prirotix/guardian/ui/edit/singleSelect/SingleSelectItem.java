/*
 * Holds one option's display text, which is compared by exact string match when preselecting.
 */
package com.prirotix.guardian.ui.edit.singleSelect;

public class SingleSelectItem {
    public SingleSelectItem(String text){
        this.text = text;
    }
    public String text;
}
