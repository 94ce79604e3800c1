package mt.driving.satelliteview.maps.ui.fragments

import org.osmdroid.tileprovider.tilesource.e_2
import org.osmdroid.util.i_2

class RadarFragmentOnViewCreatedClosure3(url: Array<String>) :
    e_2(
        "4uMaps",
        5,
        20,
        256,
        ".png",
        url,
        null
    ) {

    override fun getTileURLString(pMapTileIndex: Long): String {
        // The zoom level is kept in the top bits of the tile index
        val z = (pMapTileIndex shr 58).toInt()
        val x = i_2.g(pMapTileIndex)
        val y = i_2.h(pMapTileIndex)
        return baseUrl + z + "/" + x + "/" + y + ".png"
    }
}
