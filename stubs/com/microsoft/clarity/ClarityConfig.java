// Stand-in for Microsoft Clarity (com.microsoft.clarity:clarity): the project id to record under, and the
// settings Clarity's own setters give it (user id, log level, app framework, custom-signals callback).
package com.microsoft.clarity;

import com.microsoft.clarity.models.ApplicationFramework;
import com.microsoft.clarity.models.LogLevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClarityConfig {
    private final String projectId;
    private String userId;
    private LogLevel logLevel = LogLevel.None;
    private ApplicationFramework applicationFramework = ApplicationFramework.Native;
    private Function2<Object, Object, Unit> customSignalsCallback;

    public ClarityConfig(String projectId) { this.projectId = projectId; }

    public String getProjectId() { return projectId; }

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public LogLevel getLogLevel() { return logLevel; }

    public void setLogLevel(LogLevel logLevel) { this.logLevel = logLevel; }

    public ApplicationFramework getApplicationFramework() { return applicationFramework; }

    public void setApplicationFramework(ApplicationFramework framework) { this.applicationFramework = framework; }

    public Function2<Object, Object, Unit> getCustomSignalsCallback() { return customSignalsCallback; }

    public void setCustomSignalsCallback(Function2<Object, Object, Unit> callback) { this.customSignalsCallback = callback; }
}
