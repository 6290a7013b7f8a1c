/**
 * Holds shared pixel sizes and offsets, plus the largest grid column (8) and row (5).
 */
public class FixedGameStats {
	public final static int WINDOW_WIDTH = 1280;
	public final static int WINDOW_HEIGHT = 720;
	public final static int TILEW = 80;
	public final static int TILEH = 70;
	public final static int STARTY = 210;
	public final static int STARTX = 280;
	public final static int MAXX = 8;
	public final static int MAXY = 5;
}
