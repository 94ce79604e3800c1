package notifdata

/** The text and icons of one periodic notification. */
class NotificationContent {
    private var title: String? = null
    private var content: String? = null
    private var smallIcon = 0
    private var largeIcon = 0

    fun setData(title: String?, content: String?, smallIcon: Int, largeIcon: Int) {
        this.title = title
        this.content = content
        this.smallIcon = smallIcon
        this.largeIcon = largeIcon
    }

    /** A notification needs a title, a text and a small icon. */
    fun isValid() = !title.isNullOrBlank() && !content.isNullOrBlank() && smallIcon != 0

    fun getTitle() = title

    fun getContent() = content

    fun getSmallIcon() = smallIcon

    fun getLargeIcon() = largeIcon

    override fun toString() = "NotificationContent(title=$title, content=$content, smallIcon=$smallIcon, largeIcon=$largeIcon)"
}
