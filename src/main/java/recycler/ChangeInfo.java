/*
 * Pairs the holder that is leaving with the one replacing it; BatchStarter fades oldHolder out and
 * fades newHolder in when it is not null.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** A pending change from oldHolder to newHolder. */
public final class ChangeInfo {
    public final RecyclerView.ViewHolder oldHolder;
    public final RecyclerView.ViewHolder newHolder;

    public ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
    }
}
