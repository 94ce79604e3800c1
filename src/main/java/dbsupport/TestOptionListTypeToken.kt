package dbsupport

import mt.driving.satelliteview.maps.data.models.TestOption
import typeinfo.TypeHolder

class TestOptionListTypeToken : TypeHolder<List<TestOption>>()
