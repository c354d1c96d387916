// Stand-in for MobTech tools' FakeActivity (com.mob.tools), which is not served: a page that hands
// its result to the page that opened it through onResult.
package com.mob.tools;

import java.util.HashMap;

public class FakeActivity {
    public void onResult(HashMap<String, Object> data) {
    }
}
