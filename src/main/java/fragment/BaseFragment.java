package fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** An androidx Fragment that also knows the fragment it is nested in. */
public class BaseFragment extends Fragment {
    public BaseFragment parentFragment;

    /** The manager that holds this fragment. */
    public FragmentManager getParentManager() {
        return getParentFragmentManager();
    }
}
