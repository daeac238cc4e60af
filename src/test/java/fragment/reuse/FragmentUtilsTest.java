/*
 * Runs under Robolectric: a parent fragment is really added to an activity, a second fragment only
 * points to it, and the test checks that reporting that second fragment completes and that
 * notifyParents on it then gives FragmentPolicy.DEFAULT.
 */
package fragment.reuse;

import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fragment.BaseFragment;

@RunWith(RobolectricTestRunner.class)
public class FragmentUtilsTest {
    @Test
    public void reportingAReusedFragmentWalksOnlyAddedParentsToTheirManagers() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseFragment parent = new BaseFragment();
        // commitNow adds the parent at once, so it is already added when the report runs.
        activity.getSupportFragmentManager().beginTransaction().add(parent, "parent").commitNow();
        BaseFragment reused = new BaseFragment();
        // The parent is assigned straight to the field rather than through a child transaction, so
        // this fragment has a parent but is never added itself.
        reused.parentFragment = parent;
        // The reused fragment is not added: asking it for its manager would throw.
        FragmentUtils.reportReusedFragment(reused, "7");
        assertSame(FragmentPolicy.DEFAULT, FragmentUtils.notifyParents(reused));
    }
}
