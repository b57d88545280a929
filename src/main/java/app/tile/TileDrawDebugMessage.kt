/*
 * Debug text for a tile draw pass, built only when invoke runs. The counters are Ref.IntRef
 * objects shared with the drawing code, so the message shows their values at the moment of the
 * call.
 */
package app.tile

import kotlin.jvm.internal.Ref

class TileDrawDebugMessage(
    val tiles: List<Tile>,
    val insideLoadCount: Ref.IntRef,
    val outsideLoadCount: Ref.IntRef,
    val realDrawCount: Ref.IntRef,
    val backgroundCount: Ref.IntRef,
    val helper: TileDrawHelper,
) : () -> String {

    override fun invoke(): String {
        // fails when the tile manager is missing
        helper.subsamplingEngine.tileManager!!
        // With 3 tiles and counters 2, 1, 3 and 0, the text reads tiles=3, insideLoadCount=2,
        // outsideLoadCount=1, realDrawCount=3, backgroundCount=0, and ends in the literal 'null'.
        return "TileDrawHelper. drawTiles." +
                " tiles=${tiles.size}," +
                " insideLoadCount=${insideLoadCount.element}," +
                " outsideLoadCount=${outsideLoadCount.element}," +
                " realDrawCount=${realDrawCount.element}," +
                " backgroundCount=${backgroundCount.element}." +
                " 'null'"
    }
}
