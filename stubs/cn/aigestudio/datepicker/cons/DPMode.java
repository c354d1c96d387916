// Stand-in for DatePicker (cn.aigestudio.datepicker:DatePicker 2.2.0), which no registry here
// serves: the picking modes.
package cn.aigestudio.datepicker.cons;

public enum DPMode {
    SINGLE, MULTIPLE, NONE
}
