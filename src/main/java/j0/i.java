package j0;

import java.util.ArrayList;

/**
 * The pending and running batches of a default item animator: h removals, i additions, j moves,
 * k changes waiting; l, m, n the running addition, move and change batches; q the running removals;
 * d, e, f the remove, move and change durations.
 */
public abstract class i extends D_2 {
    public final ArrayList<W_2> h = new ArrayList<>();
    public final ArrayList<W_2> i = new ArrayList<>();
    public final ArrayList<h> j = new ArrayList<>();
    public final ArrayList<g_2> k = new ArrayList<>();
    public final ArrayList<ArrayList> l = new ArrayList<>();
    public final ArrayList<ArrayList> m = new ArrayList<>();
    public final ArrayList<ArrayList> n = new ArrayList<>();
    public final ArrayList<W_2> q = new ArrayList<>();
    public long d = 120;
    public long e = 250;
    public long f = 250;
}
