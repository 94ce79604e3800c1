// Stand-in for the prinerel ad-mediation SDK: its device helpers under another name
// (app.firebase.support.AppVersionProvider).
package device;

public final class AppVersionProvider extends app.firebase.support.AppVersionProvider {
}
