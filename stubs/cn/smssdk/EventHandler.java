// Stand-in for MobTech SMSSDK's EventHandler (cn.smssdk), which is not served: the callback that
// SMSSDK calls before and after each event.
package cn.smssdk;

public class EventHandler {
    public void onRegister() {
    }

    public void beforeEvent(int event, Object data) {
    }

    /**
     * result is SMSSDK.RESULT_COMPLETE or RESULT_ERROR; on error data is a Throwable whose message
     * is a JSON object with the reason.
     */
    public void afterEvent(int event, int result, Object data) {
    }

    public void onUnregister() {
    }
}
