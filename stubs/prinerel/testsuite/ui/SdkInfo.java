// Stand-in for the prinerel ad-mediation SDK: what its test suite knows of a network SDK.
package prinerel.testsuite.ui;

import java.util.ArrayList;

public final class SdkInfo {
    public final ArrayList<String> messages = new ArrayList<>();
}
