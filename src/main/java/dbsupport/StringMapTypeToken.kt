package dbsupport

import typeinfo.TypeHolder

class StringMapTypeToken : TypeHolder<Map<String, String>>()
