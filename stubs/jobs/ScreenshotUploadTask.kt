// Stand-in for the Facebook SDK's codeless view-tree upload (kind 22 of the R8 group
// app/dispatch4/ScreenshotUploadTask, out of the build): there is no Facebook server, so the
// tree is not sent.
package jobs

class ScreenshotUploadTask(val kind: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {}
}
