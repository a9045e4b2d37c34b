package unnamed;

import com.blankj.utilcode.util.LogUtils;

/**
 * The app's log, handed on to blankj's LogUtils.
 */
public final class Logger {
    private Logger() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static void log(Object... contents) {
        LogUtils.d(contents);
    }

    public static void debug(Object... contents) {
        LogUtils.d(contents);
    }

    /** Sets up LogUtils' configuration. */
    public static class Builder {
        private final LogUtils.Config config = LogUtils.getConfig();

        public Builder setEnabled(boolean enabled) {
            config.setLogSwitch(enabled);
            return this;
        }

        public Builder setThreadInfo(boolean console) {
            config.setConsoleSwitch(console);
            return this;
        }

        public Builder setTag(String tag) {
            config.setGlobalTag(tag);
            return this;
        }

        public Builder setBorder(boolean head) {
            config.setLogHeadSwitch(head);
            return this;
        }

        public Builder setSaveLog(boolean toFile) {
            config.setLog2FileSwitch(toFile);
            return this;
        }

        public Builder setPrefix(String dir) {
            config.setDir(dir);
            return this;
        }

        public Builder setSuffix(String filePrefix) {
            config.setFilePrefix(filePrefix);
            return this;
        }

        public Builder setDebug(boolean border) {
            config.setBorderSwitch(border);
            return this;
        }

        public Builder setMethodCount(int consoleFilter) {
            config.setConsoleFilter(consoleFilter);
            return this;
        }

        public Builder setMethodOffset(int fileFilter) {
            config.setFileFilter(fileFilter);
            return this;
        }

        public Builder setLogLevel(int stackDeep) {
            config.setStackDeep(stackDeep);
            return this;
        }

        @Override
        public String toString() {
            return config.toString();
        }
    }
}
