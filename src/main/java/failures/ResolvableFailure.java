package failures;

import com.google.android.gms.common.api.Status;

/** A failure whose status carries a resolution the user can start. */
public final class ResolvableFailure extends ApiFailure {
    public ResolvableFailure(Status status) {
        super(status);
    }
}
