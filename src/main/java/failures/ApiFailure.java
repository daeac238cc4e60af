package failures;

import com.google.android.gms.common.api.Status;

/** An API call that failed with a status. */
public class ApiFailure extends Exception {
    public final Status status;

    public ApiFailure(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        this.status = status;
    }
}
