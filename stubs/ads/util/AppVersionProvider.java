// Stand-in for the prinerel ad-mediation SDK: its app helpers under another name
// (app.firebase.support.AppVersionProvider).
package ads.util;

public final class AppVersionProvider extends app.firebase.support.AppVersionProvider {
}
