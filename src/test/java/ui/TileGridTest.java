package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import c7.Tile;
import com.google.zxing.ResultPoint;
import org.junit.Test;

/** The PDF417 row-indicator column used by mc.TaggedHolder: rows, bounds and the metadata checks. */
public class TileGridTest {

    private static GridConfig bounds() {
        return new GridConfig(new ResultPoint(0f, 2f), new ResultPoint(0f, 12f), new ResultPoint(10f, 2f), new ResultPoint(10f, 12f));
    }

    // 5 columns, upper part 10 (indicator 3), lower part 1 and error correction level 2 (indicator 7).
    private static Tile metadata() {
        return Tile.metadata(5, 10, 1, 2);
    }

    private static Tile indicator(int bucket, int value) {
        Tile tile = Tile.codeword(0, 1, bucket, value);
        tile.setRowNumberFromIndicator();
        return tile;
    }

    @Test
    public void columnSpansTheBoundsRows() {
        TileGrid grid = new TileGrid(bounds(), true);
        assertEquals(11, grid.tiles.length);
        assertEquals(4, grid.imageRowToTileIndex(6));
        assertEquals(11, metadata().rowNumber);
    }

    @Test
    public void indicatorRowNumberComesFromValueAndBucket() {
        assertEquals(3 * 3 + 2, indicator(6, 3 * 30 + 4).rowNumber);
        assertEquals(Tile.BARCODE_ROW_UNKNOWN, Tile.codeword(0, 1, 0, 5).rowNumber);
    }

    @Test
    public void leftColumnKeepsOnlyCodewordsMatchingTheMetadata() {
        Tile upper = indicator(0, 3);
        Tile level = indicator(3, 7);
        Tile columns = indicator(6, 4);
        Tile wrongUpper = indicator(0, 30 + 5);
        Tile pastLastRow = indicator(0, 5 * 30 + 3);
        Tile[] tiles = {upper, level, columns, wrongUpper, null, pastLastRow};
        new TileGrid(bounds(), true).removeIncorrectTiles(tiles, metadata());
        assertSame(upper, tiles[0]);
        assertSame(level, tiles[1]);
        assertSame(columns, tiles[2]);
        assertNull(tiles[3]);
        assertNull(tiles[4]);
        assertNull(tiles[5]);
    }

    @Test
    public void rightColumnShiftsTheCheckByTwoRows() {
        // Row 0 on the right carries the column count: indicator 4 means 5 columns.
        Tile columns = indicator(0, 4);
        Tile upperValueOnRight = indicator(0, 3);
        Tile[] tiles = {columns, upperValueOnRight};
        new TileGrid(bounds(), false).removeIncorrectTiles(tiles, metadata());
        assertNotNull(tiles[0]);
        assertNull(tiles[1]);
    }
}
