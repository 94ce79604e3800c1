// Stand-in for the prinerel ad-mediation SDK: holds its Install Referrer client.
package prinerel.testsuite.ui;

import com.android.installreferrer.api.InstallReferrerClient;

public final class IntersState {
    public InstallReferrerClient client;
}
