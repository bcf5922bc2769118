/*
 * Declares the one status query and the four statuses, each with a fixed code from 0 to 3 returned
 * by getCode.
 */
package heartbeat;

public interface HeartBeatInfo {
    enum HeartBeatStatus {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        private final int code;

        HeartBeatStatus(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    HeartBeatStatus getHeartBeatStatus(String sdkName);
}
