// Stand-in for Microsoft Clarity (com.microsoft.clarity:clarity): the project id to record under.
package com.microsoft.clarity;

public final class ClarityConfig {
    private final String projectId;

    public ClarityConfig(String projectId) { this.projectId = projectId; }

    public String getProjectId() { return projectId; }
}
