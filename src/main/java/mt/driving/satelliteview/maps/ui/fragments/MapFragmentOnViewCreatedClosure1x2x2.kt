package mt.driving.satelliteview.maps.ui.fragments

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.MapTileIndex

class MapFragmentOnViewCreatedClosure1x2x2(url: Array<String>) :
    OnlineTileSourceBase(
        "4uMaps",
        1,
        20,
        256,
        ".png",
        url,
        null
    ) {

    override fun getTileURLString(pMapTileIndex: Long): String {
        // The zoom level is kept in the top bits of the tile index
        val z = (pMapTileIndex shr 58).toInt()
        val x = MapTileIndex.getX(pMapTileIndex)
        val y = MapTileIndex.getY(pMapTileIndex)
        return baseUrl + z + "/" + x + "/" + y + ".png"
    }
}
