package j0;

/** A pending move of holder a from (fromX, fromY) to (toX, toY). */
public final class h {
    public final W_2 a;
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;

    public h(W_2 holder, int fromX, int fromY, int toX, int toY) {
        this.a = holder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
