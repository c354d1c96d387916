// Stand-in for the zbar camera library (com.yanzhenjie.zbar.camera): receives the text of a
// scanned code.
package com.yanzhenjie.zbar.camera;

public interface ScanCallback {
    void onScanResult(String content);
}
