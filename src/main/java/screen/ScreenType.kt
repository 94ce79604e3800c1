package screen

/** The screens whose sessions the app counts (android.support.v4.media.session.b_2). */
typealias ScreenType = session.SessionType
