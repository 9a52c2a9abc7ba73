// Stand-in for the Tencent IM SDK (com.tencent.imsdk; served only with a native library that can't load here):
// the SDK settings given at init; the in-process IM keeps them but needs none of them to work.
package com.tencent.imsdk;

public class TIMSdkConfig {

    private final int sdkAppId;

    private boolean crashReport;

    private String accountType;

    private boolean logPrint;

    private int logLevel;

    private String logPath;

    public TIMSdkConfig(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public TIMSdkConfig enableCrashReport(boolean crashReport) {
        this.crashReport = crashReport;
        return this;
    }

    public TIMSdkConfig setAccoutType(String accountType) {
        this.accountType = accountType;
        return this;
    }

    public TIMSdkConfig enableLogPrint(boolean logPrint) {
        this.logPrint = logPrint;
        return this;
    }

    public TIMSdkConfig setLogLevel(int logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public TIMSdkConfig setLogPath(String logPath) {
        this.logPath = logPath;
        return this;
    }
}
